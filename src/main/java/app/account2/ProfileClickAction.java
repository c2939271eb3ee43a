package app.account2;

import androidx.lifecycle.v0_2;

import coroutines.CoroutineUtils;
import functions.Function0;
import lang.Unit;

public final class ProfileClickAction implements Function0 {
  // Selects which profile job this action launches.
  public final int action;

  public final ProfileFragment fragment;

  public ProfileClickAction(ProfileFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    ProfileFragment fragment = this.fragment;
    switch (action) {
      case 0:
        {
          ProfileViewModel vm = fragment.viewModel;
          CoroutineUtils.launch(v0_2.f(vm), null, 0, new ProfileRefreshJob(vm, null), 3);
          return unit;
        }
      default:
        {
          ProfileViewModel vm = fragment.viewModel;
          CoroutineUtils.launch(v0_2.f(vm), null, 0, new ProfileSyncJob(vm, null), 3);
          return unit;
        }
    }
  }
}
