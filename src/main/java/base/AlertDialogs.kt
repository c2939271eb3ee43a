package base

import app.base.BaseBottomSheetFragment

/** An alert with a title and a message on a sheet's page (CallbackDispatcher kind 6): the sheet's [BaseBottomSheetFragment.launchAction], as the gift card sheet shows its error. */
fun showAlertDialog(fragment: BaseBottomSheetFragment, title: String?, message: String?) = fragment.launchAction(title, message)
