/*
 * Resolves the views of two layouts into one object: bind wraps an existing tree, inflate inflates
 * R.layout.form_card_info, and both go through the same constructor, which looks up every id of
 * both layouts. Ids the given tree lacks give null fields, so a reader may only rely on the fields
 * of the layout it holds. Several views are exposed twice, the second name pointing to the same
 * object as the first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braintreepayments.cardform.view.CardForm;
import com.braintreepayments.cardform.view.PostalCodeEditText;
import com.braronia.app.R;
import com.braronia.app.widgets.AddressEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A merged binding: the views of the splash screen (R.layout.checkout_card_info), which SplashFragment binds, and of
 * the card form (R.layout.form_card_info, {@link #inflate}), which CardInfoFragment and CheckoutCardInfoFragment bind.
 * The views one layout lacks are null.
 */
public final class CheckoutCardInfoBinding {
    /**
     * Splash fields: each holds findViewById's result for its id in the given tree, null where
     * that tree has no such id.
     */
    public final View container;
    public final View lottieBg;
    public final View logo;
    public final TextView tvSlug;
    public final View progress;
    public final View layoutContent;
    public final View headerView;
    public final View actionButton;
    public final TextView messageText;
    public final TextView textSkip;
    public final View buttonContinue;
    public final TextView textSignIn;
    public final View layoutError;
    public final TextView errorText;
    public final View buttonAddNewCard;

    /** The card form's views; its card form, save check box, address and postal code fields also stand under the other names their readers use. */
    public final View root;
    /**
     * cardForm and creditcardForm come from one lookup and are the same object, so a change
     * through either name shows through the other.
     */
    public final CardForm cardForm;
    public final CardForm creditcardForm;
    /** The checkout sheet's button that shows the card form (hidden: the form is shown). */
    public final Button manualButton;
    /**
     * cbxSaveCard and saveCheckBox are one check box; reading its checked state through either
     * name gives the same answer.
     */
    public final CheckBox cbxSaveCard;
    public final CheckBox saveCheckBox;
    public final TextView lblCardInfo;
    public final RelativeLayout layoutBillingAddress;
    public final TextInputLayout layoutAddressLine1;
    public final TextInputLayout layoutAddressZipcode;
    /**
     * addressEditText/addressEdit and postalCodeEditText/postalCodeEdit are pairs of names for one
     * field each, set from a single lookup.
     */
    public final AddressEditText addressEditText;
    public final AddressEditText addressEdit;
    public final PostalCodeEditText postalCodeEditText;
    public final PostalCodeEditText postalCodeEdit;
    public final Button btnSelectAddress;
    public final Button btnPrimary;
    public final Button btnSecondary;

    private CheckoutCardInfoBinding(View root) {
        // container and root both hold the given view: the splash fields are read beside
        // container, the card-form fields beside root.
        this.container = root;
        this.lottieBg = root.findViewById(R.id.lottie_bg);
        this.logo = root.findViewById(R.id.logo);
        this.tvSlug = root.findViewById(R.id.tv_slug);
        this.progress = root.findViewById(R.id.progress);
        this.layoutContent = root.findViewById(R.id.layout_content);
        this.headerView = root.findViewById(R.id.header_view);
        this.actionButton = root.findViewById(R.id.action_button);
        this.messageText = root.findViewById(R.id.message_text);
        this.textSkip = root.findViewById(R.id.text_skip);
        this.buttonContinue = root.findViewById(R.id.button_continue);
        this.textSignIn = root.findViewById(R.id.text_sign_in);
        this.layoutError = root.findViewById(R.id.layout_error);
        this.errorText = root.findViewById(R.id.error_text);
        this.buttonAddNewCard = root.findViewById(R.id.button_add_new_card);
        this.root = root;
        this.cardForm = root.findViewById(R.id.cardForm);
        // Each alias line reads a final field just assigned above it; Java rejects reading a final
        // field before its assignment, so alias lines must stay after their sources.
        this.creditcardForm = cardForm;
        this.manualButton = root.findViewById(R.id.manualButton);
        this.cbxSaveCard = root.findViewById(R.id.cbxSaveCard);
        this.saveCheckBox = cbxSaveCard;
        this.lblCardInfo = root.findViewById(R.id.lblCardInfo);
        this.layoutBillingAddress = root.findViewById(R.id.layoutBillingAddress);
        this.layoutAddressLine1 = root.findViewById(R.id.layoutAddressLine1);
        this.layoutAddressZipcode = root.findViewById(R.id.layoutAddressZipcode);
        this.addressEditText = root.findViewById(R.id.addressEditText);
        this.addressEdit = addressEditText;
        this.postalCodeEditText = root.findViewById(R.id.postalCodeEditText);
        this.postalCodeEdit = postalCodeEditText;
        this.btnSelectAddress = root.findViewById(R.id.btnSelectAddress);
        this.btnPrimary = root.findViewById(R.id.btnPrimary);
        this.btnSecondary = root.findViewById(R.id.btnSecondary);
    }

    /**
     * Does not inflate: the caller passes a tree already inflated, and the same lookups run over
     * it.
     */
    public static CheckoutCardInfoBinding bind(View root) {
        return new CheckoutCardInfoBinding(root);
    }

    /** The card form. */
    public static CheckoutCardInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, inflate returns the parent, so root and container are then the
        // parent and lookups search all of it.
        return new CheckoutCardInfoBinding(inflater.inflate(R.layout.form_card_info, parent, attachToParent));
    }
}
