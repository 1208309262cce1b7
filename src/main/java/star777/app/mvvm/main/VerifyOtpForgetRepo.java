/*
 * Posts a mobile number and an entered one-time code to the service's verifyOtpForgetDetails call,
 * and reports the reply through verifyOtpForgetResponse. verifyOtpForgetDetails enqueues the
 * request and returns at once. The callback later gets the body with an empty message, or null
 * with an error text.
 */
package star777.app.mvvm.main;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import star777.app.model.details.VerifyOtpForgetDetails;
import star777.app.mvvm.common.ApiService;
import star777.app.mvvm.common.ServiceBuilder;

public class VerifyOtpForgetRepo {
    public interface ApiCallBack{
        void verifyOtpForgetResponse(VerifyOtpForgetDetails details,String error_message);
    }
    public static void verifyOtpForgetDetails(String you_mob,String verify_otp,ApiCallBack callBack){
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);
        Call<VerifyOtpForgetDetails> call = apiService.verifyOtpForgetDetails(you_mob,verify_otp);
        call.enqueue(new Callback<VerifyOtpForgetDetails>() {
            @Override
            public void onResponse(Call<VerifyOtpForgetDetails> call, Response<VerifyOtpForgetDetails> response) {
                // A 2xx status only means the request went through. Any verdict on the code is
                // inside the body, which this class passes on without reading.
                if (response.isSuccessful()){
                    callBack.verifyOtpForgetResponse(response.body(),"");
                }else{
                    callBack.verifyOtpForgetResponse(null,response.message());
                }
            }

            @Override
            public void onFailure(Call<VerifyOtpForgetDetails> call, Throwable t) {
                callBack.verifyOtpForgetResponse(null,t.getMessage().toString());
            }
        });
    }
}
