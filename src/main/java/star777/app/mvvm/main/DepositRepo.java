/*
 * Loads the deposit history for one user and delivers it through depositResponse. current_user_id
 * is passed straight to getDepositHistory, and the reply follows the shared convention: a body
 * with an empty message on success, or null with an error text.
 */
package star777.app.mvvm.main;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import star777.app.model.details.DepositDetails;
import star777.app.mvvm.common.ApiService;
import star777.app.mvvm.common.ServiceBuilder;

public class DepositRepo {
    public static void getDepositDetails(String current_user_id, ApiCallBack apiCallBack) {
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);
        // current_user_id is forwarded as given, with no check here for null or empty values.
        Call<DepositDetails> depositDetails = apiService.getDepositHistory(current_user_id);
        depositDetails.enqueue(new Callback<DepositDetails>() {
            @Override
            public void onResponse(Call<DepositDetails> call, Response<DepositDetails> response) {
                if (response.isSuccessful()) {
                    apiCallBack.depositResponse(response.body(), "");
                } else {
                    // A non-2xx status still counts as a response, so the status reason text is
                    // reported here rather than in onFailure.
                    apiCallBack.depositResponse(null, response.message());
                }
            }

            @Override
            public void onFailure(Call<DepositDetails> call, Throwable throwable) {
                apiCallBack.depositResponse(null, throwable.getMessage().toString());
            }
        });
    }


    public interface ApiCallBack {
        void depositResponse(DepositDetails depositDetails, String message);
    }
}
