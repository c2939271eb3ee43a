/*
 * Runs one of several home-screen actions on the HomeFragment it holds, chosen by an integer code
 * fixed at construction. invoke switches on that code. Some branches start a view model coroutine
 * through CoroutineUtils.launch, and some call a fragment method. Codes 3 to 6 build and return a
 * ViewModelFactory instead of Unit, so a caller must know which codes yield which kind of result.
 */
package app.home;

import android.app.Application;

import androidx.lifecycle.v0_2;

import app.base.ClearCoroutine;
import app.base.ClearLauncher;
import app.base.PrefetchSeven;
import app.base.PrefetchTen;
import app.base.ShopViewModel;
import app.cart.ViewModelFactory;
import app.coroutines.CoroutineUtils;
import logging.AppLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements Function0 {

  /**
   * Branch selector for invoke; 0 to 9 each have their own branch, and any other value falls to
   * the home refresh.
   */
  public final int action;
  public final HomeFragment fragment;

  public ActionClickListener(HomeFragment homefragment, int a) {
    action = a;
    fragment = homefragment;
  }

  @Override
  public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    int a = action;
    HomeFragment fragmenthome = fragment;
    switch (a) {
      case 0:
        int i = HomeFragment.initialValue;
        // Every branch runs this Kotlin null check first, so a null fragment fails here before
        // anything is touched.
        Intrinsics.checkNotNullParameter(fragmenthome, "this$0");
        ShopViewModel viewmodel = fragmenthome.getViewModel();
        // Codes 0, 1, 2 and 7 share this shape: the value from v0_2.f is handed to
        // CoroutineUtils.launch along with a new coroutine object built on the same view model.
        CoroutineUtils.launch(v0_2.f(viewmodel), null, 0,
            new ClearCoroutine(viewmodel, null), 3);
        break;
      case 1:
        int b = HomeFragment.initialValue;
        Intrinsics.checkNotNullParameter(fragmenthome, "this$0");
        ShopViewModel viewmodel2 = fragmenthome.getViewModel();
        CoroutineUtils.launch(v0_2.f(viewmodel2), null, 0,
            new PrefetchSeven(viewmodel2, null), 3);
        break;
      case 2:
        int c = HomeFragment.initialValue;
        Intrinsics.checkNotNullParameter(fragmenthome, "this$0");
        AppLogger.INSTANCE.log("navigateToTickets called");
        ShopViewModel viewmodel3 = fragmenthome.getViewModel();
        CoroutineUtils.launch(v0_2.f(viewmodel3), null, 0,
            new ClearLauncher(viewmodel3, null), 3);
        break;
      case 3:
        int d = HomeFragment.initialValue;
        Intrinsics.checkNotNullParameter(fragmenthome, "this$0");
        // requireActivity throws IllegalStateException when the fragment is not attached, so codes
        // 3 to 6 only work while it has an activity.
        Application application = fragmenthome.requireActivity().getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
        // Codes 3, 4, 5 and 6 differ only in the integer passed with the Application: 26, 20, 1
        // and 27 respectively.
        return new ViewModelFactory(application, 26);
      case 4:
        int e = HomeFragment.initialValue;
        Intrinsics.checkNotNullParameter(fragmenthome, "this$0");
        Application application2 = fragmenthome.requireActivity().getApplication();
        Intrinsics.checkNotNullExpressionValue(application2, "getApplication(...)");
        return new ViewModelFactory(application2, 20);
      case 5:
        int f = HomeFragment.initialValue;
        Intrinsics.checkNotNullParameter(fragmenthome, "this$0");
        Application application3 = fragmenthome.requireActivity().getApplication();
        Intrinsics.checkNotNullExpressionValue(application3, "getApplication(...)");
        return new ViewModelFactory(application3, 1);
      case 6:
        int g = HomeFragment.initialValue;
        Intrinsics.checkNotNullParameter(fragmenthome, "this$0");
        Application application4 = fragmenthome.requireActivity().getApplication();
        Intrinsics.checkNotNullExpressionValue(application4, "getApplication(...)");
        return new ViewModelFactory(application4, 27);
      case 7:
        int h = HomeFragment.initialValue;
        Intrinsics.checkNotNullParameter(fragmenthome, "this$0");
        ShopViewModel viewmodel4 = fragmenthome.getViewModel();
        CoroutineUtils.launch(v0_2.f(viewmodel4), null, 0,
            new PrefetchTen(viewmodel4, null), 3);
        return unit;
      case 8:
        int j = HomeFragment.initialValue;
        Intrinsics.checkNotNullParameter(fragmenthome, "this$0");
        fragmenthome.onPrimaryAction();
        break;
      case 9:
        int k = HomeFragment.initialValue;
        Intrinsics.checkNotNullParameter(fragmenthome, "this$0");
        fragmenthome.showRetryDialog();
        break;
      default:
        int l = HomeFragment.initialValue;
        Intrinsics.checkNotNullParameter(fragmenthome, "this$0");
        // Any code outside 0 to 9, for example -1 or 10, lands here and reloads the home data.
        fragmenthome.getViewModel().fetchHome();
        break;
    }
    return unit;
  }
}
