package app.location;

import android.content.Context;

import java.util.ArrayList;

import app.state.CouponsKey;

/**
 * The location tracker app.cart.ViewModelFactory hands the estimate and points view models (the class is missing):
 * one per app ({@code holder.get(application)}), keeping the view models that observe it.
 */
public final class LocationTracker {
    public static final CouponsKey holder = new CouponsKey(7, 0);

    public final Context context;
    public final ArrayList<Object> observers = new ArrayList<>();

    public LocationTracker(Context context) {
        this.context = context;
    }

    public final void addObserver(Object observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }
}
