package app.cart;

import android.view.View;

import androidx.recyclerview.widget.H0_2;

public abstract class RowViewHolder extends H0_2 {

    public RowViewHolder(View view) {
        super(view);
    }
}
