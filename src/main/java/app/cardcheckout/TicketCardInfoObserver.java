/*
 * Observer callbacks for TicketCardInfoFragment, one per kind, that keep the card-entry screen in
 * step with its view models. Kind 0 and the default kind manage the save-card checkbox. Kinds 1, 2
 * and 5 manage the billing-address fields. Kind 3 stores a saved card as the selected card and
 * navigates with NavToCheckoutAction. Kind 4 takes a submitted address and launches the card save.
 * Every branch that touches views reads fragment.binding, which must be set.
 */
package app.cardcheckout;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.v0_2;

import com.braintreepayments.cardform.view.CardForm;
import com.braintreepayments.cardform.view.PostalCodeEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.braronia.app.core.models.Address;
import com.braronia.app.core.models.AppSettings;
import com.braronia.app.core.models.AppSettingsKt;
import com.braronia.app.user.cards.TicketCardInfoFragment;
import com.braronia.app.widgets.AddressEditText;

import app.data.UserCardDao;
import app.forms.BillingAddressUiState;
import app.payment.model.SavedCard;
import app.resource.Resource;
import kotlin.jvm.internal.Intrinsics;
import coroutines.CoroutineUtils;
import e2.LogFormatter;
import kotlin.jvm.functions.Function1;
import androidx.core.util.Pair;
import kotlin.Unit;
import logging.AppLogger;

public final class TicketCardInfoObserver implements Function1 {

    public final TicketCardInfoFragment fragment;
    public final int kind;

    public TicketCardInfoObserver(TicketCardInfoFragment ticketCardInfoFragment, int i) {
        this.kind = i;
        this.fragment = ticketCardInfoFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        TicketCardInfoFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                AppSettings appSettings = (AppSettings) obj;
                int i = TicketCardInfoFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                UserCardDao binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                CheckBox checkBox = (CheckBox) binding.insertStatementA;
                Intrinsics.checkNotNullExpressionValue(checkBox, "cbxSaveCard");
                // saveCardEnabled decides whether the checkbox is visible. The default kind later
                // checks the box only when it is visible, so a hidden box stays unchecked.
                checkBox.setVisibility(AppSettingsKt.saveCardEnabled(appSettings) ? View.VISIBLE : View.GONE);
                return unit;
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i2 = TicketCardInfoFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The flag both shows or hides the billing-address layout and is passed to
                // setupCardForm, so the card form setup sees every change of the flag.
                AppLogger.logger.debug(LogFormatter.format("requireBillingAddress: ", booleanValue));
                UserCardDao binding2 = fragment.binding;
                Intrinsics.checkNotNull(binding2);
                RelativeLayout relativeLayout = (RelativeLayout) binding2.updateUserStatement;
                Intrinsics.checkNotNullExpressionValue(relativeLayout, "layoutBillingAddress");
                relativeLayout.setVisibility(booleanValue ? View.VISIBLE : View.GONE);
                fragment.setupCardForm(booleanValue);
                return unit;
            case 2:
                BillingAddressUiState billingAddressUiState = (BillingAddressUiState) obj;
                int i3 = TicketCardInfoFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(billingAddressUiState, "it");
                // Errors are shown only after the state is marked validated. Until then, the
                // address and zip fields keep their current error display. showErrors and each
                // field's own error are passed through to showInputError.
                if (billingAddressUiState.validated) {
                    UserCardDao binding3 = fragment.binding;
                    Intrinsics.checkNotNull(binding3);
                    TextInputLayout textInputLayout = (TextInputLayout) binding3.insertStatementD;
                    Intrinsics.checkNotNullExpressionValue(textInputLayout, "layoutAddressLine1");
                    boolean showErrors = billingAddressUiState.showErrors;
                    fragment.showInputError(textInputLayout, showErrors, billingAddressUiState.addressError, false);
                    UserCardDao binding4 = fragment.binding;
                    Intrinsics.checkNotNull(binding4);
                    TextInputLayout textInputLayout2 = (TextInputLayout) binding4.deleteUserStatement;
                    Intrinsics.checkNotNullExpressionValue(textInputLayout2, "layoutAddressZipcode");
                    fragment.showInputError(textInputLayout2, showErrors, billingAddressUiState.zipCodeError, false);
                }
                return unit;
            case 3:
                Resource resource = (Resource) obj;
                int i4 = TicketCardInfoFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(resource, "it");
                // Kind 3 branches by ordinal. Ordinal 2 calls handleResult(null, true), ordinal 1
                // passes message with false, and ordinal 0 expects the saved card as data.
                int ordinal = resource.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            // This is the same handleResult(null, true) call the kind-2 click
                            // listener makes just before it submits the address.
                            fragment.handleResult((String) null, true);
                        }
                    } else {
                        fragment.handleResult(resource.message, false);
                    }
                } else {
                    Object data = resource.data;
                    // Null data ends the branch with an error through handleResult, without
                    // selecting a card or navigating.
                    if (data == null) {
                        fragment.handleResult(fragment.getString(2132017563), false);
                        return unit;
                    }
                    SavedCard savedCard = (SavedCard) data;
                    // The card is stored on the view model first. NavToCheckoutAction then carries
                    // the same card and the amount taken from the fragment's CardInfoArgs.
                    fragment.getViewModel().setSelectedCard(savedCard);
                    long amount = ((CardInfoArgs) fragment.args.getValue()).getAmount();
                    fragment.navigateTo(new NavToCheckoutAction(amount, savedCard));
                }
                return unit;
            case 4:
                Resource resource2 = (Resource) obj;
                int i5 = TicketCardInfoFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                int ordinal2 = resource2.status.ordinal();
                if (ordinal2 != 0) {
                    if (ordinal2 != 1) {
                        if (ordinal2 == 2) {
                            fragment.handleResult((String) null, true);
                        }
                    } else {
                        fragment.handleResult(resource2.message, false);
                    }
                } else {
                    // For kind 4, ordinal 0 calls handleResult(null, false), then starts the card
                    // save with the Address found in data.
                    fragment.handleResult((String) null, false);
                    UserCardDao binding5 = fragment.binding;
                    Intrinsics.checkNotNull(binding5);
                    CardForm cardForm = (CardForm) binding5.converters;
                    Intrinsics.checkNotNullExpressionValue(cardForm, "cardForm");
                    // The CardForm is logged through its toString before the save is launched.
                    AppLogger.logger.debug(cardForm.toString());
                    CardInfoViewModel cardViewModel = fragment.getCardViewModel();
                    Address address = (Address) resource2.data;
                    UserCardDao binding6 = fragment.binding;
                    Intrinsics.checkNotNull(binding6);
                    boolean isChecked = ((CheckBox) binding6.insertStatementA).isChecked();
                    // The id of the card in the arguments is passed when there is one, and null
                    // otherwise. It is sent together with whether the save-card box is checked,
                    // the CardForm and the Address. For example, arguments without a card and a
                    // ticked box launch SaveCardCoroutine with id null and true.
                    SavedCard card = ((CardInfoArgs) fragment.args.getValue()).getCard();
                    CoroutineUtils.launch(v0_2.f(cardViewModel), null, 0, new SaveCardCoroutine(cardViewModel, card != null ? card.getId() : null, isChecked, cardForm, address, null), 3);
                }
                return unit;
            case 5:
                Pair pair = (Pair) obj;
                int i6 = TicketCardInfoFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(pair, "it");
                Address address2 = (Address) pair.first;
                // Kind 5 prefills the fields from pair.first only. A null address leaves both
                // fields as they are, and a null street or zip code is written as an empty string.
                if (address2 != null) {
                    UserCardDao binding7 = fragment.binding;
                    Intrinsics.checkNotNull(binding7);
                    TextView addressView = (AddressEditText) binding7.insertUserAdapter;
                    String street = address2.getAddress();
                    addressView.setText(street == null ? "" : street);
                    UserCardDao binding8 = fragment.binding;
                    Intrinsics.checkNotNull(binding8);
                    TextView zipCodeView = (PostalCodeEditText) binding8.insertCardAdapter;
                    String zipCode = address2.getZipCode();
                    zipCodeView.setText(zipCode != null ? zipCode : "");
                }
                return unit;
            default:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                int i7 = TicketCardInfoFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A false value changes nothing, so this branch never unchecks the box.
                if (booleanValue2) {
                    UserCardDao binding9 = fragment.binding;
                    Intrinsics.checkNotNull(binding9);
                    CheckBox checkBox2 = (CheckBox) binding9.insertStatementA;
                    Intrinsics.checkNotNullExpressionValue(checkBox2, "cbxSaveCard");
                    // Checking only a visible box keeps the kind-0 setting in force. With
                    // save-card disabled, the box is hidden and stays unchecked.
                    if (checkBox2.getVisibility() == View.VISIBLE) {
                        UserCardDao binding10 = fragment.binding;
                        Intrinsics.checkNotNull(binding10);
                        ((CheckBox) binding10.insertStatementA).setChecked(true);
                    }
                }
                return unit;
        }
    }
}
