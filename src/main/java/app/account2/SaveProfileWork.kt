package app.account2

/**
 * The account page's phone as its text changes (SaveProfileCoroutine, on the IO dispatcher; missing from the sources):
 * the phone shown, which ProfileViewModel.updatePhoneVerificationState then checks against the saved one.
 */
class SaveProfileWork(private val viewModel: ProfileViewModel, private val phone: String) {
    fun run() {
        viewModel.currentPhone = phone
    }
}
