/*
 * Requests a one-time code for a mobile number through the service's sendOtpForgetDetails call,
 * and reports through senOtpForgetResponse. sendOtpForgetDetails enqueues the request and returns
 * before any reply. The callback then receives the body with an empty message, or null with the
 * HTTP status message or the failure text.
 */
package star777.app.mvvm.main;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import star777.app.model.details.SendOtpForgetDetails;
import star777.app.mvvm.common.ApiService;
import star777.app.mvvm.common.ServiceBuilder;

public class sendOtpForgetRepo {
    public interface ApiCallBack{
        void senOtpForgetResponse(SendOtpForgetDetails details,String error_message);
    }
    public static void sendOtpForgetDetails(String mobile,ApiCallBack callBack){
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);
        Call<SendOtpForgetDetails> call = apiService.sendOtpForgetDetails(mobile);
        call.enqueue(new Callback<SendOtpForgetDetails>() {
            @Override
            public void onResponse(Call<SendOtpForgetDetails> call, Response<SendOtpForgetDetails> response) {
                if (response.isSuccessful()){
                    // Success passes the body with the empty string as error_message. Both other
                    // branches pass null details, which callers can test to pick the error path.
                    callBack.senOtpForgetResponse(response.body(),"");
                }else{
                    callBack.senOtpForgetResponse(null,response.message());
                }

            }

            @Override
            public void onFailure(Call<SendOtpForgetDetails> call, Throwable t) {
                callBack.senOtpForgetResponse(null,t.getMessage().toString());
            }
        });
    }
}
