package app.requests

import com.google.gson.annotations.SerializedName

/** A key and value the order carries for the back end (source, device, app version, menu and location). */
class RequestParam() {
    /** The compiled builder's call with every argument left to its default. */
    constructor(defaults: Int) : this()

    @SerializedName("key") var key: String? = null
    @SerializedName("value") var value: String? = null
}
