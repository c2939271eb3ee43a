/*
 * Coroutine body that reads the current AppSettings from the view model's SettingsManager and
 * publishes it to mutableAppSettings when it differs from what is already held. It completes in
 * one step without suspending. SettingsViewModel launches it at construction and again whenever a
 * matching preference key changes.
 */
package app.base;

import com.braronia.app.core.models.AppSettings;

public final class LoadSettingsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final SettingsViewModel viewModel;

    public LoadSettingsCoroutine(SettingsViewModel settingsViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = settingsViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each launch gets its own instance bound to the new continuation, sharing the same view
        // model.
        return new LoadSettingsCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadSettingsCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        coroutines.CoroutineUtils.throwOnFailure(obj);
        SettingsViewModel viewModel = this.viewModel;
        // The settings are read again from the manager on every run, so each reload sees the
        // latest stored values.
        AppSettings appSettings = viewModel.settingsManager.getAppSettings();
        AppSettings appSettings2 = (AppSettings) viewModel.mutableAppSettings.getValue();
        // Writes only when nothing has been set yet or the new value differs by
        // AppSettings.equals. This keeps observers from being notified again when a reload returns
        // equal settings.
        if (appSettings2 == null || !kotlin.jvm.internal.Intrinsics.areEqual(appSettings2, appSettings)) {
            // setValue, unlike postValue, delivers at once and must run on the main thread.
            viewModel.mutableAppSettings.setValue(appSettings);
        }
        return kotlin.Unit.INSTANCE;
    }
}
