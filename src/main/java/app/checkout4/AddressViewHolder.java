/*
 * Abstract RecyclerView holder base; AddressItemViewHolder is the concrete subclass that
 * AddressAdapter binds.
 */
package app.checkout4;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// ViewHolder
public abstract class AddressViewHolder extends RecyclerView.ViewHolder {
    public AddressViewHolder(View itemView) {
        super(itemView);
    }
}
