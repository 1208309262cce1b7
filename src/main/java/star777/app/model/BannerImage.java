/*
 * Gson-filled holder pairing an offer id with its image value; both stay null when their keys are
 * absent.
 */
package star777.app.model;

import com.google.gson.annotations.SerializedName;

public class BannerImage {
    @SerializedName("offerid")
    String offerid;

    public String getOfferid() {
        return offerid;
    }

    public String getOfferimages() {
        return offerimages;
    }

    @SerializedName("offerimages")
    String offerimages;


}
