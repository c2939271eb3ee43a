/*
 * Supplies two deferred actions to LocationCardsFragment, chosen by kind. Kind 0 builds the
 * ViewModelFactory from the hosting activity's Application. Any other kind starts a card sync on
 * the fragment's CardsViewModel. The fragment must be attached, because requireActivity throws
 * otherwise.
 */
package app.cardcheckout;

import android.app.Application;

import androidx.lifecycle.v0_2;

import app.viewmodel.ViewModelFactory;
import kotlin.jvm.internal.Intrinsics;
import coroutines.CoroutineUtils;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class CardsViewModelInit implements Function0 {

    public final LocationCardsFragment fragment;
    public final int kind;

    public CardsViewModelInit(LocationCardsFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        LocationCardsFragment fragment = this.fragment;
        // Any kind other than 0 takes the sync branch, which launches LaunchSyncCards in a
        // coroutine and returns Unit at once, without waiting for the sync to finish.
        switch (kind) {
            case 0:
                int i = LocationCardsFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Application application = fragment.requireActivity().getApplication();
                Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                return new ViewModelFactory(application, 8);
            default:
                int i2 = LocationCardsFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                CardsViewModel viewModel = fragment.getViewModel();
                CoroutineUtils.launch(v0_2.f(viewModel), null, 0, new LaunchSyncCards(viewModel, null), 3);
                return Unit.INSTANCE;
        }
    }
}
