/*
 * Supplier of a detail fragment's view-model factories. Index 0 builds a ViewModelFactory with 4
 * and any other index one with 3, both from the hosting activity's application.
 */
package app.tickets.checkout;

import android.app.Application;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import app.viewmodel.ViewModelFactory;

public final class ViewModelFactoryProvider implements Function0 {
    public final int index;
    public final DetailFragment owner;

    public ViewModelFactoryProvider(DetailFragment detailFragment, int index) {
        this.index = index;
        this.owner = detailFragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.owner;
        switch (this.index) {
            case 0: {
                // requireActivity throws if the fragment is not attached, so either index works
                // only after attachment.
                Application application = fragment.requireActivity().getApplication();
                return new ViewModelFactory(application, 4);
            }
            default: {
                Application application = fragment.requireActivity().getApplication();
                return new ViewModelFactory(application, 3);
            }
        }
    }
}
