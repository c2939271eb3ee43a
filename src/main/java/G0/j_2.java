package G0;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * SwipeRefreshLayout.OnRefreshListener under the R8 name app.checkout2.UiEventListener implements: {@link #c} is
 * {@code onRefresh()}.
 */
public interface j_2 extends SwipeRefreshLayout.OnRefreshListener {
    void c();

    @Override
    default void onRefresh() {
        c();
    }
}
