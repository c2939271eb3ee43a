package com.braronia.app.core.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The drop-off address of a delivery estimate request ([app.model.DeliveryInfo]). */
@Keep
@Parcelize
class EstimateAddress(
    @SerializedName("street") var street: String? = null,
    @SerializedName("unit") var unit: String? = null,
    @SerializedName("city") var city: String? = null,
    @SerializedName("state") var state: String? = null,
    @SerializedName("zip_code") var zipCode: String? = null,
) : Parcelable
