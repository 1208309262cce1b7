/*
 * Gson reads a reply into this class: a status string and a list of ProfileData entries from the
 * key "profile_details".
 */
package star777.app.model.details;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import star777.app.model.data.ProfileData;

public class ProfileDetails {
    /**
     * Both fields are public, unlike those in the other reply classes, so they can be read without
     * the getters.
     */
    @SerializedName("status")
    public String status;
    @SerializedName("profile_details")
    public List<ProfileData> profile_details;

    public List<ProfileData> getProfile_details() {
        return profile_details;
    }

    public String getStatus() {
        return status;
    }


}
