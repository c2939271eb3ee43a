/*
 * Observer callback for the pay-methods fragment whose caseId, fixed at construction, decides how
 * the incoming value is read. Case 0 takes a Resource and either fills the adapter with its list
 * or shows an error. Case 1 takes a Result and shows a dialog, confirms, or navigates with a
 * Bundle of arguments. Case 2 confirms on true, and any other caseId logs the phone-verified flag
 * and launches PhoneVerifiedSuspendLambda for the view model; each case returns the unit instance.
 */
package app.payment;

import android.os.Bundle;

import androidx.fragment.app.C_2;
import androidx.lifecycle.v0_2;

import app.adapters.PayMethodAdapter;
import app.base.DialogHelper;
import app.checkout5.AddCardEvent;
import app.checkout5.MessageEvent;
import app.checkout5.PhoneNumberEvent;
import app.checkout5.Result;
import app.checkout5.SaveCardOptionEvent;
import app.checkout5.SelectCardEvent;
import app.checkout5.Success;
import app.checks.Checks;
import app.functions.Invokable1;
import app.login.LogFormatter;
import app.logging.AppLogger;
import app.navigation.NavRouter;
import app.resource.Resource;
import app.runtime.UnitValue;
import app.util.CoroutineUtils;
import app.util2.AppUtils;
import com.braronia.app.pay_methods.PayMethodFragment;

import java.util.HashMap;
import java.util.List;

public final class PayMethodObserver implements Invokable1 {
    public final int caseId;
    public final PayMethodFragment fragment;

    public PayMethodObserver(PayMethodFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        UnitValue unit = UnitValue.INSTANCE;
        int caseId = this.caseId;
        PayMethodFragment fragment = this.fragment;
        // The argument must match the cast of its case (Resource, Result or Boolean), otherwise a
        // ClassCastException is raised before any handling.
        switch (caseId) {
            case 0:
                {
                    Resource resource = (Resource) o;
                    int ordinal = resource.status.ordinal();
                    // Ordinal 0 hands the list to the adapter and ordinal 1 shows an error; any
                    // other status ordinal falls through and changes nothing.
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            String message = resource.message;
                            // When the resource carries no message, a string resource from the
                            // fragment is shown instead.
                            if (message == null) {
                                message = fragment.getString(2132017556);
                            }
                            fragment.showError(message);
                        }
                    } else {
                        fragment.hideLoading();
                        PayMethodAdapter payMethodAdapter = fragment.payMethodAdapter;
                        if (payMethodAdapter == null) {
                            // throw null runs only if throwUninitialized returns, and then raises
                            // a NullPointerException, so setItems is never reached with a null
                            // adapter.
                            Checks.throwUninitialized("payMethodAdapter");
                            throw null;
                        }
                        payMethodAdapter.setItems((List) resource.data);
                    }
                    return unit;
                }
            case 1:
                {
                    Result result = (Result) o;
                    // Every result is logged at debug level before it is dispatched by type.
                    AppLogger.instance.debug("payMethodResult " + result);
                    if (result instanceof MessageEvent) {
                        MessageEvent messageEvent = (MessageEvent) result;
                        // Messages without text, as judged by AppUtils.hasText, show no dialog.
                        if (AppUtils.hasText(messageEvent.message)) {
                            DialogHelper.showDialog(fragment, null, messageEvent.message, null, null, null, null, 125);
                        }
                    } else if (result instanceof Success) {
                        fragment.onPayMethodConfirmed();
                    } else if (result instanceof SelectCardEvent) {
                        HashMap map = new HashMap<>();
                        // The map always holds this key with a null value, so containsKey succeeds
                        // and the bundle always carries a null selected_card_id.
                        map.put("selected_card_id", null);
                        NavRouter router = com.bumptech.glide.d_2.g(fragment);
                        Bundle bundle = new Bundle();
                        if (map.containsKey("selected_card_id")) {
                            bundle.putString("selected_card_id", (String) map.get("selected_card_id"));
                        } else {
                            bundle.putString("selected_card_id", null);
                        }
                        router.navigate(2131362901, bundle, null);
                    } else if (result instanceof SaveCardOptionEvent) {
                        SaveCardOptionEvent saveCardOptionEvent = (SaveCardOptionEvent) result;
                        HashMap map = new HashMap<>();
                        map.put("can_save_card", saveCardOptionEvent.canSaveCard);
                        NavRouter router = com.bumptech.glide.d_2.g(fragment);
                        Bundle bundle = new Bundle();
                        // canSaveCard is passed on as the event supplied it; the cast back to
                        // Boolean and putBoolean unbox it.
                        if (map.containsKey("can_save_card")) {
                            bundle.putBoolean("can_save_card", (Boolean) map.get("can_save_card"));
                        } else {
                            bundle.putBoolean("can_save_card", false);
                        }
                        router.navigate(2131362912, bundle, null);
                    } else if (result instanceof AddCardEvent) {
                        // The map is left empty, so containsKey fails and can_save_card is always
                        // false for this destination.
                        HashMap map = new HashMap<>();
                        NavRouter router = com.bumptech.glide.d_2.g(fragment);
                        Bundle bundle = new Bundle();
                        if (map.containsKey("can_save_card")) {
                            bundle.putBoolean("can_save_card", (Boolean) map.get("can_save_card"));
                        } else {
                            bundle.putBoolean("can_save_card", false);
                        }
                        router.navigate(2131362913, bundle, null);
                    } else {
                        // Result types other than the five handled here end in a thrown C_2 rather
                        // than being ignored.
                        if (!(result instanceof PhoneNumberEvent)) {
                            throw new C_2();
                        }
                        PhoneNumberEvent phoneNumberEvent = (PhoneNumberEvent) result;
                        HashMap map = new HashMap<>();
                        map.put("phone", phoneNumberEvent.phone);
                        NavRouter router = com.bumptech.glide.d_2.g(fragment);
                        Bundle bundle = new Bundle();
                        if (map.containsKey("phone")) {
                            bundle.putString("phone", (String) map.get("phone"));
                        } else {
                            bundle.putString("phone", null);
                        }
                        router.navigate(2131362903, bundle, null);
                    }
                    return unit;
                }
            case 2:
                {
                    boolean booleanValue = (Boolean) o;
                    // A false value does nothing; a null Boolean fails on unboxing with a
                    // NullPointerException.
                    if (booleanValue) {
                        fragment.onPayMethodConfirmed();
                    }
                    return unit;
                }
            default:
                {
                    boolean booleanValue = (Boolean) o;
                    AppLogger.instance.debug(LogFormatter.concat("phoneVerified from pay method ", booleanValue));
                    PaymentViewModel viewModel = fragment.viewModel;
                    // This is the same uninitialized check as for the adapter, so the view model
                    // must be set before this observer fires.
                    if (viewModel == null) {
                        Checks.throwUninitialized("viewModel");
                        throw null;
                    }
                    // The phone-verified work is handed to CoroutineUtils.launch as a new
                    // PhoneVerifiedSuspendLambda bound to the view model.
                    CoroutineUtils.launch(v0_2.f(viewModel), null, 0, new PhoneVerifiedSuspendLambda(viewModel, null), 3);
                    return unit;
                }
        }
    }
}
