/*
 * Shared helpers for text watchers, server error bodies, order titles, modifier lists, the soft
 * keyboard and null-tolerant checks on numbers, strings and collections. Error bodies go from
 * parseServerResponse to logErrorResponse, which logs the parsed code, error and message and
 * returns the text chosen by extractErrorMessage. The watcher helpers differ: the EditText one
 * replaces the watcher it bound before, while the TextView one only adds.
 */
@file:JvmName("AppUtils")

package app.util2

import okhttp3.ResponseBody
import android.content.Context
import android.text.Editable
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import items.ItemInfo
import app.items.ModifierItem
import app.model.ModifierGroupEntry
import app.settings.ServerDataTypeToken
import app.settings.TextChangeWatcher
import com.google.gson.GsonBuilder
import com.braronia.app.core.data.serverData.BaseResponse
import com.braronia.app.core.models.Modifier
import com.braronia.app.core.models.OrderV2
import com.braronia.app.core.util.BaseResponseDeserializer
import timber.log.Timber

/** The field's text watcher, in place of the one bound before: SummaryObserver kind 9 binds a no-op one to clear the tip
 *  field without answering it, then its own again (adding them all made each clearing answer itself, without end). */
fun bindEditTextWatcher(text: EditText, listener: (Editable?) -> Unit) {
        (text.getTag(com.braronia.app.R.id.text_watcher) as? android.text.TextWatcher)?.let { text.removeTextChangedListener(it) }
        val watcher = TextChangeWatcher(0, listener)
        // The tag holds the only reference to the bound watcher, so the next call can find and
        // remove it only if the tag is set here.
        text.setTag(com.braronia.app.R.id.text_watcher, watcher)
        text.addTextChangedListener(watcher)
}

/**
 * Nothing is removed first, so each call adds one more watcher to the view.
 */
fun bindTextViewWatcher(view: TextView, observer: (Any?) -> Any?) =
        view.addTextChangedListener(TextChangeWatcher(1, observer))

fun ResponseBody?.parseServerResponse(): BaseResponse? {
    // The body is read once here; a null body gives a null string, which Gson maps to a null
    // result rather than an exception, so the fallback below is not reached.
    val errorString = this?.string()
    return try {
        val gson = GsonBuilder()
                .registerTypeAdapter(BaseResponse::class.java, BaseResponseDeserializer())
                .create()

        gson.fromJson<BaseResponse>(errorString, ServerDataTypeToken().getType());
    }catch (e: Exception){
        Timber.d(e)
        // On a parse failure the raw body text is kept as errorString, so callers can still show
        // it.
        val response = BaseResponse(0)
        response.errorString = errorString
        response
    }
}

fun ResponseBody?.logErrorResponse(): String?{
    val errorResponse = parseServerResponse()
    Timber.d("errorResponse code ${errorResponse?.code} error ${errorResponse?.errorString} " +
            "message ${errorResponse?.message}")
    return errorResponse?.extractErrorMessage()
}

/**
 * The error text wins over the message: errorString "Card declined" with message "Bad request"
 * yields "Card declined"; a null receiver yields null.
 */
fun BaseResponse?.extractErrorMessage(): String? = this?.errorString ?: this?.message

fun OrderV2.cleanOrderTitle(): String? {
    val title = this.title;
    if (title != null) {
        // The bracketed forms are removed before the bare word, otherwise "(PAID)" would leave
        // "()" behind; matching ignores case, and "Order 12 (paid)" ends as "Order 12" after the
        // trim.
        var cleaned = title.replace("(PAID)", "", true)
        cleaned = cleaned.replace("( PAID )", "", true)
        cleaned = cleaned.replace("PAID", "", true)

        cleaned = cleaned.replace("(WILL PAY AT LOCATION)", "", true)
        cleaned = cleaned.replace("( WILL PAY AT LOCATION )", "", true)
        cleaned = cleaned.replace("WILL PAY AT LOCATION", "", true)

        cleaned = cleaned.replace("(WILL PAY UPON DELIVERY)", "", true)
        cleaned = cleaned.replace("( WILL PAY UPON DELIVERY )", "", true)
        cleaned = cleaned.replace("WILL PAY UPON DELIVERY", "", true)

        return cleaned.trim()
    }
    return null
}

fun buildModifierItems(modifierGroups: ArrayList<ModifierGroupEntry>?): ArrayList<ModifierItem>{
    val modifierList = ArrayList<ModifierItem>()
    modifierGroups?.forEach { group: ModifierGroupEntry ->
        group.modifiers?.forEach { modifier: Modifier ->
            for(i in 1..modifier.qty) {
                val item = ModifierItem(0)
                item.info = ItemInfo(modifier.uuid)
                item.name = modifier.name
                item.price = modifier.price()
                modifierList.add(item)
            }
        }
    }
    return modifierList
}


fun View.hideKeyboard() {
    try {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(this.windowToken, 0)
    }catch (e: RuntimeException){
    }
}

/**
 * Null fails both checks, and so does NaN, because its comparisons are false; 0 passes
 * isNonNegative but not isPositive.
 */
inline fun Number?.isNonNegative(): Boolean = this?.toDouble().let { it != null && it >= 0 }

inline fun Number?.isPositive(): Boolean = this?.toDouble().let { it != null && it > 0 }

inline fun String?.isNonEmpty(): Boolean = this?.isNotEmpty() == true

/**
 * Null gives false, as an empty collection does.
 */
inline fun Collection<*>?.isNotNullOrEmpty(): Boolean = this?.isEmpty() == false

/** Whether a text has characters (the saved-cards code: AppUtils.isNonEmpty). */
fun isNonEmpty(value: CharSequence?): Boolean = !value.isNullOrEmpty()

/** Whether a collection has elements (the saved-cards code: AppUtils.isNotEmpty). */
fun isNotEmpty(value: Collection<*>?): Boolean = !value.isNullOrEmpty()

/** Whether a text has characters (the ticket checkout's points label). */
fun isNotEmpty(value: String?): Boolean = !value.isNullOrEmpty()
