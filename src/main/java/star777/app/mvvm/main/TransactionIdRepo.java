/*
 * Posts a user id to the service's postTransectionId call and reports the returned
 * TransactionIdData through transactionIdResponse. postTransactionIdData returns before the reply
 * arrives. The callback then receives the body with an empty message, or null with the HTTP status
 * message or the failure text.
 */
package star777.app.mvvm.main;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import star777.app.model.details.TransactionIdData;
import star777.app.mvvm.common.ApiService;
import star777.app.mvvm.common.ServiceBuilder;

public class TransactionIdRepo {
    public interface ApiCallback{
        void transactionIdResponse(TransactionIdData details,String error_message);
    }
    public static void postTransactionIdData(String user_id,ApiCallback callback){
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);
        Call<TransactionIdData> call = apiService.postTransectionId(user_id);
        call.enqueue(new Callback<TransactionIdData>() {
            @Override
            public void onResponse(Call<TransactionIdData> call, Response<TransactionIdData> response) {
                if (response.isSuccessful()){
                    callback.transactionIdResponse(response.body(),"");
                }else{
                    callback.transactionIdResponse(null,response.message());
                }
            }

            @Override
            public void onFailure(Call<TransactionIdData> call, Throwable t) {
                // Covers failures where no HTTP response was received or converted. The text comes
                // from the throwable and details is null.
                callback.transactionIdResponse(null,t.getMessage().toString());
            }
        });
    }
}
