/*
 * Holds the detail page's observable state and the actions that fill it. A tap counter toggles a
 * stored debug flag and republishes the version label. A launcher starts the coroutine that loads
 * the managing party and the legal pages, and two setters push a store into separate location
 * LiveData fields. Values reach the page only through the MutableLiveData fields, which the
 * constructor creates before any method posts to them; versionInfo carries each label wrapped in
 * an Event. onDetailsChanged writes a store straight into a binding, showing each optional section
 * only when its text is non-empty.
 */
package app.ui.detail;

import app.location.ui.LocationViewModel;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.lifecycle.MutableLiveData;

import app.repository.StoreRepository;

import logging.AppLogger;

import text.LayoutInflaters;

import app.event.Event;
import app.binding.DetailFragmentBinding;
import app.util2.AppUtils;
import android.view.View;

public final class DetailViewModel extends LocationViewModel {
    /**
     * Counted taps since the last toggle; onVersionTap resets it to 0 when it flips the flag and
     * otherwise only raises it for calls with z true.
     */
    public int clickCount;
    public MutableLiveData versionInfo;
    public MutableLiveData contactEmail;
    public MutableLiveData<String> errorMessage;
    public MutableLiveData<Boolean> loading5;
    public MutableLiveData managedSettings;
    public MutableLiveData<com.braronia.app.core.models.Location> locationLiveData;
    public MutableLiveData legalPagesLiveData;
    public MutableLiveData phoneNumber;

    // Repeated taps on the version toggle the stored order debug flag.
    public final void onVersionTap(boolean z) {
        // The flag is read before any change, so the label built below shows the stored value, or
        // its flipped value when this call toggles it.
        Context context = this.application;
        SharedPreferences sharedPreferences = context.getSharedPreferences("secret_shared_prefs", 0);
        boolean debugEnabled;
        if (sharedPreferences != null) {
            debugEnabled = sharedPreferences.getBoolean("order_debug", false);
        } else {
            debugEnabled = false;
        }
        int count = this.clickCount;
        String versionName = null;
        // Toggles on the call that finds more than four counted taps. Starting from 0, five calls
        // with z true raise the count to 5, and the sixth flips the flag and resets the count
        // without counting itself. This branch also runs when z is false.
        if (count > 4) {
            this.clickCount = 0;
            debugEnabled ^= true;
            SharedPreferences sharedPreferences2 = context.getSharedPreferences("secret_shared_prefs", 0);
            SharedPreferences.Editor edit;
            if (sharedPreferences2 != null) {
                edit = sharedPreferences2.edit();
            } else {
                edit = null;
            }
            if (edit != null) {
                SharedPreferences.Editor putBoolean = edit.putBoolean("order_debug", debugEnabled);
                if (putBoolean != null) {
                    // apply writes asynchronously, but the flipped value is already in
                    // debugEnabled, so the label below does not depend on the write finishing.
                    putBoolean.apply();
                }
            }
        } else if (z) {
            count++;
            this.clickCount = count;
        }
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (packageInfo != null) {
                versionName = packageInfo.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            AppLogger.INSTANCE.d(e);
        }
        // Example: versionName 1.2 with the flag on passes the parts v, 1.2, a space and (Debug);
        // with the flag off the last part is empty.
        String versionText = LayoutInflaters.joinParts("v", versionName, " ", debugEnabled ? "(Debug)" : "");
        // Posted on every call, including calls that neither count a tap nor toggle.
        this.versionInfo.setValue(new Event(versionText));
    }

    /**
     * Creates the LiveData that the methods below post to; stateLiveData instead starts at false
     * in its own initializer.
     */
    public DetailViewModel(Application application, StoreRepository storeRepository) {
        super(application, storeRepository);
        this.versionInfo = new MutableLiveData();
        this.errorMessage = new MutableLiveData<>();
        this.loading5 = new MutableLiveData<>();
        this.locationLiveData = new MutableLiveData<>();
        this.detailsLiveData = new MutableLiveData<>();
        this.managedSettings = new MutableLiveData();
        this.legalPagesLiveData = new MutableLiveData();
        this.phoneNumber = new MutableLiveData();
    }

    /** Whether the legal pages are loaded (LoadLegalPagesCoroutine): the page asks for them while they are not. */
    public final MutableLiveData<Boolean> stateLiveData = new MutableLiveData<>(false);

    /** The page's call (LocationDetailFragment, while stateLiveData is false). */
    public final void loadLegalPages(LocationDetailFragment fragment) {
        loadLegalPages();
    }

    /** Who manages the app and its legal pages, from the saved settings (LoadLegalPagesCoroutine). */
    public final void loadLegalPages() {
        // Starts LoadLegalPagesCoroutine in the view-model scope, which is cancelled when the view
        // model is cleared; each call starts a fresh load.
        coroutines.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, 0, new LoadLegalPagesCoroutine(this, null), 3);
    }

    // The live data app.cart.ViewModelFactory kind 17 sets under its own names, and its first load.
    public androidx.lifecycle.LiveData details;
    public MutableLiveData mutableDetails;
    public androidx.lifecycle.LiveData error;
    public MutableLiveData mutableError;
    public androidx.lifecycle.LiveData location;
    public MutableLiveData mutableLocation;

    /** The page's details: who manages the app and its legal pages (loadLegalPages). */
    public final void loadDetails(boolean force) {
        loadLegalPages();
    }

    /** The store whose details the page shows (bindUi). */
    public MutableLiveData<com.braronia.app.core.models.Location> detailsLiveData;

    /** uiState (the current store, as the database has it) → the page's location. */
    public final void onStateChanged(Object state, Context context) {
        this.locationLiveData.setValue((com.braronia.app.core.models.Location) state);
    }

    /**
     * Posts to detailsLiveData, which is separate from the locationLiveData that onStateChanged
     * fills.
     */
    public final void bindUi(com.braronia.app.core.models.Location location) {
        this.detailsLiveData.setValue(location);
    }

    /** Shows the store as the compiled LocationObserver's default case does: name, description, address, phone, e-mail. */
    public final void onDetailsChanged(com.braronia.app.core.models.Location location, DetailFragmentBinding binding, Context context) {
        binding.textLocationName.setText(location.getName());
        boolean description = AppUtils.isNonEmpty(location.getDescription());
        binding.layoutDescription.setVisibility(description ? View.VISIBLE : View.GONE);
        binding.textDescription.setText(location.getDescription());
        binding.back.setVisibility(AppUtils.isNonEmpty(location.getAddress()) ? View.VISIBLE : View.GONE);
        binding.textAddress.setText(location.getAddress());
        binding.layoutPhone.setVisibility(AppUtils.isNonEmpty(location.getPhone()) ? View.VISIBLE : View.GONE);
        binding.textPhone.setText(location.getPhone());
        binding.layoutEmail.setVisibility(AppUtils.isNonEmpty(location.getContactEmail()) ? View.VISIBLE : View.GONE);
        binding.textEmail.setText(location.getContactEmail());
    }
}
