/*
 * Gson fills the status and Message fields from the JSON keys of the same names, and the getters
 * return them as parsed, or null when a key is absent.
 */
package star777.app.model.details;

import com.google.gson.annotations.SerializedName;

public class ManualPaymentDetails {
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
