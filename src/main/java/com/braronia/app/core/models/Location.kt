/*
 * Extends ApiLocation with a distance and a current flag, and builds a Location from a plain
 * ApiLocation by carrying its fields over.
 */
package com.braronia.app.core.models

import androidx.annotation.Keep

@Keep
class Location : ApiLocation() {
    var distance: Double? = null
    var current: Boolean = false

    /**
     * Falls back to false when fraudTools is null, so a location without it never requires a
     * billing address.
     */
    fun billingAddressRequired(): Boolean = fraudTools?.billingAddressRequired() ?: false

    companion object {
        const val CURRENT = "current"
        /**
         * Only the fields listed below are assigned; distance stays null and current stays false,
         * so they must be set separately when needed.
         */
        fun fromApiLocation(apiLocation: ApiLocation): Location = Location().apply {
            uuid = apiLocation.uuid
            menus = apiLocation.menus
            merchantPubKey = apiLocation.merchantPubKey
            merchantId = apiLocation.merchantId
            name = apiLocation.name
            description = apiLocation.description
            link = apiLocation.link
            address = apiLocation.address
            phone = apiLocation.phone
            contactEmail = apiLocation.contactEmail
            lat = apiLocation.lat
            lng = apiLocation.lng
            enabled = apiLocation.enabled
            fraudTools = apiLocation.fraudTools
            onDemandDeliveriesEnabled = apiLocation.onDemandDeliveriesEnabled
            onDemandDeliveriesLabel = apiLocation.onDemandDeliveriesLabel
            timeZone = apiLocation.timeZone
        }
    }
}
