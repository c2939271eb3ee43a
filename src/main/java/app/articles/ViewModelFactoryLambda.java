/*
 * Supplies a view model factory for a GalleryFragment when invoked. Index 0 returns an
 * AppViewModelFactory in articles mode, tied to the fragment and its activity's Application. Any
 * other index returns a ViewModelFactory for that Application with the fixed argument 26.
 */
package app.articles;

import android.app.Application;

import app.cart.ViewModelFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactoryLambda implements Function0 {
    public final int index;
    public final GalleryFragment owner;

    public ViewModelFactoryLambda(GalleryFragment fragment, int index) {
        this.index = index;
        this.owner = fragment;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        GalleryFragment fragment = this.owner;
        switch (i) {
            case 0: {
                int defaultColumns = GalleryFragment.DEFAULT_COLUMNS;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so invoke must only run once the fragment has an activity.
                Application app = fragment.requireActivity().getApplication();
                Intrinsics.checkNotNullExpressionValue(app, "getApplication(...)");
                // Mode 0 makes the factory create ArticlesViewModel instances with their own
                // LocalCartStore.
                return new AppViewModelFactory(fragment, app, 0);
            }
            default: {
                int defaultColumns = GalleryFragment.DEFAULT_COLUMNS;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Application app = fragment.requireActivity().getApplication();
                Intrinsics.checkNotNullExpressionValue(app, "getApplication(...)");
                return new ViewModelFactory(app, 26);
            }
        }
    }
}
