/*
 * Checks a member's MPIN with the server and returns the verdict via pinResponse. Each call builds
 * a fresh ApiService and queues a single postCheckMPin request. Success passes the PinDetails body
 * with an empty message; an HTTP error or transport failure passes null with a text reason.
 */
package star777.app.mvvm.main;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import star777.app.model.details.PinDetails;
import star777.app.mvvm.common.ApiService;
import star777.app.mvvm.common.ServiceBuilder;

public class PinRepo {
    /**
     * Sends memberId and mpin for checking; the result arrives via pinResponse.
     */
    public static void getPinDetails(String memberId, String mpin, ApiCallBack apiCallBack) {
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);
        // memberId and mpin are forwarded unchanged in that order.
        Call<PinDetails> pinDetails = apiService.postCheckMPin(memberId, mpin);
        pinDetails.enqueue(new Callback<PinDetails>() {
            @Override
            public void onResponse(Call<PinDetails> call, Response<PinDetails> response) {
                if (response.isSuccessful()) {
                    apiCallBack.pinResponse(response.body(), "");
                } else {
                    // A wrong PIN that the server still answers with a 2xx status lands in the
                    // success branch; only the body says whether the PIN matched.
                    apiCallBack.pinResponse(null, response.message());
                }
            }

            @Override
            public void onFailure(Call<PinDetails> call, Throwable throwable) {
                apiCallBack.pinResponse(null, throwable.getMessage().toString());
            }
        });
    }


    public interface ApiCallBack {
        void pinResponse(PinDetails data, String message);
    }
}
