/*
 * Puts several no-argument callbacks for HomeFragment in one class, chosen by $switch_field on
 * each invoke(). Values 0 and 1 build a ViewModelFactory from the host activity's Application.
 * Value 2 wraps the fragment in a FragmentViewModelFactory. Values 3, 4 and any other value open
 * the location tutorial and return Unit. Some branches return a factory and others return Unit, so
 * the result is typed Object and callers must cast it to whatever their chosen value yields.
 */
package app.home2;

import android.app.Application;

import app.cart.ViewModelFactory;
import app.viewmodel.FragmentViewModelFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeCallback implements Function0 {

    // selects which of the merged callbacks runs
    public final int $switch_field;
    public final HomeFragment owner;

    public HomeCallback(HomeFragment owner, int switch_field) {
        this.$switch_field = switch_field;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Object result = Unit.INSTANCE;
        switch ($switch_field) {
            case 0: {
                int defaultIndex = HomeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so values 0 and 1 may only be invoked while it is.
                Application application = owner.requireActivity().getApplication();
                Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                return new ViewModelFactory(application, 25);
            }
            case 1: {
                int defaultIndex = HomeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Application application = owner.requireActivity().getApplication();
                Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                // Identical to case 0 except for the integer passed to the factory, which is the
                // only difference between the two factories produced.
                return new ViewModelFactory(application, 26);
            }
            case 2: {
                final int defaultIndex = HomeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                return new FragmentViewModelFactory(owner);
            }
            case 3: {
                final int defaultIndex = HomeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                final HomeFragment fragment = owner;

                fragment.showLocationTutorial();
                return result;
            }
            case 4: {
                final int defaultIndex = HomeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");

                owner.showLocationTutorial();
                return result;
            }
            // Reached by 5, which AnnouncementHandler passes, and by any other value outside 0 to
            // 4.
            default: {
                int defaultIndex = HomeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");

                owner.showLocationTutorial();
                return result;
            }
        }
    }
}
