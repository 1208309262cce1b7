/*
 * Records a manual payment by sending the payer's mobile number, user id, user name, amount and
 * transaction id, then reports the reply through manualPaymentResponse. All five values are
 * Strings passed through unchanged, so their order is the only thing tying each one to its
 * parameter.
 */
package star777.app.mvvm.main;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import star777.app.model.details.ManualPaymentDetails;
import star777.app.mvvm.common.ApiService;
import star777.app.mvvm.common.ServiceBuilder;

public class ManualPaymentRepo {
    public static void postManualPayment(String mobile_number, String user_id, String user_name, String amount, String transaction_id, ApiCallback apiCallback) {
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);
        // The argument order (mobile_number, user_id, user_name, amount, transaction_id) must
        // match getManualPaymentDetails; a mix-up would compile without error.
        Call<ManualPaymentDetails> manualPaymentDetails = apiService.getManualPaymentDetails(mobile_number, user_id, user_name, amount, transaction_id);
        manualPaymentDetails.enqueue(new Callback<ManualPaymentDetails>() {
            @Override
            public void onResponse(Call<ManualPaymentDetails> call, Response<ManualPaymentDetails> response) {
                if (response.isSuccessful()) {
                    apiCallback.manualPaymentResponse(response.body(), "");
                } else {
                    apiCallback.manualPaymentResponse(null, response.message());
                }
            }

            @Override
            public void onFailure(Call<ManualPaymentDetails> call, Throwable throwable) {

                // On failure, the manual payment body is null and the exception message takes its
                // place.
                apiCallback.manualPaymentResponse(null, throwable.getMessage().toString());
            }
        });
    }


    public interface ApiCallback {
        void manualPaymentResponse(ManualPaymentDetails manualPaymentDetails, String message);
    }
}
