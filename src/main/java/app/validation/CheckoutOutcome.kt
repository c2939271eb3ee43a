package app.validation

/** The outcome of checking an order type or amount at checkout: passed (CardPayment), or the error to show. */
sealed class CheckoutOutcome(@JvmField val message: String?)

class CardPayment(message: String?) : CheckoutOutcome(message)

class ErrorDialogMessage(message: String?) : CheckoutOutcome(message)

class ErrorDialogTitleMessage(message: String?) : CheckoutOutcome(message)

class ScrollToFieldError(message: String?) : CheckoutOutcome(message)
