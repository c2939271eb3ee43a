package app.payment.model

/** The card sent to be tokenised and saved: AccountViewModel.saveCard's request is a CardResponse (its continuation, CardInfoSaveContinuation, holds one). */
typealias CardSaveRequest = CardResponse
