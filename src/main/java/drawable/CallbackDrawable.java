/*
 * Abstract Drawable that is also a Drawable.Callback and DrawableStateListener, and takes a
 * drawable through setDrawable.
 */
package drawable;

import android.graphics.drawable.Drawable;

public abstract class CallbackDrawable extends Drawable implements Drawable.Callback, DrawableStateListener {
    public abstract void setDrawable(Drawable drawable);
}
