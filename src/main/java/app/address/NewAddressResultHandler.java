/*
 * Handles the observed results of the new-address screen, with the action code fixed at
 * construction deciding which stream a call belongs to. Code 0 applies the form's validity to the
 * submit button and to the field errors. Code 1 takes a resolved Address and hands it to the shop
 * view model in a coroutine. Code 2 turns an address check outcome into dialogs or a save. Code 3
 * handles the final save and passes the address back to the previous screen, and codes 4 and above
 * rerun the input check. Resource streams treat ordinal 0 as success, 1 as error and 2 as loading.
 */
package app.address;

import app.base.AddressLoadLauncher;
import app.base.BaseBottomSheetFragment;
import app.base.ShopViewModel;

import android.widget.Button;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import com.google.android.material.textfield.TextInputLayout;
import com.braronia.app.R;
import com.braronia.app.core.models.Address;
import com.braronia.app.user.address.add.NewAddressFragment;

import app.checkout5.ChangeDeliveryTimeError;
import app.checkout5.DeliveryTimeError;
import app.checkout5.PendingOutcome;
import app.checkout5.SuccessOutcome;
import app.checkout5.EmptyOutcome;
import app.checkout5.AddressDialogState;

import java.util.Iterator;

import kotlin.Unit;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraph;

import app.points3.AddressFormState;
import app.binding.FormScreenBinding;
import app.resource.Resource;
import app.resource.ResourceStatus;
import kotlin.collections.CollectionsKt;
import app.sequence.SequenceUtils;
import coroutines.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class NewAddressResultHandler implements Function1 {

    /**
     * Code 0 expects an AddressFormState, codes 1 to 3 expect a Resource, and 4 and higher expect
     * a String from a text field. The argument must match the code or the cast fails.
     */
    public final int action;

    public final NewAddressFragment fragment;

    public NewAddressResultHandler(NewAddressFragment newAddressFragment, int action) {
        this.action = action;
        this.fragment = newAddressFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int action = this.action;
        NewAddressFragment newAddressFragment = this.fragment;
        switch (action) {
            case 0: {
                AddressFormState addressFormState = (AddressFormState) obj;
                int flag = NewAddressFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(newAddressFragment, "this$0");
                // Throws if the observed value is null, so a null state never reaches the binding.
                Intrinsics.checkNotNullParameter(addressFormState, "it");
                FormScreenBinding formScreenBinding = newAddressFragment.binding;
                Intrinsics.checkNotNull(formScreenBinding);
                // The same validity flag enables the submit button and is passed to each field's
                // error call.
                boolean isValid = addressFormState.isValid;
                ((Button) formScreenBinding.submitButton).setEnabled(isValid);
                // When showFieldErrors is false, only the button changes and the field errors are
                // left as they were.
                if (addressFormState.showFieldErrors) {
                    FormScreenBinding formScreenBinding2 = newAddressFragment.binding;
                    Intrinsics.checkNotNull(formScreenBinding2);
                    TextInputLayout textInputLayout = (TextInputLayout) formScreenBinding2.layoutInputAddress;
                    Intrinsics.checkNotNullExpressionValue(textInputLayout, "layoutInputAddress");
                    // The same call is repeated for the address, second address line, city, state
                    // and zip fields, in that order, each with its own error text from the state.
                    newAddressFragment.setInputError(textInputLayout, isValid, addressFormState.addressError, false);
                    FormScreenBinding formScreenBinding3 = newAddressFragment.binding;
                    Intrinsics.checkNotNull(formScreenBinding3);
                    TextInputLayout textInputLayout2 = (TextInputLayout) formScreenBinding3.layoutInputAddress2;
                    Intrinsics.checkNotNullExpressionValue(textInputLayout2, "layoutInputAddress2");
                    newAddressFragment.setInputError(textInputLayout2, isValid, addressFormState.address2Error, false);
                    FormScreenBinding formScreenBinding4 = newAddressFragment.binding;
                    Intrinsics.checkNotNull(formScreenBinding4);
                    TextInputLayout textInputLayout3 = (TextInputLayout) formScreenBinding4.layoutInputCity;
                    Intrinsics.checkNotNullExpressionValue(textInputLayout3, "layoutInputCity");
                    newAddressFragment.setInputError(textInputLayout3, isValid, addressFormState.cityError, false);
                    FormScreenBinding formScreenBinding5 = newAddressFragment.binding;
                    Intrinsics.checkNotNull(formScreenBinding5);
                    TextInputLayout textInputLayout4 = (TextInputLayout) formScreenBinding5.layoutInputState;
                    Intrinsics.checkNotNullExpressionValue(textInputLayout4, "layoutInputState");
                    newAddressFragment.setInputError(textInputLayout4, isValid, addressFormState.stateError, false);
                    FormScreenBinding formScreenBinding6 = newAddressFragment.binding;
                    Intrinsics.checkNotNull(formScreenBinding6);
                    TextInputLayout textInputLayout5 = (TextInputLayout) formScreenBinding6.layoutInputZip;
                    Intrinsics.checkNotNullExpressionValue(textInputLayout5, "layoutInputZip");
                    newAddressFragment.setInputError(textInputLayout5, isValid, addressFormState.zipError, false);
                }
                return unit;
            }
            case 1: {
                Resource resource = (Resource) obj;
                int flag = NewAddressFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(newAddressFragment, "this$0");
                Intrinsics.checkNotNullParameter(resource, "it");
                // Ordinal 0 is handled as success, 1 as error and 2 as loading; any other ordinal
                // does nothing.
                int ordinal = resource.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        newAddressFragment.hideLoading();
                        String str = resource.message;
                        // A null message falls back to the save error string.
                        if (str == null) {
                            str = newAddressFragment.getString(R.string.save_error_message);
                            Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
                        }
                        newAddressFragment.launchAction(str, null, null, null, null, null);
                    } else if (ordinal == 2) {
                        newAddressFragment.showLoading();
                    }
                } else {
                    newAddressFragment.hideLoading();
                    Object data = resource.data;
                    // A success without data shows the save error instead of reaching the view
                    // model.
                    if (data != null) {
                        Address address = (Address) data;
                        // The resolved address takes the id of the address in the screen's
                        // arguments, or an empty id when there is none. An edited address
                        // therefore keeps its id, while a new one gets an empty id.
                        Address address2 = newAddressFragment.getArgs().getAddress();
                        String id = address2 != null ? address2.getId() : null;
                        address.setId(id != null ? id : "");
                        Address address3 = newAddressFragment.getArgs().getAddress();
                        // The default flag is copied as well, and it is null when the screen
                        // received no address.
                        address.setDefaultAddress(address3 != null ? address3.getDefaultAddress() : null);
                        ShopViewModel actionsViewModel = newAddressFragment.getActionsViewModel();
                        // Only the adjusted address is handed on, in a coroutine on the shop view
                        // model's scope, so onInvoke returns without waiting for it.
                        CoroutineUtils.launch(ViewModelKt.getViewModelScope(actionsViewModel), null, 0, new AddressLoadLauncher(actionsViewModel, address, null), 3);
                    } else {
                        newAddressFragment.launchAction(newAddressFragment.getString(R.string.save_error_message), null, null, null, null, null);
                    }
                }
                return unit;
            }
            case 2: {
                Resource resource2 = (Resource) obj;
                int flag = NewAddressFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(newAddressFragment, "this$0");
                Intrinsics.checkNotNullParameter(resource2, "it");
                // The status decides the branch; the data is read once here and used by the error
                // branch to pick a dialog.
                int ordinal2 = resource2.status.ordinal();
                Object obj2 = resource2.data;
                if (ordinal2 != 0) {
                    if (ordinal2 != 1) {
                        if (ordinal2 == 2) {
                            newAddressFragment.showLoading();
                        }
                    } else {
                        // On error the loading view is hidden before any dialog appears, and the
                        // dialog depends on the outcome type carried in data.
                        newAddressFragment.hideLoading();
                        AddressDialogState addressDialogState = (AddressDialogState) obj2;
                        // no check's outcome, only its message: no store chosen (fetchEstimate), an address not found
                        if (addressDialogState == null) newAddressFragment.launchAction(resource2.message, null, null, null, null, null);
                        if (addressDialogState != null) {
                            // An empty outcome passes its message in the second slot with the
                            // first left null, so it shows no error text of its own.
                            if (addressDialogState instanceof EmptyOutcome) {
                                newAddressFragment.launchAction(null, ((EmptyOutcome) addressDialogState).message, null, null, null, null);
                            } else if (addressDialogState instanceof DeliveryTimeError) {
                                DeliveryTimeError error = (DeliveryTimeError) addressDialogState;
                                // A delivery time error whose data is null shows nothing at all.
                                // When a change is allowed, the dialog offers a change button that
                                // opens the address select screen through handler code 0.
                                // Otherwise only the error text is shown.
                                if (error.data != null) {
                                    if (error.allowChange) {
                                        String string = newAddressFragment.getString(R.string.change);
                                        NewAddressActionHandler newAddressActionHandler = new NewAddressActionHandler(newAddressFragment, 0);
                                        newAddressFragment.launchSearch(error.error, string, null, newAddressActionHandler, null);
                                    } else {
                                        newAddressFragment.launchAction(error.error, null, null, null, null, null);
                                    }
                                }
                            } else if (addressDialogState instanceof ChangeDeliveryTimeError) {
                                ChangeDeliveryTimeError error2 = (ChangeDeliveryTimeError) addressDialogState;
                                // The same data check applies here. When a change is allowed,
                                // there are change and cancel buttons, and cancel runs a
                                // SaveAddressAction with code 0. When it is not, a single cancel
                                // button runs a SaveAddressAction with code 1.
                                if (error2.data != null) {
                                    if (error2.allowChange) {
                                        String string2 = newAddressFragment.getString(R.string.change);
                                        String string3 = newAddressFragment.getString(R.string.cancel);
                                        NewAddressActionHandler newAddressActionHandler2 = new NewAddressActionHandler(newAddressFragment, 1);
                                        SaveAddressAction fragmentQuickSignUpBinding = new SaveAddressAction(resource2, newAddressFragment, addressDialogState, 0);
                                        newAddressFragment.launchSearch(error2.error, string2, string3, newAddressActionHandler2, fragmentQuickSignUpBinding);
                                    } else {
                                        String string4 = newAddressFragment.getString(R.string.cancel);
                                        SaveAddressAction fragmentQuickSignUpBinding2 = new SaveAddressAction(resource2, newAddressFragment, addressDialogState, 1);
                                        newAddressFragment.launchAction(error2.error, null, string4, null, fragmentQuickSignUpBinding2, null);
                                    }
                                }
                            } else if (addressDialogState instanceof PendingOutcome) {
                                // A pending outcome asks a yes/no question. Yes runs handler code
                                // 2, which starts a new activity and finishes this one; no-thanks
                                // runs code 3, which goes back.
                                PendingOutcome pendingOutcome = (PendingOutcome) addressDialogState;
                                String string5 = newAddressFragment.getString(R.string.yes);
                                String string6 = newAddressFragment.getString(R.string.no_thanks);
                                NewAddressActionHandler newAddressActionHandler3 = new NewAddressActionHandler(newAddressFragment, 2);
                                NewAddressActionHandler newAddressActionHandler4 = new NewAddressActionHandler(newAddressFragment, 3);
                                newAddressFragment.launchSearch(pendingOutcome.message, string5, string6, newAddressActionHandler3, newAddressActionHandler4);
                            } else {
                                boolean isSuccess = addressDialogState instanceof SuccessOutcome;
                            }
                        }
                    }
                } else {
                    newAddressFragment.hideLoading();
                    Object data = resource2.data;
                    // On success only a SuccessOutcome in data is accepted; null or any other type
                    // shows the save error.
                    if (data == null || !(data instanceof SuccessOutcome)) {
                        newAddressFragment.launchAction(newAddressFragment.getString(R.string.save_error_message), null, null, null, null, null);
                    } else {
                        SuccessOutcome successOutcome2 = (SuccessOutcome) data;
                        // The id and default flag are copied onto the outcome's address only when
                        // that address is non-null, using the same empty-id fallback as code 1.
                        // The result then goes to saveAddress.
                        if (successOutcome2.address != null) {
                            Address address6 = newAddressFragment.getArgs().getAddress();
                            String id3 = address6 != null ? address6.getId() : null;
                            successOutcome2.address.setId(id3 != null ? id3 : "");
                        }
                        if (successOutcome2.address != null) {
                            Address address7 = newAddressFragment.getArgs().getAddress();
                            successOutcome2.address.setDefaultAddress(address7 != null ? address7.getDefaultAddress() : null);
                        }
                        newAddressFragment.getActionsViewModel().saveAddress(successOutcome2.address, true);
                    }
                }
                return unit;
            }
            case 3: {
                Resource resource3 = (Resource) obj;
                int flag = NewAddressFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(newAddressFragment, "this$0");
                Intrinsics.checkNotNullParameter(resource3, "it");
                FormScreenBinding formScreenBinding7 = newAddressFragment.binding;
                Intrinsics.checkNotNull(formScreenBinding7);
                ((Button) formScreenBinding7.submitButton).setEnabled(resource3.status != ResourceStatus.LOADING);
                int ordinal3 = resource3.status.ordinal();
                if (ordinal3 == 0) {
                    newAddressFragment.hideLoading();
                    // Reversed so the walk starts at the current entry and moves toward older
                    // ones. For example, with a stack of [graph, list, new-address], it skips
                    // new-address and stops at list, since graph entries hold no screen.
                    Iterator iterator = CollectionsKt.asReversed(com.bumptech.glide.d_2.g(newAddressFragment).getCurrentBackStack().getValue()).iterator();
                    // skip the current entry
                    if (iterator.hasNext()) {
                        iterator.next();
                    }
                    // first earlier entry whose destination is not a graph
                    NavBackStackEntry previousEntry = null;
                    for (Iterator entries = SequenceUtils.asSequence(iterator).iterator(); entries.hasNext();) {
                        Object entry = entries.next();
                        if (!(((NavBackStackEntry) entry).getDestination() instanceof NavGraph)) {
                            previousEntry = (NavBackStackEntry) entry;
                            break;
                        }
                    }
                    // The saved address goes under the key "address" in that entry's saved state,
                    // where the earlier screen can read it. When no such entry is found, the
                    // result is dropped but the screen still goes back.
                    if (previousEntry != null) {
                        SavedStateHandle savedStateHandle = previousEntry.getSavedStateHandle();
                        if (savedStateHandle != null) {
                            savedStateHandle.set("address", resource3.data);
                        }
                    }
                    // The result is stored before going back, so it is already present when the
                    // previous screen resumes.
                    newAddressFragment.goBack();
                } else if (ordinal3 == 1) {
                    newAddressFragment.hideLoading();
                    // On error the message goes to the fragment's own error display, with no
                    // fallback text for a null message.
                    newAddressFragment.showErrorMessage(resource3.message);
                } else if (ordinal3 == 2) {
                    newAddressFragment.showLoading();
                }
                return unit;
            }
            case 4: {
                // Codes 4 to 7 and the default branch all do the same thing. Any text change
                // reruns the fragment's input check, and the text itself is only checked for null.
                String str2 = (String) obj;
                int flag = NewAddressFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(newAddressFragment, "this$0");
                Intrinsics.checkNotNullParameter(str2, "it");
                newAddressFragment.onInputChanged();
                return unit;
            }
            case 5: {
                String str3 = (String) obj;
                int flag = NewAddressFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(newAddressFragment, "this$0");
                Intrinsics.checkNotNullParameter(str3, "it");
                newAddressFragment.onInputChanged();
                return unit;
            }
            case 6: {
                String str4 = (String) obj;
                int flag = NewAddressFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(newAddressFragment, "this$0");
                Intrinsics.checkNotNullParameter(str4, "it");
                newAddressFragment.onInputChanged();
                return unit;
            }
            case 7: {
                String str5 = (String) obj;
                int flag = NewAddressFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(newAddressFragment, "this$0");
                Intrinsics.checkNotNullParameter(str5, "it");
                newAddressFragment.onInputChanged();
                return unit;
            }
            // Any code above 7 lands here too, so a text watcher created with an unlisted code
            // still triggers the input check.
            default: {
                String str6 = (String) obj;
                int flag = NewAddressFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(newAddressFragment, "this$0");
                Intrinsics.checkNotNullParameter(str6, "it");
                newAddressFragment.onInputChanged();
                return unit;
            }
        }
    }
}
