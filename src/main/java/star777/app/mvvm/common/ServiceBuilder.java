/*
 * Keeps one shared Retrofit instance for API calls and builds it lazily from Constants.domain,
 * with Gson parsing the replies and callbacks posted to the main looper.
 */
package star777.app.mvvm.common;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import star777.app.utils.Constants;

public class ServiceBuilder {
    private static Retrofit retrofit;

    /**
     * Built again whenever Constants.domain has changed, so every call goes to the current server.
     * Callbacks run on the main thread, as the screens they update need.
     */
    public static Retrofit getRetrofit() {
        // The string form of Retrofit's base URL is compared with Constants.domain, so changing
        // the domain (as ServerTest does) gives a fresh instance on the next call. Retrofit
        // rejects a base URL that lacks a trailing slash.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(Constants.domain)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(Constants.domain)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return retrofit;
    }
}
