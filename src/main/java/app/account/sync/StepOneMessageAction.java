/*
 * Callback with no arguments for the step-one screen that sends the user to the main activity with
 * an action string taken from resources. actionType 0 navigates directly. Any other value first
 * leaves the current destination with navigateUp and then navigates with a different string. Both
 * paths return Unit.
 */
package app.account.sync;

import com.braronia.app.checkout.step_one.StepOneFragment;

public final class StepOneMessageAction implements kotlin.jvm.functions.Function0 {
    /**
     * 0 selects the direct navigation; every other value takes the navigate-up path.
     */
    public final int actionType;
    public final StepOneFragment fragment;

    public StepOneMessageAction(StepOneFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        StepOneFragment fragment = this.fragment;
        switch (actionType) {
            case 0:
                int initialState = StepOneFragment.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                String string = fragment.getString(2132017197);
                fragment.navigateTo(new NavToMainActivityAction(string));
                return unit;
            default:
                int initialState1 = StepOneFragment.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The pop comes first, so the following navigateTo is issued after step one has
                // been left.
                fragment.navigateUp();
                String string1 = fragment.getString(2132017196);
                fragment.navigateTo(new NavToMainActivityAction(string1));
                return unit;
        }
    }
}
