/*
 * Gson fills these fields by reflection from the JSON keys named in @SerializedName, so the Java
 * fields can be renamed without changing the stored format. Keys absent from the JSON leave their
 * fields null.
 */
package star777.app.model.details;

import com.google.gson.annotations.SerializedName;

/**
 * Kept in SharedData.loginDetails and saved as JSON, so a later launch restores the member.
 */
public class LoginDetails {
    @SerializedName("status")
    String status;
    @SerializedName("member_id")
    String member_id;
    @SerializedName("name")
    String name;
    @SerializedName("mobile")
    String mobile;

    public String getMember_id() {
        return member_id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }


}
