/*
 * Retrieves the general game rate table and passes it to gameRateResponse. No input is needed. The
 * callback receives the parsed GameRateData with an empty message, or null with the HTTP reason or
 * the exception message.
 */
package star777.app.mvvm.main;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import star777.app.model.details.GameRateData;
import star777.app.mvvm.common.ApiService;
import star777.app.mvvm.common.ServiceBuilder;

public class GameRatesRepo {
    public static void getGameRate(ApiCallback apiCallBack) {
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);
        // Uses getGameRate on ApiService, unlike DelhiRatesRepo, which calls getDelhiGameRate.
        Call<GameRateData> gameRate = apiService.getGameRate();
        gameRate.enqueue(new Callback<GameRateData>() {
            @Override
            public void onResponse(Call<GameRateData> call, Response<GameRateData> response) {
                if (response.isSuccessful()) {
                    apiCallBack.gameRateResponse(response.body(), "");
                } else {
                    // The callback fires exactly once per request, from one of these three
                    // branches.
                    apiCallBack.gameRateResponse(null, response.message());
                }
            }

            @Override
            public void onFailure(Call<GameRateData> call, Throwable throwable) {
                apiCallBack.gameRateResponse(null, throwable.getMessage().toString());
            }
        });
    }


    public interface ApiCallback {
        void gameRateResponse(GameRateData gameRate, String message);
    }
}
