package ordertype;

/** Marker interface of the host of MultiTypeAdapter type 1 (the order types, CartItemViewHolder), as MenuHost is for type 2. */
public interface AccountSyncListener {
}
