/*
 * Requests a one-time code for a username and phone with a given send type, and reports through
 * sendOtpResponse. sendOtpDetails builds the service, enqueues the call and returns. Exactly one
 * of the two Retrofit callbacks fires later and forwards either the body or an error text.
 */
package star777.app.mvvm.main;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import star777.app.model.details.SendOtpDetails;
import star777.app.mvvm.common.ApiService;
import star777.app.mvvm.common.ServiceBuilder;

public class SendOTPRepo {
    public interface ApiCallBack{
        void sendOtpResponse(SendOtpDetails details,String error_message);
    }
    public static void sendOtpDetails(String username,String phone, String otp_send_type,ApiCallBack callBack){
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);
        Call<SendOtpDetails> call = apiService.sendOtp(username,phone,otp_send_type);
        call.enqueue(new Callback<SendOtpDetails>() {
            @Override
            public void onResponse(Call<SendOtpDetails> call, Response<SendOtpDetails> response) {
                // On success error_message is the empty string. That is how callers can tell this
                // branch from the two that pass null details.
                if (response.isSuccessful()){
                    callBack.sendOtpResponse(response.body(),"");
                }else{
                    callBack.sendOtpResponse(null,response.message());
                }
            }

            @Override
            public void onFailure(Call<SendOtpDetails> call, Throwable t) {
                callBack.sendOtpResponse(null,t.getMessage().toString());
            }
        });
    }
}
