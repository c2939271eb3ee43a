// AppCompat AlertController.manageScrollIndicators (package-private there): shows each scroll indicator only while the view can still scroll that way.
package widget;

import android.view.View;

public final class ScrollIndicatorHelper {
    private ScrollIndicatorHelper() {
    }

    public static void update(View view, View upIndicator, View downIndicator) {
        if (upIndicator != null) {
            upIndicator.setVisibility(view.canScrollVertically(-1) ? View.VISIBLE : View.INVISIBLE);
        }
        if (downIndicator != null) {
            downIndicator.setVisibility(view.canScrollVertically(1) ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
