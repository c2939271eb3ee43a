package paymethod;

import paymodel.ListItem;

/** The host of MultiTypeAdapter type 3 (the pay methods, PayMethodViewHolder), as MenuHost is for type 2: told of a tapped method (PayMethodAction). */
public interface PayMethodListener {
    void selectPayMethod(ListItem payMethod);
}
