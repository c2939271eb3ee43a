/*
 * Gson model of a void result with five @Expose fields; it has no accessors or constructors, so
 * only reflection reads or sets them.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VoidTransaction {

    @Expose
    @SerializedName("uuid")
    private String uuid;

    @Expose
    @SerializedName("result")
    private String result;

    @Expose
    @SerializedName("amount")
    private long amount;

    @Expose
    @SerializedName("tax_amount")
    private long taxAmount;

    @Expose
    @SerializedName("void_reason")
    private String voidReason;

}
