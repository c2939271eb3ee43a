/*
 * Handles taps on the profile screen's menu entries. Each instance carries a ProfileFragment and a
 * clickId, and onClick switches on the id to do one of several things: launch a coroutine on the
 * profile or shop view model, start the addresses activity, publish an event, show a confirmation
 * dialog, or pick a bottom sheet. Only the branch that breaks out of the switch reaches the shared
 * code after it, which shows the chosen sheet on the fragment's child fragment manager.
 */
package app.account2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;

import app.base.BaseBottomSheetFragment;
import app.base.BaseFragment;
import app.base.PrefetchOne;
import app.base.PrefetchSix;
import app.base.PrefetchTwelve;
import app.base.ShopViewModel;
import coroutines.CoroutineUtils;
import app.dialog.PointsBottomSheetDialog;
import app.event.Event;
import app.theme.ThemeModeDialog;

import com.braronia.app.checkout.AddressesActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MenuClickListener implements View.OnClickListener {
    public final int clickId;
    public final ProfileFragment fragment;

    public MenuClickListener(ProfileFragment profileFragment, int i) {
        this.clickId = i;
        this.fragment = profileFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Holds the bottom sheet chosen by a breaking branch and stays null for every branch that
        // returns. Those branches must return, because the code after the switch dereferences it.
        BaseBottomSheetFragment qrCodeDialog = null;
        int i = this.clickId;
        ProfileFragment profileFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = ProfileFragment.MODE_DEFAULT;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                ProfileViewModel profileViewModel = profileFragment.viewModel;
                if (profileViewModel != null) {
                    // LoadSettingsAction runs in the profile view model's scope, so it outlives
                    // the click and ends with that view model.
                    CoroutineUtils.launch(ViewModelKt.getViewModelScope(profileViewModel), null, 0, new LoadSettingsAction(profileViewModel, null), 3);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            case 1:
                int i3 = ProfileFragment.MODE_DEFAULT;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                ShopViewModel viewModel = profileFragment.getShopViewModel();
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new PrefetchSix(viewModel, null), 3);
                return;
            case 2:
                int i4 = ProfileFragment.MODE_DEFAULT;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                // The theme dialog is shown directly here with showOnce on the child fragment
                // manager, rather than through the shared code after the switch.
                BaseBottomSheetFragment themeModeDialog = new ThemeModeDialog();
                FragmentManager childFragmentManager = profileFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                themeModeDialog.showOnce(childFragmentManager);
                return;
            case 3:
                int i5 = ProfileFragment.MODE_DEFAULT;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                int i6 = AddressesActivity.defaultFlags;
                Context requireContext = profileFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                Intent intent = new Intent(requireContext, AddressesActivity.class);
                // Each extra is set explicitly to false. The key strings must match the ones
                // AddressesActivity reads.
                intent.putExtra("extra_checkout", false);
                intent.putExtra("extra_new_address", false);
                intent.putExtra("extra_on_demand_delivery", false);
                profileFragment.startActivity(intent);
                return;
            case 4:
                int i7 = ProfileFragment.MODE_DEFAULT;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                ShopViewModel viewModel2 = profileFragment.getShopViewModel();
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel2), null, 0, new PrefetchTwelve(viewModel2, null), 3);
                return;
            case 5:
                int i8 = ProfileFragment.MODE_DEFAULT;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                ShopViewModel viewModel3 = profileFragment.getShopViewModel();
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel3), null, 0, new PrefetchOne(viewModel3, null), 3);
                return;
            case 6:
                int i9 = ProfileFragment.MODE_DEFAULT;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                qrCodeDialog = new PointsBottomSheetDialog();
                break;
            case 7:
                int i10 = ProfileFragment.MODE_DEFAULT;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                // Instead of acting locally, each tap publishes a new Event wrapping Boolean.TRUE
                // into the shop view model's stateFlow4.
                profileFragment.getShopViewModel().stateFlow4.setValue(new Event(Boolean.TRUE));
                return;
            default:
                int i11 = ProfileFragment.MODE_DEFAULT;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                String string = profileFragment.getString(2132018103);
                String string2 = profileFragment.getString(2132017384);
                String string3 = profileFragment.getString(2132017431);
                // The dialog carries ProfileClickAction with id 0 as its action. Its title,
                // message and button labels all come from string resources.
                ProfileClickAction profileClickAction = new ProfileClickAction(profileFragment, 0);
                BaseFragment.showErrorDialog$default(profileFragment, string, string2, profileFragment.getString(2132017184), null, string3, profileClickAction, null, null, 200);
                return;
        }
        // Reached only from case 6, the single branch that breaks. Any new breaking branch must
        // assign the sheet first, or this line throws a NullPointerException.
        FragmentManager childFragmentManager2 = profileFragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "getChildFragmentManager(...)");
        qrCodeDialog.showOnce(childFragmentManager2);
    }
}
