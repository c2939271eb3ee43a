package fonts;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/** The renamed ResourcesCompat font lookup (MultiTypeAdapter: the bold or regular font of a chosen row). */
public final class TypefaceHelper {
    private TypefaceHelper() {
    }

    public static Typeface getTypeface(Context context, int fontId) {
        return ResourcesCompat.getFont(context, fontId);
    }
}
