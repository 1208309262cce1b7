/*
 * Fetches Delhi game rates and returns them asynchronously through delhiRateResponse. Each call
 * creates its own ApiService, queues a single request, and maps success to (body, "") and every
 * error to (null, message).
 */
package star777.app.mvvm.main;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import star777.app.model.details.DelhiRateDetails;
import star777.app.mvvm.common.ApiService;
import star777.app.mvvm.common.ServiceBuilder;

public class DelhiRatesRepo {
    /**
     * getGameRate here targets getDelhiGameRate; GameRatesRepo has a method of the same name that
     * hits a different endpoint.
     */
    public static void getGameRate(ApiCallback apiCallback) {
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);
        Call<DelhiRateDetails> delhiGameRate = apiService.getDelhiGameRate();
        delhiGameRate.enqueue(new Callback<DelhiRateDetails>() {
            @Override
            public void onResponse(Call<DelhiRateDetails> call, Response<DelhiRateDetails> response) {
                if (response.isSuccessful()) {
                    apiCallback.delhiRateResponse(response.body(), "");
                } else {
                    apiCallback.delhiRateResponse(null, response.message());
                }
            }

            @Override
            public void onFailure(Call<DelhiRateDetails> call, Throwable throwable) {
                // Called when no HTTP response was received or its body could not be converted.
                apiCallback.delhiRateResponse(null, throwable.getMessage().toString());
            }
        });
    }


    public interface ApiCallback {
        void delhiRateResponse(DelhiRateDetails rateDetails, String message);
    }
}
