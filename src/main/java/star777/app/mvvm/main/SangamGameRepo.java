package star777.app.mvvm.main;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import star777.app.model.details.SangamGameDetails;
import star777.app.mvvm.common.ApiService;
import star777.app.mvvm.common.ServiceBuilder;

public class SangamGameRepo {
    /**
     * Listener for a sangam bet. details is null whenever the status is not 2xx or the request
     * fails.
     */
    public interface ApiCallback{
        void sangamGameResponse(SangamGameDetails details,String error_message);
    }
    /**
     * Callers pass bhav_change before amount. The call below reorders them into the service's
     * order, so changing either signature changes which value the server receives in each slot.
     */
    public static void postSangamGameDetails(String user_id, String game_id, String game_type,
                                             String game_number,String bhav_change,
                                             String amount,String payment_key,String bet_type,
                                             String session_name,String game_date,ApiCallback callBack){
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);
        // amount and bhav_change are passed in swapped order
        Call<SangamGameDetails> call = apiService.postSangamGame(user_id,game_id,game_type,
                game_number,amount,bhav_change,payment_key,bet_type,session_name,game_date);
        // Asynchronous: this method returns before the server has answered.
        call.enqueue(new Callback<SangamGameDetails>() {
            @Override
            public void onResponse(Call<SangamGameDetails> call, Response<SangamGameDetails> response) {
                if (response.isSuccessful()){
                    callBack.sangamGameResponse(response.body(),"");
                }else{
                    callBack.sangamGameResponse(null,response.message().toString());
                }
            }
            @Override
            public void onFailure(Call<SangamGameDetails> call, Throwable t) {
                callBack.sangamGameResponse(null,t.getMessage().toString());
            }
        });
    }
}
