/*
 * Holds the location screen's state: the user's position, the store list source built from it, the
 * store currently saved in the repository, and GPS provider events. The constructor seeds the
 * position from the last known GPS fix when permission allows. Later positions reach
 * postNewLatLng, whose distance filter decides what observers of latLng see. onCleared unregisters
 * from the CheckoutManager singleton and the LocationManager, then sets both nullable fields to
 * null. LocationUpdatesTask checks those fields before it uses them.
 */
package app.location.ui;

import android.app.Application;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;

import androidx.lifecycle.LiveData;
import app.articles.CallbackDispatcher;
import app.base.SettingsViewModel;
import app.checkout5.CheckoutManager;
import coroutines.CoroutineUtils;
import app.resource.Resource;
import app.event.Event;
import logging.AppLogger;
import repository.ObserveLocationFlow;
import app.repository.StoreRepository;

public class LocationViewModel extends SettingsViewModel {
    public final StoreRepository repository;
    public final CheckoutManager preferences;
    /**
     * mutableLatLng and latLng are the same object, so a write through either one is seen by all
     * observers.
     */
    public final MutableLiveData mutableLatLng;
    public final MutableLiveData<LatLng> latLng;
    public final MutableLiveData mutableState;
    public final MutableLiveData state;
    /**
     * This is the repository's current store. LocationsSheetObserver type 1 compares the picked
     * store against it to decide whether the save button is enabled.
     */
    public final LiveData<com.braronia.app.core.models.Location> cacheStore;
    public final MutableLiveData mutableProviderState;
    public final MutableLiveData<Event<Boolean>> providerState;
    public final LiveData<com.braronia.app.core.models.Location> uiState;
    /**
     * Nullable because onCleared clears it. Code that runs after clearing must check it for null.
     */
    public ViewModelLocationListener locationListener;
    public final MediatorLiveData<Resource<java.util.List<com.braronia.app.core.models.Location>>> mappedLatLng;
    /**
     * Also null when getSystemService finds no LocationManager, which is why every use checks it.
     */
    public LocationManager locationManager;
    /** The store the customer picked in the list (LocationMapFragment.onLocationChanged). */
    public final MutableLiveData<com.braronia.app.core.models.Location> mutableLocations = new MutableLiveData<>();
    /** The stores the list shows: those of mappedLatLng. */
    public LiveData<Resource<java.util.List<com.braronia.app.core.models.Location>>> locations;

    /** What ViewModelFactory kind 22 makes: the view model over the app's StoreRepository. */
    public LocationViewModel(Application app) {
        this(app, new StoreRepository(app));
    }

    public LocationViewModel(Application app, StoreRepository repository) {
        super(app);
        this.repository = repository;
        // This listener registration is undone in onCleared. Without that, the singleton would
        // keep a reference to the cleared view model.
        this.preferences = (CheckoutManager) CheckoutManager.Companion.getInstance(app);
        this.mutableLatLng = new MutableLiveData();
        this.latLng = this.mutableLatLng;
        this.mutableState = new MutableLiveData();
        this.state = this.mutableState;
        this.cacheStore = repository.observeCurrentLocation();
        this.mutableProviderState = new MutableLiveData();
        this.providerState = this.mutableProviderState;
        // Stays null unless the permission is granted and the GPS provider has a last fix.
        LatLng initialLatLng = null;
        this.uiState = com.bumptech.glide.c_2.z(new ObserveLocationFlow(repository, null));
        this.locationListener = new ViewModelLocationListener(this);
        this.preferences.addListener(this);
        this.mappedLatLng = com.bumptech.glide.d_2.o(this.latLng, new CallbackDispatcher(this, 15));
        this.locations = this.mappedLatLng;
        this.locationManager = ContextCompat.getSystemService(app, LocationManager.class);
        if (ContextCompat.checkSelfPermission(this.application, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            LocationManager manager = this.locationManager;
            Location lastKnownLocation;
            if (manager != null) {
                lastKnownLocation = manager.getLastKnownLocation("gps");
            } else {
                lastKnownLocation = null;
            }
            if (lastKnownLocation != null) {
                initialLatLng = new LatLng(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude());
            }
        }
        AppLogger.Companion.log("postNewLatLng from init");
        // mutableLatLng has no value yet at this point, so the position is set directly. This
        // includes null, with no distance check.
        postNewLatLng(initialLatLng);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Remove the update registration before nulling the fields below, because once they are
        // null the listener can no longer be unregistered.
        this.preferences.removeListener(this);
        ViewModelLocationListener viewModelLocationListener = this.locationListener;
        if (viewModelLocationListener != null) {
            LocationManager manager = this.locationManager;
            if (manager != null) {
                manager.removeUpdates(viewModelLocationListener);
            }
        }
        this.locationListener = null;
        this.locationManager = null;
    }

    public final void restartLocationTracking() {
        // Runs on viewModelScope, so a pending reload is cancelled when the view model is cleared.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, 0, new ReloadLocationsSuspendLambda(this, null), 3);
    }

    // Publishes the position unless it is within 20 meters of the current one.
    public final void postNewLatLng(LatLng latLng) {
        MutableLiveData mutableLatLng = this.mutableLatLng;
        // The distance is truncated to whole meters. For example, 20.9 m becomes 20 and the new
        // point is dropped, while 21.3 m becomes 21 and is published. A null position, or the
        // first position, is always set. Because setValue is used, callers must be on the main
        // thread.
        if (latLng != null && mutableLatLng.getValue() != null) {
            long distance = (long) SphericalUtil.computeDistanceBetween(latLng, (LatLng) mutableLatLng.getValue());
            AppLogger.Companion.log("computeDistanceBetween latLngs : " + distance);
            if (distance > 20L) {
                mutableLatLng.setValue(latLng);
            }
        } else {
            mutableLatLng.setValue(latLng);
        }
    }
}
