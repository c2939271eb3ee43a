package app.ui.detail

import app.event.Event
import app.cardcheckout.i

/**
 * Publishes the phone number as an event on the view model, using an empty string when it is missing.
 */
class PhoneNumberPublisher(
    private val vm: DetailViewModel,
    private val phone: String?
) {
    fun publish() {
        vm.phoneNumber.i(Event(phone ?: ""))
    }
}
