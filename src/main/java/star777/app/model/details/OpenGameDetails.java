/*
 * Gson sets the one field from the JSON key status, and the getter returns it unchanged, or null
 * when the key is missing.
 */
package star777.app.model.details;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to openGame.php, delhiGame.php and starLineBid.php.
 */
public class OpenGameDetails {
    @SerializedName("status")
    String status;

    public String getStatus() {
        return status;
    }


}
