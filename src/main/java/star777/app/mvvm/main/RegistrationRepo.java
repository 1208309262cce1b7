/*
 * Submits a new account's name, mobile, password and passcode to the server and hands the result
 * to registrationReponse. The request runs asynchronously after postRegistration returns. The
 * callback then gets either the parsed body with an empty message or null with an error text.
 */
package star777.app.mvvm.main;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import star777.app.model.details.RegistrationDetails;
import star777.app.mvvm.common.ApiService;
import star777.app.mvvm.common.ServiceBuilder;

public class RegistrationRepo {
    public interface ApiCallback{
        void registrationReponse(RegistrationDetails details,String error_message);
    }
    public static void postRegistration(String name,String mobile,String password,String passcode,ApiCallback callBack){
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);
        // The last two service arguments are always empty strings here, so no caller of
        // postRegistration can set them. The first four pass through in the order received.
        Call<RegistrationDetails> call = apiService.postRegistration(name,mobile,password,passcode,"","");
        call.enqueue(new Callback<RegistrationDetails>() {
            @Override
            public void onResponse(Call<RegistrationDetails> call, Response<RegistrationDetails> response) {
                if (response.isSuccessful()){
                    callBack.registrationReponse(response.body(),"");
                }else{
                    callBack.registrationReponse(null,response.message());
                }
            }
            @Override
            public void onFailure(Call<RegistrationDetails> call, Throwable t) {
                callBack.registrationReponse(null,t.getMessage().toString());
            }
        });
    }
}
