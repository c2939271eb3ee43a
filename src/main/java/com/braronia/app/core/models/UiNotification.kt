package com.braronia.app.core.models

import app.model.Notification2

/** A row of the notifications page: one of the customer's notifications, a merchant's broadcast, or a day's heading. */
sealed class UiNotification {
    data class Notification(val notification: Notification2) : UiNotification()

    data class Broadcast(val broadcast: Notification2) : UiNotification()

    data class Separator(val day: String) : UiNotification()
}
