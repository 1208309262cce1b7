/*
 * Gson reads a reply into this class: a status string and a mobile value from the key "mobile",
 * kept as a string.
 */
package star777.app.model.details;

import com.google.gson.annotations.SerializedName;

public class VerifyOtpForgetDetails {
    @SerializedName("status")
    String status;

    @SerializedName("mobile")
    String mobile;

    public String getMobile() {
        return mobile;
    }

    public String getStatus() {
        return status;
    }


}
