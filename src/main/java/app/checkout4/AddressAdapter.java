/*
 * Shows a list of Address objects in a RecyclerView in one of five row styles, chosen once by the
 * viewType given to the constructor rather than per item. onCreateViewHolder inflates the layout
 * for that style and wraps its views in an AddressItemViewHolder, which records its own style
 * code. onBindViewHolder switches on that code to fill the row and attach a
 * DefaultAddressClickListener. setAddresses replaces the list and rebinds every row, and
 * selectedAddressId is the shared state that bound rows and the listeners read and write to mark
 * the chosen address.
 */
package app.checkout4;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.braronia.app.core.models.Address;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.binding.DualMaterialTextViews;
import app.binding.DualRadioButtonViews;
import app.binding.DualTextViews;
import app.data.DataHolderViews;
import app.data.ItemAddressCardBinding;
import app.data.ViewBindings;
import app.settings.DisplayUtils;

import text.LayoutInflaters;
import app.res.TypefaceHelper;
import kotlin.collections.EmptyList;

public final class AddressAdapter extends RecyclerView.Adapter {
    /**
     * Id of the chosen address. It is null until setAddresses receives exactly one address or a
     * radio-button row is tapped, and rows compare it with Objects.equals against each address id.
     */
    public String selectedAddressId;

    /**
     * May be null; the click listeners check before calling it, so a null listener makes taps do
     * nothing beyond the radio rows' selection update.
     */
    public final AddressSelectListener selectListener;

    /**
     * Starts as an empty ArrayList, so getItemCount returns 0 before setAddresses is called.
     */
    public List addresses;

    /**
     * Row style for the whole adapter: 0 icon, title and subtitle rows marked by selection, 2 a
     * single MaterialTextView, 3 a single radio button, 4 a single TextView, any other value the
     * icon row marked by the address's default flag.
     */
    public final int viewType;

    public AddressAdapter(int viewType, AddressSelectListener selectListener) {
        super();
        this.viewType = viewType;
        this.selectListener = selectListener;
        ArrayList list = new ArrayList();
        addresses = ((List) list);
    }

    @Override
    public final int getItemCount() {
        return this.addresses.size();
    }

    /**
     * Switches on the holder's own style code, not the adapter's viewType, because the two
     * numberings differ: adapter 0 makes holder style 2, 2 makes 0, 3 makes 4, 4 makes 1, and any
     * other value makes 3. The binding is cast to the type that code names.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AddressViewHolder addressHolder = ((AddressViewHolder) holder);
        Address address = ((Address) this.addresses.get(position));
        AddressItemViewHolder itemHolder = ((AddressItemViewHolder) addressHolder);
        AddressAdapter adapter = itemHolder.adapter;
        switch (itemHolder.viewType) {
            // primaryText and secondaryText are the same view, so that one view gets the full
            // address and is activated for the selected id; a tap only notifies the listener.
            case 0: {
                ((DualMaterialTextViews) itemHolder.binding).secondaryText.setText(DisplayUtils.formatFullAddress(address, true, 2));
                DualMaterialTextViews textViews = ((DualMaterialTextViews) itemHolder.binding);
                int variant = textViews.variant;
                textViews.primaryText.setActivated(Objects.equals(address.getId(), adapter.selectedAddressId));
                DualMaterialTextViews clickViews = ((DualMaterialTextViews) itemHolder.binding);
                int clickVariant = clickViews.variant;
                clickViews.primaryText.setOnClickListener(new DefaultAddressClickListener(adapter, address, 0));
                break;
            }
            // Display only: there is no click handler and no selection state, so these rows cannot
            // be chosen.
            case 1: {
                ((DualTextViews) itemHolder.binding).rightText.setText(DisplayUtils.formatFullAddress(address, true, 2));
                Typeface typeface = TypefaceHelper.getFont(itemHolder.itemView.getContext(), 2131296257);
                ((DualTextViews) itemHolder.binding).rightText.setTypeface(typeface);
                break;
            }
            case 2: {
                ((TextView) ((DataHolderViews) itemHolder.binding).titleView).setText(DisplayUtils.formatStreetAddress(address));
                ((TextView) ((DataHolderViews) itemHolder.binding).subtitleView).setText(DisplayUtils.formatCityStateZip(address));
                ((DataHolderViews) itemHolder.binding).getRoot().setActivated(Objects.equals(address.getId(), adapter.selectedAddressId));
                ((DataHolderViews) itemHolder.binding).getRoot().setOnClickListener(new DefaultAddressClickListener(adapter, address, 1));
                break;
            }
            // The highlight follows the address's own default flag; a null flag counts as not
            // default because only Boolean.TRUE matches.
            case 3: {
                ((TextView) ((ItemAddressCardBinding) itemHolder.binding).titleView).setText(DisplayUtils.formatStreetAddress(address));
                ((TextView) ((ItemAddressCardBinding) itemHolder.binding).subtitleView).setText(DisplayUtils.formatCityStateZip(address));
                ((ItemAddressCardBinding) itemHolder.binding).getRoot().setActivated(Objects.equals(address.getDefaultAddress(), Boolean.TRUE));
                ((ItemAddressCardBinding) itemHolder.binding).getRoot().setOnClickListener(new DefaultAddressClickListener(adapter, address, 2));
                break;
            }
            // Left and right options are the same button, so it is both activated and checked for
            // the selected id; listener type 3 writes selectedAddressId, which moves the check
            // between rows.
            default: {
                ((DualRadioButtonViews) itemHolder.binding).rightOption.setText(DisplayUtils.formatFullAddress(address, true, 2));
                Typeface typeface = TypefaceHelper.getFont(itemHolder.itemView.getContext(), 2131296257);
                ((DualRadioButtonViews) itemHolder.binding).rightOption.setTypeface(typeface);
                DualRadioButtonViews radioViews = ((DualRadioButtonViews) itemHolder.binding);
                int variant = radioViews.variant;
                radioViews.leftOption.setActivated(Objects.equals(address.getId(), adapter.selectedAddressId));
                ((DualRadioButtonViews) itemHolder.binding).rightOption.setChecked(Objects.equals(address.getId(), adapter.selectedAddressId));
                DualRadioButtonViews clickViews = ((DualRadioButtonViews) itemHolder.binding);
                int clickVariant = clickViews.variant;
                clickViews.leftOption.setOnClickListener(new DefaultAddressClickListener(adapter, address, 3));
                break;
            }
        }
    }

    /**
     * Ignores the type argument, so every row in one adapter uses the same layout. Multi-view
     * layouts are checked child by child and throw NullPointerException naming the first missing
     * one.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // Starts at the subtitle's id, so that id is reported when the icon and title are found
        // but the subtitle is not.
        int missingId = 2131363292;
        int viewType = this.viewType;
        if (viewType == 0) {
            View view = LayoutInflaters.inflate(parent, 2131558575, parent, false);
            ImageView icon = (ImageView) ViewBindings.findChildViewById(2131362772, view);
            if (icon != null) {
                TextView titleText = (TextView) ViewBindings.findChildViewById(2131363285, view);
                if (titleText != null) {
                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(2131363292, view);
                    if (subtitleText != null) {
                        DataHolderViews holderViews = new DataHolderViews(((LinearLayout) view), icon, titleText, subtitleText, 8);
                        return new AddressItemViewHolder(this, holderViews);
                    }
                } else {
                    missingId = 2131363285;
                }
            } else {
                missingId = 2131362772;
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        AddressItemViewHolder holder;
        if (viewType != 2) {
            if (viewType != 3) {
                if (viewType != 4) {
                    View view = LayoutInflaters.inflate(parent, 2131558576, parent, false);
                    ImageView icon = (ImageView) ViewBindings.findChildViewById(2131362772, view);
                    if (icon != null) {
                        TextView titleText = (TextView) ViewBindings.findChildViewById(2131363285, view);
                        if (titleText != null) {
                            TextView subtitleText = (TextView) ViewBindings.findChildViewById(2131363292, view);
                            if (subtitleText != null) {
                                ItemAddressCardBinding cardBinding = new ItemAddressCardBinding(((LinearLayout) view), icon, titleText, subtitleText, 9);
                                return new AddressItemViewHolder(this, cardBinding);
                            }
                        } else {
                            missingId = 2131363285;
                        }
                    } else {
                        missingId = 2131362772;
                    }
                    String resourceName = view.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                View view = LayoutInflaters.inflate(parent, 2131558583, parent, false);
                if (view == null) {
                    throw new NullPointerException("rootView");
                }
                TextView textView = (TextView) view;
                DualTextViews textViews = new DualTextViews(textView, textView, 0);
                holder = new AddressItemViewHolder(this, textViews);
            } else {
                View view = LayoutInflaters.inflate(parent, 2131558581, parent, false);
                if (view == null) {
                    throw new NullPointerException("rootView");
                }
                MaterialRadioButton button = (MaterialRadioButton) view;
                DualRadioButtonViews radioViews = new DualRadioButtonViews(button, button, 0);
                holder = new AddressItemViewHolder(this, radioViews);
            }
        } else {
            View view = LayoutInflaters.inflate(parent, 2131558580, parent, false);
            if (view == null) {
                throw new NullPointerException("rootView");
            }
            MaterialTextView textView = (MaterialTextView) view;
            DualMaterialTextViews textViews = new DualMaterialTextViews(textView, textView, 0);
            holder = new AddressItemViewHolder(this, textViews);
        }
        return holder;
    }

    /**
     * Null is treated as an empty list. A list of exactly one address makes its id the selection
     * without a tap; with any other size the previous selectedAddressId is kept, even if that
     * address is no longer in the list.
     */
    public final void setAddresses(List addresses) {
        if (addresses == null) {
            addresses = EmptyList.INSTANCE;
        }
        this.addresses = addresses;
        if (addresses.size() == 1) {
            this.selectedAddressId = ((Address) this.addresses.get(0)).getId();
        }
        this.notifyDataSetChanged();
    }
}
