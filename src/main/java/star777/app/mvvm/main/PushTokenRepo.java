/*
 * Sends a user id and a device token to the server and reports the reply through
 * pushTokenResponse. postDeviceToken enqueues the request and returns immediately. Retrofit then
 * invokes exactly one of onResponse or onFailure, and each path calls the callback once.
 */
package star777.app.mvvm.main;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import star777.app.model.details.PushTokenDetails;
import star777.app.mvvm.common.ApiService;
import star777.app.mvvm.common.ServiceBuilder;

public class PushTokenRepo {
    public interface ApiCallback{
        void pushTokenResponse(PushTokenDetails details,String error_message);
    }
    public static void postDeviceToken(String user_id,String device_token,ApiCallback callBack){
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);
        Call<PushTokenDetails> call = apiService.postDeviceToken(user_id,device_token);
        call.enqueue(new Callback<PushTokenDetails>() {
            @Override
            public void onResponse(Call<PushTokenDetails> call, Response<PushTokenDetails> response) {
                // isSuccessful holds for status codes 200 through 299. For example, a 500 reply
                // takes the else branch, with null details and the response's status message.
                if (response.isSuccessful()){
                    callBack.pushTokenResponse(response.body(),"");
                }else {
                    callBack.pushTokenResponse(null,response.message());
                }

            }

            @Override
            public void onFailure(Call<PushTokenDetails> call, Throwable t) {
                callBack.pushTokenResponse(null,t.getMessage().toString());
            }
        });
    }
}
