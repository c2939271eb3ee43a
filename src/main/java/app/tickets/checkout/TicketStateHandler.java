/*
 * Observer callback for a detail fragment, with two behaviours chosen by index. Index 0 takes a
 * string, formats it into a resource string and shows it as the order summary. Any other index
 * takes a Resource and sets the image by its status ordinal. Ordinal 0 shows the image with the
 * bitmap from the resource's data, ordinals 1 and 2 hide it, and any other ordinal leaves it as it
 * is.
 */
package app.tickets.checkout;

import android.graphics.Bitmap;
import android.widget.ImageView;

import app.binding.OrderSummaryBinding;
import checks.Checks;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.resource.Resource;

public final class TicketStateHandler implements Function1 {
    public final int index;
    public final DetailFragment owner;

    public TicketStateHandler(DetailFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        DetailFragment owner = this.owner;
        switch (this.index) {
            case 0: {
                String str = (String) obj;
                OrderSummaryBinding binding = owner.binding;
                Checks.checkNotNull(binding);
                // The string argument fills the placeholder of the resource string.
                String string = owner.getString(2132017787, str);
                binding.summary.setText(string);
                return unit;
            }
            default: {
                Resource resource = (Resource) obj;
                // Only ordinal 0 touches the bitmap, and the data is cast to Bitmap there, so at
                // that status it must be a Bitmap or null.
                int ordinal = resource.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            // 8 is the platform's View.GONE, so a hidden image takes no layout
                            // space; the 0 used below is View.VISIBLE.
                            OrderSummaryBinding binding = owner.binding;
                            Checks.checkNotNull(binding);
                            ((ImageView) binding.image).setVisibility(8);
                        }
                    } else {
                        OrderSummaryBinding binding = owner.binding;
                        Checks.checkNotNull(binding);
                        ((ImageView) binding.image).setVisibility(8);
                    }
                } else {
                    OrderSummaryBinding binding = owner.binding;
                    Checks.checkNotNull(binding);
                    ((ImageView) binding.image).setVisibility(0);
                    OrderSummaryBinding binding1 = owner.binding;
                    Checks.checkNotNull(binding1);
                    ((ImageView) binding1.image).setImageBitmap((Bitmap) resource.data);
                }
                return unit;
            }
        }
    }
}
