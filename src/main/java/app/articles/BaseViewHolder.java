package app.articles;

import android.view.View;

import androidx.recyclerview.widget.H0_2;

public abstract class BaseViewHolder extends H0_2 {
    public BaseViewHolder(View view) {
        super(view);
    }
}
