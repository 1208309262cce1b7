/*
 * Gson reads a reply into this class: a status string and a list of Notificationlist entries.
 */
package star777.app.model.details;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import star777.app.model.Notificationlist;

public class NotificationData {
    @SerializedName("status")
    String status;
    /**
     * The field and the JSON key share the element type's name, "Notificationlist".
     */
    @SerializedName("Notificationlist")
    List<Notificationlist> Notificationlist;


    public List<Notificationlist> getNotificationlist() {
        return Notificationlist;
    }

    public String getStatus() {
        return status;
    }


}
