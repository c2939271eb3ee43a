package app.account.sync

/**
 * The checkout's first-step view model under the name the Kotlin launch blocks of this package use: the compiled
 * callers name one class both `WalletViewModel` and `CheckoutViewModel` (see CheckoutViewModel), and
 * `CheckoutViewModel.kt` is the one that builds; `WalletViewModel.kt`, a reconstruction that matches none of its
 * callers, stays out.
 */
typealias WalletViewModel = CheckoutViewModel
