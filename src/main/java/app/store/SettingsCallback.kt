package app.store

import app.checkout5.MessageState

/** Told when the checkout's state or the app's settings change (MainViewModel listens). */
interface SettingsCallback {
    fun onUpdate(state: MessageState)

    fun onRefresh2()
}
