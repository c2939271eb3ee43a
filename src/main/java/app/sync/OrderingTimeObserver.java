/*
 * Observer callbacks for OrderingTimeFragment in one class with eight cases chosen by kind. Each
 * case takes a LiveData value and updates the fragment's ListStateViews binding or one of its two
 * OrderingTimeAdapter instances. Kinds 0 and 3 show text, 1 and 2 fill the days and times
 * adapters, 4 and 5 store the selected label in each adapter, and 6 toggles the closed-store error
 * text. The remaining kind handles a CheckoutResult: it enables the button again, then either
 * calls pauseRequests or shows the message with a retry. Cases that touch views need a non-null
 * binding, and cases that touch adapters need those adapters assigned.
 */
package app.sync;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.braronia.app.R;
import com.braronia.app.checkout.orderingtime.OrderingTimeFragment;

import java.util.ArrayList;
import java.util.Arrays;

import app.base.BaseBottomSheetFragment;
import app.binding.ListStateViews;
import app.points3.CheckoutResult;

public final class OrderingTimeObserver implements kotlin.jvm.functions.Function1 {

    public final OrderingTimeFragment fragment;
    /**
     * Values 0 to 6 have their own case, and any other value takes the CheckoutResult case.
     */
    public final int kind;

    public OrderingTimeObserver(OrderingTimeFragment orderingTimeFragment, int i) {
        this.kind = i;
        this.fragment = orderingTimeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        OrderingTimeFragment orderingTimeFragment = this.fragment;
        switch (i) {
            case 0:
                String it = (String) obj;
                int i1 = OrderingTimeFragment.defaultIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderingTimeFragment, "this$0");
                ListStateViews listStateViews = orderingTimeFragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(listStateViews);
                // A null text falls back to the standard delivery time string; an empty string is
                // shown as it is.
                if (it == null) {
                    it = orderingTimeFragment.getString(R.string.standard_delivery_time);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "getString(...)");
                }
                listStateViews.subtitleText.setText(it);
                return kotlin.Unit.INSTANCE;

            case 1:
                ArrayList arrayList = (ArrayList) obj;
                int i2 = OrderingTimeFragment.defaultIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderingTimeFragment, "this$0");
                // When there are no days, the footer is hidden (GONE) and the adapter keeps its
                // old items. When there are days, the footer is shown and the adapter's items are
                // replaced.
                if (arrayList == null || arrayList.isEmpty()) {
                    ListStateViews listStateViews2 = orderingTimeFragment.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(listStateViews2);
                    ((LinearLayout) listStateViews2.footer).setVisibility(8);
                } else {
                    ListStateViews listStateViews3 = orderingTimeFragment.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(listStateViews3);
                    ((LinearLayout) listStateViews3.footer).setVisibility(0);
                    OrderingTimeAdapter accountSettingsFragment = orderingTimeFragment.daysAdapter;
                    if (accountSettingsFragment != null) {
                        // The list is assigned, not copied, and notifyDataSetChanged redraws every
                        // row.
                        accountSettingsFragment.items = arrayList;
                        accountSettingsFragment.notifyDataSetChanged();
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("daysAdapter");
                        throw null;
                    }
                }
                return kotlin.Unit.INSTANCE;

            case 2:
                ArrayList arrayList2 = (ArrayList) obj;
                int i3 = OrderingTimeFragment.defaultIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderingTimeFragment, "this$0");
                // No times sets INVISIBLE instead of GONE, so the container keeps its space in the
                // layout.
                if (arrayList2 == null || arrayList2.isEmpty()) {
                    ListStateViews listStateViews4 = orderingTimeFragment.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(listStateViews4);
                    ((LinearLayoutCompat) listStateViews4.shimmerContainer).setVisibility(4);
                } else {
                    ListStateViews listStateViews5 = orderingTimeFragment.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(listStateViews5);
                    ((LinearLayoutCompat) listStateViews5.shimmerContainer).setVisibility(0);
                    OrderingTimeAdapter accountSettingsFragment2 = orderingTimeFragment.timesAdapter;
                    if (accountSettingsFragment2 != null) {
                        accountSettingsFragment2.items = arrayList2;
                        accountSettingsFragment2.notifyDataSetChanged();
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("timesAdapter");
                        throw null;
                    }
                }
                return kotlin.Unit.INSTANCE;

            case 3:
                String str = (String) obj;
                int i4 = OrderingTimeFragment.defaultIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderingTimeFragment, "this$0");
                // Null or empty hides the action text. Otherwise the value is inserted into the
                // pickable_time_change format string.
                if (str == null || str.length() == 0) {
                    ListStateViews listStateViews6 = orderingTimeFragment.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(listStateViews6);
                    ((TextView) listStateViews6.actionText).setVisibility(8);
                } else {
                    ListStateViews listStateViews7 = orderingTimeFragment.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(listStateViews7);
                    ((TextView) listStateViews7.actionText).setVisibility(0);
                    ListStateViews listStateViews8 = orderingTimeFragment.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(listStateViews8);
                    TextView textView = (TextView) listStateViews8.actionText;
                    String string = orderingTimeFragment.getString(R.string.pickable_time_change);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // No locale is passed, so the default locale applies to the formatting.
                    String format = String.format(string, Arrays.copyOf(new Object[]{str}, 1));
                    textView.setText(format);
                }
                return kotlin.Unit.INSTANCE;

            case 4:
                String str2 = (String) obj;
                int i5 = OrderingTimeFragment.defaultIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderingTimeFragment, "this$0");
                OrderingTimeAdapter accountSettingsFragment3 = orderingTimeFragment.daysAdapter;
                if (accountSettingsFragment3 != null) {
                    // The selection is stored as the label string, and the adapter redraws all
                    // rows to reflect it.
                    accountSettingsFragment3.selected = str2;
                    accountSettingsFragment3.notifyDataSetChanged();
                    return kotlin.Unit.INSTANCE;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("daysAdapter");
                throw null;

            case 5:
                String str3 = (String) obj;
                int i6 = OrderingTimeFragment.defaultIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderingTimeFragment, "this$0");
                OrderingTimeAdapter accountSettingsFragment4 = orderingTimeFragment.timesAdapter;
                if (accountSettingsFragment4 != null) {
                    accountSettingsFragment4.selected = str3;
                    accountSettingsFragment4.notifyDataSetChanged();
                    return kotlin.Unit.INSTANCE;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("timesAdapter");
                throw null;

            case 6:
                Boolean bool = (Boolean) obj;
                int i7 = OrderingTimeFragment.defaultIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderingTimeFragment, "this$0");
                // Only an explicit true shows the closed-store error; false and null both hide it.
                if (kotlin.jvm.internal.Intrinsics.areEqual(bool, Boolean.TRUE)) {
                    ListStateViews listStateViews9 = orderingTimeFragment.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(listStateViews9);
                    ((TextView) listStateViews9.errorText).setVisibility(0);
                    ListStateViews listStateViews10 = orderingTimeFragment.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(listStateViews10);
                    ((TextView) listStateViews10.errorText).setText(orderingTimeFragment.getString(R.string.error_store_closed_order));
                } else {
                    ListStateViews listStateViews11 = orderingTimeFragment.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(listStateViews11);
                    ((TextView) listStateViews11.errorText).setVisibility(8);
                }
                return kotlin.Unit.INSTANCE;

            default:
                CheckoutResult checkoutResult = (CheckoutResult) obj;
                int i8 = OrderingTimeFragment.defaultIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderingTimeFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(checkoutResult, "it");
                ListStateViews listStateViews12 = orderingTimeFragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(listStateViews12);
                ((Button) listStateViews12.button).setEnabled(true);
                // A success of true calls pauseRequests; false or null is treated as failure.
                if (kotlin.jvm.internal.Intrinsics.areEqual(checkoutResult.success, Boolean.TRUE)) {
                    orderingTimeFragment.pauseRequests();
                } else {
                    String str6 = checkoutResult.message;
                    // A failure with no message falls back to the general error string.
                    if (str6 == null) {
                        str6 = orderingTimeFragment.getString(R.string.error_general);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str6, "getString(...)");
                    }
                    // Shows the message with the retry label through launchAction, and the other
                    // arguments are passed as null.
                    orderingTimeFragment.launchAction(str6, null, null, orderingTimeFragment.getString(R.string.retry), null, null);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
