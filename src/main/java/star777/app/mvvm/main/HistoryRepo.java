/*
 * Loads one kind of betting or wallet history for a user, chosen by a Constants.HistoryType, and
 * reports it through bettingHistoryResponse. A switch picks the ApiService endpoint and argument
 * set; all branches produce the same Call<BettingHistoryDetails> type. A single shared Callback
 * then maps success to (body, "") and any error to (null, message).
 */
package star777.app.mvvm.main;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import star777.app.model.details.BettingHistoryDetails;
import star777.app.mvvm.common.ApiService;
import star777.app.mvvm.common.ServiceBuilder;
import star777.app.utils.Constants;

public class HistoryRepo {
    /**
     * historyType must not be null, because switching on a null enum reference throws
     * NullPointerException before any request is made.
     */
    public static void postHistoryDetails(Constants.HistoryType historyType, String current_user_id, String from_date, String to_date, ApiCallback apiCallBack) {
        Call<BettingHistoryDetails> bettingHistoryDetails;
        // Every branch assigns bettingHistoryDetails, and the default covers the rest, so the
        // variable is always set before enqueue.
        switch (historyType) {
            case BID:
                bettingHistoryDetails = ServiceBuilder.getRetrofit().create(ApiService.class).getBidHistory(current_user_id, from_date, to_date);
                break;
            case WALLET:
                // Wallet history takes only the user id, so from_date and to_date are ignored for
                // WALLET; the same holds for STARLINE_BID and STARLINE_WIN.
                bettingHistoryDetails = ServiceBuilder.getRetrofit().create(ApiService.class).getWalletHistory(current_user_id);
                break;
            case WIN:
                bettingHistoryDetails = ServiceBuilder.getRetrofit().create(ApiService.class).getWiningHistory(current_user_id, from_date, to_date);
                break;
            case STARLINE_BID:
                bettingHistoryDetails = ServiceBuilder.getRetrofit().create(ApiService.class).getStarLineHistory(current_user_id);
                break;
            case STARLINE_WIN:
                bettingHistoryDetails = ServiceBuilder.getRetrofit().create(ApiService.class).getStarLineWinHistory(current_user_id);
                break;
            case DELHI_BID:
                // The Delhi bid and win cases take the date range, like BID and WIN.
                bettingHistoryDetails = ServiceBuilder.getRetrofit().create(ApiService.class).getdelhiBidHistory(current_user_id, from_date, to_date);
                break;
            case DELHI_WIN:
                bettingHistoryDetails = ServiceBuilder.getRetrofit().create(ApiService.class).getDelhiWinningHistory(current_user_id, from_date, to_date);
                break;
            // Any HistoryType value not listed above falls back to the plain bid history with the
            // given dates.
            default:
                bettingHistoryDetails = ServiceBuilder.getRetrofit().create(ApiService.class).getBidHistory(current_user_id, from_date, to_date);
                break;
        }

        // Whatever endpoint was chosen, the reply goes to the same callback method, so the caller
        // has to remember which historyType it asked for.
        bettingHistoryDetails.enqueue(new Callback<BettingHistoryDetails>() {
            @Override
            public void onResponse(Call<BettingHistoryDetails> call, Response<BettingHistoryDetails> response) {
                if (response.isSuccessful()) {
                    apiCallBack.bettingHistoryResponse(response.body(), "");
                } else {
                    apiCallBack.bettingHistoryResponse(null, response.message());
                }
            }

            @Override
            public void onFailure(Call<BettingHistoryDetails> call, Throwable throwable) {
                apiCallBack.bettingHistoryResponse(null, throwable.getMessage().toString());
            }
        });
    }


    public interface ApiCallback {
        void bettingHistoryResponse(BettingHistoryDetails bettingHistory, String message);
    }
}
