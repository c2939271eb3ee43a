package app.base

import app.event.Event

/**
 * What [PrefetchTwo] runs on the IO dispatcher when the Security page's biometric switch is tapped. Its body is not in
 * the sources; like the manage page's and the saved cards' flags (EmitFlagThreeCoroutine, PrefetchSixWork) it asks, once,
 * for what the switch opens: SecurityFragment, which observes [ShopViewModel.biometricSwitchEvent], shows the password
 * sheet to turn biometric sign-in on, or turns it off.
 */
@Suppress("FunctionName")
fun PrefetchTwoWork(viewModel: ShopViewModel) = viewModel.biometricSwitchEvent.postValue(Event(true))
