/*
 * Fetches the details of one user by id and delivers them through userResponse. userDetails
 * enqueues the request and returns. Retrofit later calls one of onResponse or onFailure, and each
 * forwards either the body with an empty message or null with an error text.
 */
package star777.app.mvvm.main;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import star777.app.model.details.UserDetails;
import star777.app.mvvm.common.ApiService;
import star777.app.mvvm.common.ServiceBuilder;

public class UserRepo {
    public interface ApiCallback{
        void userResponse(UserDetails details,String error_message);
    }
    public static void userDetails(String user_id, ApiCallback callback){
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);
        Call<UserDetails> call = apiService.UserDetails(user_id);
        call.enqueue(new Callback<UserDetails>() {
           @Override
           public void onResponse(Call<UserDetails> call, Response<UserDetails> response) {
               // A status from 200 to 299 counts as success here. Anything else, such as 401,
               // yields null details and the response's status message.
               if (response.isSuccessful()){
                   callback.userResponse(response.body(),"");
               }else{
                   callback.userResponse(null,response.message());
               }
           }

           @Override
           public void onFailure(Call<UserDetails> call, Throwable t) {
               callback.userResponse(null,t.getMessage().toString());
           }
        });
    }
}
