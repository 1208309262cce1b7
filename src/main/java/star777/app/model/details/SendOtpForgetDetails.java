/*
 * Gson fills status, member_id and name from reply keys of the same names, and each getter returns
 * its field unchanged, or null when that key is missing from the reply.
 */
package star777.app.model.details;

import com.google.gson.annotations.SerializedName;

/**
 * The member the number belongs to, for the OTP screen of the password reset.
 */
public class SendOtpForgetDetails {
    @SerializedName("status")
    String status;
    @SerializedName("member_id")
    String member_id;
    @SerializedName("name")
    String name;

    public String getMember_id() {
        return member_id;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }


}
