package paymethod;

/** Marker interface of the host of MultiTypeAdapter type 3 (the pay methods, PayMethodViewHolder), as MenuHost is for type 2. */
public interface PayMethodListener {
}
