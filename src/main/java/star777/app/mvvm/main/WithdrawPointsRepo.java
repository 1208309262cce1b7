/*
 * Posts a withdrawal of a point amount for a user and reports the reply through
 * withdrawPointResponse. postWithdrawPoint enqueues the request and returns immediately. The
 * callback later gets the WithdrawPointData body with an empty message, or null with an error
 * text.
 */
package star777.app.mvvm.main;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import star777.app.model.details.WithdrawPointData;
import star777.app.mvvm.common.ApiService;
import star777.app.mvvm.common.ServiceBuilder;

public class WithdrawPointsRepo {
    public interface ApiCallback{
        void withdrawPointResponse(WithdrawPointData details,String error_message);
    }
    public static void postWithdrawPoint(String user_id,String point,ApiCallback callback){
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);
        // point stays a String and goes out unchanged. No parsing, range or sign check happens in
        // this method, so any such check rests with the caller or the server.
        Call<WithdrawPointData> call = apiService.postWithdrawPoint(user_id,point);
        call.enqueue(new Callback<WithdrawPointData>() {
            @Override
            public void onResponse(Call<WithdrawPointData> call, Response<WithdrawPointData> response) {
                if (response.isSuccessful()){
                    callback.withdrawPointResponse(response.body(),"");
                }else{
                    callback.withdrawPointResponse(null,response.message());
                }
            }

            @Override
            public void onFailure(Call<WithdrawPointData> call, Throwable t) {
                callback.withdrawPointResponse(null,t.getMessage().toString());
            }
        });
    }
}
