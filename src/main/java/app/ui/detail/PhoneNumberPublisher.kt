package app.ui.detail

import app.event.Event

/**
 * Publishes the phone number as an event on the view model, using an empty string when it is missing.
 */
class PhoneNumberPublisher(
    private val vm: DetailViewModel,
    private val phone: String?
) {
    fun publish() {
        vm.phoneNumberEvent.i(Event(phone ?: ""))
    }
}
