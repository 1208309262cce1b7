/*
 * Gson reads a status string and a gateway flag into this class.
 */
package star777.app.model.details;

import com.google.gson.annotations.SerializedName;

public class GatewayStatusDetails {
    @SerializedName("status")
    String status;

    /**
     * This flag is kept as a string, not a boolean, so callers must compare its text.
     */
    @SerializedName("isGatewayEnable")
    String isGatewayEnable;

    public String getIsGatewayEnable() {
        return isGatewayEnable;
    }

    public String getStatus() {
        return status;
    }


}
