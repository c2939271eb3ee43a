package com.braronia.app.core.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The user as the app keeps it on the device (table `user`): the API's user plus whether it is the
 * signed-in one, its API token, its push token and its biometric sign-in choice.
 */
@Keep
open class User() : ApiUser() {
    constructor(defaultUser: Boolean, active: Boolean, useBiometric: Boolean, apiToken: String?, fcmToken: String?) : this() {
        this.defaultUser = defaultUser
        this.active = active
        this.useBiometric = useBiometric
        this.apiToken = apiToken
        this.fcmToken = fcmToken
    }

    @SerializedName("default_user")
    var defaultUser: Boolean = false

    @SerializedName("active")
    var active: Boolean = false

    @SerializedName("use_biometric")
    var useBiometric: Boolean = false

    @SerializedName("api_token")
    var apiToken: String? = null

    @SerializedName("fcmToken")
    var fcmToken: String? = null
}
