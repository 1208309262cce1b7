/*
 * Gson reads a reply carrying only a status string into this class.
 */
package star777.app.model.details;

import com.google.gson.annotations.SerializedName;

public class ResendOtpDetails {
    @SerializedName("status")
    String status;

    public String getStatus() {
        return status;
    }


}
