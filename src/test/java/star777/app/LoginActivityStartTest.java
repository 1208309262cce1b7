/*
 * Checks that starting LoginActivity sends a GET to admin_details.php and stores the parsed admin
 * entry in SharedData.adminData.
 */
package star777.app;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import star777.app.activity.LoginActivity;
import star777.app.mvvm.common.SharedData;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityStartTest extends ServerTest {
    @Test
    public void startLoadsAdminData() {
        // The reply is registered before setup because the activity sends the request while it
        // starts.
        reply("admin_details.php", "{\"status\":\"success\",\"admin_Details\":[{\"manual_whatsapp_url\":\"https://wa.me/1\"}]}");
        Robolectric.buildActivity(LoginActivity.class).setup();
        assertEquals("GET", request("admin_details.php").getMethod());
        // The reply reaches SharedData through a main-looper callback, so the test waits before
        // reading it.
        waitFor(() -> SharedData.adminData != null);
        assertEquals("https://wa.me/1", SharedData.adminData.get(0).getManual_whatsapp_url());
    }
}
