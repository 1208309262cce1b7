/*
 * Retrieves the Delhi market list and passes it to DelhiMarketListResponse. The method takes no
 * input and keeps no state. Success, HTTP error and transport failure all end in the same single
 * callback, distinguished only by whether the first argument is null.
 */
package star777.app.mvvm.main;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import star777.app.model.details.DelhiMarketDetails;
import star777.app.mvvm.common.ApiService;
import star777.app.mvvm.common.ServiceBuilder;

public class DelhiMarketListRepo {
    public static void getMarketDetailsList(ApiCallback apiCallback) {
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);
        // The Call is created here, but nothing is sent until enqueue runs on the next statement.
        Call<DelhiMarketDetails> marketListDetails = apiService.getDelhiMarket();
        marketListDetails.enqueue(new Callback<DelhiMarketDetails>() {
            @Override
            public void onResponse(Call<DelhiMarketDetails> call, Response<DelhiMarketDetails> response) {
                // The message is the empty string on success, so callers can test
                // message.isEmpty() as well as checking for a null body.
                if (response.isSuccessful()) {
                    apiCallback.DelhiMarketListResponse(response.body(), "");
                } else {
                    apiCallback.DelhiMarketListResponse(null, response.message());
                }
            }

            @Override
            public void onFailure(Call<DelhiMarketDetails> call, Throwable throwable) {
                apiCallback.DelhiMarketListResponse(null, throwable.getMessage().toString());
            }
        });
    }


    public interface ApiCallback {
        /**
         * details is null whenever message carries an error.
         */
        void DelhiMarketListResponse(DelhiMarketDetails details, String message);
    }
}
