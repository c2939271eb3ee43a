/*
 * Click handler for HomeFragment buttons that takes its effect from an integer code given at
 * construction. Code 0 starts the PrefetchThirteen coroutine on the fragment's view model, and any
 * other code reloads the home data through fetchHome.
 */
package app.home;

import android.view.View;

import androidx.lifecycle.v0_2;

import app.base.BaseFragment;
import app.base.PrefetchThirteen;
import app.base.ShopViewModel;
import app.coroutines.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonClickListener implements View.OnClickListener {

  public final int action;
  public final HomeFragment fragment;

  public ButtonClickListener(HomeFragment homefragment, int a) {
    action = a;
    fragment = homefragment;
  }

  @Override
  public final void onClick(View v) {
    int a = action;
    BaseFragment basefragment = fragment;
    switch (a) {
      // The default label is written first, but Java still matches case 0 ahead of it; every value
      // other than 0 lands here.
      default:
        int i = HomeFragment.initialValue;
        Intrinsics.checkNotNullParameter(basefragment, "this$0");
        basefragment.getViewModel().fetchHome();
        break;
      case 0:
        int b = HomeFragment.initialValue;
        Intrinsics.checkNotNullParameter(basefragment, "this$0");
        ShopViewModel viewmodel = basefragment.getViewModel();
        CoroutineUtils.launch(v0_2.f(viewmodel), null, 0,
            new PrefetchThirteen(viewmodel, null), 3);
        break;
    }
  }
}
