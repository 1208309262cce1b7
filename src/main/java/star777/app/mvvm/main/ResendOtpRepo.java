/*
 * Asks the server to resend a one-time code for a username, mobile and type, and reports through
 * resendOtpResponse. The three strings pass unchanged into the service call. The call is enqueued,
 * so the method returns before any reply, and the callback then runs once with a body or an error
 * text.
 */
package star777.app.mvvm.main;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import star777.app.model.details.ResendOtpDetails;
import star777.app.mvvm.common.ApiService;
import star777.app.mvvm.common.ServiceBuilder;

public class ResendOtpRepo {
    public interface ApiCallBack{
        void resendOtpResponse(ResendOtpDetails details,String error_message);
    }
    public static void resendOtpDetails(String username,String mobile,String type, ApiCallBack callBack){
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);
        Call<ResendOtpDetails> call = apiService.reSendOtp(username,mobile,type);
        call.enqueue(new Callback<ResendOtpDetails>() {
            @Override
            public void onResponse(Call<ResendOtpDetails> call, Response<ResendOtpDetails> response) {
                if (response.isSuccessful()){
                    callBack.resendOtpResponse(response.body(),"");
                }else{
                    callBack.resendOtpResponse(null,response.message());
                }
            }

            @Override
            public void onFailure(Call<ResendOtpDetails> call, Throwable t) {
                // Reached for network or conversion failures rather than HTTP error codes, so
                // details is null and the message is the throwable's own.
                callBack.resendOtpResponse(null,t.getMessage().toString());
            }
        });
    }
}
