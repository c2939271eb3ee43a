/*
 * Handles clicks for many controls of the ticket checkout fragment with one listener class, where
 * caseId picks the action. Some cases hand work to the fragment's checkout or points view model,
 * and others call fragment methods for card change, close or navigation. Two cases start login for
 * a result. The listener holds only the fragment and the case number, so one instance per control
 * is built, as TicketCheckoutObserver does with 11 and 12.
 */
package app.tickets.checkout;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.v0_2;

import app.rewards.LoginIntents;

import com.braronia.app.tickets.TicketCheckoutFragment;
import com.braronia.app.user.login.LoginActivity;

public final class TicketCheckoutClickListener implements View.OnClickListener {
    // Selects which handler body onClick() runs.
    public final int caseId;
    /**
     * Every branch acts through this fragment, so the listener must not outlive its view.
     */
    public final TicketCheckoutFragment fragment;

    public TicketCheckoutClickListener(TicketCheckoutFragment ticketCheckoutFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = ticketCheckoutFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0: {
                int defaultIndex = TicketCheckoutFragment.DEFAULT_INDEX;
                j1.a.o(this.fragment, "this$0");
                CheckoutViewModel checkoutViewModel = this.fragment.getCheckoutViewModel();
                // Case 0 starts the pay step by passing a new PayActionCoroutine for the
                // fragment's current checkout view model to C1.f_2.B, keyed by v0_2.f of that view
                // model.
                C1.f_2.B(v0_2.f(checkoutViewModel), null, 0, new PayActionCoroutine(checkoutViewModel, null), 3);
                break;
            }
            case 1: {
                int defaultIndex = TicketCheckoutFragment.DEFAULT_INDEX;
                j1.a.o(this.fragment, "this$0");
                PointsViewModel pointsViewModel = this.fragment.pointsModel();
                // The lambda ignores its scope argument and builds a new MinPtsOrderFlow around
                // the points view model read at click time. The casts are needed because the
                // lambda is typed as a raw Function2.
                C1.f_2.B(v0_2.f(pointsViewModel), null, 0, (kotlin.jvm.functions.Function2) (scope, c) -> new MinPtsOrderFlow(pointsViewModel).invoke((kotlin.coroutines.Continuation) c), 3);
                break;
            }
            case 2: {
                int defaultIndex = TicketCheckoutFragment.DEFAULT_INDEX;
                j1.a.o(this.fragment, "this$0");
                // Cases 2 and 11 and the default branch all end in onChangeCardClick.
                this.fragment.onChangeCardClick();
                break;
            }
            case 3: {
                int defaultIndex = TicketCheckoutFragment.DEFAULT_INDEX;
                j1.a.o(this.fragment, "this$0");
                int loginIndex = LoginActivity.DEFAULT_INDEX;
                TicketCheckoutFragment ticketCheckoutFragment = this.fragment;
                // requireContext throws IllegalStateException if the fragment is not attached when
                // the click arrives.
                Context context = ticketCheckoutFragment.requireContext();
                j1.a.n(context, "requireContext(...)");
                // Login opens for a result with request code 111, so the fragment gets the outcome
                // in onActivityResult under that code. Case 8 runs the same steps.
                ticketCheckoutFragment.startActivityForResult(LoginIntents.newIntent(context, true, 4), 111);
                break;
            }
            case 4: {
                int defaultIndex = TicketCheckoutFragment.DEFAULT_INDEX;
                j1.a.o(this.fragment, "this$0");
                this.fragment.pointsModel().redeemPoints();
                break;
            }
            case 5: {
                int defaultIndex = TicketCheckoutFragment.DEFAULT_INDEX;
                j1.a.o(this.fragment, "this$0");
                this.fragment.getCheckoutViewModel().sendMessage(null);
                break;
            }
            case 6: {
                int defaultIndex = TicketCheckoutFragment.DEFAULT_INDEX;
                j1.a.o(this.fragment, "this$0");
                // Cases 6 and 7 both navigate with an n0.a built from the same id, 2131362906.
                this.fragment.navigateTo(new n0.a(2131362906));
                break;
            }
            case 7: {
                int defaultIndex = TicketCheckoutFragment.DEFAULT_INDEX;
                j1.a.o(this.fragment, "this$0");
                this.fragment.navigateTo(new n0.a(2131362906));
                break;
            }
            case 8: {
                int defaultIndex = TicketCheckoutFragment.DEFAULT_INDEX;
                j1.a.o(this.fragment, "this$0");
                int loginIndex = LoginActivity.DEFAULT_INDEX;
                TicketCheckoutFragment ticketCheckoutFragment = this.fragment;
                Context context = ticketCheckoutFragment.requireContext();
                j1.a.n(context, "requireContext(...)");
                ticketCheckoutFragment.startActivityForResult(LoginIntents.newIntent(context, true, 4), 111);
                break;
            }
            case 9: {
                int defaultIndex = TicketCheckoutFragment.DEFAULT_INDEX;
                j1.a.o(this.fragment, "this$0");
                // Closing is left to the fragment's own onCloseClick.
                this.fragment.onCloseClick();
                break;
            }
            case 10: {
                int defaultIndex = TicketCheckoutFragment.DEFAULT_INDEX;
                j1.a.o(this.fragment, "this$0");
                // requestFinish is called as a static method that takes the view model as its
                // argument.
                CheckoutViewModel.requestFinish(this.fragment.getCheckoutViewModel());
                break;
            }
            case 11: {
                int defaultIndex = TicketCheckoutFragment.DEFAULT_INDEX;
                j1.a.o(this.fragment, "this$0");
                this.fragment.onChangeCardClick();
                break;
            }
            // Any caseId not listed above ends here, e.g. 12, which TicketCheckoutObserver sets on
            // the card icon once a card is loaded. So that icon opens card change, as cases 2 and
            // 11 do.
            default: {
                int defaultIndex = TicketCheckoutFragment.DEFAULT_INDEX;
                j1.a.o(this.fragment, "this$0");
                this.fragment.onChangeCardClick();
                break;
            }
        }
    }
}
