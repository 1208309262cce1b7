/*
 * Fetches the Starline game rates, with no request parameters, and reports them through
 * starlineRateResponse. getGameRate enqueues the request and returns at once. Code that needs the
 * rates must therefore run inside the callback, not after the call.
 */
package star777.app.mvvm.main;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import star777.app.model.details.StarLineRateDetails;
import star777.app.mvvm.common.ApiService;
import star777.app.mvvm.common.ServiceBuilder;

public class StarlineRatesRepo {
    public interface ApiCallback{
        void starlineRateResponse(StarLineRateDetails details,String error_message);
    }
    public static void getGameRate(ApiCallback callback){
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);
        Call<StarLineRateDetails> call = apiService.getStarLineRate();
        call.enqueue(new Callback<StarLineRateDetails>() {
            @Override
            public void onResponse(Call<StarLineRateDetails> call, Response<StarLineRateDetails> response) {
                // A 2xx reply hands over response.body() as is. A non-2xx reply such as 404 sends
                // null and the status message instead.
                if (response.isSuccessful()){
                    callback.starlineRateResponse(response.body(),"");
                }else{
                    callback.starlineRateResponse(null,response.message());
                }
            }

            @Override
            public void onFailure(Call<StarLineRateDetails> call, Throwable t) {
                callback.starlineRateResponse(null,t.getMessage().toString());
            }
        });
    }
}
