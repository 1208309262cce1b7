/*
 * Fetches admin details, with no arguments, and hands them to an AdminRepo.ApiCallBack once
 * Retrofit finishes. Success delivers the parsed body with an empty message; an HTTP error or a
 * transport failure delivers null plus a text explanation.
 */
package star777.app.mvvm.main;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import star777.app.model.details.AdminDetails;
import star777.app.mvvm.common.ApiService;
import star777.app.mvvm.common.ServiceBuilder;

public class AdminRepo {
    public static void getAdminDetails(ApiCallBack apiCallBack) {
        // A fresh ApiService proxy is created on every call instead of being kept in a field, so
        // the class holds no state between calls.
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);
        Call<AdminDetails> adminDetails = apiService.getAdminDetails();
        adminDetails.enqueue(new Callback<AdminDetails>() {
            @Override
            public void onResponse(Call<AdminDetails> call, Response<AdminDetails> response) {
                if (response.isSuccessful()) {
                    apiCallBack.adminResponse(response.body(), "");
                } else {
                    apiCallBack.adminResponse(null, response.message());
                }
            }

            @Override
            public void onFailure(Call<AdminDetails> call, Throwable throwable) {
                // Reached for network or parsing failures; HTTP error statuses land in onResponse
                // instead.
                apiCallBack.adminResponse(null, throwable.getMessage().toString());
            }
        });
    }


    public interface ApiCallBack {
        void adminResponse(AdminDetails adminDetails, String message);
    }
}
