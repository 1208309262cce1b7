/*
 * Queries the payment gateway status and returns it via gatewayStatusResponse. The method is
 * stateless: it builds an ApiService, queues one call, and translates success into (body, "") and
 * an HTTP or transport error into (null, message).
 */
package star777.app.mvvm.main;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import star777.app.model.details.GatewayStatusDetails;
import star777.app.mvvm.common.ApiService;
import star777.app.mvvm.common.ServiceBuilder;

public class GatewayStatusRepo {
    public static void getGatewayStatusDetails(ApiCallBack apiCallBack) {
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);
        // No parameters are sent, so every call asks for the same status resource.
        Call<GatewayStatusDetails> gatewayStatusDetails = apiService.getGatewayStatusDetails();
        gatewayStatusDetails.enqueue(new Callback<GatewayStatusDetails>() {
            @Override
            public void onResponse(Call<GatewayStatusDetails> call, Response<GatewayStatusDetails> response) {
                if (response.isSuccessful()) {
                    apiCallBack.gatewayStatusResponse(response.body(), "");
                } else {
                    // Callers can tell an HTTP-level rejection from a network failure only by the
                    // message text, since both pass null here.
                    apiCallBack.gatewayStatusResponse(null, response.message());
                }
            }

            @Override
            public void onFailure(Call<GatewayStatusDetails> call, Throwable throwable) {
                apiCallBack.gatewayStatusResponse(null, throwable.getMessage().toString());
            }
        });
    }


    public interface ApiCallBack {
        void gatewayStatusResponse(GatewayStatusDetails gatewayStatusDetails, String message);
    }
}
