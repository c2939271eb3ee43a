/*
 * Supplies a ViewModelFactory for RewardsFragment, with classId choosing the fixed selector passed
 * to the factory: 0 gives 20, 1 gives 26, 2 gives 1, and any other id gives 27. Every branch reads
 * the application through requireActivity. invoke must therefore run only while the fragment is
 * attached to an activity, or requireActivity throws IllegalStateException.
 */
package app.rewards;

import android.app.Application;

import app.cart.ViewModelFactory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryProvider implements Function0 {
    /**
     * Picks the selector in invoke; every id outside 0 to 2 shares the default branch.
     */
    public final int classId;
    public final RewardsFragment owner;

    public ViewModelFactoryProvider(RewardsFragment rewardsFragment, int i) {
        this.classId = i;
        this.owner = rewardsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        RewardsFragment rewardsFragment = this.owner;
        switch (this.classId) {
            case 0:
                Intrinsics.checkNotNullParameter(rewardsFragment, "this$0");
                Application application = rewardsFragment.requireActivity().getApplication();
                Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                return new ViewModelFactory(application, 20);
            case 1:
                Intrinsics.checkNotNullParameter(rewardsFragment, "this$0");
                Application application2 = rewardsFragment.requireActivity().getApplication();
                Intrinsics.checkNotNullExpressionValue(application2, "getApplication(...)");
                return new ViewModelFactory(application2, 26);
            case 2:
                Intrinsics.checkNotNullParameter(rewardsFragment, "this$0");
                Application application3 = rewardsFragment.requireActivity().getApplication();
                Intrinsics.checkNotNullExpressionValue(application3, "getApplication(...)");
                return new ViewModelFactory(application3, 1);
            default:
                Intrinsics.checkNotNullParameter(rewardsFragment, "this$0");
                Application application4 = rewardsFragment.requireActivity().getApplication();
                Intrinsics.checkNotNullExpressionValue(application4, "getApplication(...)");
                return new ViewModelFactory(application4, 27);
        }
    }
}
