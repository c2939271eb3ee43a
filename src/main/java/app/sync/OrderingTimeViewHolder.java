/*
 * Abstract RecyclerView holder base that only passes its item view to ViewHolder.
 */
package app.sync;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public abstract class OrderingTimeViewHolder extends ViewHolder {
    public OrderingTimeViewHolder(View view) {
        super(view);
    }
}
