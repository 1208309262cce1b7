/*
 * Gson reads a reply into this class: a status string, a message, and a nested UserData object
 * from the JSON key "data".
 */
package star777.app.model.details;

import com.google.gson.annotations.SerializedName;

import star777.app.model.UserData;

public class UserDetails {
    @SerializedName("status")
    String status;
    /**
     * This key is lowercase "message", unlike the capitalised "Message" in the other reply
     * classes.
     */
    @SerializedName("message")
    String message;
    @SerializedName("data")
    UserData userData;


    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public UserData getUserData() {
        return userData;
    }


}
