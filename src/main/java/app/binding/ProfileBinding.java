package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.braronia.app.R;

/**
 * The account page's views (R.layout.menu_iq), which ProfileFragment binds and AccountStateObserver fills (the binding
 * class is missing from the sources). The names are the compiled observer's; the menu rows whose action the click
 * listener shows are named after it (btnCards, btnAddresses, btnThemeMode, btnQrCode).
 */
public final class ProfileBinding {
    public final View root;
    public final TextView nameText;
    public final TextView phoneText;
    public final TextView emailText;
    public final View phoneVerifiedIcon;
    public final View phoneButton;
    public final View layoutAccountStatus;
    public final View tvMyOrders;
    public final View btnCards;
    public final View btnAddresses;
    public final View tvNotifications;
    public final View tvLanguage;
    public final View btnThemeMode;
    public final View btnQrCode;
    public final View tvDeleteAccount;
    public final View btnLogout;
    /** The page's scrolling root, whose scroll listener is UiEventListener kind 8. */
    public final NestedScrollView scrollView;
    /** The page's title as that listener reads it (the toolbar shows it once scrolled away): the name at the top. */
    public final TextView titleView;

    private ProfileBinding(View root) {
        this.root = root;
        this.nameText = root.findViewById(R.id.nameText);
        this.phoneText = root.findViewById(R.id.phoneText);
        this.emailText = root.findViewById(R.id.emailText);
        this.phoneVerifiedIcon = root.findViewById(R.id.phoneVerifiedIcon);
        this.phoneButton = root.findViewById(R.id.phoneButton);
        this.layoutAccountStatus = root.findViewById(R.id.layoutAccountStatus);
        this.tvMyOrders = root.findViewById(R.id.tvMyOrders);
        this.btnCards = root.findViewById(R.id.btnCards);
        this.btnAddresses = root.findViewById(R.id.btnAddresses);
        this.tvNotifications = root.findViewById(R.id.tvNotifications);
        this.tvLanguage = root.findViewById(R.id.tvLanguage);
        this.btnThemeMode = root.findViewById(R.id.btnThemeMode);
        this.btnQrCode = root.findViewById(R.id.btnQrCode);
        this.tvDeleteAccount = root.findViewById(R.id.tvDeleteAccount);
        this.btnLogout = root.findViewById(R.id.btnLogout);
        this.scrollView = (NestedScrollView) root;
        this.titleView = this.nameText;
    }

    public static ProfileBinding bind(View root) {
        return new ProfileBinding(root);
    }
}
