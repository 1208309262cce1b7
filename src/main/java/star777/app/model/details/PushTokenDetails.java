/*
 * Gson reads a push token reply into this class: a status string and a message from the
 * capitalised key "Message".
 */
package star777.app.model.details;

import com.google.gson.annotations.SerializedName;

public class PushTokenDetails {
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
