package com.braronia.app.core.models

/** How the home screen lets the customer pick a store location (the appearance's "locationChooser"). */
enum class LocationChooser {
    default, orange, yellow;

    companion object {
        /** [default] under the name Java callers can write. */
        @JvmField
        val default_ = default
    }
}
