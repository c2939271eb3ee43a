/*
 * Runs one of three callbacks for the addresses screen, chosen by the kind fixed at construction.
 * Kind 0 takes the editor's (address, confirmed) pair and starts a save coroutine on the checkout
 * view model. Kind 1 watches the save's Resource state and drives the loading indicator, the error
 * snackbar and leaving the editor. Any other kind takes an address picked from the list and
 * navigates to receipt options with it packed in a Bundle. All branches share the activity's
 * lazily created view model and nav controller, and each returns Unit.
 */
package app.checkout3;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineUtils;
import app.functions.Callback1;
import kotlin.Unit;
import kotlin.Pair;
import app.navargs.AddressSelectionArgs;
import androidx.navigation.NavDestination;
import androidx.navigation.NavController;
import n0.G_2;
import app.resource.Resource;
import app.ui.SnackbarHelper;

import com.google.android.material.snackbar.Snackbar;
import com.braronia.app.R;
import com.braronia.app.checkout.AddressesActivity;
import com.braronia.app.core.models.Address;

import java.io.Serializable;
import java.util.HashMap;

// ══ Address Selection Handlers ══════════════════════════════════════════════

/**
 * Callbacks used by {@link AddressesActivity}; {@code kind} selects which one runs.
 */
public final class AddressSelectionHandler implements Callback1 {
    /**
     * Values 0 and 1 pick their own branches; every other value, negatives included, falls to the
     * default branch.
     */
    public final int kind;
    public final AddressesActivity activity;

    public AddressSelectionHandler(AddressesActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        AddressesActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                // Result of the address editor: save the address if it was confirmed
                Pair pair = (Pair) obj;
                Object first = pair.getFirst();
                // The second element is unboxed, so it must be a non-null Boolean whenever the
                // first element is non-null.
                if (first != null && (Boolean) pair.getSecond()) {
                    Address address = (Address) first;
                    String id = address.getId();
                    Lazy lazyViewModel = activity.addressesViewModel;
                    // A non-empty id marks an address that already exists, so it is updated; a
                    // null or empty id marks a new one, so it is added. Both coroutines run in the
                    // view model's scope rather than the activity's.
                    if (id != null && id.length() != 0) {
                        CheckoutViewModel viewModel = (CheckoutViewModel) lazyViewModel.getValue();
                        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new UpdateAddressCoroutine(viewModel, address, null), 3);
                    } else {
                        CheckoutViewModel viewModel = (CheckoutViewModel) lazyViewModel.getValue();
                        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new AddAddressCoroutine(viewModel, address, null), 3);
                    }
                } else {
                    // A cancelled editor, or one that returns no address, ends the edit without
                    // saving anything.
                    activity.finishAddressEdit();
                }
                return unit;
            }
            case 1: {
                // State of the save request
                Resource resource = (Resource) obj;
                // Ordinal 0 ends loading and finishes the edit, 1 ends loading and shows the
                // message, and 2 shows loading; any other ordinal does nothing.
                int ordinal = resource.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            activity.showLoading();
                        }
                    } else {
                        activity.hideLoading();
                        G_2 binding = activity.binding;
                        CoordinatorLayout root = (CoordinatorLayout) binding.b;
                        // The snackbar is attached to the binding's root coordinator layout; the
                        // helper's result is null-checked, so nothing is shown when it returns
                        // null.
                        Snackbar snackbar = SnackbarHelper.makeSnackbar(SnackbarHelper.INSTANCE, root, resource.message, 0);
                        if (snackbar != null) {
                            snackbar.show();
                        }
                    }
                } else {
                    activity.hideLoading();
                    // Only in checkout mode does the address returned by the save become the order
                    // session's address; outside checkout the edit just finishes.
                    if (activity.checkoutMode) {
                        Object data = resource.data;
                        if (data != null) {
                            CheckoutViewModel viewModel = (CheckoutViewModel) activity.addressesViewModel.getValue();
                            Address address = (Address) data;
                            viewModel.orderSession.setAddress(address);
                        }
                    }
                    activity.finishAddressEdit();
                }
                return unit;
            }
            default: {
                // Address picked from the list
                Address address = (Address) obj;
                // A null pick is ignored and nothing navigates.
                if (address == null) {
                    return unit;
                }
                NavController navController = activity.navController;
                NavDestination destination = navController.getCurrentDestination();
                // The navigation action is defined from the address selection fragment, so it runs
                // only while that fragment is current; a second pick after leaving it does
                // nothing.
                if (destination != null && destination.getId() == R.id.addressSelectionFragment) {
                    HashMap hashMap = new HashMap();
                    hashMap.put("address", address);
                    hashMap.put("arg_checkout", Boolean.valueOf(activity.checkoutMode));
                    AddressSelectionArgs addressSelectionArgs = new AddressSelectionArgs(hashMap);
                    NavController navController2 = activity.navController;
                    HashMap hashMap2 = addressSelectionArgs.arguments;
                    Bundle bundle = new Bundle();
                    // A missing key falls back to checkout true, and a missing address is stored
                    // as a null Serializable.
                    if (hashMap2.containsKey("arg_checkout")) {
                        bundle.putBoolean("arg_checkout", ((Boolean) hashMap2.get("arg_checkout")).booleanValue());
                    } else {
                        bundle.putBoolean("arg_checkout", true);
                    }
                    if (hashMap2.containsKey("address")) {
                        Address address2 = (Address) hashMap2.get("address");
                        // The address goes in as Parcelable when its class implements Parcelable,
                        // and a null address also takes this path; otherwise it goes in as
                        // Serializable. A class that implements neither makes the navigation
                        // throw.
                        if (Parcelable.class.isAssignableFrom(Address.class) || address2 == null) {
                            bundle.putParcelable("address", Parcelable.class.cast(address2));
                        } else if (Serializable.class.isAssignableFrom(Address.class)) {
                            bundle.putSerializable("address", Serializable.class.cast(address2));
                        } else {
                            throw new UnsupportedOperationException(Address.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                        }
                    } else {
                        bundle.putSerializable("address", null);
                    }
                    navController2.navigate(R.id.action_addressSelectionFragment_to_receiptOptionsFragment, bundle, null);
                }
                return unit;
            }
        }
    }
}
