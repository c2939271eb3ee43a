package app.checkout5

/** The checkout's Kotlin name for the delivery check's answer. */
typealias Outcome = AddressDialogState
