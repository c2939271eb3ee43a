/*
 * Abstract RecyclerView holder that ItemAdapter casts every holder to before binding.
 */
package app.articles;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public abstract class BaseViewHolder extends ViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }
}
