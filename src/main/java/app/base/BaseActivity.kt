/*
 * Base for the app's activities: it turns the shared ShopViewModel's event streams into on-screen
 * feedback, keeps one progress dialog, one main dialog and one message bottom sheet per activity,
 * and reacts to global bus events. onCreate sends error and success texts to the subclass's
 * showMessage, switches the progress dialog with loading states, and restarts at SplashActivity on
 * a splash request. The bus is registered in onResume and unregistered in onPause, so only the
 * foreground activity gets bus events. The companion helpers store each dialog or sheet back on
 * the activity, so later calls can tell whether one is already showing.
 */
package app.base

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.airbnb.lottie.LottieAnimationView
import com.braronia.app.core.eventbus.AccountDeletedEvent
import com.braronia.app.core.eventbus.RequestSplashEvent
import com.braronia.app.core.eventbus.TokenExpiredEvent
import com.braronia.app.splash.SplashActivity
import app.resource.Resource
import app.resource.ResourceStatus
import app.ui.SnackbarHelper
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.WindowCompat
import events.EventObserver
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import prefs.AppPrefs
import sheet.MessageBottomSheet

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Built on first use by showProgress and then reused; hideProgress and onDestroy dismiss it.
     */
    var progressDialog: AlertDialog? = null
    /**
     * Set by showMainDialog and kept while it is showing, so a second call does not stack another
     * dialog.
     */
    var dialog: AlertDialog? = null
    /**
     * The last sheet shown by showBottomSheet; showBottomSheetOnce checks whether it is visible
     * before showing another.
     */
    @JvmField var bottomSheet: MessageBottomSheet? = null
    /**
     * Main-thread handler behind runDelayed; onStop drops everything still pending on it.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Scoped to the activity through viewModels(), so this same instance outlives configuration
     * changes and is the one observed in onCreate.
     */
    val viewModel: ShopViewModel by viewModels()

    /** The activity's shared view model, as MainActivity names it (the compiled callers' getViewModel()). */
    fun sharedViewModel(): ShopViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // Applies the saved night-mode preference on every creation, so a recreated activity picks
        // up the stored setting.
        AppCompatDelegate.setDefaultNightMode(AppPrefs.getSavedSetting(this))
        // With edge-to-edge on, content draws under the system bars; the insets listener in
        // onStart puts the padding back.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        viewModel.error.observe(
            this,
            EventObserver<String> { errorMessage -> showMessage(errorMessage) })
        viewModel.success.observe(
            this,
            EventObserver<String> { successMessage -> showMessage(successMessage) })
        // Any status other than LOADING, such as success or error, hides the progress dialog.
        viewModel.loading.observe(
            this,
            EventObserver<Resource<*>> { loading -> if (loading.status == ResourceStatus.LOADING) showProgress() else hideProgress() })
        // Force dark exists only from API 29 (Q); on older versions the value is ignored.
        viewModel.isDarkTheme.observe(
            this,
            EventObserver<Boolean> { isDarkTheme ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) window.decorView.isForceDarkAllowed = isDarkTheme
            })

        // the message sheets that fragments ask for (BaseFragment.showErrorDialog)
        viewModel.mutableScreenState.observe(this, EventObserver<ScreenState> { ActivityObserver(this, 1).invoke(it) })
        // SplashActivity opens and this activity finishes, so Back does not return here.
        viewModel.splashRequest.observe(
            this,
            EventObserver<Boolean> {
                startActivity(SplashActivity.newIntent(this, null))
                finish()
            })

        SnackbarHelper.setWindowBackground(window, 2131231749)
    }

    // Hides the soft keyboard whenever the screen is touched while a view has focus
    final override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        currentFocus?.let {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
        // The event still goes through normal dispatch, because hiding the keyboard never consumes
        // the touch.
        return super.dispatchTouchEvent(ev)
    }

    override fun onStart() {
        super.onStart()
        // If getContentView returns null, no insets handling is set up.
        val view = getContentView()
        if (view != null) {
            ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
                val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // The padding is replaced, not added, on each insets pass, so any padding the view
                // had from its layout is overwritten.
                v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
                insets
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Registering here pairs with the unregister in onPause; EventBus throws if the same
        // subscriber registers twice without unregistering in between.
        EventBus.getDefault().register(this)
    }

    /**
     * Final, so a subclass cannot skip the unregister.
     */
    final override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    final override fun onStop() {
        super.onStop()
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Dismisses the progress dialog so it is not left attached to a destroyed window.
     */
    final override fun onDestroy() {
        super.onDestroy()
        progressDialog?.dismiss()
    }

    /**
     * Does nothing by default; subclasses override it. Like the other handlers, it is delivered on
     * the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onAccountDeletedEvent(event: AccountDeletedEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onRequestSplashEvent(event: RequestSplashEvent) {
        // The splash screen itself does not re-request. Any other activity asks the view model.
        val isSplash = this is SplashActivity
        timber.log.Timber.Forest.d("instance of Splash activity $isSplash")
        if (!isSplash) {
            viewModel.requestSplash()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onTokenExpiredEvent(event: TokenExpiredEvent) {
        // The once variant means repeated expiry events show a single sheet while one is visible.
        // Confirming calls requestSplash, the same call onRequestSplashEvent makes.
        showBottomSheetOnce(
            this,
            getString(2132018143),
            getString(2132017403),
            getString(2132018128),
            footer = getString(2132017431),
            onPositive = { viewModel.requestSplash() }
        )
    }

    /**
     * Does nothing when the dialog was never created, because the null-safe call skips it.
     */
    fun hideProgress() {
        timber.log.Timber.Forest.d("hideProgress isShowing ${progressDialog?.isShowing == true}")
        progressDialog?.dismiss()
    }

    /**
     * Runs on the main thread after the delay, unless onStop clears it first.
     */
    fun runDelayed(runnable: Runnable, delayMillis: Long) {
        handler.postDelayed(runnable, delayMillis)
    }

    // Lazily builds a non-cancelable dialog with a looping Lottie animation
    fun showProgress() {
        // The dialog is built once and kept, so later calls only show it again.
        if (progressDialog == null) {
            val builder = AlertDialog.Builder(this)
            val layout = FrameLayout(this)
            builder.setView(layout)
            val alertDialog = builder.create()
            alertDialog.setCancelable(false)
            // A transparent background leaves only the animation visible.
            alertDialog.window?.setBackgroundDrawable(ColorDrawable(0))
            val layoutInflater = alertDialog.layoutInflater
            // The layout is inflated into the frame. If the animation view is not found, the
            // dialog shows without an animation.
            val view: LottieAnimationView? =
                layoutInflater.inflate(2131558647, layout).findViewById(2131362783)
            view?.setAnimation(2131951620)
            view?.playAnimation()
            progressDialog = alertDialog
        }
        // Shows only when not already visible, so repeated LOADING events do not reshow it.
        if (progressDialog?.isShowing != true) {
            progressDialog?.show()
        }
    }

    /**
     * May return null to opt out of insets padding in onStart.
     */
    abstract fun getContentView(): View?

    abstract fun showMessage(message: String)

    companion object {
        /** The constant ProviderThunk kind 2 reads before it opens the sign-in. */
        const val NONE = 0

        fun showMainDialog(
            activity: BaseActivity,
            message: String,
            positiveText: String? = null,
            negativeText: String? = null,
            onPositive: (() -> Unit)? = null,
        ) {
            // A dialog that is still showing is kept and not rebuilt, so the new message and
            // buttons are not applied to it; otherwise a fresh dialog replaces the stored one.
            if (activity.dialog?.isShowing != true) {
                activity.dialog = SnackbarHelper.createDialog(
                    activity, message,
                    positiveText, onPositive,
                    negativeText, null,
                    null
                )
            }
            // The dismiss listener is set again on every call, whether the dialog is new or
            // reused.
            activity.dialog?.setOnDismissListener(DismissCallbackListener(null, 0))
            // isShowing == false holds only for a non-null dialog, so a null result from
            // createDialog shows nothing.
            if (activity.dialog?.isShowing == false) {
                activity.dialog?.show()
            }
        }

        // Passes no footer and false for nonCancelable. The title here cannot be null.
        fun showCheckoutSheet(
            activity: BaseActivity,
            title: String,
            message: String? = null,
            positiveText: String? = null,
            negativeText: String? = null,
            positive: (() -> Unit)? = null,
            negative: (() -> Unit)? = null
        ) {
            showBottomSheet(
                activity,
                title, message, positiveText, negativeText,
                null, false, onPositive = positive, onNegative = negative
            )
        }

        fun showBottomSheet(
            activity: BaseActivity,
            title: String?,
            message: String?,
            positiveText: String?,
            negativeText: String?,
            footer: String?,
            nonCancelable: Boolean,
            onPositive: (() -> Unit)? = null,
            onNegative: (() -> Unit)? = null
        ) {
            // Each call creates and shows a new sheet, even if one is already visible, and
            // replaces the activity's stored reference.
            val sheet = MessageBottomSheet()
            sheet.title = title
            sheet.message = message
            sheet.positiveText = positiveText
            sheet.negativeText = negativeText
            sheet.footerText = footer
            sheet.positiveListener = onPositive
            sheet.negativeListener = onNegative
            sheet.dismissOnClick = nonCancelable
            sheet.dismissListener = null
            activity.bottomSheet = sheet
            // show commits a fragment transaction, so the sheet appears once that transaction
            // runs.
            sheet.show(activity.supportFragmentManager, MessageBottomSheet::class.java.simpleName)
        }


        /** [showBottomSheetOnce] as the compiled callers call it (the last number is the mask of the defaults). */
        @JvmStatic
        fun showBottomSheetOnce(
            activity: BaseActivity, title: String?, message: String?, positiveText: String?, negativeText: String?,
            footer: String?, onPositive: (() -> Unit)?, onNegative: (() -> Unit)?, mask: Int
        ) = showBottomSheetOnce(activity, title, message, positiveText, negativeText, footer, onPositive, onNegative)

        /** [showMainDialog] as the compiled callers call it: the positive button's listener, the mask of the defaults last. */
        @JvmStatic
        fun showMainDialog(
            activity: BaseActivity, message: String, positiveText: String?, negativeText: String?,
            onPositive: View.OnClickListener?, mask: Int
        ) = showMainDialog(activity, message, positiveText, negativeText, onPositive?.let { { it.onClick(null) } })

        /** [showCheckoutSheet] as the compiled callers call it (the last number is the mask of the defaults). */
        @JvmStatic
        fun showCheckoutSheet(
            activity: BaseActivity, title: String?, message: String?, positiveText: String?, negativeText: String?,
            positive: (() -> Unit)?, negative: (() -> Unit)?, mask: Int
        ) = showCheckoutSheet(activity, title ?: "", message, positiveText, negativeText, positive, negative)

        // Passes true for nonCancelable and shows a sheet only when no stored sheet is visible.
        // For example, a second token-expiry event while the first sheet is up returns without
        // showing anything.
        fun showBottomSheetOnce(
            activity: BaseActivity, title: String? = null, message: String? = null,
            positiveText: String? = null, negativeText: String? = null, footer: String? = null,
            onPositive: (() -> Unit)? = null, onNegative: (() -> Unit)? = null
        ) {
            // True when no sheet was ever shown (null) or the last one is no longer visible.
            if (activity.bottomSheet?.isVisible != true) {
                showBottomSheet(
                    activity,
                    title, message, positiveText, negativeText,
                    footer, true, onPositive, onNegative
                )
            }
        }
    }
}
