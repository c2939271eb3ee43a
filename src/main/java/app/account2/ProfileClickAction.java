/*
 * Deferred action for the profile screen, built with the fragment and an action number. Action 0
 * launches ProfileRefreshJob in the scope of the fragment's view model. Any other action only
 * reads the view model and returns Unit without starting a job.
 */
package app.account2;

import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineUtils;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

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
          CoroutineUtils.launch(ViewModelKt.getViewModelScope(vm), null, 0, new ProfileRefreshJob(vm, null), 3);
          return unit;
        }
      default:
        {
          ProfileViewModel vm = fragment.viewModel;
          // CoroutineUtils.launch(ViewModelKt.getViewModelScope(vm), null, 0, new ProfileSyncJob(vm, null), 3);
          return unit;
        }
    }
  }
}
