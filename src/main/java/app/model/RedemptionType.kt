package app.model

/** What loyalty points are counted on (the points rule's calcMethod): the subtotal or the order total. */
enum class RedemptionType { subtotal, total }
