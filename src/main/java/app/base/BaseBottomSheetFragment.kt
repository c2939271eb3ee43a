/*
 * Base for bottom-sheet dialogs that share a ShopViewModel with the host activity and follow
 * connectivity through a SettingsViewModel that each subclass supplies as state. onCreateDialog
 * builds the themed BottomSheetDialog with an optional max width. onCreateView then ties state's
 * network, loading and user LiveData to this sheet, attaches keyboard-hiding touch listeners to
 * contentView, and returns that view. While loading is true the sheet can be neither cancelled nor
 * dragged. The lifecycle overrides register the network receiver between onResume and onPause, add
 * this sheet as a listener in onStart, and clear posted callbacks in onStop.
 */
package app.base


import app.tickets.checkout.FunctionObserver
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import app.ui.SnackbarHelper
import app.util2.isPositive
import logging.AppLogger
import network.NetworkStateListener

@Suppress("DEPRECATION", "MemberVisibilityCanBePrivate")
abstract class BaseBottomSheetFragment : BottomSheetDialogFragment(), NetworkStateListener {
    /**
     * Main-looper handler behind postDelayed; onStop removes all of its pending callbacks, so work
     * posted before the stop does not run after it.
     */
    private val handler = Handler(Looper.getMainLooper())
    // Shared with the host activity
    private val viewModel by activityViewModels<ShopViewModel>()
    /**
     * Last snackbar shown by showSnackbarMessage; each call replaces it, and dismissSnackbar only
     * closes this one.
     */
    @JvmField var snackbar: Snackbar? = null
    /**
     * Requested drag state; setDraggable writes it even when there is no dialog or sheet view to
     * apply it to yet.
     */
    var draggable = true
        private set

    val vm: ShopViewModel
        get() = viewModel

    override fun getTheme() = 2132082987

    fun launchAction(
        targetFloat: String? = null,
        iconRight: String? = null,
        pathSegment: String? = null,
        description: String? = null,
        onSuccess: (() -> Unit)? = null,
        onError: (() -> Unit)? = null
    ) {
        // Calls showError with no format argument and true as the flag; launchSearch makes the
        // same call with false and no description.
        vm.showError(targetFloat, iconRight, pathSegment, null, description, true, onSuccess, onError)
    }

    fun launchSearch(
        query: String,
        post: String,
        format: String? = null,
        onSuccess: (() -> Unit)? = null,
        onError: (() -> Unit)? = null
    ) {
        // query and post fill the first and third positions, which launchAction fills with
        // targetFloat and pathSegment.
        vm.showError(query, null, post, format, null, false, onSuccess, onError)
    }

    fun refresh() {
        vm.clearLoadingState()
    }

    fun dismissSnackbar() {
        snackbar?.let {
            if (it.isShown) {
                it.dismiss()
            }
        }
    }

    fun loadImage(directions: NavDirections) {
        findNavController().navigate(directions)
    }

    fun pauseRequests() {
        try {
            // If the NavController lookup or the pop throws, for example because the sheet is not
            // hosted by navigation, the error is logged and the sheet is dismissed instead.
            findNavController().popBackStack()
        } catch (e: Exception) {
            AppLogger.error(e)
            dismiss()
        }
    }

    fun postDelayed(runnable: Runnable, delayInMillis: Long) {
        handler.postDelayed(runnable, delayInMillis)
    }

    /** [draggable] as the Kotlin sheets set it (`isDraggable = false`). */
    var isDraggable: Boolean
        get() = draggable
        /**
         * The JvmName keeps this setter's JVM signature apart from setDraggable(Boolean), which
         * would otherwise clash with the property's generated setter.
         */
        @JvmName("setDraggableValue") set(value) = setDraggable(value)

    /**
     * Couples both flags, so a sheet that can't be cancelled also can't be dragged down; the
     * loading observer calls this.
     */
    fun setCancelableAndDraggable(isCancelable: Boolean) {
        setDraggable(isCancelable)
        (dialog as BottomSheetDialog?)?.setCancelable(isCancelable)
    }

    fun setDraggable(isDraggable: Boolean) {
        draggable = isDraggable
        // A missing dialog or a missing design_bottom_sheet view ends the call quietly, leaving
        // only the stored flag changed.
        val d = dialog as BottomSheetDialog? ?: return
        val b = d.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let { BottomSheetBehavior.from(it) } ?: return
        b.isDraggable = draggable
    }

    /**
     * Recurses only into NestedScrollView children; other children, nested ViewGroups included,
     * get a HideKeyboardTouchListener directly. A view that is not a group gets its own listener,
     * and a null view gets none.
     */
    fun attachTouchListeners(view: View?) {
        try {
            if (view !is ViewGroup) {
                val listener = HideKeyboardTouchListener(view, this)
                view?.setOnTouchListener(listener)
            } else {
                for (nested in view.children) {
                    if (nested is NestedScrollView) {
                        attachTouchListeners(nested)
                    } else {
                        nested.setOnTouchListener(HideKeyboardTouchListener(nested, this))
                    }
                }
            }
        } catch (e: Exception) {
            AppLogger.error(e)
        }
    }

    /** Shows the sheet once (the events page's buy button and MainObserver kind 2's rewards sheet open theirs this way). */
    fun show(manager: FragmentManager) = showOnce(manager)

    fun showOnce(manager: FragmentManager) {
        // The tag is the runtime class's simple name, so a second call while an instance of the
        // same class is added is ignored; two sheet classes with the same simple name would also
        // block each other.
        if (manager.findFragmentByTag(javaClass.simpleName)?.isAdded == true) return
        show(manager, javaClass.simpleName)
    }

    /**
     * valid clears the message and, when errorIconEnabled is false, sets one icon. Invalid with an
     * id that passes isPositive sets the other icon and the message. Invalid otherwise clears both
     * the icon and the message.
     */
    open fun setInputError(inputLayout: TextInputLayout, valid: Boolean, errorStringResId: Int?, errorIconEnabled: Boolean) {
        if (valid) {
            inputLayout.error = null
            if (!errorIconEnabled) {
                inputLayout.setErrorIconDrawable(2131231453)
            }
        } else {
            if (errorStringResId.isPositive()) {
                if (!errorIconEnabled) {
                    inputLayout.setErrorIconDrawable(2131231452)
                }
                inputLayout.error = getString(errorStringResId!!)
            } else {
                inputLayout.errorIconDrawable = null
                inputLayout.error = null
            }
        }
    }

    /**
     * Ids for which isPositive fails show nothing.
     */
    fun showSnackbarResource(id: Int?) {
        if (id.isPositive()) {
            showSnackbarMessage(getString(id!!))
        }
    }

    fun showSnackbarMessage(message: String?) {
        // With no contentView the field becomes null and nothing is shown; an earlier snackbar
        // loses its reference without being dismissed.
        snackbar = contentView?.let { SnackbarHelper.makeSnackbar(SnackbarHelper, it, message, Snackbar.LENGTH_LONG) }
        snackbar?.show()
    }

    fun clearState() {
        vm.requestLoadingState()
    }

    fun expand() {
        val d = dialog as BottomSheetDialog? ?: return
        val b = d.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let { BottomSheetBehavior.from(it) } ?: return
        // Same guards as setDraggable: without a dialog or sheet view this does nothing.
        b.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the same theme id that getTheme returns.
        val dialog = BottomSheetDialog(requireContext(), 2132082987)
        dialog.setOnShowListener(BottomSheetShowListener(this))
        val maxWidth = requireContext().resources.getDimensionPixelSize(2131165293)
        // A dimension of zero leaves the behavior's default max width in place.
        if (maxWidth > 0) {
            dialog.behavior.maxWidth = maxWidth
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Any value other than true, null included, is handled as offline.
        state?.networkState?.observe(viewLifecycleOwner, FunctionObserver<Any?> {
            if (it == true) {
                onNetworkAvailable()
            } else {
                onNetworkUnavailable()
            }
        })
        state?.loading?.observe(viewLifecycleOwner, FunctionObserver<Any?> {
            // true locks the sheet; false or null unlocks it.
            setCancelableAndDraggable(it != true)
        })
        // Any change of user triggers refresh, which clears the view model's loading state.
        state?.user?.observe(viewLifecycleOwner) {
            refresh()
        }
        // contentView is read once, and the same instance is both wired and returned.
        val view = contentView
        attachTouchListeners(view)
        // Pan mode keeps a focused field visible by shifting the window rather than resizing it.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return view
    }

    override fun onPause() {
        super.onPause()
        state?.unregisterNetworkReceiver(requireContext())
    }

    override fun onResume() {
        super.onResume()
        state?.registerNetworkReceiver(requireContext())
    }

    /**
     * These hooks are final, so every sheet adds itself as a listener on start and passes
     * connectivity changes into setNetworkState.
     */
    final override fun onStart() {
        super.onStart()
        state?.addNetworkListener(requireContext(), this)
    }

    final override fun onNetworkAvailable() {
        state?.setNetworkState(true)
    }

    final override fun onNetworkUnavailable() {
        state?.setNetworkState(false)
    }

    final override fun onStop() {
        super.onStop()
        handler.removeCallbacksAndMessages(null)
    }

    abstract val state: SettingsViewModel?

    abstract val contentView: View?

    /** A sheet's loading state (QuickSignUpFragment's sign-up): the host's progress shows while it runs. */
    fun observeLoading(loading: Boolean?) {
        // Without a BaseActivity host this does nothing; a null value hides the progress.
        val host = activity as? BaseActivity ?: return
        if (loading == true) host.showProgress() else host.hideProgress()
    }

    /** A sheet's error message (QuickSignUpFragment's sign-up refused), shown on the sheet. */
    open fun handleError(error: String?) {
        showSnackbarMessage(error)
    }

    /** The sheet's back and close images: as the back key, the sheet closes. */
    fun dispatchOnBackKeyPress() {
        // dismiss runs only when there is no dialog.
        dialog?.onBackPressed() ?: dismiss()
    }

    /**
     * showDialog builds its dialog through SnackbarHelper.createDialog on the fragment's context
     * and shows it at once; each callback is wrapped, so a null one does nothing.
     */
    companion object {
        /**
         * A dialog over the sheet with a title, a message, OK and cancel, as the compiled callers call it (EditProfileObserver 2,
         * the mask of the defaults last).
         */
        @JvmStatic
        fun showDialog(
            fragment: BaseBottomSheetFragment, title: String?, message: String?, positiveText: String?, negativeText: String?,
            onPositive: (() -> Any?)?, onNegative: (() -> Any?)?, mask: Int
        ) = SnackbarHelper.createDialog(fragment.requireContext(), message ?: "", positiveText, { onPositive?.invoke() },
            negativeText, { onNegative?.invoke() }, title).show()

        /** [launchAction] as the compiled callers call it (`launchAction$default`, the mask of the defaults last). */
        @JvmStatic
        fun `launchAction$default`(
            fragment: BaseBottomSheetFragment, targetFloat: String?, iconRight: String?, pathSegment: String?,
            description: String?, onSuccess: (() -> Unit)?, onError: (() -> Unit)?, mask: Int
        ) = fragment.launchAction(targetFloat, iconRight, pathSegment, description, onSuccess, onError)
    }
}
