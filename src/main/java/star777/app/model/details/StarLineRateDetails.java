/*
 * Gson reads a reply into this class: a status string and a list of StarLineRate entries from the
 * key "starLineRateList".
 */
package star777.app.model.details;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import star777.app.model.StarLineRate;

public class StarLineRateDetails {
    @SerializedName("status")
    String status;
    /**
     * If the key is absent, this list stays null.
     */
    @SerializedName("starLineRateList")
    List<StarLineRate> starLineRateList;

    public List<StarLineRate> getStarLineRateList() {
        return starLineRateList;
    }

    public String getStatus() {
        return status;
    }


}
