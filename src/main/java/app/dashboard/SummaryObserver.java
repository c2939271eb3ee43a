/*
 * Callback that turns one observed value into updates of the summary screen, with which choosing
 * how that value is cast and used. Most indices read a Long, a Pair, a String, a Boolean or a
 * model object, then show a row with formatted text (visibility 0, View.VISIBLE) or hide it
 * (visibility 8, View.GONE). The amount rows then call the fragment's updateTotals so the totals
 * follow. Other indices launch coroutines, navigate with a Bundle, show a snackbar or reload the
 * summary. Branches that touch views read the fragment's binding through checkNotNull, so they
 * must only run while that binding is set.
 */
package app.dashboard;

import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineUtils;
import app.binding.SummaryBinding;
import kotlin.jvm.internal.Intrinsics;
import com.braronia.app.checkout.summary.SummaryFragment;
import com.braronia.app.core.models.Location;
import com.braronia.app.widgets.currencyinput.CurrencyEditText;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.Pair;
import logging.AppLogger;
import app.model.ServiceFee;
import app.settings.MoneyUtils;
import androidx.navigation.NavController;
import app.checkout5.AddCardEvent;
import app.checkout5.Result;
import app.checkout5.PhoneNumberEvent;
import app.checkout5.SaveCardOptionEvent;
import app.checkout5.SelectCardEvent;
import app.checkout5.Success;
import app.points3.CheckoutResult;
import app.base.PrefetchFourteen;
import app.base.ShopViewModel;
import app.util2.AppUtils;
import app.articles.StateActionLambda;

import java.math.BigDecimal;
import java.util.HashMap;

public final class SummaryObserver implements Function1 {
    /**
     * The index is fixed at construction. Any value outside 0 to 15, such as the 16 used for the
     * tip watcher, takes the default branch, which reloads the summary.
     */
    public final int which;
    public final SummaryFragment fragment;

    public SummaryObserver(SummaryFragment summaryFragment, int which) {
        this.which = which;
        this.fragment = summaryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch that completes returns this same Unit; failed checks throw instead.
        Unit unit = Unit.INSTANCE;
        switch (this.which) {
            case 0: {
                Location location = (Location) obj;
                int stable = SummaryFragment.stable;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // The log runs before the null check, so a null location is logged as the text
                // "Current location null".
                AppLogger.INSTANCE.log("Current location " + (location != null ? location.getName() : null));
                if (location != null) {
                    SummaryFragment summaryFragment = this.fragment;
                    // The binding is re-read and checked before each view access; a null binding
                    // throws at the first access.
                    SummaryBinding summaryBinding = summaryFragment.binding;
                    Intrinsics.checkNotNull(summaryBinding);
                    // A non-null location always makes the container visible again, even if an
                    // earlier null hid it.
                    summaryBinding.locationContainer.setVisibility(0);
                    SummaryBinding summaryBinding2 = summaryFragment.binding;
                    Intrinsics.checkNotNull(summaryBinding2);
                    summaryBinding2.locationName.setText(location.getName());
                    SummaryBinding summaryBinding3 = summaryFragment.binding;
                    Intrinsics.checkNotNull(summaryBinding3);
                    // The address and its container follow one rule: an address that
                    // AppUtils.isNonEmpty rejects hides both (8), otherwise both show (0).
                    int visibility = AppUtils.isNonEmpty(location.getAddress()) ? 0 : 8;
                    summaryBinding3.locationAddress.setVisibility(visibility);
                    SummaryBinding summaryBinding4 = summaryFragment.binding;
                    Intrinsics.checkNotNull(summaryBinding4);
                    summaryBinding4.addressContainer.setVisibility(AppUtils.isNonEmpty(location.getAddress()) ? 0 : 8);
                    SummaryBinding summaryBinding5 = summaryFragment.binding;
                    Intrinsics.checkNotNull(summaryBinding5);
                    // The address text is set even when hidden, so the field never keeps the
                    // address of a previous location.
                    summaryBinding5.locationAddress.setText(location.getAddress());
                } else {
                    SummaryBinding summaryBinding6 = this.fragment.binding;
                    Intrinsics.checkNotNull(summaryBinding6);
                    // A null location hides the whole block. The name and address keep their old
                    // text but are not visible.
                    summaryBinding6.locationContainer.setVisibility(8);
                }
                return unit;
            }
            case 1: {
                Long amount = (Long) obj;
                int stable = SummaryFragment.stable;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // The observed value must be non-null, because longValue() is called on it
                // directly. Only an amount above 0 shows the savings row; 0 or less hides it. For
                // example, 250 shows the row with formatCurrency(250).
                if (amount.longValue() > 0) {
                    SummaryBinding summaryBinding7 = this.fragment.binding;
                    Intrinsics.checkNotNull(summaryBinding7);
                    summaryBinding7.savingsRow.setVisibility(0);
                    SummaryBinding summaryBinding8 = this.fragment.binding;
                    Intrinsics.checkNotNull(summaryBinding8);
                    summaryBinding8.savingsAmount.setText(MoneyUtils.formatCurrency(amount));
                } else {
                    SummaryBinding summaryBinding9 = this.fragment.binding;
                    Intrinsics.checkNotNull(summaryBinding9);
                    summaryBinding9.savingsRow.setVisibility(8);
                }
                // updateTotals runs on both branches, so the fragment recomputes after every
                // savings change, whether the row was shown or hidden.
                this.fragment.updateTotals();
                return unit;
            }
            case 2: {
                // The pair carries the text for couponLabel first and the amount second; only the
                // second decides visibility.
                Pair pair = (Pair) obj;
                int stable = SummaryFragment.stable;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                if (((Number) pair.getSecond()).longValue() > 0) {
                    SummaryBinding summaryBinding10 = this.fragment.binding;
                    Intrinsics.checkNotNull(summaryBinding10);
                    summaryBinding10.couponRow.setVisibility(0);
                    SummaryBinding summaryBinding11 = this.fragment.binding;
                    Intrinsics.checkNotNull(summaryBinding11);
                    summaryBinding11.couponLabel.setText((CharSequence) pair.getFirst());
                    SummaryBinding summaryBinding12 = this.fragment.binding;
                    Intrinsics.checkNotNull(summaryBinding12);
                    BigDecimal base = MoneyUtils.HUNDRED;
                    // The amount is shown with a leading minus. For example, an amount of 500
                    // becomes "-" followed by formatCurrency(500).
                    summaryBinding12.couponAmount.setText("-" + MoneyUtils.formatCurrency((Long) pair.getSecond()));
                } else {
                    SummaryBinding summaryBinding13 = this.fragment.binding;
                    Intrinsics.checkNotNull(summaryBinding13);
                    summaryBinding13.couponRow.setVisibility(8);
                }
                // As with savings, updateTotals runs whether the coupon row was shown or hidden.
                this.fragment.updateTotals();
                return unit;
            }
            case 3: {
                String cardText = (String) obj;
                int stable = SummaryFragment.stable;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                SummaryBinding summaryBinding14 = this.fragment.binding;
                Intrinsics.checkNotNull(summaryBinding14);
                // The card text is set as given, with no fallback for an empty value.
                summaryBinding14.selectedCardText.setText(cardText);
                return unit;
            }
            case 4: {
                CheckoutResult checkoutResult = (CheckoutResult) obj;
                int stable = SummaryFragment.stable;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // This throws if the result itself is null, before any field is read.
                Intrinsics.checkNotNullParameter(checkoutResult, "it");
                // areEqual against Boolean.TRUE treats a null success like FALSE, so only an
                // explicit TRUE counts as success.
                if (Intrinsics.areEqual(checkoutResult.success, Boolean.TRUE)) {
                    ShopViewModel viewModel = this.fragment.getShopViewModel();
                    // On success, PrefetchFourteen starts in the shop view model's scope; no view
                    // on this screen changes here.
                    CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new PrefetchFourteen(viewModel, null), 3);
                } else {
                    // On failure, the result's own message is shown if present; a null message
                    // falls back to a string resource, which is checked non-null before use.
                    String message = checkoutResult.message;
                    if (message == null) {
                        message = this.fragment.getString(2132017438);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    }
                    this.fragment.showSnackbarMessage(message);
                }
                return unit;
            }
            case 5: {
                Result result = (Result) obj;
                int stable = SummaryFragment.stable;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                // Each result type maps to at most one navigate call, and a type that no branch
                // matches is ignored. A Success navigates, with an empty bundle, only when its
                // method is null.
                if (result instanceof Success) {
                    if (((Success) result).method == null) {
                        Bundle bundle = new Bundle();
                        NavController navController = com.bumptech.glide.d_2.g(this.fragment);
                        navController.navigate(2131362916, bundle, null);
                    }
                } else if (result instanceof SelectCardEvent) {
                    HashMap<String, Object> map = new HashMap<>();
                    NavController navController = com.bumptech.glide.d_2.g(this.fragment);
                    Bundle bundle = new Bundle();
                    // The bundle always carries selected_card_id, holding either the mapped id or
                    // null.
                    if (map.containsKey("selected_card_id")) {
                        bundle.putString("selected_card_id", (String) map.get("selected_card_id"));
                    } else {
                        bundle.putString("selected_card_id", null);
                    }
                    navController.navigate(2131362901, bundle, null);
                } else if (result instanceof SaveCardOptionEvent) {
                    SaveCardOptionEvent saveCardOptionEvent = (SaveCardOptionEvent) result;
                    HashMap<String, Object> map = new HashMap<>();
                    // The event's option is copied into the map and from there into the bundle
                    // under can_save_card.
                    map.put("can_save_card", saveCardOptionEvent.canSaveCard);
                    NavController navController = com.bumptech.glide.d_2.g(this.fragment);
                    Bundle bundle = new Bundle();
                    if (map.containsKey("can_save_card")) {
                        bundle.putBoolean("can_save_card", (Boolean) map.get("can_save_card"));
                    } else {
                        bundle.putBoolean("can_save_card", false);
                    }
                    navController.navigate(2131362912, bundle, null);
                } else if (result instanceof AddCardEvent) {
                    HashMap<String, Object> map = new HashMap<>();
                    NavController navController = com.bumptech.glide.d_2.g(this.fragment);
                    Bundle bundle = new Bundle();
                    // The bundle always carries can_save_card, which is false when the map lacks
                    // the key.
                    if (map.containsKey("can_save_card")) {
                        bundle.putBoolean("can_save_card", (Boolean) map.get("can_save_card"));
                    } else {
                        bundle.putBoolean("can_save_card", false);
                    }
                    navController.navigate(2131362913, bundle, null);
                } else if (result instanceof PhoneNumberEvent) {
                    PhoneNumberEvent phoneNumberEvent = (PhoneNumberEvent) result;
                    HashMap<String, Object> map = new HashMap<>();
                    // The event's phone is passed through the map into the bundle as a string
                    // argument.
                    map.put("phone", phoneNumberEvent.phone);
                    NavController navController = com.bumptech.glide.d_2.g(this.fragment);
                    Bundle bundle = new Bundle();
                    if (map.containsKey("phone")) {
                        bundle.putString("phone", (String) map.get("phone"));
                    } else {
                        bundle.putString("phone", null);
                    }
                    navController.navigate(2131362903, bundle, null);
                }
                return unit;
            }
            case 6: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int stable = SummaryFragment.stable;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // The flag is only logged; the refresh below runs for both true and false.
                AppLogger.INSTANCE.log("phoneVerified from pay method " + booleanValue);
                TipViewModel tipViewModel = this.fragment.viewModel;
                if (tipViewModel != null) {
                    // As elsewhere, this throws instead of launching when the fragment has no view
                    // model assigned.
                    CoroutineUtils.launch(ViewModelKt.getViewModelScope(tipViewModel), null, 0, new RefreshCoroutine(tipViewModel, null), 3);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            case 7: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int stable = SummaryFragment.stable;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // Only true navigates; false leaves the screen as it is.
                if (booleanValue) {
                    Bundle bundle = new Bundle();
                    NavController navController = com.bumptech.glide.d_2.g(this.fragment);
                    navController.navigate(2131362911, bundle, null);
                }
                return unit;
            }
            case 8: {
                String text = (String) obj;
                int stable = SummaryFragment.stable;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Intrinsics.checkNotNullParameter(text, "it");
                // The text's content is not used; any non-null value triggers the reload.
                this.fragment.reloadSummary();
                return unit;
            }
            case 9: {
                Long tip = (Long) obj;
                int stable = SummaryFragment.stable;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // Two independent checks apply to the tip: isPositive sets the field's activated
                // state, and isNonNegative decides focus further down.
                if (AppUtils.isPositive(tip)) {
                    SummaryBinding summaryBinding15 = this.fragment.binding;
                    Intrinsics.checkNotNull(summaryBinding15);
                    summaryBinding15.edtTip.setActivated(true);
                } else {
                    SummaryBinding summaryBinding16 = this.fragment.binding;
                    Intrinsics.checkNotNull(summaryBinding16);
                    // When the tip is not positive, the field is deactivated and then emptied.
                    summaryBinding16.edtTip.setActivated(false);
                    SummaryBinding summaryBinding17 = this.fragment.binding;
                    Intrinsics.checkNotNull(summaryBinding17);
                    CurrencyEditText currencyEditText = summaryBinding17.edtTip;
                    Intrinsics.checkNotNullExpressionValue(currencyEditText, "edtTip");
                    // The empty text is set while the StateActionLambda(6) watcher is bound. Only
                    // afterwards is the watcher built from this class with index 16 bound again;
                    // that index reaches the default branch, which calls reloadSummary.
                    AppUtils.bindEditTextWatcher(currencyEditText, new StateActionLambda(6));
                    SummaryBinding summaryBinding18 = this.fragment.binding;
                    Intrinsics.checkNotNull(summaryBinding18);
                    summaryBinding18.edtTip.setText("");
                    SummaryBinding summaryBinding19 = this.fragment.binding;
                    Intrinsics.checkNotNull(summaryBinding19);
                    CurrencyEditText currencyEditText2 = summaryBinding19.edtTip;
                    Intrinsics.checkNotNullExpressionValue(currencyEditText2, "edtTip");
                    AppUtils.bindEditTextWatcher(currencyEditText2, new SummaryObserver(this.fragment, 16));
                }
                // A tip that isNonNegative rejects also drops focus from the tip field, whichever
                // branch ran above.
                if (!AppUtils.isNonNegative(tip)) {
                    SummaryBinding summaryBinding20 = this.fragment.binding;
                    Intrinsics.checkNotNull(summaryBinding20);
                    summaryBinding20.edtTip.clearFocus();
                }
                return unit;
            }
            case 10: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int stable = SummaryFragment.stable;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                SummaryBinding summaryBinding21 = this.fragment.binding;
                Intrinsics.checkNotNull(summaryBinding21);
                // The toggle's activated state mirrors the flag directly, with no other view
                // change.
                summaryBinding21.tipToggle.setActivated(booleanValue);
                return unit;
            }
            case 11: {
                Long subtotal = (Long) obj;
                int stable = SummaryFragment.stable;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                SummaryBinding summaryBinding22 = this.fragment.binding;
                Intrinsics.checkNotNull(summaryBinding22);
                // The subtotal only updates its text; unlike the amount rows, it does not call
                // updateTotals.
                summaryBinding22.subtotalAmount.setText(MoneyUtils.formatCurrency(subtotal));
                return unit;
            }
            case 12: {
                Long total = (Long) obj;
                int stable = SummaryFragment.stable;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                SummaryBinding summaryBinding23 = this.fragment.binding;
                Intrinsics.checkNotNull(summaryBinding23);
                summaryBinding23.totalAmount.setText(MoneyUtils.formatCurrency(total));
                // The total text is set first, then updateTotals runs.
                this.fragment.updateTotals();
                return unit;
            }
            case 13: {
                ServiceFee serviceFee = (ServiceFee) obj;
                int stable = SummaryFragment.stable;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // A null fee counts as 0 and hides the row; only a calculatedValue above 0 shows
                // it. For example, a calculatedValue of 150 shows formatCurrency(150).
                if ((serviceFee != null ? serviceFee.calculatedValue : 0L) > 0) {
                    SummaryBinding summaryBinding24 = this.fragment.binding;
                    Intrinsics.checkNotNull(summaryBinding24);
                    summaryBinding24.serviceFeeRow.setVisibility(0);
                    SummaryBinding summaryBinding25 = this.fragment.binding;
                    Intrinsics.checkNotNull(summaryBinding25);
                    BigDecimal base = MoneyUtils.HUNDRED;
                    summaryBinding25.serviceFeeAmount.setText(MoneyUtils.formatCurrency(serviceFee != null ? Long.valueOf(serviceFee.calculatedValue) : null));
                    SummaryBinding summaryBinding26 = this.fragment.binding;
                    Intrinsics.checkNotNull(summaryBinding26);
                    // The fee's own name is preferred; a null name falls back to a string
                    // resource, checked non-null before use.
                    String name = serviceFee != null ? serviceFee.getName() : null;
                    if (name == null) {
                        name = this.fragment.getString(2132017760);
                        Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
                    }
                    summaryBinding26.serviceFeeName.setText(name);
                } else {
                    SummaryBinding summaryBinding27 = this.fragment.binding;
                    Intrinsics.checkNotNull(summaryBinding27);
                    summaryBinding27.serviceFeeRow.setVisibility(8);
                }
                // updateTotals runs after every fee change, shown or hidden.
                this.fragment.updateTotals();
                return unit;
            }
            case 14: {
                Long tax = (Long) obj;
                int stable = SummaryFragment.stable;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // The tax row follows the same rule: above 0 shows formatCurrency(tax), while 0 or
                // below hides it. A null value throws on unboxing.
                if (tax.longValue() > 0) {
                    SummaryBinding summaryBinding28 = this.fragment.binding;
                    Intrinsics.checkNotNull(summaryBinding28);
                    summaryBinding28.taxRow.setVisibility(0);
                    SummaryBinding summaryBinding29 = this.fragment.binding;
                    Intrinsics.checkNotNull(summaryBinding29);
                    summaryBinding29.taxAmount.setText(MoneyUtils.formatCurrency(tax));
                } else {
                    SummaryBinding summaryBinding30 = this.fragment.binding;
                    Intrinsics.checkNotNull(summaryBinding30);
                    summaryBinding30.taxRow.setVisibility(8);
                }
                this.fragment.updateTotals();
                return unit;
            }
            case 15: {
                Long points = (Long) obj;
                int stable = SummaryFragment.stable;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                if (points.longValue() > 0) {
                    SummaryBinding summaryBinding31 = this.fragment.binding;
                    Intrinsics.checkNotNull(summaryBinding31);
                    summaryBinding31.pointsRow.setVisibility(0);
                    SummaryBinding summaryBinding32 = this.fragment.binding;
                    Intrinsics.checkNotNull(summaryBinding32);
                    // Points are shown as a deduction with a leading minus, like the coupon
                    // amount.
                    summaryBinding32.pointsAmount.setText("-" + MoneyUtils.formatCurrency(points));
                } else {
                    SummaryBinding summaryBinding33 = this.fragment.binding;
                    Intrinsics.checkNotNull(summaryBinding33);
                    summaryBinding33.pointsRow.setVisibility(8);
                }
                this.fragment.updateTotals();
                return unit;
            }
            default: {
                // The default branch covers every index without a case, including 16. Like index
                // 8, it ignores the text and reloads the summary.
                String text = (String) obj;
                int stable = SummaryFragment.stable;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Intrinsics.checkNotNullParameter(text, "it");
                this.fragment.reloadSummary();
                return unit;
            }
        }
    }
}
