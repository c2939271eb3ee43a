/*
 * Base fragment whose offline-notice and show-content hooks do nothing by default.
 */
package app.base;

public abstract class BaseContentFragment extends BaseFragment {
    @Override
    public void onOfflineShown() {
    }

    @Override
    public void showContent() {
    }
}
