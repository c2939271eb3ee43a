package app.account;

/** Marker interface of the host of MultiTypeAdapter type 0 (the checkout's saved cards, CardInfoViewHolder), as MenuHost is for type 2. */
public interface SetDefaultAddressAction {
}
