package star777.app.mvvm.main;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import star777.app.model.details.ManualPaymentDetails;
import star777.app.mvvm.common.ApiService;
import star777.app.mvvm.common.ServiceBuilder;

public class ManualPaymentRepo {
    /**
     * Submits a manual payment record. All five values are forwarded as strings, in this order,
     * with no checks here.
     */
    public static void postManualPayment(String current_user_id, String total_amount, String transaction_id, String remark, String type, ApiCallback apiCallback) {
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);
        Call<ManualPaymentDetails> manualPaymentDetails = apiService.getManualPaymentDetails(current_user_id, total_amount, transaction_id, remark, type);
        manualPaymentDetails.enqueue(new Callback<ManualPaymentDetails>() {
            @Override
            public void onResponse(Call<ManualPaymentDetails> call, Response<ManualPaymentDetails> response) {
                if (response.isSuccessful()) {
                    // Success means a 2xx status only; the payment body is passed on unread.
                    apiCallback.manualPaymentResponse(response.body(), "");
                } else {
                    apiCallback.manualPaymentResponse(null, response.message().toString());
                }
            }

            @Override
            public void onFailure(Call<ManualPaymentDetails> call, Throwable throwable) {

                // Failure with no usable response passes null and the throwable's message.
                apiCallback.manualPaymentResponse(null, throwable.getMessage().toString());
            }
        });
    }


    public interface ApiCallback {
        void manualPaymentResponse(ManualPaymentDetails manualPaymentDetails, String message);
    }
}
