/*
 * Serves several buttons of a NumberOfPeopleFragment, with caseIndex choosing what a click does.
 * It can raise or lower the people count held in the fragment's CheckoutViewModel, go on to
 * checkout or to login, or ask the view model to finish.
 */
package app.tickets.checkout;

import android.content.Context;
import android.view.View;

import app.model.Event2;
import app.rewards.LoginIntents;
import com.braronia.app.tickets.NumberOfPeopleFragment;

public final class NumberOfPeopleClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final NumberOfPeopleFragment fragment;

    public NumberOfPeopleClickListener(NumberOfPeopleFragment numberOfPeopleFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = numberOfPeopleFragment;
    }

    @Override
    public final void onClick(View view) {
        NumberOfPeopleFragment fragment = this.fragment;
        switch (this.caseIndex) {
            case 0:
                CheckoutViewModel viewModel = fragment.getViewModel();
                Event2 event2 = viewModel.event;
                // The count only goes up while hasPlacesFor returns false for the current count. A
                // null count is read as 1, so the first press sets 2.
                if (!event2.hasPlacesFor(viewModel.getPeopleCount())) {
                    androidx.lifecycle.MutableLiveData<Integer> peopleCount = fragment.getViewModel().peopleCount;
                    Integer num = (Integer) peopleCount.getValue();
                    peopleCount.setValue(Integer.valueOf((num != null ? num.intValue() : 1) + 1));
                }
                return;
            case 1:
                androidx.lifecycle.MutableLiveData<Integer> peopleCount2 = fragment.getViewModel().peopleCount;
                Integer num2 = (Integer) peopleCount2.getValue();
                // The count never drops below 1: 3 becomes 2, while 1 or a null value stays at 1.
                peopleCount2.setValue(Integer.valueOf(Math.max(1, (num2 != null ? num2.intValue() : 1) - 1)));
                return;
            case 2:
                if (fragment.getViewModel().currentUser.getValue() != null) {
                    fragment.continueToCheckout();
                } else {
                    // Not signed in: open the login screen first
                    Context contextRequireContext = fragment.requireContext();
                    // The login result comes back to the fragment under request code 111.
                    fragment.startActivityForResult(LoginIntents.createIntent(contextRequireContext, true, 4), 111);
                }
                return;
            case 3:
                // Index 3 and any other index both request the finish.
                CheckoutViewModel.requestFinish(fragment.getViewModel());
                return;
            default:
                CheckoutViewModel.requestFinish(fragment.getViewModel());
                return;
        }
    }
}
