package app.checkout2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.braronia.app.core.models.Location;
import com.braronia.app.core.models.User;

import java.util.ArrayList;

/**
 * A single Function1 whose caseIndex, fixed at construction, selects one of five actions on the
 * owning view model. Cases 0, 1 and the default wrap a new task and return what
 * com.bumptech.glide.c_2.z gives back for it. Cases 2 and 3 launch a coroutine in the view model's
 * scope and return an empty MutableLiveData at once. That LiveData is filled only when the
 * coroutine runs.
 */
public final class CheckoutActionInvoker implements kotlin.jvm.functions.Function1 {
    public final int caseIndex;
    public final MainViewModel owner;

    public CheckoutActionInvoker(MainViewModel mainViewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = mainViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int caseIndex = this.caseIndex;
        MainViewModel mainViewModel = this.owner;
        // Each case casts obj to a different type, so an argument that does not match its case
        // throws ClassCastException.
        switch (caseIndex) {
            case 0:
                User user = (User) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainViewModel, "this$0");
                return com.bumptech.glide.c_2.z(new UserChangeTask(mainViewModel, user, null));
            case 1:
                // Only the first element of the pair is used; the second is ignored.
                kotlin.Pair pair = (kotlin.Pair) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainViewModel, "this$0");
                User user2 = (User) pair.getFirst();
                return com.bumptech.glide.c_2.z(new LocationsFragment(
                        mainViewModel, user2,
                        null));
            case 2:
                Location location = (Location) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainViewModel, "this$0");
                MutableLiveData result = new MutableLiveData();
                // The returned LiveData holds true only if the view model's pager value is TRUE
                // and the location is null.
                coroutines.CoroutineUtils.launch(ViewModelKt.getViewModelScope(mainViewModel), null, 0, new ValidateLocationCoroutine(mainViewModel, location, result, null), 3);
                return result;
            case 3:
                ArrayList arrayList = (ArrayList) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainViewModel, "this$0");
                MutableLiveData result2 = new MutableLiveData();
                // The returned LiveData later receives the sum of the item quantities, or 0 for a
                // null list.
                coroutines.CoroutineUtils.launch(ViewModelKt.getViewModelScope(mainViewModel), null, 0, new SumQuantitiesCoroutine(arrayList, result2, null), 3);
                return result2;
            // Reached by every index other than 0 to 3, not only by 4.
            default:
                Location location2 = (Location) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainViewModel, "this$0");
                return com.bumptech.glide.c_2.z(new AccountFragment(mainViewModel, location2, null));
        }
    }
}
