/*
 * Initialises OneSignal with the app id from resources when the application process starts, before
 * any activity runs.
 */
package star777.app;

import android.app.Application;

import com.onesignal.OneSignal;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // HomeActivity reads the push subscription id, which OneSignal gives only once initialised.
        OneSignal.initWithContext(this, getString(R.string.onesignal_app_id));
    }
}
