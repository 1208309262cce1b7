/*
 * Sends a passcode operation for a user, with new and old passcodes and an action value, and
 * reports the reply through passCodeManipulationResponse. The method builds an ApiService, queues
 * a single call, and passes either the parsed body with an empty message or null with the HTTP
 * reason or exception text.
 */
package star777.app.mvvm.main;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import star777.app.model.details.PassCodeManipulationDetails;
import star777.app.mvvm.common.ApiService;
import star777.app.mvvm.common.ServiceBuilder;

public class PassCodeManipulationRepo {
    /**
     * Forwards four strings to PassCodeManipulation in the order user_id, new_passcode,
     * old_passcode, action.
     */
    public static void passCodeManipulation(String user_id, String new_passcode, String old_passcode, String action, ApiCallback apiCallback) {
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);
        // new_passcode comes before old_passcode in this call; all four are Strings, so reordering
        // them would compile and silently send the wrong values.
        Call<PassCodeManipulationDetails> passCodeManipulationDetails = apiService.PassCodeManipulation(user_id, new_passcode, old_passcode, action);
        passCodeManipulationDetails.enqueue(new Callback<PassCodeManipulationDetails>() {
            @Override
            public void onResponse(Call<PassCodeManipulationDetails> call, Response<PassCodeManipulationDetails> response) {
                if (response.isSuccessful()) {
                    // Success here means only a 2xx status; the outcome of the action itself is in
                    // the returned body.
                    apiCallback.passCodeManipulationResponse(response.body(), "");
                } else {
                    apiCallback.passCodeManipulationResponse(null, response.message());
                }
            }

            @Override
            public void onFailure(Call<PassCodeManipulationDetails> call, Throwable throwable) {
                // For a network or conversion failure, the callback gets null with the exception's
                // message.
                apiCallback.passCodeManipulationResponse(null, throwable.getMessage().toString());
            }
        });
    }


    public interface ApiCallback {
        void passCodeManipulationResponse(PassCodeManipulationDetails data, String message);
    }
}
