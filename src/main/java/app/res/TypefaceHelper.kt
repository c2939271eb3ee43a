package app.res

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/** Loads a font resource; null when the font can't be had, so that the view keeps its default typeface. */
object TypefaceHelper {
    @JvmStatic
    fun getFont(context: Context, id: Int): Typeface? =
        try {
            ResourcesCompat.getFont(context, id)
        } catch (e: Resources.NotFoundException) {
            null
        }

    /** The bold or regular font of a chosen row (MultiTypeAdapter). */
    @JvmStatic
    fun getTypeface(context: Context, id: Int): Typeface? = getFont(context, id)
}
