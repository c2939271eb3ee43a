package app.sync;

import android.view.View;

import androidx.recyclerview.widget.H0_2;

public abstract class OrderingTimeViewHolder extends H0_2 {
    public OrderingTimeViewHolder(View view) {
        super(view);
    }
}
