/*
 * Submits a batch of bets, already serialized into one String, to one of two endpoints and reports
 * the reply through a single openGameResponse callback. postOpenGameDetails and
 * postDelhiGameDetails differ only in the ApiService method they call; both map success to (body,
 * "") and errors to (null, message). Because they share one callback, the result does not say
 * which endpoint answered.
 */
package star777.app.mvvm.main;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import star777.app.model.details.OpenGameDetails;
import star777.app.mvvm.common.ApiService;
import star777.app.mvvm.common.ServiceBuilder;

public class OpenGameRepo {
    /**
     * Posts the serialized bets; the reply comes through openGameResponse.
     */
    public static void postOpenGameDetails(String bets, ApiCallback apiCallback) {
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);
        // bets is sent as given; it is never parsed or validated here, so its format must already
        // match what the server expects.
        Call<OpenGameDetails> openGameDetails = apiService.postOpenGameDetails(bets);
        openGameDetails.enqueue(new Callback<OpenGameDetails>() {
            @Override
            public void onResponse(Call<OpenGameDetails> call, Response<OpenGameDetails> response) {
                if (response.isSuccessful()) {
                    // A 2xx status only confirms delivery; whether each bet was accepted has to be
                    // read from the OpenGameDetails body.
                    apiCallback.openGameResponse(response.body(), "");
                } else {
                    apiCallback.openGameResponse(null, response.message());
                }
            }

            @Override
            public void onFailure(Call<OpenGameDetails> call, Throwable throwable) {
                apiCallback.openGameResponse(null, throwable.getMessage().toString());
            }
        });
    }

    /**
     * Same as postOpenGameDetails for a Delhi market's bets, through delhiGame.php.
     */
    public static void postDelhiGameDetails(String bets, ApiCallback apiCallback) {
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);
        // Unlike the method above, the Call is enqueued straight away without a local variable;
        // the behaviour is the same.
        apiService.postDelhiGameDetails(bets).enqueue(new Callback<OpenGameDetails>() {
            @Override
            public void onResponse(Call<OpenGameDetails> call, Response<OpenGameDetails> response) {
                if (response.isSuccessful()) {
                    apiCallback.openGameResponse(response.body(), "");
                } else {
                    apiCallback.openGameResponse(null, response.message());
                }
            }

            @Override
            public void onFailure(Call<OpenGameDetails> call, Throwable throwable) {
                apiCallback.openGameResponse(null, throwable.getMessage().toString());
            }
        });
    }

    /**
     * Both methods report through this one method, so an implementer that needs to know the
     * endpoint must track which method it called.
     */
    public interface ApiCallback {
        void openGameResponse(OpenGameDetails openGameDetails, String message);
    }
}
