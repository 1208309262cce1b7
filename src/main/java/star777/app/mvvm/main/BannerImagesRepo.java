/*
 * Loads banner image details and delivers them asynchronously through bannerImageResponse. Each
 * call builds its own ApiService, queues the request, and reports a body with an empty message on
 * success, or null with an error message otherwise.
 */
package star777.app.mvvm.main;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import star777.app.model.details.BannerImageDetails;
import star777.app.mvvm.common.ApiService;
import star777.app.mvvm.common.ServiceBuilder;

public class BannerImagesRepo {
    public static void getBannerImageDetails(ApiCallback apiCallBack) {
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);
        Call<BannerImageDetails> bannerImageDetails = apiService.getBannerImages();
        // The request runs off the calling thread, and control comes back only through the
        // anonymous Callback below.
        bannerImageDetails.enqueue(new Callback<BannerImageDetails>() {
            @Override
            public void onResponse(Call<BannerImageDetails> call, Response<BannerImageDetails> response) {
                if (response.isSuccessful()) {
                    apiCallBack.bannerImageResponse(response.body(), "");
                } else {
                    apiCallBack.bannerImageResponse(null, response.message());
                }
            }

            @Override
            public void onFailure(Call<BannerImageDetails> call, Throwable throwable) {
                apiCallBack.bannerImageResponse(null, throwable.getMessage().toString());
            }
        });
    }


    /**
     * An empty message marks success; a non-empty message means the details argument is null.
     */
    public interface ApiCallback {
        void bannerImageResponse(BannerImageDetails bannerImageDetails, String message);
    }
}
