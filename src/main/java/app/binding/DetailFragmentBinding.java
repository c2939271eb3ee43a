/*
 * Inflates fragment_location_about and resolves each view once by its about-prefixed id, keeping
 * the results as final fields for the page and its observer. Several field names differ from their
 * ids (back for aboutAddressLayout, cross2 for aboutCross), and layoutAddress is the same object
 * as back, so code using either name acts on one view. Nothing here sets text, visibility or
 * listeners.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braronia.app.R;

/**
 * The about page's views (R.layout.fragment_location_about) under the names LocationDetailFragment and the compiled
 * LocationObserver read: the store's name, description, address (`back`, the address row), phone and e-mail, the
 * app's slogan and notes, who manages it, and the legal pages' rows; the binding class itself is missing.
 */
public final class DetailFragmentBinding {
    public final View root;
    public final ProgressBar progressBar;
    public final View socialButton;
    public final ImageView cross2;
    public final TextView textLocationName;
    public final LinearLayout layoutDescription;
    public final TextView textDescription;
    /**
     * Holds the address row found by aboutAddressLayout, not a navigation control; layoutAddress
     * is the same view under a second name.
     */
    public final RelativeLayout back;
    public final TextView textAddress;
    public final LinearLayout layoutPhone;
    public final TextView textPhone;
    public final LinearLayout layoutEmail;
    public final TextView textEmail;
    public final TextView textSlogan;
    public final TextView textInfo;
    public final TextView textExtraInfo;
    public final RelativeLayout layoutLoading;
    public final View layoutAddress;
    /** Who manages the app: its name and logo. */
    public final LinearLayout layoutManagedBy;
    public final TextView textManagedBy;
    public final ImageView logoAgent;
    /** The legal pages' rows (privacy policy, terms, GDPR) and the separators between them. */
    public final LinearLayout layoutLegalPages;
    public final TextView textPolicy;
    public final View separatorPolicy;
    public final TextView textTerms;
    public final View separatorTerms;
    public final TextView textGbpr;

    /**
     * Field names do not always match the layout ids, so to find which id a field reads, follow
     * its lookup here rather than its name; an id missing from the layout leaves its field null.
     */
    private DetailFragmentBinding(View root) {
        this.root = root;
        progressBar = root.findViewById(R.id.aboutProgress);
        socialButton = root.findViewById(R.id.aboutSocial);
        cross2 = root.findViewById(R.id.aboutCross);
        textLocationName = root.findViewById(R.id.aboutLocationName);
        layoutDescription = root.findViewById(R.id.aboutDescriptionLayout);
        textDescription = root.findViewById(R.id.aboutDescription);
        back = root.findViewById(R.id.aboutAddressLayout);
        textAddress = root.findViewById(R.id.aboutAddress);
        layoutPhone = root.findViewById(R.id.aboutPhoneLayout);
        textPhone = root.findViewById(R.id.aboutPhone);
        layoutEmail = root.findViewById(R.id.aboutEmailLayout);
        textEmail = root.findViewById(R.id.aboutEmail);
        textSlogan = root.findViewById(R.id.aboutSlogan);
        textInfo = root.findViewById(R.id.aboutInfo);
        textExtraInfo = root.findViewById(R.id.aboutExtraInfo);
        layoutLoading = root.findViewById(R.id.aboutLoading);
        // Copied from back instead of a second lookup; back is assigned earlier, which Java
        // requires before a final field can be read.
        layoutAddress = back;
        layoutManagedBy = root.findViewById(R.id.aboutManagedBy);
        textManagedBy = root.findViewById(R.id.aboutManagedByName);
        logoAgent = root.findViewById(R.id.aboutManagedByLogo);
        layoutLegalPages = root.findViewById(R.id.aboutLegalPages);
        textPolicy = root.findViewById(R.id.aboutPolicy);
        separatorPolicy = root.findViewById(R.id.aboutPolicySeparator);
        textTerms = root.findViewById(R.id.aboutTerms);
        separatorTerms = root.findViewById(R.id.aboutTermsSeparator);
        textGbpr = root.findViewById(R.id.aboutGbpr);
    }

    /**
     * With attach true, inflate returns the parent, so root is then the parent and all lookups
     * search the parent's whole tree.
     */
    public static DetailFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new DetailFragmentBinding(inflater.inflate(R.layout.fragment_location_about, parent, attach));
    }
}
