package paymodel;

import app.model.PayMethodType;
import app.payment.model.SavedCard;

/** A pay method row of MultiTypeAdapter type 3: its title and type, whether it is chosen, the card it pays with and whether the card's icon shows. */
public final class ListItem {
    public String title;
    public PayMethodType type;
    public boolean selected;
    public SavedCard card;
    public boolean showCardIcon;
}
