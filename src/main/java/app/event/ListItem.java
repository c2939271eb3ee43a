package app.event;

/** A payment method as a row of the checkout's payment list; a view model's onNotification receives the selected one. */
public final class ListItem {
    public app.model.PayMethodType payMethod;
    public app.model.ServiceMode serviceMode;
    public String label;
    public boolean preset;
    public boolean selected;
    public app.payment.model.SavedCard card;
    /** Paid by card through Clover (its card token goes with the order); otherwise paid in cash. */
    public boolean usesClover;
}
