/*
 * FastScrollHolder subclass whose contentView the lazily built scale controller animates.
 */
package app.ui.scroll;

import android.view.View;

public final class ScrollBarViews extends FastScrollHolder {

    public View contentView;
    public View footerView;
}
