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
 * LocationObserver read: the store's name, description, address (`back`, the address row), phone and e-mail; the
 * binding class itself is missing.
 */
public final class DetailFragmentBinding {
    public final View root;
    public final ProgressBar progressBar;
    public final View socialButton;
    public final ImageView cross2;
    public final TextView textLocationName;
    public final LinearLayout layoutDescription;
    public final TextView textDescription;
    public final RelativeLayout back;
    public final TextView textAddress;
    public final LinearLayout layoutPhone;
    public final TextView textPhone;
    public final LinearLayout layoutEmail;
    public final TextView textEmail;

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
    }

    public static DetailFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new DetailFragmentBinding(inflater.inflate(R.layout.fragment_location_about, parent, attach));
    }
}
