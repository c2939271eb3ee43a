/*
 * One no-argument callback type serving ten unrelated actions: the constructor stores a kind
 * selector and two captured values, and invoke casts those values to the types that kind expects.
 * Kinds 0 to 2 build and return data sources, a paging source or a QueryFlow over a Room query,
 * while kinds 3 to 8 and the default branch launch coroutines in a ViewModel's scope or call into
 * a fragment and return Unit. A mismatch between kind and captured types surfaces as a
 * ClassCastException only when invoke runs.
 */
package app.repository;

import app.auth.biometric.BiometricLoginViewModel;
import app.auth.biometric.DisableBiometricJob;
import app.base.BaseActivity;
import app.base.BaseBottomSheetFragment;
import app.base.PrefetchFive;
import app.base.ShopViewModel;
import app.cardcheckout.CardsViewModel;
import app.cardcheckout.LaunchLoadServerData;
import app.cardcheckout.LocationCardsFragment;
import app.checkout4.AddressSyncLauncher;
import app.checkout4.CheckoutViewModel;
import app.data.DataHolderViews;
import app.data.ItemAddressCardBinding;
import app.data.QueryFlow;
import sql.QueryFactory;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import app.location.task.LocationViewModel;
import app.location.task.ModifierGroupFragment;
import app.location.task.ModifierLoadCoroutine;
import app.model.CartItem;
import app.orders.paging.ApiPagingSource;
import app.payment.model.SavedCard;
import app.state.DialogEvent;
import app.state.ItemRemovePrompt;
import coroutines.CoroutineUtils;
import app.address.validate.AddressValidationCoroutine;
import app.address.validate.AddressValidationViewModel;
import com.braronia.app.core.models.Address;
import com.braronia.app.core.models.ApiUser;
import com.braronia.app.core.models.User;
import com.braronia.app.main.MainActivity;
import com.braronia.app.user.address.list.AddressesFragment;
import com.braronia.app.user.address.validate.ValidateAddressFragment;
import com.braronia.app.user.login.LoginFragment;
import com.braronia.app.user.reset.NewPasswordFragment;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.TreeMap;

public final class NavigationLambda implements Function0 {
    /**
     * Selects the branch in invoke; any value other than 0 to 8 takes the default branch.
     */
    public final int kind;

    /**
     * Captured values with no fixed type; their meaning and order change per kind, e.g. kind 1
     * expects the repository first while kind 0 expects it second.
     */
    public final Object first;

    public final Object second;

    public NavigationLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        // Most branches check captures with checkNotNullParameter so a null fails before any work
        // starts; the default branch lets second be null.
        switch (kind) {
            case 0:
                Integer integer = (Integer) first;
                EventsRepository repository = (EventsRepository) second;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                // Builds a new ApiPagingSource on every call, passing the captured Integer
                // alongside a LocationsFragment built from the repository.
                return new ApiPagingSource(new LocationsFragment(repository, null), integer);
            case 1:
                OrderRepository repository2 = (OrderRepository) first;
                String locationUuid = (String) second;
                Intrinsics.checkNotNullParameter(repository2, "this$0");
                Intrinsics.checkNotNullParameter(locationUuid, "$locationUuid");
                // Calling getClass throws NullPointerException if the DAO is null.
                DataHolderViews database2 = repository2.database2;
                database2.getClass();
                TreeMap treeMap = RoomSQLiteQuery.queryPool;
                // Orders for one location, newest first by created_at; the single bind slot takes
                // locationUuid.
                RoomSQLiteQuery query = QueryFactory.acquire(1, "SELECT * FROM orders_v2  WHERE location_uuid=? ORDER BY created_at DESC");
                query.bindString(1, locationUuid);
                // The acquired query is handed to the QueryFlow and not released here; orders_v2
                // is the one table name passed with it.
                return new QueryFlow(database2, query, (RoomDatabase) database2.database, new String[]{"orders_v2"}, 2);
            case 2:
                UserRepository repository3 = (UserRepository) first;
                String userId = (String) second;
                Intrinsics.checkNotNullParameter(repository3, "this$0");
                Intrinsics.checkNotNullParameter(userId, "$userId");
                ItemAddressCardBinding reviewDao = repository3.reviewDao;
                reviewDao.getClass();
                TreeMap treeMap2 = RoomSQLiteQuery.queryPool;
                // Same pattern as kind 1 for notifications of one user_id, newest first, passing
                // reviewDao and the notifications table.
                RoomSQLiteQuery query2 = QueryFactory.acquire(1, "SELECT * FROM notifications  WHERE user_id=? ORDER BY created_at DESC");
                query2.bindString(1, userId);
                return new QueryFlow(reviewDao, query2, (RoomDatabase) reviewDao.database, new String[]{"notifications"}, 1);
            case 3:
                ModifierGroupFragment fragment = (ModifierGroupFragment) first;
                CartItem item = (CartItem) second;
                int defaultIndex = ModifierGroupFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(item, "$data");
                LocationViewModel viewModel = fragment.getViewModel();
                // The load is launched before dismiss, and dismiss does not wait for it.
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new ModifierLoadCoroutine(viewModel, item, null), 3);
                fragment.dismiss();
                return unit;
            case 4:
                DialogEvent event = (DialogEvent) first;
                BaseActivity activity = (MainActivity) second;
                int defaultValue = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(event, "$it");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // first must be an ItemRemovePrompt; a null item makes this call a no-op.
                CartItem item2 = ((ItemRemovePrompt) event).item;
                if (item2 != null) {
                    activity.getViewModel().removeItem(item2);
                }
                return unit;
            case 5:
                AddressesFragment fragment2 = (AddressesFragment) first;
                Address address = (Address) second;
                int initialState = AddressesFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                Intrinsics.checkNotNullParameter(address, "$address");
                CheckoutViewModel checkoutViewModel = fragment2.viewModel;
                // A null viewModel means the property was never set, which throws
                // UninitializedPropertyAccessException; the throw null after it is never reached.
                if (checkoutViewModel != null) {
                    CoroutineUtils.launch(ViewModelKt.getViewModelScope(checkoutViewModel), null, 0, new AddressSyncLauncher(checkoutViewModel, address, null), 3);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            case 6:
                ValidateAddressFragment fragment3 = (ValidateAddressFragment) first;
                Address address2 = (Address) second;
                int defaultState = ValidateAddressFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                Intrinsics.checkNotNullParameter(address2, "$it");
                AddressValidationViewModel viewModel2 = fragment3.viewModel;
                if (viewModel2 != null) {
                    // Validity is read once at invoke time and passed in, so the coroutine sees
                    // the validator state of that moment.
                    boolean valid = fragment3.getValidator().isValid();
                    CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel2), null, 0, new AddressValidationCoroutine(address2, viewModel2, null, valid), 3);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            case 7:
                LocationCardsFragment fragment4 = (LocationCardsFragment) first;
                SavedCard savedCard = (SavedCard) second;
                int defaultState2 = LocationCardsFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(fragment4, "this$0");
                Intrinsics.checkNotNullParameter(savedCard, "$savedCard");
                CardsViewModel viewModel3 = fragment4.getViewModel();
                // Hands the captured card to LaunchLoadServerData in the card ViewModel's scope
                // and returns at once.
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel3), null, 0, new LaunchLoadServerData(viewModel3, savedCard, null), 3);
                return unit;
            case 8:
                LoginFragment fragment5 = (LoginFragment) first;
                ApiUser user = (User) second;
                int defaultCode = LoginFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragment5, "this$0");
                Intrinsics.checkNotNullParameter(user, "$user");
                BiometricLoginViewModel viewModel4 = fragment5.getViewModel();
                // The user's UUID is checked non-null and used as userId for DisableBiometricJob.
                String uuid = user.getUuid();
                Intrinsics.checkNotNullParameter(uuid, "userId");
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel4), null, 0, new DisableBiometricJob(viewModel4, uuid, null), 3);
                ShopViewModel shopViewModel = fragment5.getShopViewModel();
                // The second launch does not wait for the first; both jobs start from this one
                // call.
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(shopViewModel), null, 0, new PrefetchFive(shopViewModel, null), 3);
                return unit;
            default:
                // first must be a NewPasswordFragment, so a kind outside 0 to 8 paired with any
                // other type throws ClassCastException here.
                BaseBottomSheetFragment fragment6 = (NewPasswordFragment) first;
                User user2 = (User) second;
                int initialValue = NewPasswordFragment.initialValue;
                Intrinsics.checkNotNullParameter(fragment6, "this$0");
                // second may be null here: a user triggers PrefetchFive, no user calls
                // pauseRequests on the fragment.
                if (user2 != null) {
                    ShopViewModel shopViewModel2 = fragment6.getVm();
                    CoroutineUtils.launch(ViewModelKt.getViewModelScope(shopViewModel2), null, 0, new PrefetchFive(shopViewModel2, null), 3);
                } else {
                    fragment6.pauseRequests();
                }
                return unit;
        }
    }
}
