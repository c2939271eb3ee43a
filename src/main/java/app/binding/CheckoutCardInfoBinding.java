package app.binding;

import android.view.View;
import android.widget.TextView;

import com.braronia.app.R;

/** The views of the splash screen (R.layout.checkout_card_info), which SplashFragment binds. */
public final class CheckoutCardInfoBinding {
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

    private CheckoutCardInfoBinding(View root) {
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
    }

    public static CheckoutCardInfoBinding bind(View root) {
        return new CheckoutCardInfoBinding(root);
    }
}
