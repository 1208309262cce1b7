/*
 * Gson maps the keys status and Message (capital M) onto the two fields, and each getter returns
 * its value as parsed, or null when the key is absent.
 */
package star777.app.model.details;

import com.google.gson.annotations.SerializedName;

public class PassCodeManipulationDetails {
    @SerializedName("status")
    String status;
    @SerializedName("Message")
    String Message;

    public String getMessage() {
        return Message;
    }

    public String getStatus() {
        return status;
    }


}
