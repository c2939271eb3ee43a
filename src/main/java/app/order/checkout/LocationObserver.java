/*
 * Handles values pushed to OrdersFragment, with the branch chosen by lambdaId. Id 0 shows or hides
 * the location layout from a Boolean. Id 1 wraps a non-null Location in an Event and passes it to
 * the view model's locationEvent. Any other id writes the location's name into the screen and
 * stores its merchant and location ids in the sales view model's saved state. Each branch returns
 * Unit.
 */
package app.order.checkout;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.SavedStateHandle;

import com.braronia.app.core.models.ApiLocation;
import com.braronia.app.core.models.Location;

import app.event.Event;

public final class LocationObserver implements kotlin.jvm.functions.Function1 {
   /**
    * Fixed at construction; picks which branch of invoke runs for every value.
    */
   public final int lambdaId;
   public final OrdersFragment owner;

   public LocationObserver(OrdersFragment owner, int lambdaId) {
      this.lambdaId = lambdaId;
      this.owner = owner;
   }

   @Override
   public final Object invoke(final Object value) {
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      switch (lambdaId) {
      case 0: {
         final Boolean visible = (Boolean)value;
         android.support.v4.media.b_2 binding = owner.binding;
         kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
         View layoutLocation = (LinearLayoutCompat)binding.d;
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutLocation, "layoutLocation");
         // A false value uses GONE, so the hidden layout also gives up its space in the parent.
         layoutLocation.setVisibility(visible.booleanValue() ? View.VISIBLE : View.GONE);
         return unit;
      }
      case 1: {
         Location location = (Location)value;
         // A null Location is skipped, so no Event is created for it.
         if (location != null) {
            owner.getViewModel().locationEvent.i(new Event(location));
         }

         return unit;
      }
      default: {
         // Unlike case 1, this branch rejects null: checkNotNullParameter throws before any view
         // or state is touched.
         ApiLocation location = (Location)value;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(location, "it");
         android.support.v4.media.b_2 binding = owner.binding;
         kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
         ((TextView)binding.i).setText(location.getName());
         SalesViewModel salesViewModel = (SalesViewModel)owner.salesViewModel.getValue();
         String merchantId = location.getMerchantId();
         SavedStateHandle savedState = salesViewModel.savedState;
         // Each call overwrites both keys in the SavedStateHandle, so readers of that handle see
         // only the most recent location.
         savedState.set("merchant_uuid", merchantId);
         savedState.set("location_uuid", location.getUuid());
         return unit;
      }
      }
   }
}
