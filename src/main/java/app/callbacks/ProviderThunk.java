/*
 * Produces values on demand for many screens and data holders through one Function0, and the
 * branch number picks what invoke does with the receiver it was built with. Most branches take the
 * Application and wrap it in a view-model factory with a fixed number. A few act instead and
 * return Unit: starting login, submitting a phone number, refreshing a paged adapter. One branch
 * parses the next page number from a response's links, and one builds a live query over
 * broadcasts. Each branch casts the receiver to its own expected type, so a mismatched pair fails
 * with ClassCastException only when invoked.
 */
package app.callbacks;

import app.articles.AppViewModelFactory;
import app.articles.WebViewFragment;
import app.auth.AuthViewModel;
import app.auth.PhoneSubmitLambda;
import app.base.BaseActivity;
import app.cart.ViewModelFactory;
import app.checkout3.OrderConfirmationFragment;
import coroutines.CoroutineUtils;
import app.data.DaoProvider;
import data.QueryLiveData;
import room.AppDatabase;
import androidx.room.RoomSQLiteQuery;
import app.donate.ui.DonateFragment;
import app.events.EventsFragment;
import app.events.TicketWebFragment;
import factories.FragmentViewModelFactory;
import app.home2.HomeFragment2;
import app.home2.LiveItemsFragment;
import app.location.ui.LocationDetailFragment;
import app.location.ui.LocationsFragment;
import app.location.ui.LocationPickerSheet;
import logging.AppLogger;
import app.location.task.ModifierGroupFragment;
import app.notifications.NotificationLoadStateAdapter;
import app.notifications.NotificationsAdapter;
import app.notifications.NotificationsFragment;
import notifications.NotificationsHolder;
import app.order.checkout.OrderListAdapter;
import payments.PaymentCardsFragment;
import payments.WalletFragment;
import sql.QueryFactory;
import app.repository.UserRepository;
import app.rewards.LoginIntents;
import app.rewards.RewardsWebFragment;
import viewmodel.SplashViewModelFactory;

import androidx.lifecycle.ViewModelKt;

import com.braronia.app.checkout.AddressesActivity;
import com.braronia.app.checkout.cardInfo.CardInfoFragment;
import com.braronia.app.checkout.cardInfo.CheckoutGiftCardInfoFragment;
import com.braronia.app.checkout.confirm_phone.ConfirmPhoneFragment;
import com.braronia.app.checkout.loyalty.LoyaltyFragment;
import com.braronia.app.checkout.step_two.LastStepFragment;
import com.braronia.app.core.data.fetch.ApiSuccessResponse;
import com.braronia.app.splash.MaintenanceFragment;
import com.braronia.app.splash.bapp.SplashFragment;
import com.braronia.app.user.login.LoginActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Application;

import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ProviderThunk implements Function0 {
    /**
     * Chooses the case in invoke; any value outside 0 to 28 falls through to the SplashFragment
     * default.
     */
    public final int branch;
    /**
     * The object each case casts and works on; its required type depends on branch, e.g. branch 10
     * needs an ApiSuccessResponse and branch 11 a UserRepository.
     */
    public final Object receiver;

    /**
     * Nothing is checked here; a wrong receiver type or a null receiver only fails later, when
     * invoke runs.
     */
    public ProviderThunk(Object receiver, int branch) {
        this.branch = branch;
        this.receiver = receiver;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Return value for the branches that only cause side effects, except branch 0, which
        // returns null.
        Unit unit = Unit.INSTANCE;
        switch (this.branch) {
            case 0:
                ((androidx.activity.ComponentActivity) this.receiver).reportFullyDrawn();
                // After reporting the activity as fully drawn, this branch hands back null rather
                // than Unit.
                return null;
            case 1:
                int webViewState = WebViewFragment.DEFAULT_STATE;
                WebViewFragment webViewFragment = (WebViewFragment) this.receiver;
                // checkNotNullParameter throws on a null receiver before requireActivity is
                // reached.
                Intrinsics.checkNotNullParameter(webViewFragment, "this$0");
                // requireActivity throws IllegalStateException when the fragment has no activity,
                // so this thunk must run while the fragment is attached.
                Application application = webViewFragment.requireActivity().getApplication();
                Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                // WebViewFragment passes 0 as the last argument, where TicketWebFragment and
                // EventsFragment in branches 13 and 14 pass 1.
                AppViewModelFactory appViewModelFactory = new AppViewModelFactory(webViewFragment, application, 0);
                return appViewModelFactory;
            case 2:
                int baseFlag = BaseActivity.NONE;
                BaseActivity baseActivity = (BaseActivity) this.receiver;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                int loginState = LoginActivity.DEFAULT_STATE;
                // Starts the login activity from the receiver and returns Unit, not the intent.
                baseActivity.startActivity(LoginIntents.newIntent(baseActivity, false, 4));
                return unit;
            case 3:
                int addressesFlags = AddressesActivity.defaultFlags;
                // The activity supplies its Application directly, unlike the fragment branches
                // that go through requireActivity.
                Activity activity = (AddressesActivity) this.receiver;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Application application2 = activity.getApplication();
                Intrinsics.checkNotNullExpressionValue(application2, "getApplication(...)");
                // Each ViewModelFactory branch passes a fixed number with the Application, and
                // several screens share one: 6 for both card info branches, 22 for locations and
                // the picker sheet, 26 for location detail and live items.
                ViewModelFactory viewModelFactory = new ViewModelFactory(application2, 2);
                return viewModelFactory;
            case 4:
                int confirmationState = OrderConfirmationFragment.INITIAL_STATE;
                OrderConfirmationFragment orderConfirmationFragment = (OrderConfirmationFragment) this.receiver;
                Intrinsics.checkNotNullParameter(orderConfirmationFragment, "this$0");
                Application application3 = orderConfirmationFragment.requireActivity().getApplication();
                Intrinsics.checkNotNullExpressionValue(application3, "getApplication(...)");
                ViewModelFactory viewModelFactory2 = new ViewModelFactory(application3, 27);
                return viewModelFactory2;
            case 5:
                int cardInfoState = CardInfoFragment.DEFAULT_STATE;
                CardInfoFragment cardInfoFragment = (CardInfoFragment) this.receiver;
                Intrinsics.checkNotNullParameter(cardInfoFragment, "this$0");
                Application application4 = cardInfoFragment.requireActivity().getApplication();
                Intrinsics.checkNotNullExpressionValue(application4, "getApplication(...)");
                ViewModelFactory viewModelFactory3 = new ViewModelFactory(application4, 6);
                return viewModelFactory3;
            case 6:
                int giftCardFlag = CheckoutGiftCardInfoFragment.FLAG_NONE;
                CheckoutGiftCardInfoFragment checkoutGiftCardInfoFragment = (CheckoutGiftCardInfoFragment) this.receiver;
                Intrinsics.checkNotNullParameter(checkoutGiftCardInfoFragment, "this$0");
                Application application5 = checkoutGiftCardInfoFragment.requireActivity().getApplication();
                Intrinsics.checkNotNullExpressionValue(application5, "getApplication(...)");
                // Same argument as branch 5, so both card info screens get the same factory setup.
                ViewModelFactory viewModelFactory4 = new ViewModelFactory(application5, 6);
                return viewModelFactory4;
            case 7:
                int confirmPhoneValue = ConfirmPhoneFragment.DEFAULT_VALUE3;
                ConfirmPhoneFragment confirmPhoneFragment = (ConfirmPhoneFragment) this.receiver;
                Intrinsics.checkNotNullParameter(confirmPhoneFragment, "this$0");
                AuthViewModel authViewModel = confirmPhoneFragment.viewModel;
                // viewModel is a late-initialised property; reading it before assignment throws
                // UninitializedPropertyAccessException, so the throw null after that call is never
                // reached.
                if (authViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // The submit runs in the view model's scope, so it is cancelled when that view
                // model is cleared, not when the fragment's view is destroyed.
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(authViewModel), null, 0, new PhoneSubmitLambda(authViewModel, null), 3);
                return unit;
            case 8:
                int loyaltyIndex = LoyaltyFragment.defaultIndex;
                LoyaltyFragment loyaltyFragment = (LoyaltyFragment) this.receiver;
                Intrinsics.checkNotNullParameter(loyaltyFragment, "this$0");
                Application application6 = loyaltyFragment.requireActivity().getApplication();
                Intrinsics.checkNotNullExpressionValue(application6, "getApplication(...)");
                ViewModelFactory viewModelFactory5 = new ViewModelFactory(application6, 11);
                return viewModelFactory5;
            case 9:
                int lastStepState = LastStepFragment.DEFAULT_STATE;
                LastStepFragment lastStepFragment = (LastStepFragment) this.receiver;
                Intrinsics.checkNotNullParameter(lastStepFragment, "this$0");
                Application application7 = lastStepFragment.requireActivity().getApplication();
                Intrinsics.checkNotNullExpressionValue(application7, "getApplication(...)");
                ViewModelFactory viewModelFactory6 = new ViewModelFactory(application7, 15);
                return viewModelFactory6;
            case 10:
                Pattern pattern = ApiSuccessResponse.LINK_PATTERN;
                ApiSuccessResponse apiSuccessResponse = (ApiSuccessResponse) this.receiver;
                Intrinsics.checkNotNullParameter(apiSuccessResponse, "this$0");
                // No next link means there is no further page, and the result stays null.
                String str = (String) apiSuccessResponse.links.get("next");
                Integer num = null;
                if (str != null) {
                    Matcher matcher = ApiSuccessResponse.PAGE_PATTERN.matcher(str);
                    // groupCount reports how many groups the pattern has, so this needs
                    // PAGE_PATTERN to have exactly one; find takes the first match in the link.
                    if (matcher.find() && matcher.groupCount() == 1) {
                        try {
                            // If group 1 captures 12 the result is Integer 12. An oversized
                            // number, or a group that matched nothing, makes parseInt throw
                            // NumberFormatException; the link is then logged and null is returned.
                            num = Integer.valueOf(Integer.parseInt(matcher.group(1)));
                        } catch (NumberFormatException unused) {
                            AppLogger.Companion.logError(str);
                        }
                    }
                }
                // Null covers a missing link, no match, or an unparsable number, and callers
                // cannot tell these apart.
                return num;
            case 11:
                UserRepository userRepository = (UserRepository) this.receiver;
                Intrinsics.checkNotNullParameter(userRepository, "this$0");
                DaoProvider daoProvider = userRepository.cardDao;
                // Null check on the DAO provider before its database is read.
                daoProvider.getClass();
                TreeMap queryPool = RoomSQLiteQuery.queryPool;
                // Rows come back newest first by created_at; the SQL has no placeholders to bind.
                RoomSQLiteQuery create = QueryFactory.create(0, "SELECT * FROM broadcasts ORDER BY created_at DESC");
                AppDatabase appDatabase = (AppDatabase) daoProvider.database;
                String[] strArr = {"broadcasts"};
                // Each invoke builds a fresh query and live data object; this branch caches
                // nothing.
                QueryLiveData queryLiveData = new QueryLiveData(daoProvider, create, appDatabase, strArr, 0);
                return queryLiveData;
            case 12:
                int donateValue = DonateFragment.ZERO;
                DonateFragment donateFragment = (DonateFragment) this.receiver;
                Intrinsics.checkNotNullParameter(donateFragment, "this$0");
                Application application8 = donateFragment.requireActivity().getApplication();
                Intrinsics.checkNotNullExpressionValue(application8, "getApplication(...)");
                ViewModelFactory viewModelFactory7 = new ViewModelFactory(application8, 18);
                return viewModelFactory7;
            case 13:
                int ticketIndex = TicketWebFragment.DEFAULT_INDEX;
                TicketWebFragment ticketWebFragment = (TicketWebFragment) this.receiver;
                Intrinsics.checkNotNullParameter(ticketWebFragment, "this$0");
                Application application9 = ticketWebFragment.requireActivity().getApplication();
                Intrinsics.checkNotNullExpressionValue(application9, "getApplication(...)");
                AppViewModelFactory appViewModelFactory2 = new AppViewModelFactory(ticketWebFragment, application9, 1);
                return appViewModelFactory2;
            case 14:
                int eventsType = EventsFragment.DEFAULT_TYPE;
                EventsFragment eventsFragment = (EventsFragment) this.receiver;
                Intrinsics.checkNotNullParameter(eventsFragment, "this$0");
                Application application10 = eventsFragment.requireActivity().getApplication();
                Intrinsics.checkNotNullExpressionValue(application10, "getApplication(...)");
                AppViewModelFactory appViewModelFactory3 = new AppViewModelFactory(eventsFragment, application10, 1);
                return appViewModelFactory3;
            case 15:
                int modifierIndex = ModifierGroupFragment.DEFAULT_INDEX;
                ModifierGroupFragment modifierGroupFragment = (ModifierGroupFragment) this.receiver;
                Intrinsics.checkNotNullParameter(modifierGroupFragment, "this$0");
                Application application11 = modifierGroupFragment.requireActivity().getApplication();
                Intrinsics.checkNotNullExpressionValue(application11, "getApplication(...)");
                ViewModelFactory viewModelFactory8 = new ViewModelFactory(application11, 21);
                return viewModelFactory8;
            case 16:
                int detailState = LocationDetailFragment.DEFAULT_STATE;
                LocationDetailFragment locationDetailFragment = (LocationDetailFragment) this.receiver;
                Intrinsics.checkNotNullParameter(locationDetailFragment, "this$0");
                Application application12 = locationDetailFragment.requireActivity().getApplication();
                Intrinsics.checkNotNullExpressionValue(application12, "getApplication(...)");
                ViewModelFactory viewModelFactory9 = new ViewModelFactory(application12, 26);
                return viewModelFactory9;
            case 17:
                int mapMode = LocationsFragment.DEFAULT_MODE;
                LocationsFragment locationMapFragment = (LocationsFragment) this.receiver;
                Intrinsics.checkNotNullParameter(locationMapFragment, "this$0");
                Application application13 = locationMapFragment.requireActivity().getApplication();
                Intrinsics.checkNotNullExpressionValue(application13, "getApplication(...)");
                ViewModelFactory viewModelFactory10 = new ViewModelFactory(application13, 22);
                return viewModelFactory10;
            case 18:
                int pickerFlags = LocationPickerSheet.DEFAULT_FLAGS;
                LocationPickerSheet locationPickerSheet = (LocationPickerSheet) this.receiver;
                Intrinsics.checkNotNullParameter(locationPickerSheet, "this$0");
                Application application14 = locationPickerSheet.requireActivity().getApplication();
                Intrinsics.checkNotNullExpressionValue(application14, "getApplication(...)");
                // Same argument 22 as the locations screen in branch 17.
                ViewModelFactory viewModelFactory11 = new ViewModelFactory(application14, 22);
                return viewModelFactory11;
            case 19:
                int holderMode = NotificationsHolder.DEFAULT_MODE;
                NotificationsHolder notificationsHolder = (NotificationsHolder) this.receiver;
                Intrinsics.checkNotNullParameter(notificationsHolder, "this$0");
                // Fragment-based factories take the receiver itself and need no Application.
                return new FragmentViewModelFactory(notificationsHolder);
            case 20:
                int notificationsFlags = NotificationsFragment.DEFAULT_FLAGS;
                NotificationsFragment notificationsFragment = (NotificationsFragment) this.receiver;
                Intrinsics.checkNotNullParameter(notificationsFragment, "this$0");
                return new FragmentViewModelFactory(notificationsFragment);
            case 21:
                // Branches 21 and 24 share this receiver type but cast its adapter field
                // differently, so the held adapter must be a NotificationsAdapter here and an
                // OrderListAdapter in branch 24, or the cast throws.
                NotificationLoadStateAdapter notificationLoadStateAdapter = (NotificationLoadStateAdapter) this.receiver;
                Intrinsics.checkNotNullParameter(notificationLoadStateAdapter, "this$0");
                ((NotificationsAdapter) notificationLoadStateAdapter.adapter).refresh();
                // Only the refresh is requested; the new data arrives through the adapter, not
                // through this return value.
                return unit;
            case 22:
                int homeIndex = HomeFragment2.initialIndex;
                HomeFragment2 homeFragment2 = (HomeFragment2) this.receiver;
                Intrinsics.checkNotNullParameter(homeFragment2, "this$0");
                Application application15 = homeFragment2.requireActivity().getApplication();
                Intrinsics.checkNotNullExpressionValue(application15, "getApplication(...)");
                ViewModelFactory viewModelFactory12 = new ViewModelFactory(application15, 24);
                return viewModelFactory12;
            case 23:
                int liveItemsIndex = LiveItemsFragment.DEFAULT_INDEX;
                LiveItemsFragment liveItemsFragment = (LiveItemsFragment) this.receiver;
                Intrinsics.checkNotNullParameter(liveItemsFragment, "this$0");
                Application application16 = liveItemsFragment.requireActivity().getApplication();
                Intrinsics.checkNotNullExpressionValue(application16, "getApplication(...)");
                ViewModelFactory viewModelFactory13 = new ViewModelFactory(application16, 26);
                return viewModelFactory13;
            case 24:
                // Branch 24 works like branch 21, but on an order list adapter.
                NotificationLoadStateAdapter notificationLoadStateAdapter2 = (NotificationLoadStateAdapter) this.receiver;
                Intrinsics.checkNotNullParameter(notificationLoadStateAdapter2, "this$0");
                ((OrderListAdapter) notificationLoadStateAdapter2.adapter).refresh();
                return unit;
            case 25:
                int paymentCardsIndex = PaymentCardsFragment.DEFAULT_INDEX;
                PaymentCardsFragment paymentCardsFragment = (PaymentCardsFragment) this.receiver;
                Intrinsics.checkNotNullParameter(paymentCardsFragment, "this$0");
                return new FragmentViewModelFactory(paymentCardsFragment);
            case 26:
                int walletIndex = WalletFragment.DEFAULT_INDEX;
                WalletFragment walletFragment = (WalletFragment) this.receiver;
                Intrinsics.checkNotNullParameter(walletFragment, "this$0");
                return new FragmentViewModelFactory(walletFragment);
            case 27:
                int rewardsValue = RewardsWebFragment.PLACEHOLDER;
                RewardsWebFragment rewardsWebFragment = (RewardsWebFragment) this.receiver;
                Intrinsics.checkNotNullParameter(rewardsWebFragment, "this$0");
                Application application17 = rewardsWebFragment.requireActivity().getApplication();
                Intrinsics.checkNotNullExpressionValue(application17, "getApplication(...)");
                ViewModelFactory viewModelFactory14 = new ViewModelFactory(application17, 29);
                return viewModelFactory14;
            case 28:
                int maintenanceValue = MaintenanceFragment.ZERO;
                MaintenanceFragment maintenanceFragment = (MaintenanceFragment) this.receiver;
                Intrinsics.checkNotNullParameter(maintenanceFragment, "this$0");
                Application application18 = maintenanceFragment.requireActivity().getApplication();
                Intrinsics.checkNotNullExpressionValue(application18, "getApplication(...)");
                // SplashViewModelFactory with 0 is shared by this maintenance branch and the
                // splash default.
                SplashViewModelFactory viewModelFactory15 = new SplashViewModelFactory(application18, 0);
                return viewModelFactory15;
            // The default runs for branch 29 and above and for any negative value, so all of those
            // need a SplashFragment receiver.
            default:
                int splashState = SplashFragment.INITIAL_STATE;
                SplashFragment splashFragment = (SplashFragment) this.receiver;
                Intrinsics.checkNotNullParameter(splashFragment, "this$0");
                Application application19 = splashFragment.requireActivity().getApplication();
                Intrinsics.checkNotNullExpressionValue(application19, "getApplication(...)");
                SplashViewModelFactory viewModelFactory16 = new SplashViewModelFactory(application19, 0);
                return viewModelFactory16;
        }
    }
}
