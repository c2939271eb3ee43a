/*
 * Supplies MainActivity with either a view model factory or a reset action, depending on kind.
 * Kinds 0 and 1 build app.cart.ViewModelFactory with different integer arguments, and kind 2
 * builds this package's ViewModelFactory for the activity. Any other kind resets the main view
 * model and reloads the home screen, then returns Unit.
 */
package app.checkout2;

import android.app.Application;

import androidx.lifecycle.ViewModelKt;

import com.braronia.app.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// Factories and actions supplied to MainActivity; kind selects which one runs.
public final class MainActivityProvider implements Function0 {
    public final int kind;
    public final MainActivity activity;

    public MainActivityProvider(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        MainActivity mainActivity = this.activity;
        if (i == 0) {
            int i2 = MainActivity.INIT_STATE;
            // The Kotlin null guard on the captured activity is repeated in every branch.
            Intrinsics.checkNotNullParameter(mainActivity, "this$0");
            Application application = mainActivity.getApplication();
            Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
            // Kinds 0 and 1 differ only in this integer, which is interpreted by that factory's
            // constructor.
            return new app.cart.ViewModelFactory(application, 23);
        }
        else if (i == 1) {
            int i3 = MainActivity.INIT_STATE;
            Intrinsics.checkNotNullParameter(mainActivity, "this$0");
            Application application = mainActivity.getApplication();
            Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
            return new app.cart.ViewModelFactory(application, 26);
        }
        else if (i == 2) {
            int i4 = MainActivity.INIT_STATE;
            Intrinsics.checkNotNullParameter(mainActivity, "this$0");
            return new app.checkout2.ViewModelFactory(mainActivity);
        }
        // Reset path: MainResetJob is launched first but only scheduled, so it may still be
        // running while loadInitialData and showMainFragment execute synchronously afterwards.
        int i5 = MainActivity.INIT_STATE;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        MainViewModel viewModel = mainActivity.getMainViewModel();
        coroutines.CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new MainResetJob(viewModel, null), 3);
        mainActivity.loadInitialData();
        mainActivity.showMainFragment();
        return Unit.INSTANCE;
    }
}
