/*
 * Connects a user's cached address list to a network fetch. getStateSource exposes a Room query
 * over the addresses table, createLiveData asks UserRepository for the remote addresses, and
 * matches decides from the cached rows whether a refetch is due. onResult records the fetch time
 * and saves the response in a background coroutine. The last_time_address_fetch preference is the
 * shared state that links onResult to matches.
 */
package app.repository;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.braronia.app.core.data.serverData.AddressesResponse;

import java.util.Date;
import java.util.List;
import java.util.TreeMap;

import app.data.RowLoader;
import app.data.UserCardDao;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import sql.QueryFactory;
import unnamed.ReceiverViewModel;
import coroutines.CoroutineUtils;

public final class AddressesNetworkBoundResource extends ReceiverViewModel {
    public final CoroutineScope scope;
    public final UserRepository userRepository;
    public final String userUuid;

    public AddressesNetworkBoundResource(androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope scopeOwner, UserRepository userRepository, String str) {
        super(scopeOwner);
        this.scope = scopeOwner;
        this.userRepository = userRepository;
        this.userUuid = str;
    }

    @Override
    public final LiveData createLiveData() {
        return this.userRepository.getAddresses(this.scope, this.userUuid);
    }

    @Override
    public final LiveData getStateSource() {
        UserCardDao userCardDao = this.userRepository.userDao;
        TreeMap treeMap = RoomSQLiteQuery.queryPool;
        // One bind parameter, the user's UUID; rows with is_default set sort first because that
        // column is ordered descending.
        RoomSQLiteQuery query = QueryFactory.acquire(1, "SELECT * FROM addresses where user_uuid=? ORDER BY is_default DESC");
        query.bindString(1, this.userUuid);
        // The LiveData re-runs the query whenever Room's invalidation tracker reports a change to
        // the addresses table, so saved responses reach observers without a manual refresh.
        return ((RoomDatabase) userCardDao.database).getInvalidationTracker().createLiveData(new String[]{"addresses"}, false, new RowLoader(userCardDao, query, 2));
    }

    @Override
    public final void onResult(Object obj) {
        AddressesResponse addressesResponse = (AddressesResponse) obj;
        UserRepository userRepository = this.userRepository;
        Context context = userRepository.context;
        // Milliseconds since the epoch, the same unit matches subtracts and compares with 300000.
        long time = new Date().getTime();
        SharedPreferences sharedPreferences;
        // With a null context nothing is recorded, and matches then reads lastFetch as 0 and asks
        // for a refetch every time.
        if (context == null) {
            sharedPreferences = null;
        } else {
            sharedPreferences = context.getSharedPreferences("secret_shared_prefs", 0);
        }
        SharedPreferences.Editor edit;
        if (sharedPreferences == null) {
            edit = null;
        } else {
            edit = sharedPreferences.edit();
        }
        if (edit != null) {
            // The time is stored before the response is checked, so even a null response restarts
            // the five-minute window.
            SharedPreferences.Editor putLong = edit.putLong("last_time_address_fetch", time);
            if (putLong != null) {
                putLong.apply();
            }
        }
        if (addressesResponse != null) {
            // Saving runs in a new coroutine on the same scope, so onResult returns before the
            // rows are written; a null response saves nothing.
            CoroutineUtils.launch(this.scope, null, 0, new SaveAddressesCoroutine(userRepository, this.userUuid, addressesResponse, (Continuation) null), 3);
        }
    }

    // refetch when nothing is cached or the last fetch is at least five minutes old
    @Override
    public final boolean matches(Object obj) {
        List list = (List) obj;
        // A null or empty cache always triggers a fetch, without reading preferences.
        if (list == null || list.isEmpty()) {
            return true;
        }
        Context context = this.userRepository.context;
        // Stays 0 when there is no context or no stored value, which puts the difference below far
        // over the threshold.
        long lastFetch = 0;
        SharedPreferences sharedPreferences;
        if (context == null) {
            sharedPreferences = null;
        } else {
            sharedPreferences = context.getSharedPreferences("secret_shared_prefs", 0);
        }
        if (sharedPreferences != null) {
            lastFetch = sharedPreferences.getLong("last_time_address_fetch", 0);
        }
        // 300000 ms is five minutes: with lastFetch 1,000,000, a check at 1,299,999 gives 299,999
        // and returns false, while one at 1,300,000 returns true.
        return new Date().getTime() - lastFetch >= 300000;
    }
}
