/*
 * Gson model for one notification: id, title, content text, creation time, picture, and target
 * type and user, all held as strings.
 */
package star777.app.model;

import com.google.gson.annotations.SerializedName;

public class Notificationlist {
    /**
     * Gson matches JSON keys exactly, so this field is filled only when the server sends the key
     * spelled "cotent".
     */
    @SerializedName("cotent")
    String cotent;
    @SerializedName("created_time")
    String created_time;
    @SerializedName("id")
    String id;
    @SerializedName("profile_picture")
    String profile_picture;
    @SerializedName("title")
    String title;
    @SerializedName("to_type")
    String to_type;
    @SerializedName("to_user")
    String to_user;

    public String getCotent() {
        return cotent;
    }

    public String getCreated_time() {
        return created_time;
    }

    public String getId() {
        return id;
    }

    public String getProfile_picture() {
        return profile_picture;
    }

    public String getTitle() {
        return title;
    }

    public String getTo_type() {
        return to_type;
    }

    public String getTo_user() {
        return to_user;
    }



}
