/*
 * Pairs a Room-backed LiveData of one location's menus with a network fetch of the same menus. The
 * stored string query is the location id: it is bound into the SQL and passed to fetchMenus and to
 * SaveMenusAction, so all three refer to the same location. Non-empty fetch results are saved in a
 * coroutine on the given scope, and matches always reports true because forceRefresh is fixed at
 * true.
 */
package app.repository;

import androidx.lifecycle.LiveData;

import com.braronia.app.core.data.serverData.MenusResponse;

import java.util.Collection;
import java.util.List;
import java.util.TreeMap;

import coroutines.CoroutineUtils;
import app.data.LocationMenuDao;
import data.LocationQueryCallable;
import room.AppDatabase;
import androidx.room.RoomSQLiteQuery;
import kotlinx.coroutines.CoroutineScope;
import sql.QueryFactory;
import unnamed.ReceiverViewModel;
import app.util2.AppUtils;
import viewmodel.ViewModelScope;

public final class LocationItemsBoundResource extends ReceiverViewModel {
   public final CartRepository repository;
   public final CoroutineScope scope;
   public final String query;
   public final boolean forceRefresh;

   public LocationItemsBoundResource(ViewModelScope scope, CartRepository repository, String query) {
      super(scope);
      this.scope = scope;
      this.repository = repository;
      this.query = query;
      // Fixed at true, so the cached-list check in matches is never reached.
      this.forceRefresh = true;
   }

   @Override
   public final LiveData getStateSource() {
      LocationMenuDao dao = this.repository.database;
      dao.getClass();
      TreeMap queryPool = RoomSQLiteQuery.queryPool;
      RoomSQLiteQuery sqlQuery = QueryFactory.acquire(1, "SELECT * FROM menus where locationId=? ORDER BY sortOrder ASC");
      sqlQuery.bindString(1, this.query);
      // The LiveData re-runs the query whenever Room sees the menus table change, so saved menus
      // show up without a new call.
      return ((AppDatabase)dao.database).invalidationTracker.createLiveData(new String[]{"menus"}, new LocationQueryCallable(dao, sqlQuery, 1));
   }

   @Override
   public final LiveData createLiveData() {
      return this.repository.locationStore.fetchMenus(this.query);
   }

   @Override
   public final void onResult(Object data) {
      MenusResponse response = (MenusResponse)data;
      // A null response or an empty or null menu list skips the save entirely.
      if(AppUtils.isNotNullOrEmpty(response != null?response.getMenus():null)) {
         CoroutineUtils.launch$default(this.scope, null, 0, new SaveMenusAction(response, this.repository, this.query, null), 3);
      }

   }

   @Override
   public final boolean matches(Object data) {
      List list = (List)data;
      boolean shouldFetch;
      if(!this.forceRefresh) {
         Collection collection = (Collection)list;
         if(collection != null && !collection.isEmpty()) {
            shouldFetch = false;
         } else {
            shouldFetch = true;
         }
      } else {
         shouldFetch = true;
      }

      return shouldFetch;
   }
}
