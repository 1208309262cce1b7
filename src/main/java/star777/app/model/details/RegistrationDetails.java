/*
 * Gson reads a registration reply into this class: a status string, a message from "msg", a member
 * status from "MemberStatus", and an identifier from "member_id".
 */
package star777.app.model.details;

import com.google.gson.annotations.SerializedName;

public class RegistrationDetails {
    @SerializedName("status")
    String status;
    @SerializedName("msg")
    String msg;
    @SerializedName("MemberStatus")
    String MemberStatus;
    /**
     * The identifier is kept as a string, so no numeric conversion happens while parsing.
     */
    @SerializedName("member_id")
    String member_id;

    public String getMemberStatus() {
        return MemberStatus;
    }

    public String getMember_id() {
        return member_id;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }


}
