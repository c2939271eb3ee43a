/*
 * Row holder built from DualTextViews, whose leftText view serves as the whole item view.
 */
package app.notifications;

import app.binding.DualTextViews;

public final class TextViewHolder extends NotificationBaseViewHolder {
    public final DualTextViews binding;

    public TextViewHolder(DualTextViews binding) {
        super(binding.leftText);
        this.binding = binding;
    }
}
