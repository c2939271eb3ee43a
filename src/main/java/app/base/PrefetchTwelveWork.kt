package app.base

import app.event.Event

/**
 * What [PrefetchTwelve] runs on the IO dispatcher when the account page's Notifications row is tapped (MenuClickListener
 * case 4). Its body is not in the sources. What waits for it is MainActivity, which shows the inbox when the shared view
 * model's notificationsEvent fires; so that is what it posts.
 */
@Suppress("FunctionName")
fun PrefetchTwelveWork(viewModel: ShopViewModel) {
    viewModel.notificationsEvent.postValue(Event(true))
}
