/*
 * One click listener for the checkout step-one screen that picks its behaviour from the actionType
 * given at construction, so a single class serves many buttons. Each branch works through the
 * captured StepOneFragment: some navigate to another destination, some open an activity for a
 * result, and some launch a coroutine in the checkout view model's scope. Branches that read
 * fragment.viewModel throw an uninitialized-property error while it is null, so clicks must arrive
 * only after the fragment has set its view model. Types 0 and 1 behave the same, and any value
 * outside 0 to 10 falls to the submit branch.
 */
package app.account.sync;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import app.base.BaseFragment;
import app.binding.FragmentStepOneBinding;
import app.checkout3.CheckoutDelayedAction;
import app.rewards.LoginIntents;
import com.braronia.app.R;
import com.braronia.app.checkout.AddressesActivity;
import com.braronia.app.checkout.step_one.StepOneFragment;
import com.braronia.app.core.models.Address;
import com.braronia.app.user.login.LoginActivity;
import app.event.Event;
import app.validation.CardPayment;
import app.validation.CheckoutOutcome;
import app.resource.Resource;

public final class StepOneClickListener implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick: values 0 to 10 have their own case, and every other
     * value submits.
     */
    public final int actionType;
    public final StepOneFragment fragment;

    public StepOneClickListener(StepOneFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        StepOneFragment fragment = this.fragment;
        switch (actionType) {
            case 0:
                int initialState = StepOneFragment.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Leaves the next step to the fragment; case 1 below does the same.
                fragment.navigateNext();
                return;
            case 1:
                int initialState0 = StepOneFragment.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.navigateNext();
                return;
            case 2:
                int initialState1 = StepOneFragment.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                CheckoutViewModel viewModel = fragment.viewModel;
                if (viewModel == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // For on-demand delivery while loading3 is true, a delivery slot must be chosen
                // first. The first element of the last deliverySlotEvent pair must be a non-empty
                // string; otherwise an error dialog is shown and the address screen does not open.
                if (viewModel.sessionManager.isOnDemandDelivery() && kotlin.jvm.internal.Intrinsics.areEqual(viewModel.loading3.getValue(), Boolean.TRUE)) {
                    Event event = (Event) viewModel.deliverySlotEvent.getValue();
                    kotlin.Pair pair = event != null ? (kotlin.Pair) event.content : null;
                    String str = pair != null ? (String) pair.getFirst() : null;
                    if (str == null || str.length() == 0) {
                        BaseFragment.showErrorDialog$default(fragment, fragment.getString(2132017568), null, null, null, null, null, null, null, 254);
                        return;
                    }
                }
                CheckoutViewModel viewModel2 = fragment.viewModel;
                if (viewModel2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Resource resource = (Resource) viewModel2.phoneStateLive.getValue();
                kotlin.Pair pair2 = resource != null ? (kotlin.Pair) resource.data : null;
                // z is true when phoneStateLive already holds an Address or a refresh is pending.
                // For example, a null Address with pendingRefresh false gives z false, and the
                // screen opens in new-address mode.
                boolean z = (pair2 != null ? (Address) pair2.getSecond() : null) != null || viewModel2.pendingRefresh;
                CheckoutViewModel viewModel3 = fragment.viewModel;
                if (viewModel3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                boolean onDemand = viewModel3.sessionManager.isOnDemandDelivery();
                int addressesState = AddressesActivity.INITIAL_STATE;
                Context requireContext = fragment.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                Intent intent = new Intent(requireContext, (Class<?>) AddressesActivity.class);
                intent.putExtra("extra_checkout", true);
                intent.putExtra("extra_new_address", !z);
                intent.putExtra("extra_on_demand_delivery", onDemand);
                // The result comes back to the fragment's onActivityResult under the request code
                // passed here.
                fragment.startActivityForResult(intent, 33);
                return;
            case 3:
                BaseFragment baseFragment = fragment;
                int initialState2 = StepOneFragment.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                // Navigates by a bare action id with no arguments, so the saved-cards screen gets
                // no preselected card.
                baseFragment.navigateTo(new androidx.navigation.ActionOnlyNavDirections(R.id.action_stepOne_to_savedCards));
                return;
            case 4:
                BaseFragment baseFragment2 = fragment;
                int initialState3 = StepOneFragment.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseFragment2, "this$0");
                baseFragment2.navigateTo(new androidx.navigation.ActionOnlyNavDirections(R.id.scanGiftCardFragment));
                return;
            case 5:
                int initialState4 = StepOneFragment.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                CheckoutViewModel viewModel4 = fragment.viewModel;
                if (viewModel4 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Event event2 = (Event) viewModel4.errorMessage.getValue();
                // Only a CardPayment outcome in the last errorMessage event retries through
                // ResolveUserStatusLauncher. Any other outcome, or no event at all, shows an error
                // dialog and scrolls to the order types.
                if ((event2 != null ? (CheckoutOutcome) event2.content : null) instanceof CardPayment) {
                    CheckoutViewModel viewModel5 = fragment.viewModel;
                    if (viewModel5 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    coroutines.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel5), null, 0, new ResolveUserStatusLauncher(viewModel5, null), 3);
                    return;
                }
                BaseFragment.showErrorDialog$default(fragment, fragment.getString(2132017458), null, null, null, null, null, null, null, 254);
                FragmentStepOneBinding fragmentStepOneBinding = fragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(fragmentStepOneBinding);
                FragmentStepOneBinding fragmentStepOneBinding2 = fragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(fragmentStepOneBinding2);
                // The order types layout is the target the scroll view is asked to reveal.
                LinearLayout linearLayout = fragmentStepOneBinding2.layoutOrderTypes;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(linearLayout, "layoutOrderTypes");
                // Bring the order type choices into view
                View scrollView = fragmentStepOneBinding.scrollView;
                // The scroll is queued on the view's message queue so it runs after the current
                // click handling. An exception while posting is logged instead of crashing the
                // click.
                if (scrollView != null) {
                    try {
                        scrollView.post(new CheckoutDelayedAction(2, scrollView, linearLayout));
                    } catch (Exception e) {
                        timber.log.Timber.Forest.e(e, "scroll to child");
                    }
                }
                return;
            case 6:
                int initialState5 = StepOneFragment.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Navigates by a raw destination id with no arguments.
                fragment.navigateTo(new androidx.navigation.ActionOnlyNavDirections(2131362904));
                return;
            case 7:
                int initialState6 = StepOneFragment.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                CheckoutViewModel viewModel6 = fragment.viewModel;
                if (viewModel6 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // coroutines.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel6), null, 0, new StartLoadCoroutine(viewModel6, null), 3);
                return;
            case 8:
                int initialState7 = StepOneFragment.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                CheckoutViewModel viewModel7 = fragment.viewModel;
                if (viewModel7 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Launched in the view model's scope, so the work outlives this click and the
                // fragment's view but is cancelled when the view model is cleared.
                coroutines.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel7), null, 0, new LoadOrderingCoroutine(viewModel7, null), 3);
                return;
            case 9:
                int initialState8 = StepOneFragment.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                CheckoutViewModel viewModel8 = fragment.viewModel;
                if (viewModel8 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // coroutines.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel8), null, 0, new ReloadCoroutine(viewModel8, null), 3);
                return;
            case 10:
                int initialState9 = StepOneFragment.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                int loginState = LoginActivity.INITIAL_STATE;
                Context requireContext2 = fragment.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                // Login opens for a result, and its outcome reaches the fragment under this
                // request code.
                fragment.startActivityForResult(LoginIntents.newIntent(requireContext2, true, 4), 16);
                return;
            default:
                int initialState10 = StepOneFragment.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentStepOneBinding fragmentStepOneBinding3 = fragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(fragmentStepOneBinding3);
                // The submit button is disabled first, so repeated taps cannot launch a second
                // submit while the first runs; nothing in this branch turns it back on.
                fragmentStepOneBinding3.buttonSubmit.setEnabled(false);
                CheckoutViewModel viewModel9 = fragment.viewModel;
                if (viewModel9 != null) {
                    coroutines.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel9), null, 0, new LaunchSubmitCoroutine(viewModel9, null), 3);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
        }
    }
}
