/*
 * Asks the server for app update information and passes it to an AppUpdateRepo.ApiCallback. One
 * request is queued per call, and the callback gets either the body with an empty message or null
 * with the HTTP reason text or the exception message.
 */
package star777.app.mvvm.main;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import star777.app.model.details.AppUpdateDetails;
import star777.app.mvvm.common.ApiService;
import star777.app.mvvm.common.ServiceBuilder;

public class AppUpdateRepo {
    public static void getAppUpdateDetails(ApiCallback apiCallBack) {
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);
        Call<AppUpdateDetails> appUpdates = apiService.getAppUpdates();
        appUpdates.enqueue(new Callback<AppUpdateDetails>() {
            @Override
            public void onResponse(Call<AppUpdateDetails> call, Response<AppUpdateDetails> response) {
                // isSuccessful is true only for status codes 200 through 299; any other status
                // takes the else branch.
                if (response.isSuccessful()) {
                    apiCallBack.appUpdateResponse(response.body(), "");
                } else {
                    apiCallBack.appUpdateResponse(null, response.message());
                }
            }

            @Override
            public void onFailure(Call<AppUpdateDetails> call, Throwable throwable) {
                apiCallBack.appUpdateResponse(null, throwable.getMessage().toString());
            }
        });
    }


    /**
     * Implementers must null-check update before reading it, because both error paths pass null.
     */
    public interface ApiCallback {
        void appUpdateResponse(AppUpdateDetails update, String message);
    }
}
