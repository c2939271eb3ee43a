/*
 * Turns values emitted for a checkout step-one screen into changes on that screen, with one
 * instance of this callback per observed value. Each instance is a Kotlin Function1 whose classId
 * picks a branch of invoke. The branch casts the argument to the type that value carries, then
 * changes visibility and text on the fragment's binding, shows error dialogs, navigates, or starts
 * a coroutine in the fragment's view model scope. Most branches read the fragment's binding or its
 * lateinit view model, so they must run only while the binding is non-null and after viewModel is
 * assigned, or a Kotlin Intrinsics check throws.
 */
package app.account.sync;


import app.event.Event;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.account.MultiTypeAdapter;
import app.base.BaseFragment;
import app.result.ErrorResult;
import app.resource.Resource;
import app.result.Result;
import app.result.Success;
import app.binding.FragmentStepOneBinding;
// import event.CheckoutEvent;
import app.model.OrderType;
import app.validation.CardPayment;
import app.validation.CheckoutOutcome;
import app.validation.ErrorDialogMessage;
import app.validation.ErrorDialogTitleMessage;
import app.validation.ScrollToFieldError;
import app.points3.CheckoutResult;
import ui.ViewRunnable;
import app.util2.AppUtils;

import com.braronia.app.checkout.step_one.StepOneFragment;
import com.braronia.app.core.models.Address;
import com.braronia.app.core.models.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One callback type serves many observers: the fragment creates an instance per observed value,
 * with a different classId, and hands each to an observer that calls invoke with the emitted
 * value.
 */
public final class StepOneCallback implements Function1 {
    /**
     * Branch selector for invoke: 0 to 19 each have their own case, and any other value reaches
     * the default branch, which expects a Resource whose data is a Pair of two strings.
     */
    public final int classId;
    /**
     * Screen whose binding, view model, adapter and helper methods every branch reads or calls; it
     * is checked non-null at the start of each branch.
     */
    public final StepOneFragment fragment;

    /**
     * Stores both values as given; classId is not range-checked, so an unexpected id silently
     * takes the default branch and its Resource cast.
     */
    public StepOneCallback(StepOneFragment fragment, int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    /**
     * Casts obj by classId with no type check first, so a value of the wrong type for the chosen
     * branch fails with a ClassCastException; each branch that completes returns Unit, as Kotlin
     * callers expect.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        StepOneFragment stepOneFragment = this.fragment;
        // classId selects which observed value of the fragment this callback handles
        switch (this.classId) {
            case 0: {
                Resource resource = (Resource) obj;
                int initialState = StepOneFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(stepOneFragment, "this$0");
                FragmentStepOneBinding binding;
                // The status ordinal picks the handling: ordinal 0 reads the list in data, ordinal
                // 1 shows the message, and any other ordinal changes nothing and leaves the
                // progress indicator as it was.
                int ordinal = resource.status.ordinal();
                // List size picks the layout: null or empty hides both order-type views, exactly
                // one shows the single-type label, two or more show the selectable list; for
                // example, three types make layoutOrderTypes visible and give all three to the
                // adapter. Visibility 0 is View.VISIBLE and 8 is View.GONE.
                if (ordinal == 0) {
                    stepOneFragment.hideProgress();
                    ArrayList arrayList = (ArrayList) resource.data;
                    if (arrayList == null || arrayList.isEmpty()) {
                        binding = stepOneFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.layoutOrderTypes.setVisibility(8);
                        binding = stepOneFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.layoutSingleOrderType.setVisibility(8);
                    } else if (arrayList.size() == 1) {
                        binding = stepOneFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.layoutOrderTypes.setVisibility(8);
                        binding = stepOneFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.layoutSingleOrderType.setVisibility(0);
                        binding = stepOneFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        // With one type there is nothing to choose, so only the name of the item
                        // at index 0 is shown as plain text.
                        binding.tvOrderType.setText(((OrderType) arrayList.get(0)).getName());
                    } else {
                        binding = stepOneFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.layoutSingleOrderType.setVisibility(8);
                        binding = stepOneFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.layoutOrderTypes.setVisibility(0);
                        // orderTypeAdapter is a lateinit property; if the list arrives before it
                        // is assigned, the access below throws
                        // UninitializedPropertyAccessException instead of dropping the list.
                        MultiTypeAdapter multiTypeAdapter = stepOneFragment.orderTypeAdapter;
                        if (multiTypeAdapter != null) {
                            multiTypeAdapter.setItems((List) resource.data);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("orderTypeAdapter");
                            throw null;
                        }
                    }
                } else if (ordinal == 1) {
                    // A null message falls back to a fixed string resource, so showError always
                    // receives a non-null text.
                    String message = resource.message;
                    if (message == null) {
                        message = stepOneFragment.getString(2132017550);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    }
                    stepOneFragment.showError(message);
                }
                return unit;
            }
            case 1: {
                // The Boolean is unboxed below, so a null emission throws a NullPointerException
                // rather than hiding the options.
                Boolean isShown = (Boolean) obj;
                int initialState = StepOneFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(stepOneFragment, "this$0");
                FragmentStepOneBinding binding = stepOneFragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.layoutOptions.setVisibility(isShown.booleanValue() ? 0 : 8);
                return unit;
            }
            case 2: {
                Boolean isVisible = (Boolean) obj;
                int initialState = StepOneFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(stepOneFragment, "this$0");
                FragmentStepOneBinding binding;
                // Only a false value acts here, hiding both coupon views; true leaves their
                // visibility as it was, and showing them is done by the Triple branch (classId 4).
                if (!isVisible.booleanValue()) {
                    binding = stepOneFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((ConstraintLayout) binding.layoutCouponBalance.container).setVisibility(8);
                    binding = stepOneFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.layoutCouponEntry.setVisibility(8);
                }
                return unit;
            }
            case 3: {
                // Sets the coupon balance title with its first character raised to upper case in
                // the default locale: "gold" becomes "Gold", "" stays "", and null clears the
                // text.
                String title = (String) obj;
                int initialState = StepOneFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(stepOneFragment, "this$0");
                FragmentStepOneBinding binding = stepOneFragment.binding;
                Intrinsics.checkNotNull(binding);
                TextView tvTitle = (TextView) binding.layoutCouponBalance.tvTitle;
                String capitalized = null;
                if (title != null) {
                    // Guards charAt(0) and substring(1), which would throw on an empty string.
                    if (title.length() > 0) {
                        StringBuilder builder = new StringBuilder();
                        char first = title.charAt(0);
                        String firstText;
                        if (Character.isLowerCase(first)) {
                            Locale locale = Locale.getDefault();
                            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                            firstText = coroutines.CoroutineUtils.uppercaseChar(first, locale);
                        } else {
                            firstText = String.valueOf(first);
                        }
                        StringBuilder withFirst = builder.append((Object) firstText);
                        String rest = title.substring(1);
                        Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
                        capitalized = withFirst.append(rest).toString();
                    } else {
                        capitalized = title;
                    }
                }
                tvTitle.setText(capitalized);
                return unit;
            }
            case 4: {
                // The Triple carries the amount, a Boolean choosing balance view or entry view,
                // and a label string; a null Triple hides both coupon views.
                Triple triple = (Triple) obj;
                int initialState = StepOneFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(stepOneFragment, "this$0");
                FragmentStepOneBinding binding;
                if (triple == null) {
                    binding = stepOneFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((ConstraintLayout) binding.layoutCouponBalance.container).setVisibility(8);
                    binding = stepOneFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.layoutCouponEntry.setVisibility(8);
                } else {
                    // getSecond is unboxed, so a Triple whose second element is null throws a
                    // NullPointerException here.
                    boolean showBalance = (Boolean) triple.getSecond();
                    Object amount = triple.getFirst();
                    Object label = triple.getThird();
                    // Balance mode: the balance card is shown and the entry field and hint hidden,
                    // the message is formatted from a string resource with the capitalized label,
                    // and the amount is prefixed with a plus sign, so 50 shows as "+50".
                    if (showBalance) {
                        binding = stepOneFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        ((ConstraintLayout) binding.layoutCouponBalance.container).setVisibility(0);
                        binding = stepOneFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.layoutCouponEntry.setVisibility(8);
                        binding = stepOneFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.layoutCouponHint.setVisibility(8);
                        // Same first-letter capitalization as the title branch; a null label
                        // passes null as the format argument.
                        String labelText = (String) label;
                        String capitalized;
                        if (labelText != null) {
                            if (labelText.length() > 0) {
                                StringBuilder builder = new StringBuilder();
                                char first = labelText.charAt(0);
                                String firstText;
                                if (Character.isLowerCase(first)) {
                                    Locale locale = Locale.getDefault();
                                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                                    firstText = coroutines.CoroutineUtils.uppercaseChar(first, locale);
                                } else {
                                    firstText = String.valueOf(first);
                                }
                                StringBuilder withFirst = builder.append((Object) firstText);
                                String rest = labelText.substring(1);
                                Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
                                capitalized = withFirst.append(rest).toString();
                            } else {
                                capitalized = labelText;
                            }
                        } else {
                            capitalized = null;
                        }
                        binding = stepOneFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        ((TextView) binding.layoutCouponBalance.tvMessage).setText(stepOneFragment.getString(2132018007, capitalized));
                        binding = stepOneFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        ((TextView) binding.layoutCouponBalance.tvAmount).setText("+" + amount);
                        // The edit icon appears only when the label is non-empty and differs,
                        // ignoring case, from the title text currently shown; label "silver"
                        // against title "Gold" shows it, while "gold" against "Gold" does not. The
                        // title comes from classId 3, so the result depends on which value arrived
                        // last.
                        if (AppUtils.isNonEmpty(labelText) && labelText != null) {
                            binding = stepOneFragment.binding;
                            Intrinsics.checkNotNull(binding);
                            if (!kotlin.text.StringsKt.equals(labelText, ((TextView) binding.layoutCouponBalance.tvTitle).getText().toString(), true)) {
                                binding = stepOneFragment.binding;
                                Intrinsics.checkNotNull(binding);
                                ((ImageView) binding.layoutCouponBalance.imgEdit).setVisibility(0);
                                binding = stepOneFragment.binding;
                                // The click listener receives the fragment and the whole Triple,
                                // so the edit action sees the same amount and label that were
                                // shown.
                                Intrinsics.checkNotNull(binding);
                                ((ImageView) binding.layoutCouponBalance.imgEdit)
                                        .setOnClickListener(new com.google.android.material.snackbar.a(4, stepOneFragment, triple));
                                // Returning here skips the hide-and-clear steps below, which would
                                // otherwise undo the icon just shown.
                                return unit;
                            }
                        }
                        // Reached whenever the edit icon should not show; the listener is cleared
                        // too, so one set for an earlier Triple cannot fire.
                        binding = stepOneFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        ((ImageView) binding.layoutCouponBalance.imgEdit).setVisibility(8);
                        binding = stepOneFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        ((ImageView) binding.layoutCouponBalance.imgEdit).setOnClickListener(null);
                    } else {
                        // Entry mode: the balance card is hidden, the entry field and hint shown,
                        // and the pay message built from the amount and the capitalized label.
                        binding = stepOneFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        ((ConstraintLayout) binding.layoutCouponBalance.container).setVisibility(8);
                        binding = stepOneFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.layoutCouponEntry.setVisibility(0);
                        binding = stepOneFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.layoutCouponHint.setVisibility(0);
                        // The binding fetched here is the one used to set tvPayMessage once the
                        // format arguments are built.
                        binding = stepOneFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        String string = stepOneFragment.getString(2132018024);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        Object[] formatArgs = new Object[2];
                        formatArgs[0] = amount;
                        String labelText = (String) label;
                        Object capitalized = null;
                        if (labelText != null) {
                            if (labelText.length() > 0) {
                                StringBuilder builder = new StringBuilder();
                                char first = labelText.charAt(0);
                                String firstText;
                                if (Character.isLowerCase(first)) {
                                    Locale locale = Locale.getDefault();
                                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                                    firstText = coroutines.CoroutineUtils.uppercaseChar(first, locale);
                                } else {
                                    firstText = String.valueOf(first);
                                }
                                StringBuilder withFirst = builder.append((Object) firstText);
                                String rest = labelText.substring(1);
                                Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
                                capitalized = withFirst.append(rest).toString();
                            } else {
                                capitalized = labelText;
                            }
                        }
                        // Null when the label is null; String.format then writes "null" for a %s
                        // placeholder.
                        formatArgs[1] = capitalized;
                        // Arrays.copyOf at length 2 yields an array of the same size, passed as
                        // the varargs of String.format: the amount fills the first placeholder and
                        // the label the second.
                        String payMessage = String.format(string, Arrays.copyOf(formatArgs, 2));
                        binding.tvPayMessage.setText(payMessage);
                    }
                }
                return unit;
            }
            case 5: {
                CheckoutResult checkoutResult = (CheckoutResult) obj;
                int initialState = StepOneFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(stepOneFragment, "this$0");
                Intrinsics.checkNotNullParameter(checkoutResult, "it");
                FragmentStepOneBinding binding = stepOneFragment.binding;
                Intrinsics.checkNotNull(binding);
                // Re-enabled before the outcome is checked, so the button works again on success
                // and on failure alike.
                binding.btnContinue.setEnabled(true);
                // Only an explicit TRUE counts as success; null or FALSE takes the error path.
                if (Intrinsics.areEqual(checkoutResult.success, Boolean.TRUE)) {
                    CheckoutViewModel checkoutViewModel = stepOneFragment.viewModel;
                    if (checkoutViewModel != null) {
                        // Starts PaymentAvailabilityUpdater in the view model's scope, so the work
                        // is cancelled when the view model is cleared.
                        coroutines.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(checkoutViewModel), null, 0, new PaymentAvailabilityUpdater(checkoutViewModel, null), 3);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                } else {
                    String message = checkoutResult.message;
                    if (message == null) {
                        // With no message, errorRes is used only when AppUtils.isPositive accepts
                        // it; otherwise a fixed fallback string resource is used, so a null or
                        // zero errorRes still yields some text.
                        Integer errorRes = checkoutResult.errorRes;
                        int intValue;
                        if (AppUtils.isPositive(errorRes)) {
                            Intrinsics.checkNotNull(errorRes);
                            intValue = errorRes;
                        } else {
                            intValue = 2132017438;
                        }
                        message = stepOneFragment.getString(intValue);
                        Intrinsics.checkNotNull(message);
                    }
                    // The last argument is a bitmask in which each set bit makes the matching
                    // parameter use its default: 254 sets bits 1 to 7, so only the first argument,
                    // the message, is taken.
                    BaseFragment.showErrorDialog$default(stepOneFragment, message, null, null, null, null, null, null, null, 254);
                }
                return unit;
            }
            case 6: {
                boolean booleanValue = (Boolean) obj;
                int initialState = StepOneFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(stepOneFragment, "this$0");
                // The Boolean picks one of two fixed navigation actions; nothing else on screen
                // changes.
                if (booleanValue) {
                    stepOneFragment.navigateTo(new androidx.navigation.ActionOnlyNavDirections(2131362920));
                } else {
                    stepOneFragment.navigateTo(new androidx.navigation.ActionOnlyNavDirections(2131362907));
                }
                return unit;
            }
            case 7: {
                Event event2 = (Event) obj;
                int initialState = StepOneFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(stepOneFragment, "this$0");
                Object content = null;
                // The Event is consumed once: the first call marks it handled and takes its
                // content, and later calls get null, which matches neither check below, so a
                // replayed event does nothing.
                if (!event2.handled) {
                    event2.handled = true;
                    content = event2.content;
                }
                Result result = (Result) content;
                if (result instanceof ErrorResult) {
                    // Mask 253 leaves only bit 1 clear, so the message goes in the dialog's second
                    // parameter, not the first.
                    BaseFragment.showErrorDialog$default(stepOneFragment, null, ((ErrorResult) result).message, null, null, null, null, null, null, 253);
                } else if (result instanceof Success) {
                    stepOneFragment.navigateTo(new androidx.navigation.ActionOnlyNavDirections(2131362909));
                }
                return unit;
            }
            case 8: {
                boolean isVisible = (Boolean) obj;
                int initialState = StepOneFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(stepOneFragment, "this$0");
                FragmentStepOneBinding binding = stepOneFragment.binding;
                Intrinsics.checkNotNull(binding);
                View layoutPayMethod = binding.layoutPayMethod;
                Intrinsics.checkNotNullExpressionValue(layoutPayMethod, "layoutPayMethod");
                layoutPayMethod.setVisibility(isVisible ? 0 : 8);
                return unit;
            }
            case 9: {
                // Handling is delegated to the fragment; classId 11 does the same, so two observed
                // values share one handler.
                app.checkout5.Result checkoutEvent = (app.checkout5.Result) obj;
                int initialState = StepOneFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(stepOneFragment, "this$0");
                Intrinsics.checkNotNullParameter(checkoutEvent, "it");
                stepOneFragment.handleEvent(checkoutEvent);
                return unit;
            }
            case 10: {
                CheckoutOutcome checkoutOutcome = (CheckoutOutcome) obj;
                int initialState = StepOneFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(stepOneFragment, "this$0");
                Intrinsics.checkNotNullParameter(checkoutOutcome, "it");
                // A CardPayment outcome has no handling here and leaves the screen unchanged.
                if (!(checkoutOutcome instanceof CardPayment)) {
                    if (checkoutOutcome instanceof ScrollToFieldError) {
                        ScrollToFieldError scrollToFieldError = (ScrollToFieldError) checkoutOutcome;
                        // An empty message shows no dialog and does no scrolling.
                        if (AppUtils.isNonEmpty(scrollToFieldError.message)) {
                            BaseFragment.showErrorDialog$default(stepOneFragment, scrollToFieldError.message, null, null, null, null, null, null, null, 254);
                            FragmentStepOneBinding scrollBinding = stepOneFragment.binding;
                            Intrinsics.checkNotNull(scrollBinding);
                            FragmentStepOneBinding orderTypesBinding = stepOneFragment.binding;
                            Intrinsics.checkNotNull(orderTypesBinding);
                            LinearLayout layoutOrderTypes = orderTypesBinding.layoutOrderTypes;
                            Intrinsics.checkNotNullExpressionValue(layoutOrderTypes, "layoutOrderTypes");
                            View scrollView = scrollBinding.scrollView;
                            // bring the order type selection into view
                            if (scrollView != null) {
                                try {
                                    // Posting defers the scroll until the view's queue runs, after
                                    // pending layout, so the target has its final position;
                                    // ViewRunnable receives the scroll view and the order-types
                                    // layout as its target.
                                    scrollView.post(new ViewRunnable(2, scrollView, layoutOrderTypes));
                                } catch (Exception e) {
                                    // A failure while posting is only logged, so the error dialog
                                    // shown above still stands.
                                    timber.log.Timber.Forest.e(e, "scroll to child");
                                }
                            }
                        }
                    } else if (checkoutOutcome instanceof ErrorDialogMessage) {
                        String message = ((ErrorDialogMessage) checkoutOutcome).message;
                        if (AppUtils.isNonEmpty(message)) {
                            Intrinsics.checkNotNull(message);
                            // Mask 202 leaves bits 0, 2, 4 and 5 clear, so the message, two button
                            // texts and the StepOneMessageAction with variant 0 are passed, and
                            // every other parameter uses its default.
                            BaseFragment.showErrorDialog$default(stepOneFragment, message, null, stepOneFragment.getString(2132017183), null, stepOneFragment.getString(2132017306),
                                    new StepOneMessageAction(stepOneFragment, 0), null, null, 202);
                        }
                    } else {
                        // Any CheckoutOutcome subtype outside the four handled here throws
                        // NoWhenBranchMatchedException, so a new subtype needs its own branch.
                        if (!(checkoutOutcome instanceof ErrorDialogTitleMessage)) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        String message = ((ErrorDialogTitleMessage) checkoutOutcome).message;
                        if (AppUtils.isNonEmpty(message)) {
                            Intrinsics.checkNotNull(message);
                            // Mask 201 leaves bits 1, 2, 4 and 5 clear, so the message goes in the
                            // second slot with its own title text, and the action uses variant 1
                            // to tell it apart from the dialog above.
                            BaseFragment.showErrorDialog$default(stepOneFragment, null, message, stepOneFragment.getString(2132018233), null, stepOneFragment.getString(2132017306),
                                    new StepOneMessageAction(stepOneFragment, 1), null, null, 201);
                        }
                    }
                }
                return unit;
            }
            case 11: {
                // Same delegation as classId 9.
                app.checkout5.Result checkoutEvent = (app.checkout5.Result) obj;
                int initialState = StepOneFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(stepOneFragment, "this$0");
                Intrinsics.checkNotNullParameter(checkoutEvent, "it");
                stepOneFragment.handleEvent(checkoutEvent);
                return unit;
            }
            case 12: {
                boolean phoneVerified = (Boolean) obj;
                int initialState = StepOneFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(stepOneFragment, "this$0");
                // The verification flag is only logged; the view model check below throws if
                // viewModel has not been assigned yet.
                timber.log.Timber.Forest.d("phoneVerified from pay method " + phoneVerified);
                CheckoutViewModel checkoutViewModel = stepOneFragment.viewModel;
                if (checkoutViewModel != null) {
                    // coroutines.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(checkoutViewModel), null, 0, new ChainLoadCoroutine(checkoutViewModel, null), 3);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                return unit;
            }
            case 13: {
                User user = (User) obj;
                int initialState = StepOneFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(stepOneFragment, "this$0");
                FragmentStepOneBinding binding;
                // A signed-in user shows the info, contact and points sections and hides the guest
                // section; null reverses all four.
                if (user != null) {
                    binding = stepOneFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.layoutUserInfo.setVisibility(0);
                    binding = stepOneFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.layoutUserContact.setVisibility(0);
                    binding = stepOneFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.layoutGuest.setVisibility(8);
                    binding = stepOneFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    // First name, then full name, then an empty string, followed by a space and
                    // the last name or an empty string; "Ana" with last name "Li" shows "Ana Li",
                    // and with every name null the text is a single space.
                    String firstName = user.getFirstName();
                    String lastNameText = "";
                    String fullName = firstName == null ? user.getFullName() : firstName;
                    if (fullName == null) {
                        fullName = lastNameText;
                    }
                    String lastName = user.getLastName();
                    if (lastName != null) {
                        lastNameText = lastName;
                    }
                    binding.tvFullName.setText(fullName + " " + lastNameText);
                    binding = stepOneFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.tvEmail.setText(user.getEmail());
                    binding = stepOneFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.tvPhone.setText(user.getPhone());
                    // The verified drawable goes at the end position only when phoneVerified is
                    // exactly TRUE; 0 removes any drawable left from an earlier user.
                    int verifiedIcon = Intrinsics.areEqual(user.getPhoneVerified(), Boolean.TRUE) ? 2131231601 : 0;
                    binding = stepOneFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.tvPhone.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, verifiedIcon, 0);
                    binding = stepOneFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    View layoutPoints = binding.pointsSection.layoutPoints;
                    Intrinsics.checkNotNullExpressionValue(layoutPoints, "layoutPoints");
                    layoutPoints.setVisibility(0);
                } else {
                    binding = stepOneFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.layoutUserInfo.setVisibility(8);
                    binding = stepOneFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.layoutUserContact.setVisibility(8);
                    binding = stepOneFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.layoutGuest.setVisibility(0);
                    binding = stepOneFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    View layoutPoints = binding.pointsSection.layoutPoints;
                    Intrinsics.checkNotNullExpressionValue(layoutPoints, "layoutPoints");
                    layoutPoints.setVisibility(8);
                }
                return unit;
            }
            case 14: {
                Resource resource = (Resource) obj;
                int initialState = StepOneFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(stepOneFragment, "this$0");
                int ordinal = resource.status.ordinal();
                if (ordinal == 0) {
                    // data may be null; it is still passed to updateSelectedAddress, and the view
                    // model check runs only when the pair's second element, an Address, is
                    // non-null.
                    Pair pair = (Pair) resource.data;
                    stepOneFragment.updateSelectedAddress(pair);
                    if ((pair != null ? (Address) pair.getSecond() : null) != null) {
                        CheckoutViewModel checkoutViewModel = stepOneFragment.viewModel;
                        if (checkoutViewModel != null) {
                            // coroutines.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(checkoutViewModel), null, 0, new SavedMessageEmitter(checkoutViewModel, null), 3);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    }
                } else if (ordinal == 1) {
                    // On failure, a null message falls back to a fixed string resource, and the
                    // selected address is cleared so the screen does not keep showing an address
                    // that failed to load.
                    String message = resource.message;
                    if (message == null) {
                        message = stepOneFragment.getString(2132017511);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    }
                    stepOneFragment.showError(message);
                    stepOneFragment.updateSelectedAddress(null);
                }
                return unit;
            }
            case 15: {
                String message = (String) obj;
                int initialState = StepOneFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(stepOneFragment, "this$0");
                FragmentStepOneBinding binding = stepOneFragment.binding;
                Intrinsics.checkNotNull(binding);
                String text;
                // A non-empty argument makes the text come from the current value of the view
                // model's savedAddressError, not from the argument; an empty or null argument
                // shows a fixed string resource.
                if (AppUtils.isNonEmpty(message)) {
                    CheckoutViewModel checkoutViewModel = stepOneFragment.viewModel;
                    if (checkoutViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    text = (String) checkoutViewModel.savedAddressError.getValue();
                } else {
                    text = stepOneFragment.getString(2132018122);
                }
                binding.tvSavedAddressError.setText(text);
                return unit;
            }
            case 16: {
                Pair pair = (Pair) obj;
                int initialState = StepOneFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(stepOneFragment, "this$0");
                FragmentStepOneBinding binding;
                // A null pair means nothing is selected: the empty label shows and the selected
                // block and the choose-another link hide.
                if (pair == null) {
                    binding = stepOneFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.emptyLabel.setVisibility(0);
                    binding = stepOneFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.layoutSelected.setVisibility(8);
                    binding = stepOneFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.tvChooseAnother.setVisibility(8);
                } else {
                    binding = stepOneFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.emptyLabel.setVisibility(8);
                    binding = stepOneFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.layoutSelected.setVisibility(0);
                    binding = stepOneFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.tvChooseAnother.setVisibility(0);
                    binding = stepOneFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    // The pair carries the link text and an optional drawable resource for the
                    // start position; a null icon becomes 0, which shows no drawable.
                    binding.tvChooseAnother.setText((CharSequence) pair.getFirst());
                    binding = stepOneFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    Integer icon = (Integer) pair.getSecond();
                    binding.tvChooseAnother.setCompoundDrawablesWithIntrinsicBounds(icon != null ? icon.intValue() : 0, 0, 0, 0);
                }
                return unit;
            }
            case 17: {
                Boolean isVisible = (Boolean) obj;
                int initialState = StepOneFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(stepOneFragment, "this$0");
                FragmentStepOneBinding binding = stepOneFragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.layoutNotice.setVisibility(isVisible.booleanValue() ? 0 : 8);
                return unit;
            }
            case 18: {
                Pair pair = (Pair) obj;
                int initialState = StepOneFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(stepOneFragment, "this$0");
                // The pair must be non-null; its first element is the delivery time and its second
                // the message shown under either outcome.
                Intrinsics.checkNotNullParameter(pair, "it");
                Object deliverTime = pair.getFirst();
                boolean isNonEmpty = AppUtils.isNonEmpty((String) deliverTime);
                Object deliverMessage = pair.getSecond();
                FragmentStepOneBinding binding;
                // A non-empty time selects the success views, with the message and the time; an
                // empty or null time selects the error view with the same message, and hides the
                // time.
                if (isNonEmpty) {
                    binding = stepOneFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.deliverSuccess.setVisibility(0);
                    binding = stepOneFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.deliverSuccess.setText((CharSequence) deliverMessage);
                    binding = stepOneFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.deliverError.setVisibility(8);
                    binding = stepOneFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.tvDeliverTime.setVisibility(0);
                    binding = stepOneFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.tvDeliverTime.setText((CharSequence) deliverTime);
                } else {
                    binding = stepOneFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.deliverSuccess.setVisibility(8);
                    binding = stepOneFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.tvDeliverTime.setVisibility(8);
                    binding = stepOneFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.deliverError.setVisibility(0);
                    binding = stepOneFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.deliverError.setText((CharSequence) deliverMessage);
                }
                return unit;
            }
            case 19: {
                Boolean isVisible = (Boolean) obj;
                int initialState = StepOneFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(stepOneFragment, "this$0");
                FragmentStepOneBinding binding;
                // Null throws on unboxing; true shows the free-order block and false hides it.
                if (isVisible.booleanValue()) {
                    binding = stepOneFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.layoutFreeOrder.root.setVisibility(0);
                } else {
                    binding = stepOneFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.layoutFreeOrder.root.setVisibility(8);
                }
                return unit;
            }
            default: {
                Resource resource = (Resource) obj;
                int initialState = StepOneFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(stepOneFragment, "this$0");
                Intrinsics.checkNotNullParameter(resource, "it");
                FragmentStepOneBinding binding;
                int ordinal = resource.status.ordinal();
                if (ordinal == 0) {
                    Pair pair = (Pair) resource.data;
                    // data is a Pair of two strings, the amount to apply and the amount to remove;
                    // either the pair or its elements may be null.
                    String toApply = pair != null ? (String) pair.getFirst() : null;
                    // the apply button replaces the coupon field only when both texts are present
                    bothPresent: {
                        if (toApply != null && toApply.length() != 0) {
                            String toBillRemove = pair != null ? (String) pair.getSecond() : null;
                            if (toBillRemove != null && toBillRemove.length() != 0) {
                                binding = stepOneFragment.binding;
                                Intrinsics.checkNotNull(binding);
                                binding.layoutFreeOrder.btnApplyFreeOrder.setVisibility(0);
                                binding = stepOneFragment.binding;
                                Intrinsics.checkNotNull(binding);
                                binding.layoutFreeOrder.coupon.setVisibility(8);
                                break bothPresent;
                            }
                        }
                        binding = stepOneFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.layoutFreeOrder.btnApplyFreeOrder.setVisibility(8);
                        binding = stepOneFragment.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.layoutFreeOrder.coupon.setVisibility(0);
                    }
                    binding = stepOneFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    // Both texts are set whichever views are visible, so null clears a text left
                    // from an earlier emission.
                    binding.layoutFreeOrder.toApply.setText(pair != null ? (String) pair.getFirst() : null);
                    binding = stepOneFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    TextView toBillRemoveView = binding.layoutFreeOrder.toBillRemove;
                    String billText = null;
                    if (pair != null) {
                        billText = (String) pair.getSecond();
                    }
                    toBillRemoveView.setText(billText);
                } else if (ordinal == 1) {
                    binding = stepOneFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.layoutFreeOrder.btnApplyFreeOrder.setVisibility(8);
                }
                return unit;
            }
        }
    }
}
