/*
 * Recycler view holder whose item view is the binding's root cast to CardView; it keeps the
 * adapter and binding it was built with.
 */
package app.home;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.H0_2;
import androidx.recyclerview.widget.m_2;

import app.data.DaoProvider;

public final class CardViewHolder extends H0_2 {

  public final m_2 adapter;
  public final DaoProvider binding;

  public CardViewHolder(m_2 adapter, DaoProvider binding) {
    // Throws ClassCastException if binding.root is not a CardView.
    super((CardView) binding.root);
    this.adapter = adapter;
    this.binding = binding;
  }

  public static final int defaultType = 0;
}
