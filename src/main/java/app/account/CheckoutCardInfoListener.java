/*
 * Routes one incoming value into the checkout card-info fragment's views and actions, with the
 * handler chosen by the integer fixed at construction. Each instance is a Function1 whose invoke
 * casts its argument to the type that branch expects: settings, a result, a resource with a
 * status, a boolean, a form state or a pair. It then toggles visibility on the fragment's binding
 * or calls fragment methods such as selectAddress, refresh, dismiss and clearState. Every branch
 * returns Unit, and an argument of another type fails its cast.
 */
package app.account;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelKt;

import com.braintreepayments.cardform.view.CardForm;
import com.google.android.material.textfield.TextInputLayout;
import com.braronia.app.checkout.cardInfo.CheckoutCardInfoFragment;
import com.braronia.app.core.models.Address;
import com.braronia.app.core.models.AppSettings;
import com.braronia.app.core.models.AppSettingsKt;
import com.braronia.app.core.models.User;

import java.util.Collection;
import java.util.List;

import app.points3.AddressFormState;
import app.base.BaseBottomSheetFragment;
import coroutines.CoroutineUtils;
import app.binding.CheckoutCardInfoBinding;
import kotlin.jvm.functions.Function1;
import logging.AppLogger;
import app.resource.Resource;
import app.result.Result;
import app.result.Success;
import kotlin.Pair;
import kotlin.Unit;
import e2.LogFormatter;
import app.util2.AppUtils;

public final class CheckoutCardInfoListener implements Function1 {
    /**
     * Selects the case in invoke; values 0 to 7 have their own handler and any other value falls
     * to the default boolean handler.
     */
    public final int branch;
    /**
     * Fragment whose binding and methods every branch reads or drives; it is held for the
     * listener's lifetime.
     */
    public final CheckoutCardInfoFragment fragment;

    public CheckoutCardInfoListener(CheckoutCardInfoFragment checkoutCardInfoFragment, int branch) {
        this.branch = branch;
        this.fragment = checkoutCardInfoFragment;
    }

    /**
     * Visibility values used below are the Android constants 0 for VISIBLE and 8 for GONE.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        CheckoutCardInfoFragment checkoutCardInfoFragment = this.fragment;
        switch (this.branch) {
            case 0: {
                AppSettings appSettings = (AppSettings) obj;
                int flagNone = CheckoutCardInfoFragment.FLAG_NONE;
                CheckoutCardInfoBinding checkoutCardInfoBinding = checkoutCardInfoFragment.binding;
                // The save-card checkbox is shown only when the settings enable saving cards and
                // the navigation args also allow it; if either is false it is removed from layout.
                View checkBox = (CheckBox) checkoutCardInfoBinding.cbxSaveCard;
                checkBox.setVisibility(AppSettingsKt.saveCardEnabled(appSettings)
                        && ((CheckoutCardInfoArgs) checkoutCardInfoFragment.forceSaveViewModelDelegate.getValue()).getCanSaveCard() ? 0 : 8);
                return unit;
            }
            case 1: {
                Result result = (Result) obj;
                int flagNone = CheckoutCardInfoFragment.FLAG_NONE;
                // Only a Success opens quick sign-up, passing a title from a string resource and
                // the returned user; any other result is ignored.
                if (result instanceof Success) {
                    String title = checkoutCardInfoFragment.getString(2132018113);
                    User user = (User) ((Success) result).data;
                    NavToQuickSignUpArgs navToQuickSignUpArgs = new NavToQuickSignUpArgs(title, user);
                    com.bumptech.glide.d_2.g(checkoutCardInfoFragment).navigate(navToQuickSignUpArgs);
                }
                return unit;
            }
            case 2: {
                Resource resource = (Resource) obj;
                int flagNone = CheckoutCardInfoFragment.FLAG_NONE;
                // Ordinal 0 is the status that carries the address list, and ordinal 1 hides the
                // select button; any other status leaves the button as it was.
                int ordinal = resource.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        CheckoutCardInfoBinding checkoutCardInfoBinding5 = checkoutCardInfoFragment.binding;
                        View view4 = checkoutCardInfoBinding5.btnSelectAddress;
                        view4.setVisibility(8);
                    }
                } else {
                    Object data = resource.data;
                    Collection collection = (Collection) data;
                    // A null or empty list hides the button. Exactly one address is selected
                    // automatically and the button hidden, since there is nothing to choose. With
                    // three addresses the button is shown so the user can pick one.
                    if (collection != null && !collection.isEmpty()) {
                        List list = (List) data;
                        if (list.size() == 1) {
                            checkoutCardInfoFragment.selectAddress((Address) list.get(0));
                            CheckoutCardInfoBinding checkoutCardInfoBinding2 = checkoutCardInfoFragment.binding;
                            View view = checkoutCardInfoBinding2.btnSelectAddress;
                            view.setVisibility(8);
                        } else {
                            CheckoutCardInfoBinding checkoutCardInfoBinding3 = checkoutCardInfoFragment.binding;
                            View view2 = checkoutCardInfoBinding3.btnSelectAddress;
                            view2.setVisibility(0);
                        }
                    } else {
                        CheckoutCardInfoBinding checkoutCardInfoBinding4 = checkoutCardInfoFragment.binding;
                        View view3 = checkoutCardInfoBinding4.btnSelectAddress;
                        view3.setVisibility(8);
                    }
                }
                return unit;
            }
            case 3: {
                // The boolean says whether a billing address is required; it controls both the
                // billing layout and how the card form is configured, so the two stay in step.
                boolean booleanValue = (Boolean) obj;
                int flagNone = CheckoutCardInfoFragment.FLAG_NONE;
                AppLogger.Companion.logDebug(LogFormatter.append("requireBillingAddress: ", booleanValue));
                CheckoutCardInfoBinding checkoutCardInfoBinding6 = checkoutCardInfoFragment.binding;
                View relativeLayout = (RelativeLayout) checkoutCardInfoBinding6.layoutBillingAddress;
                relativeLayout.setVisibility(booleanValue ? 0 : 8);
                checkoutCardInfoFragment.configureCardForm(booleanValue);
                return unit;
            }
            case 4: {
                AddressFormState addressFormState = (AddressFormState) obj;
                int flagNone = CheckoutCardInfoFragment.FLAG_NONE;
                // Field errors are applied only once the form state asks to show them, so
                // untouched fields show none; both fields use the same enabled flag.
                if (addressFormState.showErrors) {
                    CheckoutCardInfoBinding checkoutCardInfoBinding7 = checkoutCardInfoFragment.binding;
                    TextInputLayout textInputLayout = (TextInputLayout) checkoutCardInfoBinding7.layoutAddressLine1;
                    boolean enabled = addressFormState.enabled;
                    checkoutCardInfoFragment.setInputError(textInputLayout, enabled, addressFormState.addressLine1Error, false);
                    CheckoutCardInfoBinding checkoutCardInfoBinding8 = checkoutCardInfoFragment.binding;
                    TextInputLayout textInputLayout2 = (TextInputLayout) checkoutCardInfoBinding8.layoutAddressZipcode;
                    checkoutCardInfoFragment.setInputError(textInputLayout2, enabled, addressFormState.zipCodeError, false);
                }
                return unit;
            }
            case 5: {
                Resource resource2 = (Resource) obj;
                int flagNone = CheckoutCardInfoFragment.FLAG_NONE;
                int ordinal2 = resource2.status.ordinal();
                // Ordinal 0 refreshes, resets the view model and then closes the sheet; the reset
                // comes before dismiss so nothing else runs after the fragment is gone.
                if (ordinal2 == 0) {
                    checkoutCardInfoFragment.refresh();
                    checkoutCardInfoFragment.getViewModel().reset();
                    checkoutCardInfoFragment.dismiss();
                } else if (ordinal2 == 1) {
                    checkoutCardInfoFragment.refresh();
                    // An empty message shows nothing, and the dialog title comes from a string
                    // resource.
                    if (AppUtils.isNonEmpty(resource2.message)) {
                        BaseBottomSheetFragment.launchAction$default(checkoutCardInfoFragment,
                                checkoutCardInfoFragment.getString(2132018123), resource2.message, null, null, null, null, 124);
                    }
                } else if (ordinal2 == 2) {
                    checkoutCardInfoFragment.clearState();
                }
                return unit;
            }
            case 6: {
                Resource resource3 = (Resource) obj;
                int flagNone = CheckoutCardInfoFragment.FLAG_NONE;
                int ordinal3 = resource3.status.ordinal();
                // The resource data is the address to bill; the save job is launched in the view
                // model's scope, so it follows the view model's lifetime rather than this
                // listener's.
                if (ordinal3 == 0) {
                    checkoutCardInfoFragment.refresh();
                    CheckoutCardInfoBinding checkoutCardInfoBinding9 = checkoutCardInfoFragment.binding;
                    CardForm cardForm = (CardForm) checkoutCardInfoBinding9.cardForm;
                    AppLogger.Companion.logDebug(cardForm.toString());
                    AccountViewModel accountViewModel = checkoutCardInfoFragment.viewModel;
                    Address address = (Address) resource3.data;
                    CheckoutCardInfoBinding checkoutCardInfoBinding10 = checkoutCardInfoFragment.binding;
                    // The checkbox state is read now, at launch, so later taps do not change this
                    // save.
                    boolean saveCard = ((CheckBox) checkoutCardInfoBinding10.cbxSaveCard).isChecked();
                    CoroutineUtils.launch(ViewModelKt.getViewModelScope(accountViewModel), null, 0,
                            new SaveCardJob(accountViewModel, cardForm, address, saveCard, null), 3);
                } else if (ordinal3 == 1) {
                    checkoutCardInfoFragment.refresh();
                    if (AppUtils.isNonEmpty(resource3.message)) {
                        // Unlike case 5, no title string is passed, only the message.
                        BaseBottomSheetFragment.launchAction$default(checkoutCardInfoFragment, null, resource3.message, null, null, null, null, 125);
                    }
                } else if (ordinal3 == 2) {
                    checkoutCardInfoFragment.clearState();
                }
                return unit;
            }
            case 7: {
                Pair pair = (Pair) obj;
                int flagNone = CheckoutCardInfoFragment.FLAG_NONE;
                Address address2 = (Address) pair.getFirst();
                // Only the first element of the pair is used, and a null address leaves the
                // current selection unchanged.
                if (address2 != null) {
                    checkoutCardInfoFragment.selectAddress(address2);
                }
                return unit;
            }
            default: {
                boolean booleanValue2 = (Boolean) obj;
                int flagNone = CheckoutCardInfoFragment.FLAG_NONE;
                // A true value checks the save-card box only if it is visible, so a hidden option
                // is never turned on; false leaves the box as it is.
                if (booleanValue2) {
                    CheckoutCardInfoBinding checkoutCardInfoBinding11 = checkoutCardInfoFragment.binding;
                    View checkBox2 = (CheckBox) checkoutCardInfoBinding11.cbxSaveCard;
                    if (checkBox2.getVisibility() == 0) {
                        CheckoutCardInfoBinding checkoutCardInfoBinding12 = checkoutCardInfoFragment.binding;
                        ((CheckBox) checkoutCardInfoBinding12.cbxSaveCard).setChecked(true);
                    }
                }
                return unit;
            }
        }
    }
}
