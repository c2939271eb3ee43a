/*
 * Handles taps on the security screen for a SecurityFragment, choosing behaviour by the clickId
 * fixed at construction. Cases 0 and 1 pick a bottom sheet and break to the shared showOnce call
 * after the switch, and case 2 launches a shop view-model coroutine. Case 3 checks whether the
 * current user already requested deletion: if so it shows a dialog, otherwise it launches another
 * coroutine. The dialog's action re-enters this class with clickId 4, which lands in the default
 * branch.
 */
package app.account2;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;

import app.auth2.ChangePasswordFragment;
import app.base.BaseBottomSheetFragment;
import app.base.PrefetchFour;
import app.base.PrefetchTwo;
import app.base.ShopViewModel;
import coroutines.CoroutineUtils;
import app.ui.SnackbarHelper;

import com.braronia.app.core.models.ApiUser;
import com.braronia.app.core.models.User;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileClickListener implements View.OnClickListener {
    public final int clickId;
    public final SecurityFragment fragment;

    public ProfileClickListener(SecurityFragment securityFragment, int i) {
        this.clickId = i;
        this.fragment = securityFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Null until case 0 or 1 assigns it; every other branch returns before the code after the
        // switch reads it.
        BaseBottomSheetFragment profileEditFragment = null;
        int i = this.clickId;
        SecurityFragment securityFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = SecurityFragment.MODE_DEFAULT;
                Intrinsics.checkNotNullParameter(securityFragment, "this$0");
                profileEditFragment = new ProfileEditFragment();
                break;
            case 1:
                int i3 = SecurityFragment.MODE_DEFAULT;
                Intrinsics.checkNotNullParameter(securityFragment, "this$0");
                profileEditFragment = new ChangePasswordFragment();
                break;
            case 2:
                int i4 = SecurityFragment.MODE_DEFAULT;
                Intrinsics.checkNotNullParameter(securityFragment, "this$0");
                ShopViewModel viewModel = securityFragment.getShopViewModel();
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new PrefetchTwo(viewModel, null), 3);
                return;
            case 3:
                int i5 = SecurityFragment.MODE_DEFAULT;
                Intrinsics.checkNotNullParameter(securityFragment, "this$0");
                ProfileViewModel profileViewModel = securityFragment.viewModel;
                // The viewModel must be assigned before this tap is handled, or
                // UninitializedPropertyAccessException is thrown.
                if (profileViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Reads the current user synchronously from userLiveData. A null user skips the
                // deletion check and goes straight to PrefetchFour.
                ApiUser apiUser = (User) profileViewModel.userLiveData.getValue();
                if (apiUser != null) {
                    Boolean requestDeletion = apiUser.getRequestDeletion();
                    // Only an explicit true diverts to the dialog; null and false fall through, so
                    // a null requestDeletion launches PrefetchFour.
                    if (requestDeletion != null && requestDeletion.booleanValue()) {
                        // The dialog action builds a new listener with clickId 4 and calls onClick
                        // with a null view, which no branch reads.
                        Dialog createDialog = SnackbarHelper.createDialog(securityFragment.requireActivity(), securityFragment.getString(2132017431), securityFragment.getString(17039370), () -> { new ProfileClickListener(securityFragment, 4).onClick(null); return kotlin.Unit.INSTANCE; }, null, null, null);
                        // When createDialog returns null, nothing is shown and PrefetchFour is not
                        // launched either.
                        if (createDialog != null) {
                            createDialog.show();
                            return;
                        }
                        return;
                    }
                }
                ShopViewModel viewModel2 = securityFragment.getShopViewModel();
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel2), null, 0, new PrefetchFour(viewModel2, null), 3);
                return;
            default:
                int i6 = SecurityFragment.MODE_DEFAULT;
                Intrinsics.checkNotNullParameter(securityFragment, "this$0");
                ProfileViewModel profileViewModel2 = securityFragment.viewModel;
                if (profileViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // CoroutineUtils.launch(ViewModelKt.getViewModelScope(profileViewModel2), null, 0, new SignOutAction(profileViewModel2, null), 3); // SignOutAction is missing
                return;
        }
        // Shared by cases 0 and 1; showOnce receives the child fragment manager, so this fragment
        // hosts the sheet.
        FragmentManager childFragmentManager2 = securityFragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "getChildFragmentManager(...)");
        profileEditFragment.showOnce(childFragmentManager2);
    }
}
