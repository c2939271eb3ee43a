/*
 * Abstract RecyclerView view holder base that passes its row view straight to ViewHolder.
 */
package app.cart;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public abstract class ItemViewHolder extends ViewHolder {

    public ItemViewHolder(View view) {
        super(view);
    }
}
