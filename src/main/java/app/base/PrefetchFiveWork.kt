package app.base

/**
 * What [PrefetchFive] runs on the IO dispatcher once a customer has signed in with e-mail and password and no biometric
 * sign-in is offered (LoginObserver case 1, LoginFragmentInitializer). Its body is not in the sources. What waits for it
 * is LoginActivity, which goes on when the activity's view model's navigationEvent is 1 (to the main screen, or back to
 * the screen that asked for the sign-in); so that is what it posts. Whatever it fetched beforehand is lost.
 */
@Suppress("FunctionName")
fun PrefetchFiveWork(viewModel: ShopViewModel) {
    viewModel.navigationEvent.postValue(1)
}
