/*
 * Click handler for an order on the home screen that carries the order, the fragment and an action
 * code. Code 1 opens the order's DoorDash tracking URL in a WebPageFragment dialog. Code 0
 * searches products by the order's uuid through the fragment's view model. Any other code launches
 * OrderLocationCoroutine on the fragment's OrderDetailViewModel.
 */
package app.home;

import android.view.View;

import androidx.lifecycle.v0_2;

import app.base.WebPageFragment;
import app.coroutines.CoroutineUtils;
import app.dialogs.DialogFactory;
import app.order.checkout.OrderDetailViewModel;
import app.order.checkout.OrderLocationCoroutine;
import com.braronia.app.core.models.FullOrder;
import kotlin.jvm.internal.Intrinsics;

public final class OrderClickListener implements View.OnClickListener {

  public final int action;
  public final FullOrder order;
  public final HomeFragment fragment;

  public OrderClickListener(FullOrder order, HomeFragment homefragment) {
    // Two-argument construction always selects the tracking branch.
    int a = 1;
    action = a;
    this.order = order;
    fragment = homefragment;
  }

  public OrderClickListener(HomeFragment homefragment, FullOrder order, int a) {
    action = a;
    fragment = homefragment;
    this.order = order;
  }

  @Override
  public final void onClick(View v) {
    int a = action;
    FullOrder fullorder = order;
    HomeFragment homefragment = fragment;
    switch (a) {
      case 1:
        Intrinsics.checkNotNullParameter(fullorder, "$order");
        Intrinsics.checkNotNullParameter(homefragment, "this$0");
        String title = fullorder.doordashTrackUrl();
        // When the order has no tracking URL, the click does nothing.
        if (title != null) {
          int i = WebPageFragment.DEFAULT_INDEX;
          WebPageFragment webpagefragment = DialogFactory.create(title);
          // The dialog is shown on the parent fragment manager under its own tag.
          webpagefragment.show(homefragment.getParentFragmentManager(), webpagefragment.getTag());
        }
        break;
      default:
        int i = HomeFragment.initialValue;
        Intrinsics.checkNotNullParameter(homefragment, "this$0");
        Intrinsics.checkNotNullParameter(fullorder, "$order");
        // Any code other than 0 or 1, for example 2, reaches this branch; articleViewModel's value
        // is cast to OrderDetailViewModel.
        OrderDetailViewModel orderdetailviewmodel = (OrderDetailViewModel) homefragment.articleViewModel.getValue();
        CoroutineUtils.launch(v0_2.f(orderdetailviewmodel), null, 0,
            new OrderLocationCoroutine(orderdetailviewmodel, fullorder, false, null), 3);
        break;
      case 0:
        int j = HomeFragment.initialValue;
        Intrinsics.checkNotNullParameter(homefragment, "this$0");
        Intrinsics.checkNotNullParameter(fullorder, "$order");
        homefragment.getViewModel().searchProducts(fullorder.getUuid());
        break;
    }
  }
}
