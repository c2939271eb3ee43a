/*
 * Gson request body carrying one address id under address_id.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class AddressIdBody {

    @SerializedName("address_id")
    private String addressId;
}
