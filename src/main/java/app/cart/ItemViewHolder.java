package app.cart;

import android.view.View;

import androidx.recyclerview.widget.H0_2;

public abstract class ItemViewHolder extends H0_2 {

    public ItemViewHolder(View view) {
        super(view);
    }
}
