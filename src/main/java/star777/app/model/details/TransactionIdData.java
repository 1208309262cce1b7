/*
 * Gson reads a reply into this class: a status string and a transaction identifier string from the
 * key "transection_id".
 */
package star777.app.model.details;

import com.google.gson.annotations.SerializedName;

public class TransactionIdData {


    @SerializedName("status")
    String status;
    @SerializedName("transection_id")
    String transection_id;

    public String getStatus() {
        return status;
    }

    public String getTransection_id() {
        return transection_id;
    }


}
