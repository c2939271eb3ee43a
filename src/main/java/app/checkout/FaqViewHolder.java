/*
 * Row holder for FAQ entries; CheckoutAdapter assigns its binding after construction, and TYPE_FAQ
 * equals adapterType 0.
 */
package app.checkout;

import android.view.View;

import androidx.appcompat.widget.A_2;
import androidx.recyclerview.widget.RecyclerView;

public final class FaqViewHolder extends RecyclerView.ViewHolder {
    public A_2 binding;

    public FaqViewHolder(View view) {
        super(view);
    }

    public static final int TYPE_FAQ = 0;
}
