/*
 * Loads the notification list for a user and delivers it via notificationResponse. The user id is
 * forwarded together with a fixed second argument. Results follow the same convention as the other
 * repositories: a body with an empty message, or null with an error text.
 */
package star777.app.mvvm.main;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import star777.app.model.details.NotificationData;
import star777.app.mvvm.common.ApiService;
import star777.app.mvvm.common.ServiceBuilder;

public class NotificationRepo {
    public static void getNotificationData(String current_user_id, ApiCallback callBack) {
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);
        // The second argument is always the empty string, so callers cannot vary it through this
        // method.
        Call<NotificationData> notificationData = apiService.getNotificationList(current_user_id, "");
        notificationData.enqueue(new Callback<NotificationData>() {
            @Override
            public void onResponse(Call<NotificationData> call, Response<NotificationData> response) {
                if (response.isSuccessful()) {
                    callBack.notificationResponse(response.body(), "");
                } else {
                    callBack.notificationResponse(null, response.message());
                }
            }

            @Override
            public void onFailure(Call<NotificationData> call, Throwable throwable) {
                // A transport failure reports the exception message in place of a status reason.
                callBack.notificationResponse(null, throwable.getMessage().toString());
            }
        });
    }


    public interface ApiCallback {
        void notificationResponse(NotificationData notificationData, String message);
    }
}
