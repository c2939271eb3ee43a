package app.decor

import android.text.InputFilter
import android.text.Spanned

/** Lets a number field take only values from [min] to [max] (the points sheet's field, LoyaltyViewUpdater kind 6). */
class RangeInputFilter : InputFilter {
    @JvmField var min: Long = 0L
    @JvmField var max: Long = 0L

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val text = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        if (text.isEmpty()) return null
        val value = text.toLongOrNull()
        return if (value != null && value in min..max) null else ""
    }
}
