package app.model

/** Where a cash payment is taken: upon delivery or at the location. */
enum class ServiceMode { uponDelivery, atLocation }
