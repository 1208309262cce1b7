/*
 * Loads a user's withdrawal history through the service's getWithdrawHistory call and delivers it
 * through withdrawResponse. getWithdrawDetails enqueues the request and returns. Exactly one
 * Retrofit callback fires later, forwarding either the parsed body with an empty message or null
 * with an error text.
 */
package star777.app.mvvm.main;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import star777.app.model.details.WithdrawDetails;
import star777.app.mvvm.common.ApiService;
import star777.app.mvvm.common.ServiceBuilder;

public class WithdrawRepo {
    public interface ApiCallBack{
        void withdrawResponse(WithdrawDetails details,String error_message);
    }
    public static void getWithdrawDetails(String user_id,ApiCallBack callBack){
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);
        Call<WithdrawDetails> call = apiService.getWithdrawHistory(user_id);
        call.enqueue(new Callback<WithdrawDetails>() {
            @Override
            public void onResponse(Call<WithdrawDetails> call, Response<WithdrawDetails> response) {
                if (response.isSuccessful()){
                    callBack.withdrawResponse(response.body(),"");
                }else{
                    // Reached for non-2xx replies such as 500. The response's status message is
                    // passed along in place of any body.
                    callBack.withdrawResponse(null,response.message());
                }
            }

            @Override
            public void onFailure(Call<WithdrawDetails> call, Throwable t) {
                callBack.withdrawResponse(null,t.getMessage().toString());
            }
        });
    }
}
