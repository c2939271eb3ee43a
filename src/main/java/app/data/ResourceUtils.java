package app.data;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

/** The view-binding and resource helpers the compiled rows call under this name (LoadStateViewHolder, SummaryUiUpdater). */
public final class ResourceUtils {
    /** The view with this id under the root (ViewBindings.findChildViewById). */
    public static View findChildViewById(int id, View root) {
        return ViewBindings.findChildViewById(id, root);
    }

    /** The drawable with this id (ContextCompat.getDrawable). */
    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
