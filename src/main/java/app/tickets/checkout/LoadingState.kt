package app.tickets.checkout

/** Where the ticket purchase stands, as the checkout sheet (HostDialogFragment) shows it. */
sealed class LoadingState {
    object Loading : LoadingState()
    object Processing : LoadingState()
    object WaitingList : LoadingState()
    object Success : LoadingState()
    class Error(@JvmField val message: String?) : LoadingState()
    class PartialError(@JvmField val message: String?) : LoadingState()
}
