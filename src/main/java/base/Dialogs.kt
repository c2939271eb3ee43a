package base

import app.base.BaseFragment

/**
 * The dialog helper the compiled cart page calls (`Dialogs.showErrorDialog(fragment, ..., mask)`): BaseFragment's
 * error dialog, whose call with the mask of the defaulted arguments this is.
 */
object Dialogs {
    @JvmStatic
    fun showErrorDialog(
        fragment: BaseFragment, title: String?, message: String?, closeText: String?,
        confirmText: String?, dismissText: String?, closeListener: (() -> Unit)?,
        reloadListener: (() -> Unit)?, dismissListener: (() -> Unit)?, mask: Int
    ) = BaseFragment.showErrorDialog(fragment, title, message, closeText, confirmText, dismissText, closeListener, reloadListener, dismissListener, mask)
}
