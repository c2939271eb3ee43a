/*
 * Creates a view model factory for OrdersFragment each time it is invoked. Id 0 builds a
 * ViewModelFactory around the fragment; any other id builds an AppViewModelFactory from the
 * activity's Application with the argument 22.
 */
package app.order.checkout;

import android.app.Application;

import app.checkout2.ViewModelFactory;

import viewmodel.AppViewModelFactory;

public final class ViewModelFactoryProvider implements kotlin.jvm.functions.Function0 {
   public final int lambdaId;
   public final OrdersFragment owner;

   public ViewModelFactoryProvider(OrdersFragment owner, int lambdaId) {
      this.lambdaId = lambdaId;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      switch (lambdaId) {
      case 0:
         return new ViewModelFactory(owner);
      default:
         // requireActivity throws IllegalStateException when the fragment is not attached, so this
         // branch must run only while it is attached.
         Application application = owner.requireActivity().getApplication();
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
         return new AppViewModelFactory(application, 22);
      }
   }
}
