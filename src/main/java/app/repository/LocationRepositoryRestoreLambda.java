/*
 * Suspendable block that switches the current location to the captured store UUID. It reads the
 * location now returned by findCurrentLocation and logs its name. It then passes storeUuid to
 * markLocationCurrent and, for a different previous UUID, passes that UUID to
 * clearLocationCurrent. Finally it saves storeUuid through StoreStatusHelper and sets
 * hide_home_location to false. Everything happens in one step with no suspension.
 */
package app.repository;

import android.content.SharedPreferences;
import app.account.StoreStatusHelper;
import app.data.LocationMenuDao;
import com.braronia.app.core.models.ApiLocation;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import logging.AppLogger;
import text.LayoutInflaters;
import coroutines.CoroutineUtils;

public final class LocationRepositoryRestoreLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StoreRepository repository;
    public final String storeUuid;

    public LocationRepositoryRestoreLambda(StoreRepository storeRepository, String str, Continuation continuation) {
        super(2, continuation);
        this.repository = storeRepository;
        this.storeUuid = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LocationRepositoryRestoreLambda(this.repository, this.storeUuid, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LocationRepositoryRestoreLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        StoreRepository storeRepository = this.repository;
        ApiLocation location = storeRepository.database.findCurrentLocation();
        // A missing current location logs a null name instead of failing.
        AppLogger.tree.debug(LayoutInflaters.concat("existing current ", location != null ? location.getName() : null));
        LocationMenuDao locationDao = storeRepository.database;
        String storeUuid = this.storeUuid;
        // The mark runs first, and the clear below is skipped when the old UUID equals storeUuid.
        // With old "A" and new "B", B is marked and A cleared; with old "B" and new "B", only the
        // mark runs, so the store just marked is never cleared again.
        LocationMenuDao.markLocationCurrent(locationDao, storeUuid);
        // the previously current location loses its flag
        if (location != null) {
            String uuid = location.getUuid();
            // A previous location whose UUID is null is left untouched.
            if (uuid != null && !uuid.equals(storeUuid)) {
                LocationMenuDao.clearLocationCurrent(locationDao, uuid);
            }
        }
        // Preferences are written only after both database calls return; if either throws, neither
        // the UUID nor the flag is saved.
        StoreStatusHelper.saveStoreUuid(storeRepository.context, storeUuid);
        SharedPreferences.Editor editor = StoreStatusHelper.getPreferencesEditor(storeRepository.context);
        // With no editor the hide_home_location reset is skipped silently, but storeUuid has
        // already been saved above.
        if (editor != null) {
            SharedPreferences.Editor putBoolean = editor.putBoolean("hide_home_location", false);
            if (putBoolean != null) {
                putBoolean.apply();
            }
        }
        return Unit.INSTANCE;
    }
}
