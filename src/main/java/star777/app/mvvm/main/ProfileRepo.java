/*
 * Fetches one user's profile by id and hands the outcome to a single callback method.
 * getProfileDetails builds the service, enqueues the request and returns at once. Later, either
 * the parsed body with an empty message or null with an error text reaches profileResponse.
 */
package star777.app.mvvm.main;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import star777.app.model.details.ProfileDetails;
import star777.app.mvvm.common.ApiService;
import star777.app.mvvm.common.ServiceBuilder;

public class ProfileRepo {
    /**
     * Called once per request. On success error_message is the empty string, and on either failure
     * path details is null, so callers should test for null before reading details.
     */
    public interface ApiCallback{
        void profileResponse(ProfileDetails details,String error_message);
    }
    public static void getProfileDetails(String userId, ApiCallback callBack){
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);
        Call<ProfileDetails> call = apiService.getProfileDetails(userId);
        call.enqueue(new Callback<ProfileDetails>() {
            @Override
            public void onResponse(Call<ProfileDetails> call, Response<ProfileDetails> response) {
                if (response.isSuccessful()){
                    callBack.profileResponse(response.body(),"");
                }else{
                    callBack.profileResponse(null,response.message());
                }
            }
            @Override
            public void onFailure(Call<ProfileDetails> call, Throwable t) {
                // Network and conversion failures end up here rather than in onResponse, so the
                // text comes from the throwable, not from an HTTP status.
                callBack.profileResponse(null,t.getMessage().toString());
            }
        });
    }
}
