/*
 * Wraps one of five view-binding classes as a RecyclerView holder for AddressAdapter. Each
 * constructor records a style code from 0 to 4 naming the binding type it was given and passes
 * that binding's root view to the base holder. onBindViewHolder switches on the code to cast
 * binding back to the right type. The adapter field is the adapter that created the holder, and
 * binding reads the current selection through it.
 */
package app.checkout4;

import app.binding.DualMaterialTextViews;
import app.binding.DualRadioButtonViews;
import app.binding.DualTextViews;
import app.data.DataHolderViews;
import app.data.ItemAddressCardBinding;

// ViewHolder
public final class AddressItemViewHolder extends AddressViewHolder {
    public final AddressAdapter adapter;

    public final Object binding;

    public final int viewType;

    public AddressItemViewHolder(AddressAdapter adapter, DualMaterialTextViews views) {
        super(views.primaryText);
        viewType = 0;
        this.adapter = adapter;
        this.binding = views;
    }

    public AddressItemViewHolder(AddressAdapter adapter, DualTextViews views) {
        super(views.root);
        viewType = 1;
        this.adapter = adapter;
        this.binding = views;
    }

    public AddressItemViewHolder(AddressAdapter adapter, DataHolderViews views) {
        super(views.getRoot());
        viewType = 2;
        this.adapter = adapter;
        this.binding = views;
    }

    public AddressItemViewHolder(AddressAdapter adapter, ItemAddressCardBinding views) {
        super(views.getRoot());
        viewType = 3;
        this.adapter = adapter;
        this.binding = views;
    }

    public AddressItemViewHolder(AddressAdapter adapter, DualRadioButtonViews views) {
        super(views.leftOption);
        viewType = 4;
        this.adapter = adapter;
        this.binding = views;
    }
}
