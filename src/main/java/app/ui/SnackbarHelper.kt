package app.ui

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.WindowCompat
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar

/** The app's snackbar, dialog and image helpers, which its callers import under several names. */
object SnackbarHelper {

    @JvmStatic
    fun makeSnackbar(helper: SnackbarHelper, view: View, message: String?, duration: Int): Snackbar =
        Snackbar.make(view, message ?: "", duration)

    /** Shows a snackbar with [message] (the saved-cards page's load error). */
    @JvmStatic
    fun show(helper: SnackbarHelper, view: View, message: String?, duration: Int) = makeSnackbar(helper, view, message, duration).show()

    /**
     * A card brand's icon and the background of its row (the saved-cards rows): no brand drawings are among the
     * resources here, so every brand gets the card icon on the rounded background.
     */
    @JvmStatic
    fun getCardIcons(cardType: String?): kotlin.Pair<Int, Int> =
        kotlin.Pair(com.braronia.app.R.drawable.ic_credit_card, com.braronia.app.R.drawable.background_filled_rounded)

    /** The same, as SavedCardsAdapter reads it (the pair's fields `first`, `second`). */
    @JvmStatic
    fun cardIcons(cardType: String?): android.util.Pair<Int, Int> = getCardIcons(cardType).let { android.util.Pair(it.first, it.second) }

    /** A dialog with [message], and the buttons whose texts are given; each button runs its action, if any. */
    @JvmStatic
    fun createDialog(
        context: Context, message: String, positiveText: String?, onPositive: (() -> Unit)?,
        negativeText: String?, onNegative: (() -> Unit)?, title: String?
    ): AlertDialog {
        val builder = AlertDialog.Builder(context).setMessage(message).setTitle(title)
        if (positiveText != null) builder.setPositiveButton(positiveText) { _, _ -> onPositive?.invoke() }
        if (negativeText != null) builder.setNegativeButton(negativeText) { _, _ -> onNegative?.invoke() }
        return builder.create()
    }

    /** Lets a dialog's window draw behind the system bars; its sheet pads itself by their insets. */
    @JvmStatic
    fun applyDialogWindowStyle(window: Window) = WindowCompat.setDecorFitsSystemWindows(window, false)

    @JvmStatic
    fun setWindowBackground(window: Window, drawable: Int) = window.setBackgroundDrawableResource(drawable)

    /** Loads the picture at [url] into [view], cropped to a circle if asked, with [placeholder] until it comes. */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholder: Int?, circle: Boolean) {
        var request = Glide.with(view).load(url)
        if (placeholder != null) request = request.placeholder(placeholder)
        if (circle) request = request.circleCrop()
        request.into(view)
    }

    /** Shows the picture at [url] large over [container] in [expanded]; a tap hides it. */
    @JvmStatic
    fun showExpandedImage(view: View, url: String?, expanded: ImageView, container: android.view.ViewGroup) {
        loadImage(expanded, url, null, false)
        expanded.visibility = View.VISIBLE
        expanded.setOnClickListener { expanded.visibility = View.GONE }
    }

    /** The articles' columns: two on a tablet, one on a phone. */
    @JvmStatic
    fun getSpanCount(context: Context): Int = if (context.resources.configuration.smallestScreenWidthDp >= 600) 2 else 1

    /** The articles' loading placeholder layout. */
    @JvmStatic
    fun getShimmerLayout(context: Context): Int = com.braronia.app.R.layout.articles_shimmer

    /** The screen's width in dp, from which the item lists pick their columns (SettingsObserver, ItemsObserver). */
    @JvmStatic
    fun getScreenWidthDp(context: Context): Float =
        context.resources.displayMetrics.widthPixels / context.resources.displayMetrics.density
    /** The style the compiled callers hand [makeSnackbar] (the helper itself). */
    @JvmField
    val defaultStyle: SnackbarHelper = this

    /** A dialog with [message] under the icon [icon], whose button runs [onClick] (the checkout's account-deletion notice). */
    @JvmStatic
    fun showDialog(context: Context, onClick: View.OnClickListener?, message: String?, icon: Int, mask: Int): Dialog? =
        AlertDialog.Builder(context).setIcon(icon).setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> onClick?.onClick(null) }.create()

    /** Whether the app shows dark: the app's own setting (2 dark, 1 light) wins, else the system's night mode. */
    @JvmStatic
    fun isDarkMode(context: Context): Boolean = when (prefs.AppPrefs.getSavedSetting(context)) {
        2 -> true
        1 -> false
        else -> context.resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK ==
            android.content.res.Configuration.UI_MODE_NIGHT_YES
    }
}
