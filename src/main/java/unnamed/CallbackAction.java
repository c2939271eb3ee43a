/*
 * A single Function1 class that serves as several different callbacks, chosen by kind. Each
 * callback reads two captured values from owner and data, plus the invocation argument. Depending
 * on kind, it rewires a MediatorLiveData between dbSource and a newly created LiveData, records an
 * API error as state, fills or hides points panels in two checkout screens, refreshes an
 * activity's menu, or hands account, card and profile work to coroutine helpers. Each branch casts
 * owner, data and the argument to the types it expects. A kind paired with the wrong types fails
 * with ClassCastException.
 */
package unnamed;

import app.base.ShopViewModel;

import app.checkout.CheckoutViewModel;
import app.tickets.checkout.FirstInstallFlow;
import app.tickets.checkout.PointsViewModel;

import app.cardcheckout.CardsViewModel;
import app.cardcheckout.LoadCardsCoroutine;

import android.app.Application;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelKt;

import app.account.sync.WalletViewModel;

import app.account2.PhoneSyncLauncher;
import app.profile.ProfileSyncLauncher;
import app.account2.ProfileViewModel;
import app.account2.ProfileViewModel2;

import com.bumptech.glide.c_2;
import com.braronia.app.checkout.step_one.StepOneFragment;
import com.braronia.app.core.data.fetch.ApiResponse;
import com.braronia.app.core.models.User;
import com.braronia.app.main.MainActivity;
import com.braronia.app.tickets.TicketCheckoutFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import kotlin.Pair;

import logging.AppLogger;

import app.resource.ApiErrorResponse;
import app.resource.Resource;
import app.resource.ResourceStatus;
import app.result.Result;
import app.result.Success;

import kotlin.jvm.functions.Function1;

import app.binding.FragmentStepOneBinding;
import app.binding.MultiLayoutViews;
import app.binding.PanelBinding;

public final class CallbackAction implements Function1 {
    /**
     * Chooses the branch in invoke: values 0 to 7 each have their own case, and every other value
     * takes the default ProfileViewModel branch.
     */
    public final int kind;
    /**
     * The expected types of owner and data depend on kind; for example, kind 2 expects a
     * StepOneFragment as owner and a WalletViewModel as data.
     */
    public final Object owner;
    public final Object data;

    public CallbackAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.data = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        Object obj2 = this.data;
        Object obj3 = this.owner;
        switch (i) {
            // Runs with the first value emitted by dbSource and decides how the mediator observes
            // from then on.
            case 0:
                ReceiverViewModel this_apply = (ReceiverViewModel) obj3;
                LiveData dbSource = (LiveData) obj2;
                Intrinsics.checkNotNullParameter(this_apply, "this$0");
                Intrinsics.checkNotNullParameter(dbSource, "$dbSource");
                MediatorLiveData mediator = (MediatorLiveData) this_apply.source;
                // dbSource is detached before it is added again, so it never has two observers on
                // the mediator at once.
                mediator.removeSource(dbSource);
                // When matches accepts the value, a new LiveData is created and drives the state,
                // and dbSource values become loading states through StatusCallback kind 1.
                // Otherwise dbSource values are published as success through kind 0, and no new
                // source is added.
                if (this_apply.matches(obj)) {
                    LiveData liveData = this_apply.createLiveData();
                    StatusCallback action = new StatusCallback(this_apply, 1);
                    mediator.addSource(dbSource, new ObserverWrapper(0, action));
                    MultiActionFunction multiActionFunction = new MultiActionFunction(this_apply, 0, liveData, dbSource);
                    mediator.addSource(liveData, new ObserverWrapper(0, multiActionFunction));
                } else {
                    StatusCallback action2 = new StatusCallback(this_apply, 0);
                    mediator.addSource(dbSource, new ObserverWrapper(0, action2));
                }
                return unit;
            // Turns an ApiErrorResponse into an ERROR Resource that carries the invocation
            // argument as data and the response's errorMessage. Any other ApiResponse subtype
            // fails the cast.
            case 1:
                ReceiverViewModel receiver = (ReceiverViewModel) obj3;
                ApiResponse response = (ApiResponse) obj2;
                Intrinsics.checkNotNullParameter(receiver, "this$0");
                String errorMessage = ((ApiErrorResponse) response).errorMessage;
                receiver.setState(new Resource(ResourceStatus.ERROR, obj, errorMessage));
                return unit;
            // On Success, shows the points panel and fills actionButton with a formatted string,
            // hides subtitleText, and puts the pair's first and second strings into innerLayout
            // and footerLayout. Any other Result hides the panel and shows subtitleText with a
            // different formatted string. Visibility 0 is VISIBLE and 8 is GONE.
            case 2:
                StepOneFragment this_with = (StepOneFragment) obj3;
                WalletViewModel this_with2 = (WalletViewModel) obj2;
                Result result = (Result) obj;
                int i2 = StepOneFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this_with, "this$0");
                Intrinsics.checkNotNullParameter(this_with2, "$this_with");
                boolean z = result instanceof Success;
                LiveData pointsLiveData = this_with2.pointsEarned;
                if (z) {
                    FragmentStepOneBinding fragmentStepOneBinding = this_with.binding;
                    // Each use of binding is asserted non-null, so the callback throws if it runs
                    // while the fragment's binding is null.
                    Intrinsics.checkNotNull(fragmentStepOneBinding);
                    fragmentStepOneBinding.pointsPanel.rootContainer.setVisibility(0);
                    FragmentStepOneBinding fragmentStepOneBinding2 = this_with.binding;
                    Intrinsics.checkNotNull(fragmentStepOneBinding2);
                    TextView textView = fragmentStepOneBinding2.pointsPanel.actionButton;
                    String string = this_with.getString(2132017787);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // The single format argument is whatever pointsEarned holds when the callback
                    // runs, not its value when the callback was created.
                    textView.setText(String.format(string, Arrays.copyOf(new Object[]{pointsLiveData.getValue()}, 1)));
                    FragmentStepOneBinding fragmentStepOneBinding3 = this_with.binding;
                    Intrinsics.checkNotNull(fragmentStepOneBinding3);
                    fragmentStepOneBinding3.pointsPanel.subtitleText.setVisibility(8);
                    FragmentStepOneBinding fragmentStepOneBinding4 = this_with.binding;
                    Intrinsics.checkNotNull(fragmentStepOneBinding4);
                    TextView textView2 = fragmentStepOneBinding4.pointsPanel.innerLayout;
                    Pair pair = (Pair) ((Success) result).data;
                    String str = null;
                    // A null pair leaves both innerLayout and footerLayout with null text.
                    textView2.setText(pair != null ? (String) pair.a_2 : null);
                    FragmentStepOneBinding fragmentStepOneBinding5 = this_with.binding;
                    Intrinsics.checkNotNull(fragmentStepOneBinding5);
                    TextView textView3 = fragmentStepOneBinding5.pointsPanel.footerLayout;
                    Pair pair2 = (Pair) ((Success) result).data;
                    if (pair2 != null) {
                        str = (String) pair2.b;
                    }
                    textView3.setText(str);
                } else {
                    FragmentStepOneBinding fragmentStepOneBinding6 = this_with.binding;
                    Intrinsics.checkNotNull(fragmentStepOneBinding6);
                    fragmentStepOneBinding6.pointsPanel.rootContainer.setVisibility(8);
                    FragmentStepOneBinding fragmentStepOneBinding7 = this_with.binding;
                    Intrinsics.checkNotNull(fragmentStepOneBinding7);
                    fragmentStepOneBinding7.pointsPanel.subtitleText.setVisibility(0);
                    FragmentStepOneBinding fragmentStepOneBinding8 = this_with.binding;
                    Intrinsics.checkNotNull(fragmentStepOneBinding8);
                    TextView textView4 = fragmentStepOneBinding8.pointsPanel.subtitleText;
                    String string2 = this_with.getString(2132017745);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    textView4.setText(String.format(string2, Arrays.copyOf(new Object[]{pointsLiveData.getValue()}, 1)));
                }
                return unit;
            // Logs the shop's notificationType and calls invalidateOptionsMenu so the activity
            // prepares its options menu again; the Integer argument is never read.
            case 3:
                ShopViewModel this_with3 = (ShopViewModel) obj3;
                MainActivity this$0 = (MainActivity) obj2;
                Integer num = (Integer) obj;
                int i3 = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this_with3, "$this_with");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                AppLogger.logger.log("notificationType " + this_with3.notificationType);
                this$0.invalidateOptionsMenu();
                return unit;
            // Unlike the UI branches, this returns the result of c_2.z instead of Unit, passing it
            // a FirstInstallFlow built from the view model, the received user and the application.
            case 4:
                CheckoutViewModel this$02 = (CheckoutViewModel) obj3;
                Application app = (Application) obj2;
                User account = (User) obj;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(app, "$app");
                return c_2.z(new FirstInstallFlow(this$02, account, app, null));
            // Uses the same show-or-hide logic as kind 2, applied to the PanelBinding held in
            // tagHolder and to bannerLive. Success shows headerLayout, fills subtitleView, hides
            // titleView and sets priceView and countView from the pair. Failure hides headerLayout
            // and writes the formatted message into titleView, using the same string resource as
            // kind 2's failure path.
            case 5:
                TicketCheckoutFragment this_with4 = (TicketCheckoutFragment) obj3;
                PointsViewModel this_with5 = (PointsViewModel) obj2;
                Result result2 = (Result) obj;
                int i4 = TicketCheckoutFragment.DEFAULT_INDEX3;
                Intrinsics.checkNotNullParameter(this_with4, "this$0");
                Intrinsics.checkNotNullParameter(this_with5, "$this_with");
                boolean z2 = result2 instanceof Success;
                LiveData bannerLiveData = this_with5.bannerLive;
                if (z2) {
                    MultiLayoutViews multiLayoutViews = this_with4.binding;
                    Intrinsics.checkNotNull(multiLayoutViews);
                    ((PanelBinding) multiLayoutViews.tagHolder).headerLayout.setVisibility(0);
                    MultiLayoutViews multiLayoutViews2 = this_with4.binding;
                    Intrinsics.checkNotNull(multiLayoutViews2);
                    TextView textView5 = ((PanelBinding) multiLayoutViews2.tagHolder).subtitleView;
                    String string3 = this_with4.getString(2132017786);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    textView5.setText(String.format(string3, Arrays.copyOf(new Object[]{bannerLiveData.getValue()}, 1)));
                    MultiLayoutViews multiLayoutViews3 = this_with4.binding;
                    Intrinsics.checkNotNull(multiLayoutViews3);
                    ((PanelBinding) multiLayoutViews3.tagHolder).titleView.setVisibility(8);
                    MultiLayoutViews multiLayoutViews4 = this_with4.binding;
                    Intrinsics.checkNotNull(multiLayoutViews4);
                    TextView textView6 = ((PanelBinding) multiLayoutViews4.tagHolder).priceView;
                    Pair pair3 = (Pair) ((Success) result2).data;
                    String str2 = null;
                    textView6.setText(pair3 != null ? (String) pair3.a_2 : null);
                    MultiLayoutViews multiLayoutViews5 = this_with4.binding;
                    Intrinsics.checkNotNull(multiLayoutViews5);
                    TextView textView7 = ((PanelBinding) multiLayoutViews5.tagHolder).countView;
                    Pair pair4 = (Pair) ((Success) result2).data;
                    if (pair4 != null) {
                        str2 = (String) pair4.b;
                    }
                    textView7.setText(str2);
                } else {
                    MultiLayoutViews multiLayoutViews6 = this_with4.binding;
                    Intrinsics.checkNotNull(multiLayoutViews6);
                    ((PanelBinding) multiLayoutViews6.tagHolder).headerLayout.setVisibility(8);
                    MultiLayoutViews multiLayoutViews7 = this_with4.binding;
                    Intrinsics.checkNotNull(multiLayoutViews7);
                    ((PanelBinding) multiLayoutViews7.tagHolder).titleView.setVisibility(0);
                    MultiLayoutViews multiLayoutViews8 = this_with4.binding;
                    Intrinsics.checkNotNull(multiLayoutViews8);
                    TextView textView8 = ((PanelBinding) multiLayoutViews8.tagHolder).titleView;
                    String string4 = this_with4.getString(2132017745);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                    textView8.setText(String.format(string4, Arrays.copyOf(new Object[]{bannerLiveData.getValue()}, 1)));
                }
                return unit;
            // Passes LoadCardsCoroutine, with the received list and the mediator, to
            // CoroutineUtils.launch under the CardsViewModel's viewModelScope, so the work is
            // scoped to that view model; the callback itself returns Unit.
            case 6:
                CardsViewModel this$03 = (CardsViewModel) obj3;
                MediatorLiveData mediatorLocationCards = (MediatorLiveData) obj2;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter(mediatorLocationCards, "$mediatorLocationCards");
                coroutines.CoroutineUtils.launch(ViewModelKt.getViewModelScope(this$03), null, 0, new LoadCardsCoroutine(mediatorLocationCards, this$03, list, null), 3);
                return unit;
            // Here owner and data swap roles: owner is the Application and data is the view model,
            // and the c_2.z result is returned.
            case 7:
                Application app2 = (Application) obj3;
                ProfileViewModel2 this$04 = (ProfileViewModel2) obj2;
                User account2 = (User) obj;
                Intrinsics.checkNotNullParameter(app2, "$app");
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                return c_2.z(new PhoneSyncLauncher(app2, account2, this$04, null));
            // Reached by every kind outside 0 to 7. As in kind 7, owner is the Application, data
            // is a ProfileViewModel, and the c_2.z result is returned.
            default:
                Application app3 = (Application) obj3;
                ProfileViewModel this$05 = (ProfileViewModel) obj2;
                User account3 = (User) obj;
                Intrinsics.checkNotNullParameter(app3, "$app");
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                return c_2.z(new ProfileSyncLauncher(app3, account3, this$05, null));
        }
    }
}
