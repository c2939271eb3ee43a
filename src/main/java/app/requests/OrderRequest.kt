package app.requests

/** The order request the checkout built last and keeps for the next submit (CheckoutManager.tipOption). */
class OrderRequest
