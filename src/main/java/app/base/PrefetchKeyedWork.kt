package app.base

import app.event.Event

/**
 * What [PrefetchKeyed] runs on the IO dispatcher with the phone a code was texted to (its body is not in the sources):
 * like the page flags (PrefetchTwoWork) it asks, once, for the code screen; MainActivity opens OtpVerifyFragment for it.
 */
@Suppress("FunctionName")
fun PrefetchKeyedWork(viewModel: ShopViewModel, key: String) = viewModel.phoneCodeEvent.postValue(Event(key))
