/*
 * Reacts to values observed by the order detail screen as a Kotlin Function1, with the branch
 * picked by the $cart$inlined code. Code 0 takes a string and, when it is non-empty, builds an
 * OrderLoader for the view model and that string. Code 1 takes a Resource of FullOrder and, by its
 * status ordinal, shows loading, shows an error message, or fills every section of the detail
 * layout from the order. Any other code takes a Resource that drives the reorder button, error
 * dialogs and the confirmation flow. All view work goes through the fragment's binding, which must
 * be non-null while a branch runs, and every call returns Unit.
 */
package app.order.checkout;


import app.resource.Resource;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.v0_2;

import app.base.BaseFragment;
import app.binding.OrderDetailBinding;
import app.checkout.CheckoutAdapter;
import app.settings.DisplayUtils;
import app.settings.MoneyUtils;
import app.util2.AppUtils;

import C1.f_2;
import coroutines.CoroutineUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import text.LayoutInflaters;

import com.braronia.app.core.models.DoordashDelivery;
import com.braronia.app.core.models.FullOrder;

import java.util.Collection;

public final class OrderStateHandler implements Function1 {
    /**
     * Branch selector for invoke; any value besides 0 and 1 uses the reorder branch.
     */
    public final int $cart$inlined;
    /**
     * Fragment supplying the view model, binding, adapters, strings and dialogs for every branch.
     */
    public final OrderDetailFragment2 this$0;

    public OrderStateHandler(OrderDetailFragment2 orderDetailFragment2, int i2) {
        this.$cart$inlined = i2;
        this.this$0 = orderDetailFragment2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.$cart$inlined) {
            case 0:
                // The cast assumes the emitted value is a String or null.
                String str = (String) obj;
                OrderDetailFragment2 orderDetailFragment2 = this.this$0;
                // Null or empty strings do nothing; the non-null check that follows only guards
                // the value before it is used.
                if (AppUtils.isNonEmpty(str)) {
                    OrderDetailViewModel orderDetailViewModel = orderDetailFragment2.getViewModel();
                    Intrinsics.checkNotNull(str);
                    // The OrderLoader is created with the view model, the string and a null
                    // continuation, then passed to f_2.B together with the value v0_2.f returns
                    // for the view model.
                    f_2.B(v0_2.f(orderDetailViewModel), null, 0, new OrderLoader(orderDetailViewModel, str, null), 3);
                    break;
                }
                break;
            case 1:
                // The cast expects a Resource, and its status must be non-null because its ordinal
                // is read directly.
                Resource resource = (Resource) obj;
                int i2 = OrderDetailFragment2.DEFAULT_FLAG;
                OrderDetailFragment2 orderDetailFragment22 = this.this$0;
                // Ordinal 0 renders the order, 1 shows an error, 2 shows loading; any other
                // ordinal falls through and changes nothing. Ordinals follow the status enum's
                // declaration order, so reordering that enum would change which branch runs.
                int i3 = resource.status.ordinal();
                if (i3 != 0) {
                    if (i3 != 1) {
                        if (i3 == 2) {
                            orderDetailFragment22.showLoading();
                            OrderDetailBinding orderDetailBinding = orderDetailFragment22.binding;
                            Intrinsics.checkNotNull(orderDetailBinding);
                            // Actions are removed from layout (GONE, 8) while content is only made
                            // INVISIBLE (4), so the content keeps its space during loading.
                            orderDetailBinding.layoutActions.setVisibility(8);
                            OrderDetailBinding orderDetailBinding2 = orderDetailFragment22.binding;
                            Intrinsics.checkNotNull(orderDetailBinding2);
                            orderDetailBinding2.layoutContent.setVisibility(4);
                            break;
                        }
                    } else {
                        orderDetailFragment22.hideLoading();
                        String string = resource.message;
                        // A null message falls back to a string resource; an empty non-null
                        // message is passed on unchanged.
                        if (string == null) {
                            string = orderDetailFragment22.getString(2132017495);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        }
                        // Content and action visibility stay as the loading branch left them; only
                        // the loading indicator and the message change.
                        orderDetailFragment22.showErrorMessage(string);
                        break;
                    }
                } else {
                    orderDetailFragment22.hideLoading();
                    FullOrder fullOrder = (FullOrder) resource.data;
                    // A data status with null data only hides the loading indicator, leaving every
                    // view from an earlier state in place, e.g. an older order's details remain on
                    // screen.
                    if (fullOrder != null) {
                        OrderDetailBinding orderDetailBinding3 = orderDetailFragment22.binding;
                        // Each binding read is checked, so this branch throws NullPointerException
                        // if it runs after the binding is cleared; the two views below become
                        // VISIBLE (0), reversing the loading branch.
                        Intrinsics.checkNotNull(orderDetailBinding3);
                        orderDetailBinding3.layoutContent.setVisibility(0);
                        OrderDetailBinding orderDetailBinding4 = orderDetailFragment22.binding;
                        Intrinsics.checkNotNull(orderDetailBinding4);
                        orderDetailBinding4.layoutActions.setVisibility(0);
                        OrderDetailBinding orderDetailBinding5 = orderDetailFragment22.binding;
                        Intrinsics.checkNotNull(orderDetailBinding5);
                        // The created-at text is whatever getCreatedAtHf returns, set without a
                        // null check.
                        String createdAtHf = fullOrder.getCreatedAtHf();
                        orderDetailBinding5.tvCreatedAt.setText(createdAtHf);
                        OrderDetailBinding orderDetailBinding6 = orderDetailFragment22.binding;
                        Intrinsics.checkNotNull(orderDetailBinding6);
                        View btnReorder = orderDetailBinding6.btnReorder;
                        Intrinsics.checkNotNullExpressionValue(btnReorder, "btnReorder");
                        orderDetailFragment22.getViewModel();
                        // The reorder button is VISIBLE only when the static
                        // OrderDetailViewModel.canReorder accepts this order, otherwise GONE.
                        btnReorder.setVisibility(OrderDetailViewModel.canReorder(fullOrder) ? 0 : 8);
                        OrderDetailBinding orderDetailBinding7 = orderDetailFragment22.binding;
                        Intrinsics.checkNotNull(orderDetailBinding7);
                        View layoutActions = orderDetailBinding7.layoutActions;
                        Intrinsics.checkNotNullExpressionValue(layoutActions, "layoutActions");
                        layoutActions.setVisibility(0);
                        String strD0 = AppUtils.cleanOrderTitle(fullOrder);
                        // A non-empty cleaned title is shown as "#" plus the title, e.g. "A17"
                        // gives "#A17", with the uuid on its own visible line; otherwise the
                        // number line is built from "#" and the uuid, and the separate uuid line
                        // is hidden.
                        if (AppUtils.isNonEmpty(strD0)) {
                            OrderDetailBinding orderDetailBinding8 = orderDetailFragment22.binding;
                            Intrinsics.checkNotNull(orderDetailBinding8);
                            orderDetailBinding8.tvOrderNumber.setText("#" + strD0);
                            OrderDetailBinding orderDetailBinding9 = orderDetailFragment22.binding;
                            Intrinsics.checkNotNull(orderDetailBinding9);
                            String strValueOf = String.valueOf(fullOrder.getUuid());
                            orderDetailBinding9.tvOrderUuid.setText(strValueOf);
                            OrderDetailBinding orderDetailBinding10 = orderDetailFragment22.binding;
                            Intrinsics.checkNotNull(orderDetailBinding10);
                            orderDetailBinding10.tvOrderUuid.setVisibility(0);
                        } else {
                            OrderDetailBinding orderDetailBinding11 = orderDetailFragment22.binding;
                            Intrinsics.checkNotNull(orderDetailBinding11);
                            orderDetailBinding11.tvOrderNumber.setText(LayoutInflaters.concat("#", fullOrder.getUuid()));
                            OrderDetailBinding orderDetailBinding12 = orderDetailFragment22.binding;
                            Intrinsics.checkNotNull(orderDetailBinding12);
                            orderDetailBinding12.tvOrderUuid.setVisibility(8);
                        }
                        kotlin.Triple orderStatus2 = fullOrder.getStatus();
                        // The status triple is used as label text, a color resource id for the
                        // text color, and a color state list resource id for the background tint,
                        // in that order.
                        String str2 = (String) orderStatus2.getFirst();
                        int iIntValue = ((Number) orderStatus2.getSecond()).intValue();
                        int iIntValue2 = ((Number) orderStatus2.getThird()).intValue();
                        OrderDetailBinding orderDetailBinding13 = orderDetailFragment22.binding;
                        Intrinsics.checkNotNull(orderDetailBinding13);
                        orderDetailBinding13.tvStatus.setText(str2);
                        OrderDetailBinding orderDetailBinding14 = orderDetailFragment22.binding;
                        Intrinsics.checkNotNull(orderDetailBinding14);
                        ThreadLocal threadLocal = C.r_2.a;
                        // The text color is resolved through ResourcesCompat.getColor and the tint
                        // through Resources.getColorStateList, both with a null theme.
                        orderDetailBinding14.tvStatus.setTextColor(androidx.core.content.res.ResourcesCompat.getColor(orderDetailFragment22.getResources(), iIntValue, null));
                        OrderDetailBinding orderDetailBinding15 = orderDetailFragment22.binding;
                        Intrinsics.checkNotNull(orderDetailBinding15);
                        ColorStateList colorStateListB = orderDetailFragment22.getResources().getColorStateList(iIntValue2, null);
                        orderDetailBinding15.tvStatus.setBackgroundTintList(colorStateListB);
                        // The payment line is GONE for a null or empty string; otherwise it gets
                        // the text and becomes VISIBLE. The getter is read again for each use.
                        if (fullOrder.getPaymentMethodStr() == null || fullOrder.getPaymentMethodStr().length() == 0) {
                            OrderDetailBinding orderDetailBinding16 = orderDetailFragment22.binding;
                            Intrinsics.checkNotNull(orderDetailBinding16);
                            TextView tvPaymentMethod = orderDetailBinding16.tvPaymentMethod;
                            Intrinsics.checkNotNullExpressionValue(tvPaymentMethod, "tvPaymentMethod");
                            tvPaymentMethod.setVisibility(8);
                        } else {
                            OrderDetailBinding orderDetailBinding17 = orderDetailFragment22.binding;
                            Intrinsics.checkNotNull(orderDetailBinding17);
                            orderDetailBinding17.tvPaymentMethod.setText(fullOrder.getPaymentMethodStr());
                            OrderDetailBinding orderDetailBinding18 = orderDetailFragment22.binding;
                            Intrinsics.checkNotNull(orderDetailBinding18);
                            TextView tvPaymentMethod2 = orderDetailBinding18.tvPaymentMethod;
                            Intrinsics.checkNotNullExpressionValue(tvPaymentMethod2, "tvPaymentMethod");
                            tvPaymentMethod2.setVisibility(0);
                        }
                        Long amount = fullOrder.getAmount();
                        // The total is amount plus tip, with each null counted as 0: amount 1250
                        // with a null tip gives 1250, with tip 200 it gives 1450, and that sum
                        // goes to MoneyUtils.formatCurrency.
                        long jLongValue = amount != null ? amount.longValue() : 0L;
                        Long tipAmount = fullOrder.getTipAmount();
                        long j2 = jLongValue + (tipAmount != null ? tipAmount.longValue() : 0L);
                        OrderDetailBinding orderDetailBinding19 = orderDetailFragment22.binding;
                        Intrinsics.checkNotNull(orderDetailBinding19);
                        orderDetailBinding19.tvTotal.setText(MoneyUtils.formatCurrency(j2));
                        // The order type, address, instructions, lines and payment rows each
                        // switch between VISIBLE (0) and GONE (8) by whether their value is
                        // present, so a row from an earlier order does not stay visible.
                        if (AppUtils.isNonEmpty(fullOrder.getOrderTypeLabel())) {
                            OrderDetailBinding orderDetailBinding20 = orderDetailFragment22.binding;
                            Intrinsics.checkNotNull(orderDetailBinding20);
                            orderDetailBinding20.layoutOrderType.setVisibility(0);
                            OrderDetailBinding orderDetailBinding21 = orderDetailFragment22.binding;
                            Intrinsics.checkNotNull(orderDetailBinding21);
                            orderDetailBinding21.tvOrderType.setText(fullOrder.getOrderTypeLabel());
                        } else {
                            OrderDetailBinding orderDetailBinding22 = orderDetailFragment22.binding;
                            Intrinsics.checkNotNull(orderDetailBinding22);
                            orderDetailBinding22.layoutOrderType.setVisibility(8);
                        }
                        // Address presence is a null check only, so any non-null address is
                        // formatted by DisplayUtils.formatFullAddress and shown, unlike the label
                        // and instructions rows, which also treat empty strings as absent.
                        if (fullOrder.getAddress() != null) {
                            String strFormatFullAddress = DisplayUtils.formatFullAddress(fullOrder.getAddress(), false, 3);
                            OrderDetailBinding orderDetailBinding23 = orderDetailFragment22.binding;
                            Intrinsics.checkNotNull(orderDetailBinding23);
                            orderDetailBinding23.tvAddress.setText(strFormatFullAddress);
                            OrderDetailBinding orderDetailBinding24 = orderDetailFragment22.binding;
                            Intrinsics.checkNotNull(orderDetailBinding24);
                            orderDetailBinding24.layoutAddress.setVisibility(0);
                        } else {
                            OrderDetailBinding orderDetailBinding25 = orderDetailFragment22.binding;
                            Intrinsics.checkNotNull(orderDetailBinding25);
                            orderDetailBinding25.layoutAddress.setVisibility(8);
                        }
                        if (AppUtils.isNonEmpty(fullOrder.getSpecialInstructions())) {
                            OrderDetailBinding orderDetailBinding26 = orderDetailFragment22.binding;
                            Intrinsics.checkNotNull(orderDetailBinding26);
                            orderDetailBinding26.tvSpecialInstructions.setText(fullOrder.getSpecialInstructions());
                            OrderDetailBinding orderDetailBinding27 = orderDetailFragment22.binding;
                            Intrinsics.checkNotNull(orderDetailBinding27);
                            orderDetailBinding27.layoutSpecialInstructions.setVisibility(0);
                        } else {
                            OrderDetailBinding orderDetailBinding28 = orderDetailFragment22.binding;
                            Intrinsics.checkNotNull(orderDetailBinding28);
                            orderDetailBinding28.layoutSpecialInstructions.setVisibility(8);
                        }
                        if (AppUtils.isNotNullOrEmpty(fullOrder.getOrderLines())) {
                            OrderDetailBinding orderDetailBinding29 = orderDetailFragment22.binding;
                            Intrinsics.checkNotNull(orderDetailBinding29);
                            orderDetailBinding29.layoutOrderLines.setVisibility(0);
                            CheckoutAdapter checkoutAdapter = orderDetailFragment22.orderLineAdapter;
                            // orderLineAdapter must be assigned before a data status with order
                            // lines arrives; if it is unassigned, this throws
                            // UninitializedPropertyAccessException.
                            if (checkoutAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("orderLineAdapter");
                                throw null;
                            }
                            // The adapter receives the order's lines on every data status, so a
                            // reload sends them again.
                            checkoutAdapter.setItems(fullOrder.getOrderLines());
                        } else {
                            OrderDetailBinding orderDetailBinding30 = orderDetailFragment22.binding;
                            Intrinsics.checkNotNull(orderDetailBinding30);
                            orderDetailBinding30.layoutOrderLines.setVisibility(8);
                        }
                        Collection payments = fullOrder.getPayments();
                        // A null or empty payments collection hides the row; paymentAdapter has
                        // the same must-be-assigned rule as the order line adapter.
                        if (payments == null || payments.isEmpty()) {
                            OrderDetailBinding orderDetailBinding31 = orderDetailFragment22.binding;
                            Intrinsics.checkNotNull(orderDetailBinding31);
                            orderDetailBinding31.layoutPayments.setVisibility(8);
                        } else {
                            OrderDetailBinding orderDetailBinding32 = orderDetailFragment22.binding;
                            Intrinsics.checkNotNull(orderDetailBinding32);
                            orderDetailBinding32.layoutPayments.setVisibility(0);
                            CheckoutAdapter checkoutAdapter2 = orderDetailFragment22.paymentAdapter;
                            if (checkoutAdapter2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("paymentAdapter");
                                throw null;
                            }
                            checkoutAdapter2.setItems(fullOrder.getPayments());
                        }
                        OrderDetailBinding orderDetailBinding33 = orderDetailFragment22.binding;
                        Intrinsics.checkNotNull(orderDetailBinding33);
                        View layoutTrackStatus = orderDetailBinding33.layoutTrackStatus;
                        Intrinsics.checkNotNullExpressionValue(layoutTrackStatus, "layoutTrackStatus");
                        // The tracking row follows the order's showTrackStatus flag alone, not
                        // whether delivery data exists.
                        layoutTrackStatus.setVisibility(fullOrder.showTrackStatus() ? 0 : 8);
                        OrderDetailBinding orderDetailBinding34 = orderDetailFragment22.binding;
                        Intrinsics.checkNotNull(orderDetailBinding34);
                        DoordashDelivery doordashDelivery = fullOrder.getDoordashDelivery();
                        // No delivery or a null dasher status gives an empty string, so the label
                        // is cleared rather than keeping text from a previous order.
                        String strDasherStatus = doordashDelivery != null ? doordashDelivery.dasherStatus() : null;
                        if (strDasherStatus == null) {
                            strDasherStatus = "";
                        }
                        orderDetailBinding34.tvDasherStatus.setText(strDasherStatus);
                        OrderDetailBinding orderDetailBinding35 = orderDetailFragment22.binding;
                        Intrinsics.checkNotNull(orderDetailBinding35);
                        DoordashDelivery doordashDelivery2 = fullOrder.getDoordashDelivery();
                        Number l2 = doordashDelivery2 != null ? doordashDelivery2.getExternalId() : null;
                        // The support text is built by LayoutInflaters.concatLong from the
                        // "Support ID: " prefix and the external id; with no delivery or no id the
                        // view gets an empty string. An external id of 0 still produces text,
                        // because only a null id is skipped.
                        String supportId = l2 != null ? LayoutInflaters.concatLong("Support ID: ", l2.longValue()) : null;
                        orderDetailBinding35.tvSupportId.setText(supportId != null ? supportId : "");
                        OrderDetailBinding orderDetailBinding36 = orderDetailFragment22.binding;
                        Intrinsics.checkNotNull(orderDetailBinding36);
                        View layoutDeliveryStatus = orderDetailBinding36.layoutDeliveryStatus;
                        Intrinsics.checkNotNullExpressionValue(layoutDeliveryStatus, "layoutDeliveryStatus");
                        // Delivery status row visibility comes from showDeliveryStatus, while its
                        // text falls back to an empty string when there is no delivery or no
                        // status.
                        layoutDeliveryStatus.setVisibility(fullOrder.showDeliveryStatus() ? 0 : 8);
                        OrderDetailBinding orderDetailBinding37 = orderDetailFragment22.binding;
                        Intrinsics.checkNotNull(orderDetailBinding37);
                        DoordashDelivery doordashDelivery3 = fullOrder.getDoordashDelivery();
                        String status = doordashDelivery3 != null ? doordashDelivery3.status() : null;
                        orderDetailBinding37.tvDeliveryStatus.setText(status != null ? status : "");
                        OrderDetailBinding orderDetailBinding38 = orderDetailFragment22.binding;
                        Intrinsics.checkNotNull(orderDetailBinding38);
                        View layoutDeliveryNote = orderDetailBinding38.layoutDeliveryNote;
                        Intrinsics.checkNotNullExpressionValue(layoutDeliveryNote, "layoutDeliveryNote");
                        DoordashDelivery doordashDelivery4 = fullOrder.getDoordashDelivery();
                        // The note row shows only for non-empty dropoff instructions, unlike the
                        // status rows above, whose visibility comes from order flags; its text is
                        // set either way, to null when there is no delivery.
                        layoutDeliveryNote.setVisibility(AppUtils.isNonEmpty(doordashDelivery4 != null ? doordashDelivery4.getDropoffInstructions() : null) ? 0 : 8);
                        OrderDetailBinding orderDetailBinding39 = orderDetailFragment22.binding;
                        Intrinsics.checkNotNull(orderDetailBinding39);
                        DoordashDelivery doordashDelivery5 = fullOrder.getDoordashDelivery();
                        orderDetailBinding39.tvDeliveryNote.setText(doordashDelivery5 != null ? doordashDelivery5.getDropoffInstructions() : null);
                        break;
                    }
                }
                break;
            default:
                Resource resource2 = (Resource) obj;
                int i5 = OrderDetailFragment2.DEFAULT_FLAG;
                OrderDetailFragment2 orderDetailFragment23 = this.this$0;
                // Same ordinal mapping as the order branch; the message is read once here for both
                // the error and data paths.
                int i6 = resource2.status.ordinal();
                String str3 = resource2.message;
                if (i6 != 0) {
                    if (i6 != 1) {
                        if (i6 == 2) {
                            orderDetailFragment23.showLoading();
                            OrderDetailBinding orderDetailBinding40 = orderDetailFragment23.binding;
                            Intrinsics.checkNotNull(orderDetailBinding40);
                            View btnReorder2 = orderDetailBinding40.btnReorder;
                            Intrinsics.checkNotNullExpressionValue(btnReorder2, "btnReorder");
                            // Hiding the reorder button while loading keeps it from being pressed
                            // again before a result arrives; it becomes VISIBLE again on both the
                            // error and data statuses.
                            btnReorder2.setVisibility(8);
                            break;
                        }
                    } else {
                        // On error the button comes back and loading hides; only a non-empty
                        // message opens a dialog with an OK label, and a null or empty one ends
                        // here.
                        OrderDetailBinding orderDetailBinding41 = orderDetailFragment23.binding;
                        Intrinsics.checkNotNull(orderDetailBinding41);
                        View btnReorder3 = orderDetailBinding41.btnReorder;
                        Intrinsics.checkNotNullExpressionValue(btnReorder3, "btnReorder");
                        btnReorder3.setVisibility(0);
                        orderDetailFragment23.hideLoading();
                        if (AppUtils.isNonEmpty(str3)) {
                            // The check only narrows the type after isNonEmpty has passed.
                            Intrinsics.checkNotNull(str3);
                            BaseFragment.showErrorDialog$default(orderDetailFragment23, null, str3, null, null, orderDetailFragment23.getString(android.R.string.ok), null, null, null, 237);
                            break;
                        }
                    }
                } else {
                    // hideLoading comes first in the data path, before the button returns and any
                    // dialog opens.
                    orderDetailFragment23.hideLoading();
                    OrderDetailBinding orderDetailBinding42 = orderDetailFragment23.binding;
                    Intrinsics.checkNotNull(orderDetailBinding42);
                    View btnReorder4 = orderDetailBinding42.btnReorder;
                    Intrinsics.checkNotNullExpressionValue(btnReorder4, "btnReorder");
                    btnReorder4.setVisibility(0);
                    if (AppUtils.isNonEmpty(str3)) {
                        // A non-empty message is shown before confirming: its text is built from
                        // the message, a newline and a resource string, and OrderDialogCallback
                        // code 1, which calls showConfirmDialog, is attached.
                        BaseFragment.showErrorDialog$default(orderDetailFragment23, null, LayoutInflaters.concatWithSeparator(str3, "\n", orderDetailFragment23.getString(2132017400)), orderDetailFragment23.getString(2132017289), null, orderDetailFragment23.getString(android.R.string.cancel), new OrderDialogCallback(orderDetailFragment23, 1), null, null, 128);
                        break;
                    } else {
                        // With no message, the confirmation dialog opens directly.
                        orderDetailFragment23.showConfirmDialog();
                        break;
                    }
                }
                break;
        }
        // Every branch, including unmatched ordinals, ends here and returns Unit.
        return unit;
    }
}
