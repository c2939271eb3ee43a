/*
 * Holds several small callbacks in one Function1, with classId picking one per instance. Ids 3 and
 * 4 turn a Resource into a new MutableLiveData<Boolean> that is true only when the load succeeded
 * and no blocking condition holds. Id 8 hands the Resource to EmitCardsStatus inside a block built
 * by the lambda. Id 5 logs a debug line, id 7 only checks its argument for null, and ids 0, 1, 2
 * and 6 and the default return Unit without acting on their argument. No state besides classId is
 * kept, so an instance can be reused for its id.
 */
package app.rewards;

import androidx.lifecycle.MutableLiveData;

import app.cardcheckout.EmitCardsStatusKt;
import app.model.AppConfig;
import app.model.MaintenanceStatus;

import com.braronia.app.core.models.AppSettings;
import com.braronia.app.core.models.AppSettingsKt;
import com.braronia.app.core.models.User;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.Unit;
import logging.AppLogger;
import app.resource.Resource;
import app.resource.ResourceStatus;

public final class ResultCallback implements Function1 {
    /**
     * Chooses the branch in invoke; any id other than 0 to 8 falls to the default User branch.
     */
    public final int classId;

    public ResultCallback(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.classId;
        // Starts true; each blocking condition below only ever sets it to false.
        boolean z = true;
        switch (i) {
            case 0:
                Resource resource = (Resource) obj;
                return unit;
            case 1:
                User user = (User) obj;
                return unit;
            case 2:
                Resource resource2 = (Resource) obj;
                return unit;
            case 3:
                Resource resource3 = (Resource) obj;
                Intrinsics.checkNotNullParameter(resource3, "it");
                Pair pair;
                AppSettings settings;
                // True needs all of these: SUCCESS status, a non-null Pair, a true second element,
                // and settings from the first element that are neither under maintenance nor a
                // critical update version. Because the checks short-circuit, a successful pair
                // whose second element is false yields false before the settings are read.
                if (resource3.status != ResourceStatus.SUCCESS || (pair = (Pair) resource3.data) == null || !((Boolean) pair.getSecond()).booleanValue() || AppSettingsKt.isUnderMaintenance(settings = (AppSettings) pair.getFirst()) || AppSettingsKt.isCriticalUpdateVersion(settings)) {
                    z = false;
                }
                return new MutableLiveData(Boolean.valueOf(z));
            case 4:
                Resource resource4 = (Resource) obj;
                Intrinsics.checkNotNullParameter(resource4, "it");
                if (resource4.status == ResourceStatus.SUCCESS) {
                    AppConfig config = (AppConfig) resource4.data;
                    MaintenanceStatus maintenance;
                    Boolean underMaintenance;
                    // A missing config, maintenance block or flag counts as not under maintenance;
                    // only an explicit true blocks here.
                    if (config != null && (maintenance = config.getMaintenance()) != null && (underMaintenance = maintenance.getUnderMaintenance()) != null && underMaintenance.booleanValue()) {
                        z = false;
                    } else if (com.bumptech.glide.c_2.y(config)) {
                        z = false;
                    }
                } else {
                    z = false;
                }
                // A fresh MutableLiveData is built on every call, so each input value yields its
                // own holder.
                return new MutableLiveData(Boolean.valueOf(z));
            case 5:
                Resource installFirstState = (Resource) obj;
                AppLogger.INSTANCE.debug("first install called");
                return unit;
            case 6:
                Resource it = (Resource) obj;
                return unit;
            case 7:
                Resource it2 = (Resource) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                return unit;
            case 8:
                Resource initialState = (Resource) obj;
                Intrinsics.checkNotNullParameter(initialState, "it");
                // The lambda captures this call's initial Resource, so each invocation builds a
                // block tied to that state.
                return com.bumptech.glide.c_2.z((scope, continuation) -> EmitCardsStatusKt.EmitCardsStatus((androidx.lifecycle.LiveDataScope) scope, initialState, (kotlin.coroutines.Continuation) continuation));
            default:
                User theUser = (User) obj;
                return unit;
        }
    }
}
