/*
 * Sends a username, mobile, one-time code and status string for verification, and reports through
 * verifyOtpResponse. verifyOtpDetails enqueues the request and returns before the server answers.
 * The callback then receives the body with an empty message, or null with the HTTP status message
 * or the failure text.
 */
package star777.app.mvvm.main;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import star777.app.model.details.VerifyOtpDetails;
import star777.app.mvvm.common.ApiService;
import star777.app.mvvm.common.ServiceBuilder;

public class VerifyOtpRepo {
    public interface ApiCallBack{
        void verifyOtpResponse(VerifyOtpDetails details,String error_message);
    }
    public static void verifyOtpDetails(String username,String mobile,String otp,String status,ApiCallBack callBack){
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);
        // The four strings reach the service in the order they arrive, so status is the last
        // argument in both signatures.
        Call<VerifyOtpDetails> call = apiService.verifyOtp(username,mobile,otp,status);
        call.enqueue(new Callback<VerifyOtpDetails>() {
            @Override
            public void onResponse(Call<VerifyOtpDetails> call, Response<VerifyOtpDetails> response) {
                if (response.isSuccessful()){
                    callBack.verifyOtpResponse(response.body(),"");
                }else{
                    callBack.verifyOtpResponse(null,response.message());
                }

            }

            @Override
            public void onFailure(Call<VerifyOtpDetails> call, Throwable t) {
                callBack.verifyOtpResponse(null,t.getMessage().toString());
            }
        });
    }
}
