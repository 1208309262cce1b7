/*
 * Submits a password change for a user and reports the result through changePasswordResponse. The
 * user id, old password and new password are forwarded unchanged. The outcome arrives as a
 * CommonResponseDetails body with an empty message, or as null with the HTTP reason or the
 * exception text.
 */
package star777.app.mvvm.main;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import star777.app.model.details.CommonResponseDetails;
import star777.app.mvvm.common.ApiService;
import star777.app.mvvm.common.ServiceBuilder;

public class ChangePasswordRepo {
    public static void postChangePassword(String current_user_id, String old_password, final String new_password, ApiCallback apiCallback) {
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);
        // Argument order must match the ApiService declaration; swapping old_password and
        // new_password would still compile, since all three are Strings.
        Call<CommonResponseDetails> changePasswordDetails = apiService.postChangePassword(current_user_id, old_password, new_password);
        changePasswordDetails.enqueue(new Callback<CommonResponseDetails>() {
            @Override
            public void onResponse(Call<CommonResponseDetails> call, Response<CommonResponseDetails> response) {
                if (response.isSuccessful()) {
                    apiCallback.changePasswordResponse(response.body(), "");
                } else {
                    // For example, a 404 reply yields (null, "Not Found") and no parsed body.
                    apiCallback.changePasswordResponse(null, response.message());
                }
            }

            @Override
            public void onFailure(Call<CommonResponseDetails> call, Throwable throwable) {
                apiCallback.changePasswordResponse(null, throwable.getMessage().toString());
            }
        });
    }


    public interface ApiCallback {
        void changePasswordResponse(CommonResponseDetails commanResponse, String message);
    }
}
