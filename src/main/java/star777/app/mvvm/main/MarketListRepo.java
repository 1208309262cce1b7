/*
 * Fetches the main market list and passes it to marketListResponse. Each call creates a new
 * ApiService and queues one request. The callback receives the MarketList with an empty message on
 * success, or null with an error message otherwise.
 */
package star777.app.mvvm.main;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import star777.app.model.details.MarketList;
import star777.app.mvvm.common.ApiService;
import star777.app.mvvm.common.ServiceBuilder;

public class MarketListRepo {
    public static void getMarketDetailsList(ApiCallback apiCallback) {
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);
        // Uses getMarketDetailsList; DelhiMarketListRepo has a method of the same name that calls
        // getDelhiMarket instead.
        Call<MarketList> marketListDetails = apiService.getMarketDetailsList();
        marketListDetails.enqueue(new Callback<MarketList>() {
            @Override
            public void onResponse(Call<MarketList> call, Response<MarketList> response) {
                if (response.isSuccessful()) {
                    apiCallback.marketListResponse(response.body(), "");
                } else {
                    // For example, a 503 reply gives (null, "Service Unavailable").
                    apiCallback.marketListResponse(null, response.message());
                }
            }

            @Override
            public void onFailure(Call<MarketList> call, Throwable throwable) {
                apiCallback.marketListResponse(null, throwable.getMessage().toString());
            }
        });
    }


    public interface ApiCallback {
        void marketListResponse(MarketList marketList, String message);
    }
}
