/*
 * Common abstract supertype for this package's RecyclerView holders; it only passes the row view
 * to RecyclerView.ViewHolder.
 */
package app.home2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
