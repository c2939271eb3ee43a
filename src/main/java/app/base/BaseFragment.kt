/*
 * Abstract base for pages, each tied to the activity-scoped ShopViewModel and an optional per-page
 * SettingsViewModel controller. The lifecycle drives the controller's network handling: onStart
 * adds this fragment as a network listener, onResume registers the receiver and onPause
 * unregisters it. The listener callbacks then pass the connectivity flag to setNetworkState.
 * onCreateView routes the controller's network state, loading and user data to reload, onRetry and
 * onPrepare before returning the subclass's root view. The companion's error dialogs run as
 * coroutines launched in the shop view model's scope rather than the fragment's.
 */
package app.base

import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavDirections
import androidx.lifecycle.viewModelScope
import app.R
import app.tickets.checkout.FunctionObserver
import logging.AppLogger
import network.NetworkStateListener
import app.ui.SnackbarHelper
import app.util2.isPositive
import com.bumptech.glide.d_2
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.launch
import unnamed.ObserverWrapper

abstract class BaseFragment : Fragment(), NetworkStateListener {

    /**
     * Scoped to the host activity, so every fragment of that activity gets the same instance for
     * titles, loading state and dialogs.
     */
    val shopViewModel: ShopViewModel by activityViewModels()

    @JvmField // the compiled callers read the field (ItemDetailAction, LocationsSheetClickListener: fragment.handler)
    val handler = Handler(Looper.getMainLooper())
    /**
     * Set by showSnackbar on each call, so dismissSnackbar acts only on the most recent snackbar.
     */
    var snackbar: Snackbar? = null
    /**
     * Filled on the first showDialog call and kept afterwards, including after the dialog is
     * dismissed.
     */
    var dialog: Dialog? = null

    /**
     * Per-page settings view model; when it is null, every network hook and observer below is
     * skipped through the safe calls.
     */
    abstract val controller: SettingsViewModel?

    abstract fun setupViews()

    /**
     * Both onCreateView and showSnackbar call this to get the view they use.
     */
    abstract fun createRootView(): View

    /** The view model and root view under the names the compiled callers use (WebViewFragment, FragmentEventHandler). */
    open fun createViewModel(): SettingsViewModel? = controller

    open fun getContentView(): View = createRootView()

    open fun showContent() {
    }

    open fun onOfflineShown() {
    }

    /**
     * Final, so subclasses cannot change how a regained connection is passed to the controller as
     * true.
     */
    final override fun onNetworkAvailable() {
        controller?.setNetworkState(true)
    }

    final override fun onNetworkUnavailable() {
        controller?.setNetworkState(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opts in to menu callbacks; without it onOptionsItemSelected would not be called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Bound to viewLifecycleOwner, so the observers stop when the view is destroyed and are
        // added again on every view creation; the emitted values are ignored, and only the arrival
        // of a value triggers reload, onRetry or onPrepare.
        controller?.networkState
            ?.observe(viewLifecycleOwner, FunctionObserver { obj: Any? -> reload() })
        controller?.loading
            ?.observe(viewLifecycleOwner, FunctionObserver { flag: Any? -> onRetry() })
        controller?.user
            ?.observe(viewLifecycleOwner, ObserverWrapper(7) { onPrepare() })
        return createRootView()
    }

    /**
     * Runs each time the controller's user data emits while the view exists; empty by default.
     */
    open fun onPrepare() {
    }

    /** What a ticket sheet page does when it has nothing to show (NumberOfPeopleFragment, SuccessTicketFragment). */
    open fun onEmptyCallback() {
    }

    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true only for the logout item, marking it as consumed here; every other item
        // yields false, so the menu's normal dispatch continues.
        return item.itemId == R.id.action_logout
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, so the receiver stays registered only while the fragment is
        // resumed.
        controller?.unregisterNetworkReceiver(requireContext())
    }

    override fun onResume() {
        super.onResume()
        controller?.registerNetworkReceiver(requireContext())
    }

    final override fun onStart() {
        super.onStart()
        // Adds this fragment on every start, so onNetworkAvailable and onNetworkUnavailable can
        // reach the controller.
        controller?.addNetworkListener(requireContext(), this)
    }

    override fun onStop() {
        super.onStop()
        // The null token removes every pending runnable and message, including those queued by
        // postDelayed, so none runs after the fragment stops.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Reached whenever the controller's loading data emits; it asks the shared view model for its
     * loading state.
     */
    fun onRetry() {
        shopViewModel.requestLoadingState()
    }

    /**
     * Reached on each network state change; the base only clears the shared loading state, and
     * pages may override it to reload their data.
     */
    open fun reload() {
        shopViewModel.clearLoadingState()
    }

    /** [reload] under the name the sheets' base has for it (BaseBottomSheetFragment.refresh): the host's progress hides. */
    fun refresh() = reload()

    fun dismissSnackbar() {
        // Returns when no snackbar was ever shown or the stored one is no longer visible.
        if (snackbar == null || !snackbar!!.isShown) return
        snackbar!!.dismiss()
    }

    /**
     * Compares the title's bottom edge (y plus height) with the frame's drawing rect, which moves
     * with the frame's scroll. With a rect of 300 to 1100 and a title ending at 250, the title is
     * off screen and the category becomes the shared title; while the title is on screen the
     * shared title is cleared. A null category gives an empty title, and a null view leaves the
     * title unchanged.
     */
    fun updateTitleVisibility(bold: TextView?, frameSource: ViewGroup?, frameCategory: String?) {
        if (bold == null || frameSource == null) return
        val frameRect = Rect()
        frameSource.getDrawingRect(frameRect)
        val titleY: kotlin.Float = bold.getY() + bold.getHeight()
        val visible = frameRect.top <= titleY && frameRect.bottom > titleY
        AppLogger.instance.debug("tv name visible $visible")
        if (visible) {
            shopViewModel.updateTitle("")
        } else {
            shopViewModel.updateTitle(frameCategory ?: "")
        }
    }

    /** [updateTitleVisibility] under the name the list pages' scroll listener (UiEventListener kinds 5-8) calls. */
    fun updateTitleOnScroll(titleView: TextView?, scrollView: ViewGroup?, title: String?) =
        updateTitleVisibility(titleView, scrollView, title)

    /**
     * Any exception from the navigation call is logged with the action id and the fragment's class
     * name and then swallowed, so a failed navigation leaves the page where it is.
     */
    fun navigateTo(destination: NavDirections) {
        try {
            d_2.g(this).navigate(destination)
        } catch (e: kotlin.Exception) {
            AppLogger.instance.error(e, "navigate to " + destination.actionId + " failed, " + javaClass.simpleName)
        }
    }

    /**
     * On failure it logs a warning and falls back to RefreshCoroutine2, launched in the shared
     * view model's scope so the fallback does not depend on this fragment's lifecycle.
     */
    fun navigateUp() {
        try {
            d_2.g(this).navigateUp()
        } catch (e: kotlin.Exception) {
            AppLogger.instance.warn(e, "navigate up failed, " + javaClass.simpleName)
            // a page of the main screen (no navigation host): the main screen goes back (MainObserver kind 13)
            val viewModel: ShopViewModel = this.shopViewModel
            viewModel.viewModelScope.launch { RefreshCoroutine2(viewModel)() }
        }
    }

    /**
     * Runs on the main looper; anything still pending when the fragment stops is dropped in
     * onStop.
     */
    fun postDelayed(runnable: Runnable, delay: Long) {
        handler.postDelayed(runnable, delay)
    }

    /**
     * There are three outcomes. If validated, the error text is cleared and the warning icon is
     * set unless clearError is true. If not validated and errorResId passes isPositive, that
     * string becomes the error and the cancel icon is set unless clearError is true. Otherwise
     * both the icon and the text are cleared. clearError affects only the icon, never the text.
     */
    open fun showInputError(inputLayout: TextInputLayout, isValidated: kotlin.Boolean, errorResId: kotlin.Int?,
        clearError: kotlin.Boolean
    ) {
        val errorMessage: kotlin.String?
        if (isValidated) {
            inputLayout.setError(null)
            if (!clearError) {
                inputLayout.setErrorIconDrawable(R.drawable.bg_warning)
            }
        } else {
            if (errorResId.isPositive()) {
                if (!clearError) {
                    inputLayout.setErrorIconDrawable(R.drawable.btn_icon_cancel)
                }
                errorMessage = getString(errorResId!!)
            } else {
                inputLayout.setErrorIconDrawable(null as Drawable?)
                errorMessage = null
            }
            inputLayout.setError(errorMessage)
        }
    }

    /**
     * Anchors the snackbar to the view returned by createRootView and stores it before showing, so
     * dismissSnackbar can close it later.
     */
    fun showSnackbar(message: kotlin.String) {
        val rootView: View = createRootView()
        val helper: SnackbarHelper = SnackbarHelper
        this.snackbar = SnackbarHelper.makeSnackbar(helper, rootView, message, -1)
        snackbar?.show()
    }

    companion object {
        const val NO_FLAGS: kotlin.Int = 0

        /** [showErrorDialog] under the name the compiled callers write (`showErrorDialog$default`, the mask last). */
        @JvmStatic
        fun `showErrorDialog$default`(
            fragment: BaseFragment, title: kotlin.String?, message: kotlin.String?, closeText: kotlin.String?,
            confirmText: kotlin.String?, dismissText: kotlin.String?, closeListener: (() -> Unit)?,
            reloadListener: (() -> Unit)?, dismissListener: (() -> Unit)?, mask: kotlin.Int
        ) = showErrorDialog(fragment, title, message, closeText, confirmText, dismissText, closeListener, reloadListener, dismissListener)

        /** The call as the compiled callers make it: `showErrorDialog$default` with the mask of the arguments left at their defaults (all null). */
        @JvmStatic
        fun showErrorDialog(
            fragment: BaseFragment, title: kotlin.String?, message: kotlin.String?, closeText: kotlin.String?,
            confirmText: kotlin.String?, dismissText: kotlin.String?, closeListener: (() -> Unit)?,
            reloadListener: (() -> Unit)?, dismissListener: (() -> Unit)?, mask: kotlin.Int
        ) = showErrorDialog(fragment, title, message, closeText, confirmText, dismissText, closeListener, reloadListener, dismissListener)

        /**
         * Launched in the shared view model's scope with dismissible set to true. The close,
         * reload and dismiss listeners become ShowErrorCoroutine's positive, negative and neutral
         * actions, and any text or listener may be null.
         */
        @JvmStatic
        fun showErrorDialog(
            fragment: BaseFragment,
            title: kotlin.String? = null,
            message: kotlin.String? = null,
            closeText: kotlin.String? = null,
            confirmText: kotlin.String? = null,
            dismissText: kotlin.String? = null,
            closeListener: (() -> Unit)? = null,
            reloadListener: (() -> Unit)? = null,
            dismissListener: (() -> Unit)? = null
        ) {
            val viewModel: ShopViewModel = fragment.shopViewModel
            val errorCoroutine = ShowErrorCoroutine(
                viewModel, title, message, closeText, confirmText, dismissText,
                true, closeListener, reloadListener, dismissListener
            )
            viewModel.viewModelScope.launch { errorCoroutine() }
        }

        /**
         * Takes the same path as showErrorDialog but requires a title and message, sets
         * dismissible to false and passes no neutral action. The parameters named closeListener
         * and delayTime carry the positive and neutral button texts, while closeAction and action
         * become the positive and negative actions.
         */
        @JvmStatic
        fun launchWithListener(
            delayListener: BaseFragment,
            title: kotlin.String,
            message: kotlin.String,
            closeListener: kotlin.String? = null,
            confirmText: kotlin.String? = null,
            delayTime: kotlin.String? = null,
            closeAction: (() -> Unit)? = null,
            action: (() -> Unit)? = null
        ) {
            val viewModel: ShopViewModel = delayListener.shopViewModel
            val errorCoroutine = ShowErrorCoroutine(
                viewModel, title, message, closeListener, confirmText, delayTime,
                false, closeAction, action, null as (() -> kotlin.Unit)?
            )
            viewModel.viewModelScope.launch { errorCoroutine() }
        }

        /**
         * A dialog with a title, a message and two answers, as the compiled callers call it (LoginObserver kind 1's
         * biometric offer; the mask of the defaults last; the sixth argument, null where it is called, is unused).
         */
        @JvmStatic
        fun showConfirmDialog(
            fragment: BaseFragment, title: kotlin.String?, message: kotlin.String?, positiveText: kotlin.String?,
            negativeText: kotlin.String?, unused: Any?, onPositive: (() -> Any?)?, onNegative: (() -> Any?)?, mask: kotlin.Int
        ) = SnackbarHelper.createDialog(fragment.requireContext(), message ?: "", positiveText, { onPositive?.invoke() },
            negativeText, { onNegative?.invoke() }, title).show()

        // The dialog is created once per fragment and reused afterwards.
        @JvmStatic
        fun showDialog(fragment: BaseFragment, message: kotlin.String, callback: (() -> Unit)?) {
            // The message is used only when the dialog is first built, so later calls with another
            // message still show the first text.
            if (fragment.dialog == null) {
                fragment.dialog = SnackbarHelper.createDialog(
                    fragment.requireActivity(),
                    message,
                    null,
                    null,
                    null,
                    null,
                    null
                )
            }
            // Replaced on every call, so only the latest callback runs on dismissal.
            fragment.dialog?.setOnDismissListener(DismissCallbackListener(callback, 1))
            // The check against true also covers a null dialog, and show is skipped while the
            // dialog is already visible.
            if (fragment.dialog?.isShowing != true) {
                fragment.dialog?.show()
            }
        }
    }
}
