package app.dialogs;

/**
 * The type of {@code CheckoutActivity.Companion} as the compiled callers name it. {@code kind} is the number the
 * callers switch on to open the checkout: 27 is {@code CheckoutActivity}, any other {@code InfoActivity}.
 */
public class DialogFactory {
    public final int kind;

    public DialogFactory(int kind) {
        this.kind = kind;
    }

    /** The web page sheet showing this address (a DoorDash delivery's tracking page). */
    public static app.base.WebPageFragment create(String url) {
        app.base.WebPageFragment page = new app.base.WebPageFragment();
        page.pendingUrl = url;
        return page;
    }
}
