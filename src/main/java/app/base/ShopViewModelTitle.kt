package app.base

/**
 * The activity's title under the name the first commit's pages call it (ModifierGroupFragment's `mainViewModel.setTitle("")`):
 * [ShopViewModel.updateTitle], as SignUpCodeVerificationFragment's `activityViewModel().setTitle("")` became.
 */
fun ShopViewModel.setTitle(title: String) = updateTitle(title)
