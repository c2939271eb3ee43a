/*
 * Handles the detail page's taps, with the constructor's index picking the action. 0 does nothing,
 * and 1 places a phone call once CALL_PHONE is granted. 2 opens an e-mail composer addressed to
 * the current store, and any other index counts a tap on the version label. Each case reads the
 * fragment at tap time, so cases 2 and default throw if the fragment's view model is not yet set.
 */
package app.ui.detail;

import app.base.BaseFragment;
import app.location.ui.LocationViewModel;

import androidx.core.content.ContextCompat;

import android.content.Intent;
import android.view.View;

import com.braronia.app.core.models.ApiLocation;
import com.braronia.app.core.models.Location;

import kotlin.jvm.internal.Intrinsics;

public final class LocationClickListener implements View.OnClickListener {
    public final int index;
    public final LocationDetailFragment fragment;

    public LocationClickListener(LocationDetailFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        LocationDetailFragment fragment = this.fragment;
        switch (this.index) {
            case 0:
                // fragment.getAccountActionsViewModel().onCloseClicked(); // AccountActionsViewModel is missing
                return;
            case 1:
                // checkSelfPermission returns 0 for a granted permission; otherwise the fragment
                // asks for it under request code 13, and this tap places no call.
                if (ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.CALL_PHONE") != 0) {
                    fragment.requestPermissions(new String[]{"android.permission.CALL_PHONE"}, 13);
                } else {
                    fragment.callPhone();
                }
                return;
            case 2: {
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                String[] strArr = new String[1];
                LocationViewModel locationViewModel = fragment.viewModel;
                if (locationViewModel == null) {
                    // throwUninitializedPropertyAccessException always throws; the throw null
                    // after it only ends the path for the compiler.
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // The recipient is the contact e-mail of the cached store, or null when no store
                // is cached yet.
                ApiLocation location = (Location) locationViewModel.cacheStore.getValue();
                strArr[0] = location != null ? location.getContactEmail() : null;
                intent.putExtra("android.intent.extra.EMAIL", strArr);
                if (fragment.viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                intent.putExtra("android.intent.extra.CC", new String[]{"support@vendor.example"});
                // resolveActivity is null when no installed app handles the send intent; the error
                // dialog is shown then instead of calling startActivity, which would throw
                // ActivityNotFoundException.
                if (intent.resolveActivity(fragment.requireActivity().getPackageManager()) != null) {
                    fragment.startActivity(intent);
                } else {
                    BaseFragment.showErrorDialog(fragment, fragment.getString(2132017529), null, null, null, null, null, null, null, 254);
                }
                return;
            }
            default: {
                DetailViewModel detailViewModel = fragment.viewModel;
                if (detailViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // true makes this tap count toward the debug toggle in onVersionTap.
                detailViewModel.onVersionTap(true);
                return;
            }
        }
    }
}
