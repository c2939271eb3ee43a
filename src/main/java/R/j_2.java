package R;

import androidx.core.widget.NestedScrollView;

/**
 * NestedScrollView.OnScrollChangeListener under the R8 name app.checkout2.UiEventListener implements: {@link #e} is
 * {@code onScrollChange}, which its kinds call with the scrolled view only.
 */
public interface j_2 extends NestedScrollView.OnScrollChangeListener {
    void e(NestedScrollView nestedScrollView);

    @Override
    default void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        e(v);
    }
}
