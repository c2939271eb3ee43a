/*
 * A RecyclerView view holder; the constructor only passes the view to the superclass, so the
 * binding field starts null.
 */
package app.order.checkout;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.data.ItemAddressCardBinding;

public final class LocationViewHolder extends RecyclerView.ViewHolder {
   public ItemAddressCardBinding binding;

   public LocationViewHolder(View view) {
      super(view);
   }
}
