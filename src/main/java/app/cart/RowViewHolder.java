/*
 * Abstract view holder base for cart section rows; it passes the row view to ViewHolder.
 */
package app.cart;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public abstract class RowViewHolder extends ViewHolder {

    public RowViewHolder(View view) {
        super(view);
    }
}
