package app.base;

import com.braronia.app.core.models.AppSettings;

public final class LoadSettingsCoroutine extends r4.h_2 implements x4.p_2 {

    public final SettingsViewModel viewModel;

    public LoadSettingsCoroutine(SettingsViewModel settingsViewModel, p4.f_2 continuation) {
        super(2, continuation);
        this.viewModel = settingsViewModel;
    }

    @Override
    public final p4.f_2 create(Object obj, p4.f_2 continuation) {
        return new LoadSettingsCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadSettingsCoroutine) create((H4.z_2) obj, (p4.f_2) obj2)).invokeSuspend(l4.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        q4.a coroutineSingletons = q4.a.COROUTINE_SUSPENDED;
        C1.f_2.Q(obj);
        SettingsViewModel viewModel = this.viewModel;
        AppSettings appSettings = viewModel.settingsManager.getAppSettings();
        AppSettings appSettings2 = (AppSettings) viewModel.mutableAppSettings.d();
        if (appSettings2 == null || !kotlin.jvm.internal.Intrinsics.areEqual(appSettings2, appSettings)) {
            viewModel.mutableAppSettings.i(appSettings);
        }
        return l4.n_2.a;
    }
}
