/*
 * A RecyclerView view holder; its binding field is not set by the constructor and starts null.
 */
package app.order.checkout;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SummaryTableViews;

public final class TicketViewHolder extends RecyclerView.ViewHolder {
   public SummaryTableViews binding;

   public TicketViewHolder(View view) {
      super(view);
   }
}
