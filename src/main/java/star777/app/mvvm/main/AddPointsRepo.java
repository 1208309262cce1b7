/*
 * Posts a points top-up for a user and reports the outcome asynchronously through ApiCallback.
 * postAddPoint builds an ApiService, queues one request, and folds all three Retrofit outcomes
 * into a single callback that carries either a body or a message.
 */
package star777.app.mvvm.main;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import star777.app.model.details.AddPointData;
import star777.app.mvvm.common.ApiService;
import star777.app.mvvm.common.ServiceBuilder;

public class AddPointsRepo {
    public static void postAddPoint(String current_user_id, String amount_to_be, String transaction_id, String paymentType, ApiCallback apiCallback) {
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);
        Call<AddPointData> addPointData = apiService.postAddPoint(current_user_id, amount_to_be, transaction_id, paymentType);
        // enqueue returns at once, so the caller learns the result only through addPointResponse
        // and never from a return value.
        addPointData.enqueue(new Callback<AddPointData>() {
            @Override
            public void onResponse(Call<AddPointData> call, Response<AddPointData> response) {
                if (response.isSuccessful()) {
                    apiCallback.addPointResponse(response.body(), "");
                } else {
                    // A non-2xx reply gives a null body plus the HTTP reason text; for example, a
                    // 500 yields (null, "Internal Server Error").
                    apiCallback.addPointResponse(null, response.message());
                }
            }

            @Override
            public void onFailure(Call<AddPointData> call, Throwable throwable) {
                apiCallback.addPointResponse(null, throwable.getMessage().toString());
            }
        });
    }


    public interface ApiCallback {
        void addPointResponse(AddPointData addPointData, String message);
    }
}
