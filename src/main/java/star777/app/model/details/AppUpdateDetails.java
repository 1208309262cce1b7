/*
 * Gson reads an app update reply into this class: a status string, plus text under
 * "appUpdateDetails" and a URL under "appUpdateUrl", all kept as strings.
 */
package star777.app.model.details;

import com.google.gson.annotations.SerializedName;

public class AppUpdateDetails {


    @SerializedName("status")
    String status;

    @SerializedName("appUpdateDetails")
    String appUpdateDetails;
    @SerializedName("appUpdateUrl")
    String appUpdateUrl;

    public String getAppUpdateDetails() {
        return appUpdateDetails;
    }

    public String getAppUpdateUrl() {
        return appUpdateUrl;
    }

    public String getStatus() {
        return status;
    }


}
