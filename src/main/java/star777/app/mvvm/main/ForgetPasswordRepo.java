/*
 * Resets a member's password and reports the server reply through forgetPasswordResponse. One
 * request carries the member id and the replacement password. A ForgatPasswordDetails body comes
 * back with an empty message on success, and null with the HTTP reason or the exception message on
 * any error.
 */
package star777.app.mvvm.main;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import star777.app.model.details.ForgatPasswordDetails;
import star777.app.mvvm.common.ApiService;
import star777.app.mvvm.common.ServiceBuilder;

public class ForgetPasswordRepo {
    /**
     * Sends both member_id and new_password in one request; the reply lands in
     * forgetPasswordResponse.
     */
    public static void getForGetPassDetails(String member_id, String new_password, ApiCallBack apiCallBack) {
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);
        // The two values are passed in the order member_id, new_password, which must match the
        // ApiService method's parameters.
        Call<ForgatPasswordDetails> forGetPasswordDetails = apiService.forGetPasswordDetails(member_id, new_password);
        forGetPasswordDetails.enqueue(new Callback<ForgatPasswordDetails>() {
            @Override
            public void onResponse(Call<ForgatPasswordDetails> call, Response<ForgatPasswordDetails> response) {
                // A 2xx status only means the HTTP exchange succeeded; whether the reset was
                // accepted has to be read from the returned body.
                if (response.isSuccessful()) {
                    apiCallBack.forgetPasswordResponse(response.body(), "");
                } else {
                    apiCallBack.forgetPasswordResponse(null, response.message());
                }
            }

            @Override
            public void onFailure(Call<ForgatPasswordDetails> call, Throwable throwable) {
                // For example, a dropped connection gives (null, the IOException's message).
                apiCallBack.forgetPasswordResponse(null, throwable.getMessage().toString());
            }
        });
    }


    public interface ApiCallBack {
        void forgetPasswordResponse(ForgatPasswordDetails forgatPasswordDetails, String message);
    }
}
