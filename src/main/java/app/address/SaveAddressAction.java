/*
 * Runs as a no-argument callback that applies a saved address result to a NewAddressFragment and
 * then submits it. It takes the AddressDialogState carried in the Resource, gives its address the
 * id and default flag of the address the fragment was opened with, and passes it to the fragment's
 * address selection. It then launches an AddressSubmitJob in the fragment's EstimateViewModel
 * scope, taking the address and delivery data from the result object. The index fixed at
 * construction picks a switch branch.
 */
package app.address;

import androidx.lifecycle.ViewModelKt;

import com.braronia.app.core.data.serverData.DeliveryResponse;
import com.braronia.app.core.models.Address;
import com.braronia.app.user.address.add.NewAddressFragment;

import app.checkout5.AddressDialogState;
import app.checkout5.ChangeDeliveryTimeError;
import app.resource.Resource;
import coroutines.CoroutineUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SaveAddressAction implements Function0 {
    public final Resource holder;
    public final NewAddressFragment fragment;
    public final AddressDialogState result;
    /**
     * Selects the switch branch in invoke: 0 takes the first case and any other value takes the
     * default case.
     */
    public final int index;

    public SaveAddressAction(Resource resource, NewAddressFragment fragment, AddressDialogState result, int index) {
        this.index = index;
        this.holder = resource;
        this.fragment = fragment;
        this.result = result;
    }

    // Both branches run the same save-and-submit sequence.
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        // Fallback id used when the fragment's argument address is missing or has no id.
        String addressId = "";
        AddressDialogState addressDialogState = this.result;
        NewAddressFragment fragment = this.fragment;
        Resource resource = this.holder;
        switch (index) {
            case 0: {
                String id;
                int defaultValue = NewAddressFragment.DEFAULT_VALUE4;
                // These checks throw if any captured value is null, before any address or
                // selection state is changed.
                Intrinsics.checkNotNullParameter(resource, "$it");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(addressDialogState, "$result");
                // The cast requires the resource's data to be an AddressDialogState; null data
                // makes the next line throw.
                AddressDialogState savedState = (AddressDialogState) resource.data;
                Address savedAddress = savedState.address;
                if (savedAddress != null) {
                    Address argsAddress = fragment.getArgs().getAddress();
                    // Example: an argument address with id "42" gives the saved address id "42";
                    // with no argument address, or one whose id is null, the saved address gets
                    // the fallback id instead.
                    if (argsAddress != null && (id = argsAddress.getId()) != null) {
                        addressId = id;
                    }
                    savedAddress.setId(addressId);
                }
                Address targetAddress = savedState.address;
                if (targetAddress != null) {
                    Address currentAddress = fragment.getArgs().getAddress();
                    // The default flag is copied from the argument address, or set to null when
                    // the fragment was opened without one.
                    targetAddress.setDefaultAddress(currentAddress != null ? currentAddress.getDefaultAddress() : null);
                }
                // The selection is updated before the submit job starts, using the saved state's
                // address even when that address is null.
                fragment.getAddressSelection().setAddress(savedState.address, true);
                EstimateViewModel estimateViewModel = fragment.viewModel;
                if (estimateViewModel != null) {
                    Address resultAddress = addressDialogState.address;
                    // The delivery data comes from the result object rather than the saved state,
                    // so result must be a ChangeDeliveryTimeError or this cast throws
                    // ClassCastException.
                    DeliveryResponse deliveryResponse = ((ChangeDeliveryTimeError) addressDialogState).data;
                    Intrinsics.checkNotNullParameter(deliveryResponse, "data");
                    // The job is handed the view model's scope, with the view model, delivery data
                    // and result address passed to its constructor.
                    CoroutineUtils.launch(ViewModelKt.getViewModelScope(estimateViewModel), null, 0, new AddressSubmitJob(estimateViewModel, deliveryResponse, resultAddress, null), 3);
                    return unit;
                }
                // Reached only when the fragment's viewModel field was never set; this call
                // throws, so the throw on the next line is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // Any index other than 0 lands here and performs identical steps, so the index value
            // does not change what invoke does.
            default: {
                String id;
                int defaultValue = NewAddressFragment.DEFAULT_VALUE4;
                Intrinsics.checkNotNullParameter(resource, "$it");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(addressDialogState, "$result");
                AddressDialogState savedState = (AddressDialogState) resource.data;
                Address savedAddress = savedState.address;
                if (savedAddress != null) {
                    Address argsAddress = fragment.getArgs().getAddress();
                    if (argsAddress != null && (id = argsAddress.getId()) != null) {
                        addressId = id;
                    }
                    savedAddress.setId(addressId);
                }
                Address targetAddress = savedState.address;
                if (targetAddress != null) {
                    Address currentAddress = fragment.getArgs().getAddress();
                    targetAddress.setDefaultAddress(currentAddress != null ? currentAddress.getDefaultAddress() : null);
                }
                fragment.getAddressSelection().setAddress(savedState.address, true);
                EstimateViewModel estimateViewModel = fragment.viewModel;
                if (estimateViewModel != null) {
                    Address resultAddress = addressDialogState.address;
                    DeliveryResponse deliveryResponse = ((ChangeDeliveryTimeError) addressDialogState).data;
                    Intrinsics.checkNotNullParameter(deliveryResponse, "data");
                    CoroutineUtils.launch(ViewModelKt.getViewModelScope(estimateViewModel), null, 0, new AddressSubmitJob(estimateViewModel, deliveryResponse, resultAddress, null), 3);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        }
    }
}
