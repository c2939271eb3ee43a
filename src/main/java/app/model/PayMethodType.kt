package app.model

/** How an order is paid: cash, a credit card or a gift card. */
enum class PayMethodType { cash, creditcard, giftcard }
