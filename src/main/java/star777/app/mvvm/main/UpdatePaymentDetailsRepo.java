/*
 * Sends a user's payout details to the server, either as bank account fields or as a UPI entry,
 * and reports both through the same updatePaymentDetailsResponse callback. Each method builds the
 * service, enqueues one request and returns. The shared callback gets the CommonResponseDetails
 * body with an empty message, or null with an error text. A caller that issues both requests
 * through one callback cannot tell from the callback alone which request answered.
 */
package star777.app.mvvm.main;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import star777.app.model.details.CommonResponseDetails;
import star777.app.mvvm.common.ApiService;
import star777.app.mvvm.common.ServiceBuilder;

public class UpdatePaymentDetailsRepo {
    /**
     * One callback type serves both methods below. An implementation used for both must keep its
     * own record of which request it is waiting for.
     */
    public interface ApiCallback{
        void updatePaymentDetailsResponse(CommonResponseDetails details,String error_message);
    }
    /**
     * Sends bank account details.
     */
    public static  void postBankDetails(String userid, String ac_holder_name, String account_no,
                                        String ifsc_code,String bank_name,String branch_name,ApiCallback callback){
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);
        // The type argument is fixed to the literal "bank" here, whereas postUPIDetails takes its
        // type from the caller. The remaining five fields pass through in the order received.
        Call<CommonResponseDetails> call = apiService.postBankDetails(userid,"bank",
                ac_holder_name,account_no,ifsc_code,bank_name,branch_name);
        call.enqueue(new Callback<CommonResponseDetails>() {
            @Override
            public void onResponse(Call<CommonResponseDetails> call, Response<CommonResponseDetails> response) {
                // Any 2xx status forwards the body unread, so a success reply carrying a
                // server-side rejection still arrives with an empty error_message.
                if (response.isSuccessful()){
                    callback.updatePaymentDetailsResponse(response.body(),"");
                }else{
                    callback.updatePaymentDetailsResponse(null,response.message());
                }
            }

            @Override
            public void onFailure(Call<CommonResponseDetails> call, Throwable t) {
                callback.updatePaymentDetailsResponse(null,t.getMessage().toString());
            }
        });
    }
    /**
     * Passes user_id, type and upi_number to the service unchanged. Whatever type the caller
     * supplies is sent as is, with no check in this method.
     */
    public static void postUPIDetails(String user_id,String type,String upi_number,ApiCallback callback){
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);
        Call<CommonResponseDetails> call = apiService.postUPIDetails(user_id,type,upi_number);
        call.enqueue(new Callback<CommonResponseDetails>() {
            @Override
            public void onResponse(Call<CommonResponseDetails> call, Response<CommonResponseDetails> response) {
                if (response.isSuccessful()){
                    callback.updatePaymentDetailsResponse(response.body(),"");
                }else{
                    callback.updatePaymentDetailsResponse(null,response.message());
                }
            }
            @Override
            public void onFailure(Call<CommonResponseDetails> call, Throwable t) {
                // Shares its error handling with postBankDetails. Both report transport failures
                // as null details plus the throwable's message.
                callback.updatePaymentDetailsResponse(null,t.getMessage().toString());
            }
        });
    }
}
