/*
 * Handles taps on MainActivity views, with the kind given at construction choosing the action.
 * Kind 0 acts as a back press, and any other kind starts CheckoutPipeline as a coroutine in the
 * main view model's scope.
 */
package app.checkout2;

import coroutines.CoroutineUtils;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.braronia.app.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MainClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public MainClickListener(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View it) {
        int i = this.kind;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.onBackPressed();
                break;
            default:
                int i3 = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                MainViewModel mainViewModel = mainActivity.getMainViewModel();
                // The pipeline runs in the view model's viewModelScope, so its lifetime follows
                // the view model rather than the view that was tapped.
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(mainViewModel), null, 0, new CheckoutPipeline(mainViewModel, null), 3);
                break;
        }
    }
}
