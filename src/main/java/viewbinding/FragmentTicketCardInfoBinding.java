package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braintreepayments.cardform.view.CardForm;
import com.braronia.app.R;

import app.data.UserCardDao;

/**
 * The ticket checkout's new card page (R.layout.fragment_ticket_card_info), bound for TicketCardInfoFragment. It is
 * also the merged UserCardDao whose slots the page's listeners and observer read (the card form, the address and
 * postal code fields, the save check box, the billing address and its two input layouts).
 */
public final class FragmentTicketCardInfoBinding extends UserCardDao {
    public final View root;
    public final CardForm cardForm;
    public final CheckBox saveCheckBox;
    public final RelativeLayout layoutBillingAddress;
    public final TextView tvError;
    public final View progressPurchase;
    public final View btnAddCard;
    public final TopBar liveItems;

    /** The sheet's top bar: back, title, close. */
    public static final class TopBar {
        public final View startIcon;
        public final TextView actionText;
        public final View endIcon;

        TopBar(View startIcon, TextView actionText, View endIcon) {
            this.startIcon = startIcon;
            this.actionText = actionText;
            this.endIcon = endIcon;
        }
    }

    private FragmentTicketCardInfoBinding(View root) {
        super(root, root.findViewById(R.id.cardForm), root.findViewById(R.id.addressEditText),
            root.findViewById(R.id.postalCodeEditText), root.findViewById(R.id.cbxSaveCard),
            root.findViewById(R.id.layoutBillingAddress), root.findViewById(R.id.layoutAddressLine1),
            root.findViewById(R.id.layoutAddressZipcode));
        this.root = root;
        this.cardForm = root.findViewById(R.id.cardForm);
        this.saveCheckBox = root.findViewById(R.id.cbxSaveCard);
        this.layoutBillingAddress = root.findViewById(R.id.layoutBillingAddress);
        this.tvError = root.findViewById(R.id.tvError);
        this.progressPurchase = root.findViewById(R.id.progressPurchase);
        this.btnAddCard = root.findViewById(R.id.btnAddCard);
        this.liveItems = new TopBar(root.findViewById(R.id.btnSheetBack), root.findViewById(R.id.tvSheetTitle),
            root.findViewById(R.id.btnSheetClose));
    }

    public static FragmentTicketCardInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentTicketCardInfoBinding(inflater.inflate(R.layout.fragment_ticket_card_info, parent, attachToParent));
    }
}
