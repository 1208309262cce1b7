/*
 * Gson reads a reply into this class: a status string and a list of BannerImage entries from the
 * JSON key "Alloffercode".
 */
package star777.app.model.details;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import star777.app.model.BannerImage;

public class BannerImageDetails {
    @SerializedName("status")
    String status;
    /**
     * The field name matches the JSON key exactly, as the annotation also does.
     */
    @SerializedName("Alloffercode")
    List<BannerImage> Alloffercode;


    public String getStatus() {
        return status;
    }

    public List<BannerImage> getAlloffercode() {
        return Alloffercode;
    }


}
