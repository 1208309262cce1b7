/*
 * Gson reads the server's JSON reply into this status string and a message, which comes from the
 * key "Message" with a capital M.
 */
package star777.app.model.details;

import com.google.gson.annotations.SerializedName;

public class AddPointData {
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
