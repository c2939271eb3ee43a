/*
 * Reads the global settings through PrefsKt.loadGlobalSettings with the view model's application
 * context, then maps them into the app settings model with AppSettingsMapper.buildAppSettings, as
 * the body of a coroutine. When nothing is loaded, the result is null instead.
 */
package app.viewmodel;

import app.prefs.PrefsKt;
import coroutines.CoroutineUtils;
import app.base.SettingsViewModel;
import com.braronia.app.core.data.serverData.AppConfigResponse;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.settings.AppSettingsMapper;

public final class ServerDataLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashViewModel viewModel;

    public ServerDataLoader(SplashViewModel splashViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = splashViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ServerDataLoader(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Unlike the other coroutine bodies here, invoke returns invokeSuspend's value, so the
        // caller receives the mapped settings or null rather than Unit.
        return ((ServerDataLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The body has no suspension point, so it completes within a single call.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        SettingsViewModel settingsViewModel = this.viewModel;
        AppConfigResponse fetchAppConfig = PrefsKt.loadGlobalSettings(settingsViewModel.application);
        if (fetchAppConfig != null) {
            return AppSettingsMapper.buildAppSettings(settingsViewModel.application, fetchAppConfig);
        }
        return null;
    }
}
