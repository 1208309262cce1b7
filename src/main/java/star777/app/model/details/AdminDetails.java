/*
 * Gson reads a status string and a list of AdminData entries from the key "admin_Details" into
 * this class.
 */
package star777.app.model.details;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import star777.app.model.data.AdminData;

public class AdminDetails {
    @SerializedName("status")
    String status;

    /**
     * If the reply has no "admin_Details" key, this list stays null, so check for null before
     * iterating it.
     */
    @SerializedName("admin_Details")
    List<AdminData> adminData;


    public List<AdminData> getAdminData() {
        return adminData;
    }

    public String getStatus() {
        return status;
    }


}
