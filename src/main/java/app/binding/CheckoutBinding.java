/*
 * Inflates R.layout.niche_splash and resolves its views once in the private constructor, so the
 * fragment reads the splash, error and login views as fields instead of calling findViewById
 * itself. The only way to get an instance is inflate, which always runs the full set of lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.braronia.app.R;

/** The views of the phone-number splash (R.layout.niche_splash), which NicheSplashFragment binds. */
public final class CheckoutBinding {
    public final View root;
    public final View layoutSplash;
    public final View splashImg1;
    public final View splashImg2;
    public final View lottieAnim;
    public final TextView tvError;
    public final View btnRetry;
    public final View layoutLogin;
    public final View countryCodePicker;
    public final View tilPhone;
    public final EditText edtPhone;
    public final TextView tvLoginError;
    public final View btnLogin;
    public final TextView textView;

    /**
     * Every field is whatever findViewById returns for its id under root, so an id absent from the
     * layout leaves that field null; typed fields such as edtPhone cast the found view on
     * assignment and throw ClassCastException if the id names another widget type.
     */
    private CheckoutBinding(View root) {
        this.root = root;
        this.layoutSplash = root.findViewById(R.id.layout_splash);
        this.splashImg1 = root.findViewById(R.id.splash_img1);
        this.splashImg2 = root.findViewById(R.id.splash_img2);
        this.lottieAnim = root.findViewById(R.id.lottie_anim);
        this.tvError = root.findViewById(R.id.tv_error);
        this.btnRetry = root.findViewById(R.id.btn_retry);
        this.layoutLogin = root.findViewById(R.id.layout_login);
        this.countryCodePicker = root.findViewById(R.id.country_code_picker);
        this.tilPhone = root.findViewById(R.id.til_phone);
        this.edtPhone = root.findViewById(R.id.edt_phone);
        this.tvLoginError = root.findViewById(R.id.tv_login_error);
        this.btnLogin = root.findViewById(R.id.btn_login);
        this.textView = root.findViewById(R.id.text_view);
    }

    /**
     * When attachToParent is true, LayoutInflater returns the parent rather than the inflated
     * layout, so root is then the parent and every lookup searches the whole parent.
     */
    public static CheckoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new CheckoutBinding(inflater.inflate(R.layout.niche_splash, parent, attachToParent));
    }
}
