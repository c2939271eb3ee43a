package app.data;

import room.AppDatabase;

/** The DAO of the notifications (table {@code notifications}); its queries run from the repository. */
public final class ItemAddressCardBinding {
    public final AppDatabase database;
    public final InsertAdapter insertAdapter;

    public ItemAddressCardBinding(AppDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertAdapter(this, database, 3);
    }

    /** The merged binding of a chosen modifier's row (item_address_card.xml, ModifierAdapter kind 0). */
    public android.widget.LinearLayout root;
    public android.widget.TextView nameView;
    public android.widget.TextView priceView;
    public android.widget.TextView clearView;

    public ItemAddressCardBinding(android.widget.LinearLayout root, android.widget.TextView nameView, android.widget.TextView priceView,
                                  android.widget.TextView clearView, int layout) {
        this.database = null;
        this.insertAdapter = null;
        this.root = root;
        this.nameView = nameView;
        this.priceView = priceView;
        this.clearView = clearView;
    }

    public final android.widget.LinearLayout getRoot() {
        return this.root;
    }

    /** A saved address's row (AddressAdapter type 1, item_address.xml): street and city/state/zip. */
    public android.view.View titleView;
    public android.view.View subtitleView;

    public ItemAddressCardBinding(android.widget.LinearLayout root, android.widget.ImageView iconView, android.widget.TextView titleView,
                                  android.widget.TextView subtitleView, int layout) {
        this.database = null;
        this.insertAdapter = null;
        this.root = root;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /** A merchant's row of saved cards (MultiTypeAdapter type 4, item_location_cards.xml): the location's name and its cards. */
    public android.view.View locationName;
    public android.view.View cardsList;

    public ItemAddressCardBinding(android.widget.LinearLayout root, android.widget.LinearLayout container, androidx.recyclerview.widget.RecyclerView cardsList,
                                  android.widget.TextView locationName, int layout) {
        this.database = null;
        this.insertAdapter = null;
        this.root = root;
        this.cardsList = cardsList;
        this.locationName = locationName;
    }
}
