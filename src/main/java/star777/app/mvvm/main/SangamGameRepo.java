/*
 * Posts a Sangam game entry: member id, market id and name, game name, choice and game ids, two
 * bet numbers, bet type and amount. The reply is reported through sangamGameResponse. Everything
 * goes into one enqueued service call, so the method returns before the server answers. The
 * callback later receives the parsed body with an empty message, or null with an error text.
 */
package star777.app.mvvm.main;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import star777.app.model.details.SangamGameDetails;
import star777.app.mvvm.common.ApiService;
import star777.app.mvvm.common.ServiceBuilder;

public class SangamGameRepo {
    /**
     * Only the success branch passes a non-null details. Both error branches pass null, so
     * implementations must check details before reading it.
     */
    public interface ApiCallback{
        void sangamGameResponse(SangamGameDetails details,String error_message);
    }
    /**
     * Callers pass choice_id before game_id. The call below reorders them into the service's
     * order, so changing either signature changes which value the server receives in each slot.
     */
    public static void postSangamGameDetails(String member_id, String market_id, String market_name,
                                             String game_name,String choice_id,
                                             String game_id,String bat_number_sangam_one,String bat_number_sangam_second,
                                             String bet_type,String bat_amount,ApiCallback callBack){
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);
        // game_id and choice_id are passed in swapped order
        Call<SangamGameDetails> call = apiService.postSangamGame(member_id,market_id,market_name,
                game_name,game_id,choice_id,bat_number_sangam_one,bat_number_sangam_second,bet_type,bat_amount);
        call.enqueue(new Callback<SangamGameDetails>() {
            @Override
            public void onResponse(Call<SangamGameDetails> call, Response<SangamGameDetails> response) {
                // A 2xx status passes response.body() on unread. Whatever outcome the server
                // reports inside that body is left for the callback to inspect.
                if (response.isSuccessful()){
                    callBack.sangamGameResponse(response.body(),"");
                }else{
                    callBack.sangamGameResponse(null,response.message());
                }
            }
            @Override
            public void onFailure(Call<SangamGameDetails> call, Throwable t) {
                callBack.sangamGameResponse(null,t.getMessage().toString());
            }
        });
    }
}
