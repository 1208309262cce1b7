/*
 * Loads the Starline market list, a request with no parameters, and passes it to
 * StarLineMarketListResponse. getMarketDetailsList enqueues a single request and returns. The
 * reply reaches the callback either as the parsed list with an empty message, or as null plus the
 * HTTP status message or the failure's message.
 */
package star777.app.mvvm.main;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import star777.app.model.details.StarLineMarketListDetails;
import star777.app.mvvm.common.ApiService;
import star777.app.mvvm.common.ServiceBuilder;

public class StarLineMarketListRepo {
    public interface ApiCallback{
        void StarLineMarketListResponse(StarLineMarketListDetails details,String error_message);
    }
    /**
     * Each call sends a fresh request and nothing is kept here. A caller wanting the list again
     * must call again and wait for the callback.
     */
    public static void getMarketDetailsList(ApiCallback callback){
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);
        Call<StarLineMarketListDetails> call = apiService.getStarLineMarket();
        call.enqueue(new Callback<StarLineMarketListDetails>() {
            @Override
            public void onResponse(Call<StarLineMarketListDetails> call, Response<StarLineMarketListDetails> response) {
                if (response.isSuccessful()){
                    callback.StarLineMarketListResponse(response.body(),"");
                }else {
                    callback.StarLineMarketListResponse(null,response.message());
                }
            }
            @Override
            public void onFailure(Call<StarLineMarketListDetails> call, Throwable t) {
                callback.StarLineMarketListResponse(null,t.getMessage().toString());
            }
        });
    }
}
