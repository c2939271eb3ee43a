/*
 * Holds store settings decoded by Gson under the companion's JSON names: flags for open state and
 * scheduling, store time and time zone strings, a message, an optional Announcement, and flags for
 * menu hiding and stock tracking. It is not Parcelable, and it overrides equals to compare
 * instances field by field.
 */
package com.braronia.app.core.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class StoreSettings {
    @SerializedName(UUID)
    var id = 0

    @SerializedName(MENU_ID)
    var menuId: String? = null

    @SerializedName(STORE_IS_OPEN)
    var storeIsOpen = false

    @SerializedName(SCHEDULE_ORDERS)
    var scheduleOrders = false

    @SerializedName(STORE_TIME)
    var storeTime: String? = null

    @SerializedName(TIME_ZONE)
    var timeZone: String? = null

    @SerializedName(ACCEPT_ORDER_WHEN_CLOSED)
    var acceptOrdersWhenClosed = false

    @SerializedName(MESSAGE)
    var message: String? = null

    @SerializedName(ANNOUNCEMENT)
    var announcement: Announcement? = null

    @SerializedName(HIDE_MENU)
    var hideMenu = false

    @SerializedName(CURRENT_TIME)
    var currentTime: String? = null

    @SerializedName(TRACK_STOCK)
    var trackStock = false

    /**
     * Every property except currentTime takes part, so two settings that differ only in
     * currentTime are equal. Null or any other type falls to the false branch, and announcement is
     * compared with Announcement's own equals.
     */
    override fun equals(other: Any?): Boolean {
        return when (other is StoreSettings) {
            true -> {
                other.id == this.id &&
                        other.menuId == this.menuId &&
                        other.storeIsOpen == this.storeIsOpen &&
                        other.scheduleOrders == this.scheduleOrders &&
                        other.storeTime == this.storeTime &&
                        other.timeZone == this.timeZone &&
                        other.acceptOrdersWhenClosed == this.acceptOrdersWhenClosed &&
                        other.message == this.message &&
                        other.announcement == this.announcement &&
                        other.hideMenu == this.hideMenu &&
                        other.trackStock == this.trackStock
            }
            false -> false
        }
    }

    companion object {
        const val UUID = "uuid"
        const val LOCATION_ID = "location_id"
        const val MENU_ID = "menu_id"
        const val STORE_IS_OPEN = "storeIsOpen"
        const val SCHEDULE_ORDERS = "scheduleOrders"
        const val STORE_TIME = "storeTime"
        const val TIME_ZONE = "timeZone"
        const val ACCEPT_ORDER_WHEN_CLOSED = "acceptOrdersWhenClosed"
        const val MESSAGE = "message"
        const val ANNOUNCEMENT = "announcement"
        const val HIDE_MENU = "hideMenu"
        const val CURRENT_TIME = "currentTime"
        const val TRACK_STOCK = "trackStock"
    }
}
