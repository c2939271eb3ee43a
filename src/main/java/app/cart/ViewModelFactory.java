/*
 * Builds the view model chosen by an integer id fixed at construction, for a single Application.
 * a(Class) switches on that id. Nearly every branch first checks that the requested class can hold
 * the type it builds. It then creates fresh repositories, fetches managers through their holder
 * fields, assigns paired state holders, registers the new view model as a listener and starts its
 * loading work before returning it. b and c hand this factory, a class descriptor and extras to
 * U_2 helpers and return their result. Both fields are final, so each call on one factory follows
 * the same branch.
 */
package app.cart;

import android.app.Application;

import androidx.lifecycle.D0_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.X_2;
import androidx.lifecycle.v0_2;

import app.account.AccountViewModel;
import app.account.CardInfoLoader;
import app.account.CardInfoViewModel;
import app.account.CardStatusLoader;
import app.account.sync.WalletViewModel;
import app.auth.AuthStateLoader;
import app.auth.AuthViewModel;
import app.cache.warmup.SpecialInstructionViewModel;
import app.checkout2.MainViewModel;
import app.checkout3.BalanceViewModel;
import app.checkout3.CheckoutViewModel;
import app.checkout3.CheckoutViewModel2;
import app.checkout3.CheckoutViewModel3;
import app.checkout3.CounterLoader;
import app.checkout3.DeliveryInfoLoader;
import app.checkout3.ElapsedTimeCoroutine;
import app.checkout3.TimestampLoadJob;
import app.checkout3.TimestampLoader;
import app.checkout5.CheckoutStatusLoader;
import app.checkout5.CheckoutStatusViewModel;
import app.dashboard.TipViewModel;
import app.donate.ui.DonationViewModel;
import app.estimate.EstimateViewModel;
import app.home2.AppViewModelFactory;
import app.home2.ItemsViewModel;
import app.location.LocationTracker;
import app.location.task.LocationViewModel;
import app.mapping.ValueMapper;
import app.order.checkout.OrderDetailViewModel;
import app.payment.LoadPaymentMethodsCoroutine;
import app.payment.PaymentViewModel;
import app.payment.RefreshPaymentMethodsCoroutine;
import app.points.PointsLoader;
import app.points.PointsViewModel;
import app.points3.PointsRedeemViewModel;
import app.repository.EstimateRepository;
import app.repository.OrderRepository;
import app.repository.StoreRepository;
import app.repository.UserRepository;
import app.rewards.RewardsViewModel;
import app.session.SessionManager;
import app.session.coroutines.InfoViewModel;
import app.settings.SettingsStore;
import app.state.CartManager;
import app.subscriptions.SubscriptionViewModel;
import app.sync.OrderingTimeViewModel;
import app.ui.detail.DetailViewModel;
import app.ui.detail.LocationLoadTask;

import cert.CertRepository;

import checks.Intrinsics;

import helpers.CoroutineUtils;

import java.util.ArrayList;

public final class ViewModelFactory implements D0_2 {
    /** Selects which view model this factory creates. */
    public final int factoryId;
    /**
     * Passed to each view model constructor and to every repository constructor except
     * CertRepository's.
     */
    public final Application application;

    /**
     * i is stored without any range check. Any value outside 0 to 28 falls to the default branch,
     * so new ViewModelFactory(app, 29) and new ViewModelFactory(app, -1) both build a
     * RewardsViewModel.
     */
    public ViewModelFactory(Application application, int i) {
        this.factoryId = i;
        this.application = application;
    }

    @Override
    public final ViewModel b(D4.c_2 modelClass, i0.d_2 extras) {
        int id = this.factoryId;
        // The result comes entirely from U_2.a, which receives this factory together with
        // modelClass and extras.
        return androidx.datastore.preferences.protobuf.U_2.a(this, modelClass, extras);
    }

    @Override
    public final ViewModel c(Class modelClass, i0.c_2 extras) {
        int id = this.factoryId;
        // Same as b, but for a plain Class: the result is whatever U_2.b returns for this factory,
        // modelClass and extras.
        return androidx.datastore.preferences.protobuf.U_2.b(this, modelClass, extras);
    }

    /**
     * Builds a new instance on every call and caches nothing. Two calls therefore give two
     * separate view models, each with its own repositories, holders and launched work.
     */
    @Override
    public final ViewModel a(Class modelClass) {
        // Each class check is modelClass.isAssignableFrom(built type). It passes for the built
        // type or any supertype, so asking for ViewModel.class under id 0 returns a HomeViewModel.
        // An unrelated class throws IllegalArgumentException with "Unknown ViewModel class".
        switch (this.factoryId) {
            case 0:
                Intrinsics.o(modelClass, "modelClass");
                if (!modelClass.isAssignableFrom(HomeViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                Application application1 = this.application;
                // HomeViewModel gets its EstimateRepository through the constructor, and this
                // branch does no further wiring and starts no work.
                return new HomeViewModel(application1, new EstimateRepository(application1));
            case 1:
                Intrinsics.o(modelClass, "modelClass");
                if (!modelClass.isAssignableFrom(CartViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                Application application2 = this.application;
                StoreRepository storeRepository2 = new StoreRepository(application2);
                // Only the application goes into the constructor; the repository, managers and
                // holders are assigned as fields right after.
                CartViewModel cartViewModel = new CartViewModel(application2);
                cartViewModel.storeRepository = storeRepository2;
                // selectedItems gets its own holder, with no mutable twin field.
                cartViewModel.selectedItems = new X_2();
                // CartManager and SettingsStore are fetched through their holder fields for this
                // application instead of being constructed, unlike the StoreRepository above.
                CartManager cartManager2 = (CartManager) CartManager.holder.get(application2);
                cartViewModel.cartManager = cartManager2;
                cartViewModel.settingsStore = (SettingsStore) SettingsStore.holder.get(application2);
                // Chained assignment makes cartState and mutableCartState one and the same object,
                // and likewise total and mutableTotal. Values set through the mutable field are
                // therefore what the other field exposes. Every paired assignment in this method
                // works the same way.
                cartViewModel.cartState = cartViewModel.mutableCartState = new X_2();
                cartViewModel.total = cartViewModel.mutableTotal = new X_2();
                // Registration comes after cartManager and the holders are set, so a callback that
                // arrives at once finds those fields assigned.
                cartManager2.addListener(cartViewModel);
                // The loader receives the manager's items list itself, as read at this moment; no
                // copy is made here.
                ArrayList items = cartManager2.items;
                // Every launch in this method passes v0_2.f of the view model just built, then
                // null, 0, a new loader whose last constructor argument is null, and 3. Only the
                // loader class and its extra arguments differ between branches.
                CoroutineUtils.launch(v0_2.f(cartViewModel), null, 0, new CartItemsLoader(cartViewModel, items, null), 3);
                // itemCount is derived from uiState, which this branch never assigns, so it uses
                // whatever uiState holds once the constructor has run.
                cartViewModel.itemCount = com.bumptech.glide.d_2.o(cartViewModel.uiState, new ValueMapper(1));
                return cartViewModel;
            case 2:
                Intrinsics.o(modelClass, "modelClass");
                if (!modelClass.isAssignableFrom(CheckoutViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                Application application3 = this.application;
                EstimateRepository estimateRepository3 = new EstimateRepository(application3);
                CheckoutViewModel checkoutViewModel = new CheckoutViewModel(application3);
                checkoutViewModel.estimateRepository = estimateRepository3;
                // Here the managers are looked up with the view model's own application field
                // rather than the local application variable; branches 3 and 5 do the same.
                SessionManager sessionManager3 = checkoutViewModel.sessionManager = (SessionManager) SessionManager.holder.get(checkoutViewModel.application);
                CartManager cartManager3 = checkoutViewModel.cartManager = (CartManager) CartManager.holder.get(checkoutViewModel.application);
                checkoutViewModel.totals = checkoutViewModel.mutableTotals = new X_2();
                // The view model registers with both managers only after totals is assigned.
                sessionManager3.registerListener(checkoutViewModel);
                cartManager3.addListener(checkoutViewModel);
                return checkoutViewModel;
            case 3:
                Intrinsics.o(modelClass, "modelClass");
                if (!modelClass.isAssignableFrom(BalanceViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                Application application4 = this.application;
                EstimateRepository estimateRepository4 = new EstimateRepository(application4);
                BalanceViewModel balanceViewModel = new BalanceViewModel(application4);
                balanceViewModel.estimateRepository = estimateRepository4;
                SessionManager sessionManager4 = balanceViewModel.sessionManager = (SessionManager) SessionManager.holder.get(balanceViewModel.application);
                LocationTracker locationTracker4 = balanceViewModel.locationTracker = (LocationTracker) LocationTracker.holder.get(balanceViewModel.application);
                CartManager cartManager4 = balanceViewModel.cartManager = (CartManager) CartManager.holder.get(balanceViewModel.application);
                // Eight holder pairs are created before any registration or launch, so early
                // callbacks and loaders never find these fields null.
                balanceViewModel.balance = balanceViewModel.mutableBalance = new X_2();
                balanceViewModel.cards = balanceViewModel.mutableCards = new X_2();
                balanceViewModel.history = balanceViewModel.mutableHistory = new X_2();
                balanceViewModel.loading = balanceViewModel.mutableLoading = new X_2();
                balanceViewModel.error = balanceViewModel.mutableError = new X_2();
                balanceViewModel.message = balanceViewModel.mutableMessage = new X_2();
                balanceViewModel.selection = balanceViewModel.mutableSelection = new X_2();
                balanceViewModel.total = balanceViewModel.mutableTotal = new X_2();
                sessionManager4.registerListener(balanceViewModel);
                cartManager4.addListener(balanceViewModel);
                locationTracker4.addObserver(balanceViewModel);
                // Four loaders are launched, then refreshBalance runs, then a fifth loader, then
                // refreshCards and refreshHistory. The refresh calls are direct calls made on the
                // caller's thread between the launches, so keep this sequence when adding steps.
                CoroutineUtils.launch(v0_2.f(balanceViewModel), null, 0, new CounterLoader(balanceViewModel, null), 3);
                CoroutineUtils.launch(v0_2.f(balanceViewModel), null, 0, new DeliveryInfoLoader(balanceViewModel, null), 3);
                CoroutineUtils.launch(v0_2.f(balanceViewModel), null, 0, new ElapsedTimeCoroutine(balanceViewModel, null), 3);
                CoroutineUtils.launch(v0_2.f(balanceViewModel), null, 0, new TimestampLoadJob(balanceViewModel, null), 3);
                balanceViewModel.refreshBalance();
                CoroutineUtils.launch(v0_2.f(balanceViewModel), null, 0, new TimestampLoader(balanceViewModel, null), 3);
                balanceViewModel.refreshCards();
                balanceViewModel.refreshHistory();
                return balanceViewModel;
            case 4:
                Intrinsics.o(modelClass, "modelClass");
                if (!modelClass.isAssignableFrom(CheckoutViewModel2.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                Application application5 = this.application;
                // Branches 4, 9, 12, 13, 14, 15, 16 and 23 follow branch 0's form: a new
                // EstimateRepository passed to the constructor, and nothing more.
                return new CheckoutViewModel2(application5, new EstimateRepository(application5));
            case 5:
                Intrinsics.o(modelClass, "modelClass");
                if (!modelClass.isAssignableFrom(CheckoutViewModel3.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                Application application6 = this.application;
                new EstimateRepository(application6);
                // Only the two managers are wired and registered here; this branch creates no
                // state holders and launches nothing.
                CheckoutViewModel3 checkoutViewModel3 = new CheckoutViewModel3(application6);
                SessionManager sessionManager6 = checkoutViewModel3.sessionManager = (SessionManager) SessionManager.holder.get(checkoutViewModel3.application);
                CartManager cartManager6 = checkoutViewModel3.cartManager = (CartManager) CartManager.holder.get(checkoutViewModel3.application);
                sessionManager6.registerListener(checkoutViewModel3);
                cartManager6.addListener(checkoutViewModel3);
                return checkoutViewModel3;
            case 6:
                Intrinsics.o(modelClass, "modelClass");
                if (!modelClass.isAssignableFrom(AccountViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                Application application7 = this.application;
                // This is the only branch that also builds a CertRepository, which takes no
                // arguments.
                return new AccountViewModel(application7, new EstimateRepository(application7), new CertRepository());
            case 7:
                Intrinsics.o(modelClass, "modelClass");
                if (!modelClass.isAssignableFrom(CardInfoViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                Application application8 = this.application;
                StoreRepository storeRepository8 = new StoreRepository(application8);
                CardInfoViewModel cardInfoViewModel = new CardInfoViewModel(application8);
                cardInfoViewModel.storeRepository = storeRepository8;
                SessionManager sessionManager8 = cardInfoViewModel.sessionManager = (SessionManager) SessionManager.holder.get(application8);
                // cards and mutableCards share one holder, assigned before registration and before
                // the two loaders start.
                cardInfoViewModel.cards = cardInfoViewModel.mutableCards = new X_2();
                sessionManager8.registerListener(cardInfoViewModel);
                CoroutineUtils.launch(v0_2.f(cardInfoViewModel), null, 0, new CardInfoLoader(cardInfoViewModel, null), 3);
                CoroutineUtils.launch(v0_2.f(cardInfoViewModel), null, 0, new CardStatusLoader(cardInfoViewModel, null), 3);
                return cardInfoViewModel;
            case 8:
                Intrinsics.o(modelClass, "modelClass");
                if (!modelClass.isAssignableFrom(AuthViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                Application application9 = this.application;
                EstimateRepository estimateRepository9 = new EstimateRepository(application9);
                AuthViewModel authViewModel = new AuthViewModel(application9);
                authViewModel.estimateRepository = estimateRepository9;
                // Four holder pairs are set up before registration and the launch. AuthStateLoader
                // is the only loader in this method that gets the application as well as the view
                // model.
                SessionManager sessionManager9 = authViewModel.sessionManager = (SessionManager) SessionManager.holder.get(application9);
                authViewModel.loading = authViewModel.mutableLoading = new X_2();
                authViewModel.error = authViewModel.mutableError = new X_2();
                authViewModel.user = authViewModel.mutableUser = new X_2();
                authViewModel.message = authViewModel.mutableMessage = new X_2();
                sessionManager9.registerListener(authViewModel);
                CoroutineUtils.launch(v0_2.f(authViewModel), null, 0, new AuthStateLoader(authViewModel, application9, null), 3);
                return authViewModel;
            case 9:
                Intrinsics.o(modelClass, "modelClass");
                if (!modelClass.isAssignableFrom(SubscriptionViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                Application application10 = this.application;
                return new SubscriptionViewModel(application10, new EstimateRepository(application10));
            case 10:
                Intrinsics.o(modelClass, "modelClass");
                if (!modelClass.isAssignableFrom(InfoViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                Application application11 = this.application;
                // Branches 10, 22, 24 and 26 use the same constructor-only form, with a
                // StoreRepository instead of an EstimateRepository.
                return new InfoViewModel(application11, new StoreRepository(application11));
            case 11:
                Intrinsics.o(modelClass, "modelClass");
                if (!modelClass.isAssignableFrom(PointsViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                Application application12 = this.application;
                EstimateRepository estimateRepository12 = new EstimateRepository(application12);
                PointsViewModel pointsViewModel = new PointsViewModel(application12);
                pointsViewModel.estimateRepository = estimateRepository12;
                LocationTracker locationTracker12 = pointsViewModel.locationTracker = (LocationTracker) LocationTracker.holder.get(application12);
                SessionManager sessionManager12 = pointsViewModel.sessionManager = (SessionManager) SessionManager.holder.get(application12);
                // These eight holder pairs mirror branch 3's, with location in place of total and
                // no cart manager involved.
                pointsViewModel.points = pointsViewModel.mutablePoints = new X_2();
                pointsViewModel.rewards = pointsViewModel.mutableRewards = new X_2();
                pointsViewModel.history = pointsViewModel.mutableHistory = new X_2();
                pointsViewModel.loading = pointsViewModel.mutableLoading = new X_2();
                pointsViewModel.error = pointsViewModel.mutableError = new X_2();
                pointsViewModel.message = pointsViewModel.mutableMessage = new X_2();
                pointsViewModel.selection = pointsViewModel.mutableSelection = new X_2();
                pointsViewModel.location = pointsViewModel.mutableLocation = new X_2();
                // The location tracker is registered before the session manager, and PointsLoader
                // is launched only after both registrations.
                locationTracker12.addObserver(pointsViewModel);
                sessionManager12.registerListener(pointsViewModel);
                CoroutineUtils.launch(v0_2.f(pointsViewModel), null, 0, new PointsLoader(pointsViewModel, null), 3);
                return pointsViewModel;
            case 12:
                Intrinsics.o(modelClass, "modelClass");
                if (!modelClass.isAssignableFrom(OrderingTimeViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                Application application13 = this.application;
                return new OrderingTimeViewModel(application13, new EstimateRepository(application13));
            case 13:
                Intrinsics.o(modelClass, "modelClass");
                if (!modelClass.isAssignableFrom(SpecialInstructionViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                Application application14 = this.application;
                return new SpecialInstructionViewModel(application14, new EstimateRepository(application14));
            case 14:
                Intrinsics.o(modelClass, "modelClass");
                if (!modelClass.isAssignableFrom(WalletViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                Application application15 = this.application;
                return new WalletViewModel(application15, new EstimateRepository(application15));
            case 15:
                Intrinsics.o(modelClass, "modelClass");
                if (!modelClass.isAssignableFrom(PointsRedeemViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                Application application16 = this.application;
                return new PointsRedeemViewModel(application16, new EstimateRepository(application16));
            case 16:
                Intrinsics.o(modelClass, "modelClass");
                if (!modelClass.isAssignableFrom(TipViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                Application application17 = this.application;
                return new TipViewModel(application17, new EstimateRepository(application17));
            case 17:
                Intrinsics.o(modelClass, "modelClass");
                if (!modelClass.isAssignableFrom(DetailViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                Application application18 = this.application;
                StoreRepository storeRepository18 = new StoreRepository(application18);
                DetailViewModel detailViewModel = new DetailViewModel(application18, storeRepository18);
                // Four holder pairs exist before loadDetails(false) is called directly. That call
                // runs on the caller's thread before LocationLoadTask is launched.
                detailViewModel.details = detailViewModel.mutableDetails = new X_2();
                detailViewModel.loading = detailViewModel.mutableLoading = new X_2();
                detailViewModel.error = detailViewModel.mutableError = new X_2();
                detailViewModel.location = detailViewModel.mutableLocation = new X_2();
                detailViewModel.loadDetails(false);
                CoroutineUtils.launch(v0_2.f(detailViewModel), null, 0, new LocationLoadTask(detailViewModel, null), 3);
                return detailViewModel;
            case 18:
                Intrinsics.o(modelClass, "modelClass");
                if (!modelClass.isAssignableFrom(DonationViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                Application application19 = this.application;
                // Branch 18 and the default branch are the two that build a UserRepository.
                return new DonationViewModel(application19, new UserRepository(application19));
            case 19:
                Intrinsics.o(modelClass, "modelClass");
                if (!modelClass.isAssignableFrom(CheckoutStatusViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                Application application20 = this.application;
                new StoreRepository(application20);
                CheckoutStatusViewModel checkoutStatusViewModel = new CheckoutStatusViewModel(application20);
                // Only a status holder pair and a single loader are set up for this view model.
                checkoutStatusViewModel.status = checkoutStatusViewModel.mutableStatus = new X_2();
                CoroutineUtils.launch(v0_2.f(checkoutStatusViewModel), null, 0, new CheckoutStatusLoader(checkoutStatusViewModel, null), 3);
                return checkoutStatusViewModel;
            case 20:
                Intrinsics.o(modelClass, "modelClass");
                Application application21 = this.application;
                // Builds app.home.CartViewModel, a different class from branch 1's CartViewModel
                // in this package, with a new EstimateRepository.
                return new app.home.CartViewModel(application21, new EstimateRepository(application21));
            case 21:
                Intrinsics.o(modelClass, "modelClass");
                if (!modelClass.isAssignableFrom(LocationViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                Application application22 = this.application;
                StoreRepository storeRepository22 = new StoreRepository(application22);
                LocationViewModel locationViewModel = new LocationViewModel(application22, storeRepository22);
                // locations shares one object with mutableLocations, while selectedLocation and
                // errorMessage each get their own holder with no twin.
                locationViewModel.locations = locationViewModel.mutableLocations = new X_2();
                locationViewModel.selectedLocation = new X_2();
                locationViewModel.errorMessage = new X_2();
                (locationViewModel.cartManager = (CartManager) CartManager.holder.get(application22)).addListener(locationViewModel);
                // loadLocations(null) is called last, once every holder and the cart manager are
                // assigned and the listener is in place.
                locationViewModel.loadLocations(null);
                return locationViewModel;
            case 22:
                Intrinsics.o(modelClass, "modelClass");
                if (!modelClass.isAssignableFrom(app.location.ui.LocationViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                Application application23 = this.application;
                // This is the app.location.ui LocationViewModel, distinct from branch 21's. It
                // gets only a StoreRepository and no extra wiring.
                return new app.location.ui.LocationViewModel(application23, new StoreRepository(application23));
            case 23:
                Intrinsics.o(modelClass, "modelClass");
                if (!modelClass.isAssignableFrom(MainViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                Application application24 = this.application;
                return new MainViewModel(application24, new EstimateRepository(application24));
            case 24:
                Intrinsics.o(modelClass, "modelClass");
                if (!modelClass.isAssignableFrom(ItemsViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                Application application25 = this.application;
                return new ItemsViewModel(application25, new StoreRepository(application25));
            case 25:
                Intrinsics.o(modelClass, "modelClass");
                if (!modelClass.isAssignableFrom(AppViewModelFactory.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                Application application26 = this.application;
                UserRepository storeRepository = new StoreRepository(application26);
                AppViewModelFactory appViewModelFactory = new AppViewModelFactory(application26);
                storeRepository.observeActiveUser();
                return appViewModelFactory;
            case 26:
                Intrinsics.o(modelClass, "modelClass");
                if (!modelClass.isAssignableFrom(app.home2.HomeViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                Application application27 = this.application;
                // Builds app.home2.HomeViewModel, not branch 0's HomeViewModel from this package.
                return new app.home2.HomeViewModel(application27, new StoreRepository(application27));
            case 27:
                Intrinsics.o(modelClass, "modelClass");
                if (!modelClass.isAssignableFrom(OrderDetailViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                Application application28 = this.application;
                OrderRepository orderRepository28 = new OrderRepository(application28);
                OrderDetailViewModel orderDetailViewModel = new OrderDetailViewModel(application28);
                orderDetailViewModel.orderRepository = orderRepository28;
                orderDetailViewModel.order = orderDetailViewModel.mutableOrder = new X_2();
                orderDetailViewModel.items = orderDetailViewModel.mutableItems = new X_2();
                // status gets a holder with no mutable twin, unlike order and items.
                orderDetailViewModel.status = new X_2();
                CartManager cartManager28 = orderDetailViewModel.cartManager = (CartManager) CartManager.holder.get(application28);
                orderDetailViewModel.settingsStore = (SettingsStore) SettingsStore.holder.get(application28);
                orderDetailViewModel.sessionManager = (SessionManager) SessionManager.holder.get(application28);
                // Three managers are stored, but the view model registers only with the cart
                // manager.
                cartManager28.addListener(orderDetailViewModel);
                return orderDetailViewModel;
            case 28:
                Intrinsics.o(modelClass, "modelClass");
                if (!modelClass.isAssignableFrom(PaymentViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                Application application29 = this.application;
                EstimateRepository estimateRepository29 = new EstimateRepository(application29);
                PaymentViewModel paymentViewModel = new PaymentViewModel(application29);
                paymentViewModel.estimateRepository = estimateRepository29;
                SessionManager sessionManager29 = paymentViewModel.sessionManager = (SessionManager) SessionManager.holder.get(application29);
                paymentViewModel.methods = paymentViewModel.mutableMethods = new X_2();
                paymentViewModel.selection = paymentViewModel.mutableSelection = new X_2();
                sessionManager29.registerListener(paymentViewModel);
                // Both payment coroutines start after registration, LoadPaymentMethodsCoroutine
                // first. They are separate launches, so nothing here orders their completion.
                CoroutineUtils.launch(v0_2.f(paymentViewModel), null, 0, new LoadPaymentMethodsCoroutine(paymentViewModel, null), 3);
                CoroutineUtils.launch(v0_2.f(paymentViewModel), null, 0, new RefreshPaymentMethodsCoroutine(paymentViewModel, null), 3);
                return paymentViewModel;
            default:
                // Reached by any factoryId not matched above, including negatives; 29 and -5, for
                // example, both build a RewardsViewModel.
                Intrinsics.o(modelClass, "modelClass");
                if (!modelClass.isAssignableFrom(RewardsViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                Application application30 = this.application;
                return new RewardsViewModel(application30, new UserRepository(application30));
        }
    }
}
