/*
 * Sends a mobile number and password to the login endpoint and returns the result through
 * loginResponse. Success delivers the LoginDetails body with an empty message; an HTTP error or a
 * transport failure delivers null with a text explanation.
 */
package star777.app.mvvm.main;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import star777.app.model.details.LoginDetails;
import star777.app.mvvm.common.ApiService;
import star777.app.mvvm.common.ServiceBuilder;

public class LoginRepo {
    public static void getLoginDetails(String mobile, String password, ApiCallback callBack) {
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);
        // The credentials are forwarded in the order mobile, password, matching getLoginDetails.
        Call<LoginDetails> loginDetails = apiService.getLoginDetails(mobile, password);
        loginDetails.enqueue(new Callback<LoginDetails>() {
            @Override
            public void onResponse(Call<LoginDetails> call, Response<LoginDetails> response) {
                if (response.isSuccessful()) {
                    callBack.loginResponse(response.body(), "");
                } else {
                    // A 2xx status that still carries a refused login arrives in the success
                    // branch; refusal has to be read from the body.
                    callBack.loginResponse(null, response.message());
                }
            }

            @Override
            public void onFailure(Call<LoginDetails> call, Throwable throwable) {
                callBack.loginResponse(null, throwable.getMessage().toString());
            }
        });
    }


    public interface ApiCallback {
        void loginResponse(LoginDetails deatails, String message);
    }
}
