/*
 * Reacts to LiveData emissions for RewardsFragment, and classId chooses the behaviour. Id 0 casts
 * the value to a list and only tells the fragment's adapter to redraw. Any other id treats the
 * value as a Resource of home elements and branches on its status ordinal: ordinal 0 refreshes the
 * fragment and shows or hides the item list, ordinal 1 only refreshes, ordinal 2 shows a toast,
 * and other ordinals do nothing. Both paths read the fragment's adapter, and the Resource path
 * also reads its binding, so the fragment must have them set before a value arrives.
 */
package app.rewards;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.braronia.app.core.models.AppHomeElement;

import app.rewards.databinding.LiveItemsBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.resource.Resource;

import java.util.ArrayList;

public final class HomeElementsObserver implements Function1 {
    /**
     * Selects the branch in invoke: 0 is the list branch, and every other value is the Resource
     * branch.
     */
    public final int classId;
    public final RewardsFragment owner;

    public HomeElementsObserver(RewardsFragment rewardsFragment, int i) {
        this.classId = i;
        this.owner = rewardsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ArrayList arrayList;
        Unit unit = Unit.INSTANCE;
        int i = this.classId;
        RewardsFragment rewardsFragment = this.owner;
        switch (i) {
            case 0:
                ArrayList arrayList2 = (ArrayList) obj;
                Intrinsics.checkNotNullParameter(rewardsFragment, "this$0");
                rewardsFragment.adapter.notifyDataSetChanged();
                return unit;
            default:
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(rewardsFragment, "this$0");
                // The checks below compare raw ordinals, so reordering the status enum's constants
                // changes which branch a status takes.
                int ordinal = resource.status.ordinal();
                if (ordinal == 0) {
                    rewardsFragment.refresh();
                    if (((AppHomeElement) resource.data) != null) {
                        AppHomeElement appHomeElement = (AppHomeElement) resource.data;
                        arrayList = appHomeElement != null ? (ArrayList) appHomeElement.getData() : null;
                    } else {
                        arrayList = null;
                    }
                    // A null payload, a null list and an empty list all hide the list (GONE, 8)
                    // rather than show it empty. Only a non-empty list makes it VISIBLE (0) and
                    // hands it to the adapter.
                    if (arrayList != null && !arrayList.isEmpty()) {
                        LiveItemsBinding liveItemsBinding = rewardsFragment.binding;
                        Intrinsics.checkNotNull(liveItemsBinding);
                        View recyclerDscItems = (RecyclerView) liveItemsBinding.mainView;
                        Intrinsics.checkNotNullExpressionValue(recyclerDscItems, "recyclerDscItems");
                        recyclerDscItems.setVisibility(0);
                        DiscountAdapter adapter = rewardsFragment.adapter;
                        adapter.differ.submitList(arrayList);
                        // Cleared before the redraw request below, so any rebinding that the
                        // request triggers reads the updated flag.
                        adapter.isLoading = false;
                        adapter.notifyDataSetChanged();
                    } else {
                        LiveItemsBinding liveItemsBinding2 = rewardsFragment.binding;
                        Intrinsics.checkNotNull(liveItemsBinding2);
                        View recyclerDscItems2 = (RecyclerView) liveItemsBinding2.mainView;
                        Intrinsics.checkNotNullExpressionValue(recyclerDscItems2, "recyclerDscItems");
                        recyclerDscItems2.setVisibility(8);
                    }
                } else if (ordinal == 1) {
                    rewardsFragment.refresh();
                } else if (ordinal == 2) {
                    rewardsFragment.showToast();
                }
                return unit;
        }
    }
}
