/*
 * Couples the stored list of locations with a network fetch of locations, optionally filtered
 * around a LatLng. matches asks for a fetch when the stored list is empty or the last fetch time
 * kept in shared preferences is a day or more old. A successful, non-empty response is handed to a
 * coroutine on the scope, and any other response calls onFailure through onBlocked.
 */
package app.repository;



import app.account2.ProfileViewModel;
import app.tickets.checkout.FunctionObserver;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.google.android.gms.maps.model.LatLng;
import com.braronia.app.core.data.serverData.LocationsResponse;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import coroutines.CoroutineUtils;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;
import unnamed.MultiActionFunction;
import unnamed.ReceiverViewModel;
import app.util2.AppUtils;
import viewmodel.ViewModelScope;

public final class NearbyLocationsBoundResource extends ReceiverViewModel {
   public final CartRepository repository;
   public final boolean forceRefresh;
   public final LatLng location;
   public final Function0 onFailure;
   public final CoroutineScope scope;

   public NearbyLocationsBoundResource(ViewModelScope scope, CartRepository repository, LatLng location, Function0 onFailure) {
      super(scope);
      this.scope = scope;
      this.repository = repository;
      // Fixed at false, so matches always goes on to check the cached list and its age.
      this.forceRefresh = false;
      this.location = location;
      this.onFailure = onFailure;
   }

   @Override
   public final LiveData getStateSource() {
      CartRepository repository = this.repository;
      LatLng location = this.location;
      // Without a location the repository's LiveData is returned directly; with one, each emission
      // goes through a MultiActionFunction given the result, the repository and the location.
      if(location == null) {
         return repository.observeLocations();
      }

      MediatorLiveData result = new MediatorLiveData();
      LiveData locations = repository.observeLocations();
      MultiActionFunction action = new MultiActionFunction(result, 2, repository, location);
      result.addSource(locations, new FunctionObserver(0, action));
      return result;
   }

   @Override
   public final LiveData createLiveData() {
      return this.repository.locationStore.fetchLocations();
   }

   @Override
   public final void onResult(Object data) {
      LocationsResponse response = (LocationsResponse)data;
      String status;
      if(response != null) {
         status = response.getStatus();
      } else {
         status = null;
      }

      // The status match is case-sensitive, so "Success" fails; a null response also fails and
      // ends in onBlocked.
      if(StringsKt.equals(status, "success", false) && AppUtils.isNotNullOrEmpty(response != null?response.getLocations():null)) {
         CoroutineUtils.launch$default(this.scope, null, 0, new ProfileViewModel(this.repository, response, null), 3);
      } else {
         this.onBlocked();
      }

   }

   @Override
   public final void onBlocked() {
      Function0 onFailure = this.onFailure;
      // With no callback, a failed response has no further effect.
      if(onFailure != null) {
         onFailure.invoke();
      }

   }

   @Override
   public final boolean matches(Object data) {
      List list = (List)data;
      boolean recentlyFetched;
      if(!this.forceRefresh) {
         Collection collection = (Collection)list;
         if(collection != null && !collection.isEmpty()) {
            SharedPreferences preferences = null;
            long lastFetch = 0L;
            Context context = this.repository.context;
            // Without a context or preferences, lastFetch stays 0, so the age check below fails
            // and a fetch is requested.
            if(context != null) {
               preferences = context.getSharedPreferences("secret_shared_prefs", 0);
            }

            if(preferences != null) {
               lastFetch = preferences.getLong("last_time_locations_fetch", 0L);
            }

            // cached locations are kept for one day
            if(new Date().getTime() - lastFetch < 86400000L) {
               // Example: a fetch two hours ago gives an age of 7,200,000 ms, under the limit, so
               // this is true and matches returns false.
               recentlyFetched = true;
            } else {
               recentlyFetched = false;
            }
         } else {
            recentlyFetched = false;
         }
      } else {
         recentlyFetched = false;
      }

      // XOR with true negates, so a true return means a fetch is needed.
      return recentlyFetched ^ true;
   }
}
