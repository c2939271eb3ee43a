/*
 * Observer callback for a NumberOfPeopleFragment, in which caseIndex tells what p0 is: the current
 * User, the people count, or a Long money amount. Each case updates the fragment's binding or flow
 * and returns Unit.
 */
package app.tickets.checkout;

import com.google.android.material.button.MaterialButton;
import com.braronia.app.core.models.ApiUser;
import com.braronia.app.core.models.User;
import com.braronia.app.tickets.NumberOfPeopleFragment;

import app.binding.FormScreenBinding;
import app.model.Event2;
import app.settings.MoneyUtils;

public final class NumberOfPeopleObserver implements kotlin.jvm.functions.Function1 {
    public final int caseIndex;
    public final NumberOfPeopleFragment fragment;

    public NumberOfPeopleObserver(NumberOfPeopleFragment numberOfPeopleFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = numberOfPeopleFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        String string = null;
        kotlin.Unit unitA = kotlin.Unit.INSTANCE;

        NumberOfPeopleFragment fragment = this.fragment;
        switch (this.caseIndex) {
            case 0:
                ApiUser user = (User) p0;
                timber.log.Timber.Forest.d("Current user " + (user != null ? user.displayName() : null));
                // Continue once the user has signed in
                if (fragment.purchaseCompleted && user != null) {
                    // The flag is cleared before continuing, so a later user emission does not
                    // start checkout a second time.
                    fragment.purchaseCompleted = false;
                    fragment.continueToCheckout();
                }
                return unitA;
            case 1:
                Integer num = (Integer) p0;
                FormScreenBinding formScreenBinding = fragment.binding;
                if (num != null) {
                    string = num.toString();
                }
                formScreenBinding.captionView.setText(string);
                CheckoutViewModel viewModel = fragment.getViewModel();
                Event2 event2 = viewModel.event;
                boolean zHasPlacesFor = event2.hasPlacesFor(viewModel.getPeopleCount());
                FormScreenBinding formScreenBinding2 = fragment.binding;
                ((MaterialButton) formScreenBinding2.nameField).setEnabled(!zHasPlacesFor);
                FormScreenBinding formScreenBinding3 = fragment.binding;
                ((MaterialButton) formScreenBinding3.submitButton).setEnabled(num.intValue() > 1);
                // The refresh runs after the views are updated, once for each count emission.
                fragment.getViewModel().refreshData();
                return unitA;
            default:
                Long l5 = (Long) p0;
                FormScreenBinding formScreenBinding4 = fragment.binding;
                formScreenBinding4.hintView.setText(MoneyUtils.formatCurrency(l5));
                return unitA;
        }
    }
}
