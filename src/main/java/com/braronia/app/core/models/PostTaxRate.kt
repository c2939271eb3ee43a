package com.braronia.app.core.models

import com.google.gson.annotations.SerializedName

/** A tax rate of an order line as the order sends it. */
data class PostTaxRate(
    @SerializedName("id") var id: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("rate") var rate: Long = 0
)
