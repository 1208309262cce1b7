/*
 * Posts serialized starline bets and reports the reply through openStarlineGameResponse. It reuses
 * the OpenGameDetails response type but has its own callback interface, so starline results stay
 * separate from the regular and Delhi game submissions.
 */
package star777.app.mvvm.main;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import star777.app.model.details.OpenGameDetails;
import star777.app.mvvm.common.ApiService;
import star777.app.mvvm.common.ServiceBuilder;

public class OpenStarlineGameRepo {
    public static void postStarlineGameDetails(String bets, ApiCallback apiCallback) {
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);
        // The bets String goes to postStarLineBid unchanged; its format is decided by the caller.
        Call<OpenGameDetails> openGameDetails = apiService.postStarLineBid(bets);
        openGameDetails.enqueue(new Callback<OpenGameDetails>() {
            @Override
            public void onResponse(Call<OpenGameDetails> call, Response<OpenGameDetails> response) {
                if (response.isSuccessful()) {
                    apiCallback.openStarlineGameResponse(response.body(), "");
                } else {
                    // Non-2xx replies arrive here with a null body and the HTTP status reason.
                    apiCallback.openStarlineGameResponse(null, response.message());
                }
            }

            @Override
            public void onFailure(Call<OpenGameDetails> call, Throwable throwable) {
                apiCallback.openStarlineGameResponse(null, throwable.getMessage().toString());
            }
        });
    }


    /**
     * openGameDetails is null whenever message is non-empty.
     */
    public interface ApiCallback {
        void openStarlineGameResponse(OpenGameDetails openGameDetails, String message);
    }
}
