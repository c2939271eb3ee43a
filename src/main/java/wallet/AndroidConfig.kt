package wallet

/** The order types' listener (MultiTypeAdapter type 1) under the name StepOneFragment's first commit implements it by. */
typealias AndroidConfig = ordertype.AccountSyncListener
