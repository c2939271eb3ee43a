/*
 * Observer callbacks for LocationsFragment, and the constructor's type picks which value each one
 * handles. Type 0 draws a Resource of stores into the shimmer, list or error views, then scrolls
 * to the adapter's selected store. Type 1 enables the second button from the picked store. Type 2
 * starts a high-accuracy location settings check. Any other type redraws the stores from the view
 * model's mappedLatLng. Each type writes straight to the fragment's binding, adapter and sheet
 * behavior, so it must only run while the fragment's view exists.
 */
package app.location.ui;

import android.view.View;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.braronia.app.core.models.Location;

import common.ScrollToPositionRunnable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.resource.Resource;
import util.CollectionUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

// Observers of LocationsFragment, selected by type.
public final class LocationsSheetObserver implements Function1 {
    public final int type;
    public final LocationsFragment fragment;

    public LocationsSheetObserver(LocationsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        LocationsFragment fragment = this.fragment;
        switch (this.type) {
            case 0: {
                Resource resource = (Resource) obj;
                // 0 shows the list, 1 the error, 2 the loading shimmer
                int ordinal = resource.status.ordinal();
                // Any status ordinal above 2 changes nothing.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            // Loading hides the error text and the list but leaves
                            // scrollViewLocations visible or hidden as it was.
                            fragment.binding.tvError.setVisibility(View.GONE);
                            ((RecyclerView) fragment.binding.recyclerLocations).setVisibility(View.GONE);
                            ((ShimmerFrameLayout) fragment.binding.locationsShimmerContainer).setVisibility(View.VISIBLE);
                            ((ShimmerFrameLayout) fragment.binding.locationsShimmerContainer).startShimmer();
                        }
                    } else {
                        ((NestedScrollView) fragment.binding.scrollViewLocations).setVisibility(View.GONE);
                        ((ShimmerFrameLayout) fragment.binding.locationsShimmerContainer).setVisibility(View.GONE);
                        ((ShimmerFrameLayout) fragment.binding.locationsShimmerContainer).stopShimmer();
                        fragment.binding.tvError.setVisibility(View.VISIBLE);
                        String message = resource.message;
                        // Without a message from the resource, a generic string resource is shown
                        // instead.
                        if (message == null) {
                            message = fragment.getString(2132018232);
                        }
                        fragment.binding.tvError.setText(message);
                        ((RecyclerView) fragment.binding.recyclerLocations).setVisibility(View.GONE);
                    }
                } else {
                    ((ShimmerFrameLayout) fragment.binding.locationsShimmerContainer).setVisibility(View.GONE);
                    ((ShimmerFrameLayout) fragment.binding.locationsShimmerContainer).stopShimmer();
                    List locations = (List) resource.data;
                    // A successful result with null or empty data falls through to the empty state
                    // below.
                    if (CollectionUtils.isNotNullOrEmpty(locations)) {
                        ((NestedScrollView) fragment.binding.scrollViewLocations).setVisibility(View.VISIBLE);
                        ((RecyclerView) fragment.binding.recyclerLocations).setVisibility(View.VISIBLE);
                        fragment.binding.tvError.setVisibility(View.GONE);
                        fragment.locationAdapter.submitList(locations);
                        fragment.showLocations(locations);
                        // Each non-empty load collapses the sheet, even if the user had expanded
                        // it.
                        fragment.sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        LocationAdapter adapter = fragment.locationAdapter;
                        List currentList = adapter.getCurrentList();
                        // position of the selected location, -1 if it is not in the list
                        int position = 0;
                        Iterator iterator = currentList.iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                position = -1;
                                break;
                            }
                            if (Objects.equals(((Location) iterator.next()).getUuid(), adapter.selectedUuid)) {
                                break;
                            }
                            position++;
                        }
                        if (position >= 0) {
                            ((RecyclerView) fragment.binding.recyclerLocations).postDelayed(new ScrollToPositionRunnable(position, 2, fragment), 200L);
                        }
                        return Unit.INSTANCE;
                    }
                    // This path shows the empty state and an explanatory text, and hides the list
                    // and its scroll container.
                    fragment.showEmptyState();
                    fragment.binding.tvError.setVisibility(View.VISIBLE);
                    String string = fragment.getString(2132017539);
                    fragment.binding.tvError.setText(string);
                    ((RecyclerView) fragment.binding.recyclerLocations).setVisibility(View.GONE);
                    ((NestedScrollView) fragment.binding.scrollViewLocations).setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Location location = (Location) obj;
                Button button = (Button) fragment.binding.secondButton;
                // For example: picked "a" with "a" stored leaves the button disabled, and picked
                // "a" with "b" or nothing stored enables it. No pick always disables it. A picked
                // store with a null UUID and no stored store also disables it, because both values
                // are null.
                boolean enabled = true;
                if (location != null) {
                    String uuid = location.getUuid();
                    Location current = (Location) fragment.getViewModel().cacheStore.getValue();
                    if (Objects.equals(uuid, current != null ? current.getUuid() : null)) {
                        enabled = false;
                    }
                } else {
                    enabled = false;
                }
                button.setEnabled(enabled);
                return Unit.INSTANCE;
            }
            case 2: {
                // Unboxing throws NullPointerException if the value is null. A false value does
                // nothing.
                boolean booleanValue = (Boolean) obj;
                if (booleanValue) {
                    LocationRequest locationRequestCreate = LocationRequest.create();
                    // 100 is LocationRequest.PRIORITY_HIGH_ACCURACY, so the check asks for
                    // settings that allow precise GPS fixes.
                    locationRequestCreate.setPriority(100);
                    LocationSettingsRequest.Builder builderAddLocationRequest = new LocationSettingsRequest.Builder().addLocationRequest(locationRequestCreate);
                    // requireActivity throws IllegalStateException if the fragment is no longer
                    // attached.
                    Task taskCheckLocationSettings = LocationServices.getSettingsClient(fragment.requireActivity()).checkLocationSettings(builderAddLocationRequest.build());
                    // The check's result, including any resolution dialog, is handled by
                    // LocationSettingsCallback type 0.
                    taskCheckLocationSettings.addOnCompleteListener(new LocationSettingsCallback(fragment, 0));
                }
                return Unit.INSTANCE;
            }
            default: {
                // The observed value is ignored, and the latest mapped value is read instead.
                // Before any emission the resource is null, and showLocations receives null.
                Resource resource = (Resource) fragment.getViewModel().mappedLatLng.getValue();
                List locations = null;
                if (resource != null) {
                    locations = (List) resource.data;
                }
                fragment.showLocations(locations);
                return Unit.INSTANCE;
            }
        }
    }
}
