/*
 * One-argument callback bound to a CheckoutActivity, with switchId deciding what type obj has and
 * how the screen reacts to it. Branches turn view-model results into UI: launching
 * CheckoutViewModel2 jobs, toggling the progress indicator by Resource status ordinal, showing
 * bottom sheets, dialogs and snackbars, and updating the title text. Dialog buttons lead back into
 * the activity through CheckoutDialogListener, CheckoutDeferredAction and CheckoutClickListener
 * instances bound to the same activity. Every branch returns Unit.
 */
package app.checkout3;


import app.event.Event;
import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.widget.y1_2;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelKt;

import c.ActivityRunnable;
import app.base.BaseActivity;
// import app.base.FilterCoroutine;
import app.base.ShopViewModel;
import app.checkout5.AddressDialogState;
import app.checkout5.ChangeDeliveryTimeError;
import app.checkout5.DeliveryTimeError;
// import app.checkout5.FilterRequest;
import app.checkout5.PendingOutcome;
import app.checkout5.SuccessOutcome;
import app.resource.Resource;
import app.dialogs.DialogFactory;
import e2.LogFormatter;
import text.LayoutInflaters;
import logging.AppLogger;
import app.payment.model.CreditCard;
import app.ui.SnackbarHelper;
import coroutines.CoroutineUtils;
import app.util2.AppUtils;

import com.google.android.material.snackbar.Snackbar;
import com.braronia.app.R;
import com.braronia.app.checkout.CheckoutActivity;
import com.braronia.app.core.data.serverData.DeliveryResponse;
import com.braronia.app.core.data.serverData.OrderSummary;
import com.braronia.app.core.models.Announcement;
import com.braronia.app.core.models.StoreSettings;
import com.braronia.app.core.models.User;

public final class CheckoutResultObserver implements kotlin.jvm.functions.Function1 {
    /**
     * Picks the branch in invoke and so the cast applied to obj; values 11 and above fall to the
     * default branch.
     */
    public final int switchId;
    public final CheckoutActivity activity;

    public CheckoutResultObserver(CheckoutActivity activity, int switchId) {
        this.switchId = switchId;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result = kotlin.Unit.INSTANCE;
        CheckoutActivity activity = this.activity;
        switch (this.switchId) {
            case 0:
                // Unboxing throws if obj is null; true reloads the cart through CartLoadLauncher,
                // false does nothing.
                final boolean updatedSlot = (Boolean) obj;
                DialogFactory companion = CheckoutActivity.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                if (updatedSlot) {
                    CheckoutViewModel2 checkoutViewModel = activity.getViewModel2();
                    CoroutineUtils.launch(ViewModelKt.getViewModelScope(checkoutViewModel), null, 0, new CartLoadLauncher(checkoutViewModel, null), 3);
                }
                return result;
            case 1:
                final boolean postOrder = (Boolean) obj;
                DialogFactory companion2 = CheckoutActivity.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // The flag is logged on every emission, before it is tested.
                AppLogger.logger.info(LogFormatter.format("sharedViewModel postOrder ", postOrder));
                if (postOrder) {
                    CheckoutViewModel2 checkoutViewModel = activity.getViewModel2();
                    CoroutineUtils.launch(ViewModelKt.getViewModelScope(checkoutViewModel), null, 0, new CheckoutLoadCoroutine(checkoutViewModel, null), 3);
                }
                return result;
            case 2:
                // Every emission launches RefreshDataSource, whatever the date string holds.
                final String deliveryDate = (String) obj;
                DialogFactory companion3 = CheckoutActivity.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                CheckoutViewModel2 refreshViewModel = activity.getViewModel2();
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(refreshViewModel), null, 0, new RefreshDataSource(refreshViewModel, null), 3);
                return result;
            case 3:
                final Event event = (Event) obj;
                DialogFactory companion4 = CheckoutActivity.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // The ActivityRunnable is posted on the activity's handler to run 400 ms later,
                // not during this call.
                ActivityRunnable checkoutClickListener = new ActivityRunnable(activity, 28);
                activity.getHandler().postDelayed(checkoutClickListener, 400);
                return result;
            case 4:
                User user = (User) obj;
                DialogFactory companion5 = CheckoutActivity.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // The dialog appears only for a non-null user whose getRequestDeletion is exactly
                // Boolean.TRUE; a null user or a false or null flag shows nothing. Its action is
                // CheckoutClickListener 2, which launches RequestAccountDeletion.
                if (user != null && kotlin.jvm.internal.Intrinsics.areEqual(user.getRequestDeletion(), Boolean.TRUE)){
                    Dialog dialog = SnackbarHelper.showDialog(activity, new CheckoutClickListener(activity,2),activity.getString(R.string.account_deletion_in_progress),R.drawable.ic_delete_forever_24px,8);
                    // showDialog may return null, and then nothing is shown.
                    if (dialog !=null){
                        dialog.show();
                    }
                }
                return result;
            case 5:
                final Resource resource = (Resource) obj;
                DialogFactory companion6 = CheckoutActivity.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resource, "it");
                // Ordinal 0 hides progress and shows the payment-request-sent sheet, 1 hides
                // progress and shows the internet-error sheet, 2 shows progress, and any other
                // ordinal changes nothing.
                int index = resource.status.ordinal();
                if (index != 0) {
                    if (index == 1) {
                        activity.hideProgress();
                        String title = activity.getString(R.string.submit_payment_internet_error);
                        // The resource message takes priority; only a null message falls back to
                        // the default caption string.
                        String text = resource.message;
                        if (text == null) {
                            text = activity.getString(R.string.submit_payment_internet_error_caption);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                        }
                        BaseActivity.showBottomSheetOnce(activity, title, text, null, null, null, null, null, 124);
                    } else if (index == 2){
                        activity.showProgress();
                    }
                } else {
                    activity.hideProgress();
                    String title = activity.getString(R.string.payment_request_sent_shopper);
                    // data is cast to String, so a non-String payload throws ClassCastException;
                    // null falls back to the paid-and-sent caption.
                    String text = (String)resource.data;
                    if (text == null) {
                        text = activity.getString(R.string.status_order_paid_sent);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                    }
                    BaseActivity.showCheckoutSheet(activity, title, text, null, null, null, null, 124);
                }
                return result;
            case 6:
                final Resource resource2 = (Resource) obj;
                DialogFactory companion7 = CheckoutActivity.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resource2, "it");
                // Only SUCCESS is acted on; every other status leaves the screen unchanged.
                switch (resource2.status) {
                    case SUCCESS:
                        AppLogger logger = AppLogger.logger;
                        // Settings and announcement may each be null. The title is logged even
                        // when it is null and no sheet follows, and the sheet needs both objects
                        // present.
                        StoreSettings storeSettings = (StoreSettings)resource2.data;
                        String announcementTitle = null;
                        if (storeSettings != null){
                            Announcement announcement = storeSettings.getAnnouncement();
                            if (announcement != null){
                                announcementTitle = announcement.getTitle();
                            }
                        }
                        logger.info(LayoutInflaters.concat("Announcement ", announcementTitle));
                        if (storeSettings != null){
                            Announcement announcement = storeSettings.getAnnouncement();
                            if (announcement != null){
                                BaseActivity.showBottomSheetOnce(activity, announcement.getTitle(), announcement.getContent(), null, null, null, null, null, 124);
                            }
                        }
                        break;
                    default:
                        break;
                }
                return result;
            case 7:
                final kotlin.Pair pair = (kotlin.Pair) obj;
                DialogFactory companion8 = CheckoutActivity.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // The pair holds title then cost as Strings; ("Order", "12.50") sets the text to
                // "Order/Total Cost 12.50".
                String title4 = (String)pair.getFirst();
                String cost = (String)pair.getSecond();
                y1_2 binding = activity.binding;
                // binding is a late-initialised property, so reading it before the activity
                // assigns it throws instead of yielding null.
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) binding.h).setText(title4+"/"+"Total Cost "+cost);
                return result;
            case 8:
                final Resource result2 = (Resource) obj;
                DialogFactory companion9 = CheckoutActivity.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result2, "it");
                // Ordinal 0 only hides progress and 2 only shows it. Ordinal 1 hides progress,
                // then chooses a sheet by the concrete type of the AddressDialogState in data; a
                // null outcome shows nothing.
                int status = result2.status.ordinal();
                if (status == 0){
                    activity.hideProgress();
                }
                else if (status ==1){
                    activity.hideProgress();
                    AddressDialogState outcome = (AddressDialogState) result2.data;
                    if (outcome != null) {
                        // A DeliveryTimeError is shown only when its data is non-null. allowChange
                        // chooses between a sheet whose done button runs CheckoutDialogListener 6
                        // and a plain one-time sheet.
                        if (outcome instanceof DeliveryTimeError) {
                            DeliveryTimeError timeError = (DeliveryTimeError) outcome;
                            if (timeError.data != null) {
                                if (timeError.allowChange){
                                    String doneBtnText = activity.getString(R.string.submit_change_done_response);
                                    CheckoutDialogListener checkoutDialogListener = new CheckoutDialogListener(activity,6);
                                    BaseActivity.showCheckoutSheet(activity, timeError.error, null, doneBtnText, null, checkoutDialogListener, null, 90);
                                }else {
                                    BaseActivity.showBottomSheetOnce(activity, timeError.error, null, null, null, null, null, null,126);
                                }
                            }
                        }
                        else if (outcome instanceof ChangeDeliveryTimeError) {
                            // With data present, allowChange gives a done button
                            // (CheckoutDialogListener 7) plus an accept-change button; otherwise
                            // only the accept-change button appears. Either accept button runs
                            // CheckoutDeferredAction, which saves the outcome's address with this
                            // delivery data.
                            ChangeDeliveryTimeError timeError = (ChangeDeliveryTimeError) outcome;
                            DeliveryResponse data = timeError.data;
                            if (data != null) {
                                if (timeError.allowChange){
                                    String doneBtnText = activity.getString(R.string.submit_change_done_response);
                                    String optionalText = activity.getString(R.string.accept_change_info);
                                    CheckoutDialogListener checkoutDialogListener =
                                            new CheckoutDialogListener(activity,7);
                                    CheckoutDeferredAction optRunnable = new CheckoutDeferredAction(activity,0,result2,outcome);
                                    BaseActivity.showCheckoutSheet(activity, timeError.error, null,
                                            doneBtnText, optionalText, checkoutDialogListener, optRunnable, 18);
                                }else {
                                    String optionalActionBtnText= activity.getString(R.string.accept_change_info);
                                    CheckoutDeferredAction optRunnable = new CheckoutDeferredAction (activity,1,result2,outcome);
                                    BaseActivity.showBottomSheetOnce(activity, timeError.error, null,
                                            optionalActionBtnText, null, null, optRunnable, null, 90);
                                }
                            }
                        }
                        else if (outcome instanceof PendingOutcome) {
                            // A PendingOutcome is shown without any data check, using its message
                            // and CheckoutDialogListener 8 and 9 as the two callbacks.
                            PendingOutcome timeError = (PendingOutcome) outcome;
                            String optText = activity.getString(R.string.delivery_response_pending);
                            String optBtnText = activity.getString(R.string.accept_delivery_terms);
                            CheckoutDialogListener checkoutDialogListener = new CheckoutDialogListener(activity,8);
                            CheckoutDialogListener dialogTextListener = new CheckoutDialogListener(activity,9);
                            BaseActivity.showCheckoutSheet(activity, timeError.message, null,
                                    optText, optBtnText, checkoutDialogListener, dialogTextListener, 18);
                        }
                        else if (outcome instanceof SuccessOutcome) {
                        }
                    }

                } else if (status == 2){
                    activity.showProgress();
                }
                return result;
            case 9:
                final Resource result3 = (Resource) obj;
                DialogFactory companion10 = CheckoutActivity.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // Unlike the other Resource branches, a null value is skipped here instead of
                // failing the not-null check.
                if (result3!=null) {
                    int orderStatus = result3.status.ordinal();
                    // A non-null OrderSummary is checked in order: declined, then the error codes
                    // low_stock, ordertype_not_found, and maintenance or 401. Anything else
                    // refreshes the data and finishes the activity with the order.
                    if (orderStatus == 0){
                        activity.hideProgress();
                        OrderSummary result4 = (OrderSummary)result3.data;
                        if (result4 != null){
                            if (result4.isDeclined()){
                                // Each error sheet prefers the server message and falls back to
                                // the payment-not-accepted caption only when that is null.
                                String declinedCaption = result4.getMessage();
                                if (declinedCaption == null) {
                                    declinedCaption = activity.getString(R.string.payment_not_accepted_caption);
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(declinedCaption, "getString(...)");
                                }
                                String positiveText = activity.getString(R.string.accept_delivery_terms);
                                String cc = activity.getString(R.string.payment_not_accepted_title);
                                // The declined sheet puts its title string in the third argument
                                // and the accept text in the fifth, with CheckoutDialogListener 2;
                                // the low-stock and order-type sheets use the same shape with
                                // listeners 3 and 4.
                                CheckoutDialogListener checkoutDialogListener = new CheckoutDialogListener(activity,2);
                                BaseActivity.showBottomSheetOnce(activity, null, declinedCaption, cc, null, positiveText, checkoutDialogListener, null, 73);
                            }else if (kotlin.text.StringsKt.equals("low_stock",result4.getErrorCode(),true)){
                                String lowStock = result4.getMessage();
                                if (lowStock == null) {
                                    lowStock = activity.getString(R.string.payment_not_accepted_caption);
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowStock, "getString(...)");
                                }
                                String replyText = activity.getString(R.string.accept_delivery_terms);
                                String optionalTitle = activity.getString(R.string.low_stock_inventory_title);
                                CheckoutDialogListener checkoutDialogListener = new CheckoutDialogListener(activity,3);
                                BaseActivity.showBottomSheetOnce(activity, null, lowStock, optionalTitle, null, replyText, checkoutDialogListener, null, 73);

                            }else if (kotlin.text.StringsKt.equals("ordertype_not_found",result4.getErrorCode(),true)){
                                String text = result4.getMessage();
                                if (text == null) {
                                    text = activity.getString(R.string.payment_not_accepted_caption);
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                                }
                                String doneBtnText = activity.getString(R.string.accept_delivery_terms);
                                String title = activity.getString(R.string.order_type_not_available);
                                CheckoutDialogListener checkoutDialogListener =
                                        new CheckoutDialogListener(activity,4);
                                BaseActivity.showBottomSheetOnce(activity, null, text, title, null, doneBtnText, checkoutDialogListener, null, 73);
                            }
                            else if (kotlin.text.StringsKt.equals("maintenance",result4.getErrorCode(),true) ||
                                    kotlin.text.StringsKt.equals("401",result4.getErrorCode(),true)){
                                String text = result4.getMessage();
                                if (text == null) {
                                    text = activity.getString(R.string.payment_not_accepted_caption);
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                                }
                                // Maintenance and 401 share one sheet that has the
                                // account-deletion-in-progress title and no button text, only
                                // CheckoutDialogListener 5.
                                String title = activity.getString(R.string.account_deletion_in_progress);
                                CheckoutDialogListener checkoutDialogListener = new CheckoutDialogListener(activity,5);
                                BaseActivity.showBottomSheetOnce(activity, null, text, title, null,
                                        null, checkoutDialogListener, null, 89);
                            }
                            else {
                                // RefreshDataSource starts now, while finishWithOrder runs 100 ms
                                // later on the activity's handler, after this callback has
                                // returned.
                                CheckoutViewModel2 checkoutViewModel = activity.getViewModel2();
                                CoroutineUtils.launch(ViewModelKt.getViewModelScope(checkoutViewModel), null, 0, new RefreshDataSource(checkoutViewModel, null), 3);
                                ShopViewModel sharedViewModel = activity.getViewModel();
                                if (AppUtils.isNonEmpty(null)){
                                    sharedViewModel.refreshEvent.setValue(new Event(null));
                                }
                                activity.getHandler().postDelayed(new CheckoutDelayedAction(0, activity, result4), (long) 100);
                            }
                        }
                    }
                    else if (orderStatus == 1){
                        // A failure hides progress and shows the resource message, or the
                        // payment-not-accepted caption when it is null, with the platform OK text
                        // as a button.
                        activity.hideProgress();
                        String text = result3.message;
                        if (text == null) {
                            text = activity.getString(R.string.payment_not_accepted_caption);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                        }
                        BaseActivity.showBottomSheetOnce(activity, null, text, null, activity.getString(android.R.string.ok), null, null, null, 113);
                    } else if (orderStatus == 2){
                        activity.showProgress();
                    }
                }
                return result;
            case 10:
                final Resource result4 = (Resource)obj;
                DialogFactory companion11 = CheckoutActivity.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // Ordinal 0 stores data in ShopViewModel.creditCard, including a null card.
                // Ordinal 1 shows the message in a snackbar on binding.c. Other ordinals do
                // nothing.
                int handler = result4.status.ordinal();
                if (handler == 0) {
                    CreditCard creditCard = (CreditCard)result4.data;
                    ShopViewModel sharedViewModel2 = activity.getViewModel();
                    sharedViewModel2.creditCard.setValue(creditCard);
                } else if (handler == 1){
                    y1_2 binding_ = activity.binding;
                    if (binding_ != null) {
                        // makeSnackbar may return null, so show is guarded.
                        final Snackbar snackbar = SnackbarHelper.makeSnackbar(SnackbarHelper.defaultStyle, (FragmentContainerView)binding_.c,result4.message,0);
                        if (snackbar != null){
                            snackbar.show();
                        }
                    }else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return result;
            default:
                // FilterRequest filterRequest = (FilterRequest) obj;
                DialogFactory companion12 = CheckoutActivity.Companion;
                // Any switchId not matched above passes only the activity null check and returns
                // Unit.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filterRequest, "it");
                ShopViewModel sharedViewModel3 = activity.getViewModel();
                // CoroutineUtils.launch(ViewModelKt.getViewModelScope(sharedViewModel3), null, 0, new FilterCoroutine(sharedViewModel3, filterRequest, null), 3);
                return result;
        }
    }
}
