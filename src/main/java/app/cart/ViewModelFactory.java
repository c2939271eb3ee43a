package app.cart;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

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
import app.address.EstimateViewModel;
import app.home2.AppViewModelFactory;
import app.home2.ItemsViewModel;
import app.location.LocationTracker;
import app.location.ui.LocationViewModel;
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

import kotlin.jvm.internal.Intrinsics;

import coroutines.CoroutineUtils;

import java.util.ArrayList;

public final class ViewModelFactory implements Factory {
    /** Selects which view model this factory creates. */
    public final int factoryId;
    public final Application application;

    public ViewModelFactory(Application application, int i) {
        this.factoryId = i;
        this.application = application;
    }

    @Override
    public final ViewModel b(kotlin.reflect.KClass modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
        int id = this.factoryId;
        return androidx.datastore.preferences.protobuf.U_2.a(this, modelClass, extras);
    }

    @Override
    public final ViewModel c(Class modelClass, i0.c_2 extras) {
        int id = this.factoryId;
        return androidx.datastore.preferences.protobuf.U_2.b(this, modelClass, extras);
    }

    @Override
    public final ViewModel a(Class modelClass) {
        switch (this.factoryId) {
            case 0:
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                if (!modelClass.isAssignableFrom(HomeViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                Application application1 = this.application;
                return new HomeViewModel(application1, new EstimateRepository(application1));
            case 1:
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                if (!modelClass.isAssignableFrom(CartViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                Application application2 = this.application;
                StoreRepository storeRepository2 = new StoreRepository(application2);
                CartViewModel cartViewModel = new CartViewModel(application2);
                cartViewModel.storeRepository = storeRepository2;
                cartViewModel.selectedItems = new MutableLiveData();
                CartManager cartManager2 = (CartManager) CartManager.holder.get(application2);
                cartViewModel.cartManager = cartManager2;
                cartViewModel.settingsStore = (SettingsStore) SettingsStore.holder.get(application2);
                cartViewModel.cartState = cartViewModel.mutableCartState = new MutableLiveData();
                cartViewModel.total = cartViewModel.mutableTotal = new MutableLiveData();
                cartManager2.addListener(cartViewModel);
                ArrayList items = cartManager2.items;
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(cartViewModel), null, 0, new CartItemsLoader(cartViewModel, items, null), 3);
                cartViewModel.itemCount = com.bumptech.glide.d_2.o(cartViewModel.uiState, new ValueMapper(1));
                return cartViewModel;
            case 2:
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                if (!modelClass.isAssignableFrom(CheckoutViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                Application application3 = this.application;
                EstimateRepository estimateRepository3 = new EstimateRepository(application3);
                CheckoutViewModel checkoutViewModel = new CheckoutViewModel(application3);
                checkoutViewModel.estimateRepository = estimateRepository3;
                SessionManager sessionManager3 = checkoutViewModel.sessionManager = (SessionManager) SessionManager.holder.get(checkoutViewModel.application);
                CartManager cartManager3 = checkoutViewModel.cartManager = (CartManager) CartManager.holder.get(checkoutViewModel.application);
                checkoutViewModel.totals = checkoutViewModel.mutableTotals = new MutableLiveData();
                sessionManager3.registerListener(checkoutViewModel);
                cartManager3.addListener(checkoutViewModel);
                return checkoutViewModel;
            case 3:
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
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
                balanceViewModel.balance = balanceViewModel.mutableBalance = new MutableLiveData();
                balanceViewModel.cards = balanceViewModel.mutableCards = new MutableLiveData();
                balanceViewModel.history = balanceViewModel.mutableHistory = new MutableLiveData();
                balanceViewModel.loading = balanceViewModel.mutableLoading = new MutableLiveData();
                balanceViewModel.error = balanceViewModel.mutableError = new MutableLiveData();
                balanceViewModel.message = balanceViewModel.mutableMessage = new MutableLiveData();
                balanceViewModel.selection = balanceViewModel.mutableSelection = new MutableLiveData();
                balanceViewModel.total = balanceViewModel.mutableTotal = new MutableLiveData();
                sessionManager4.registerListener(balanceViewModel);
                cartManager4.addListener(balanceViewModel);
                locationTracker4.addObserver(balanceViewModel);
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(balanceViewModel), null, 0, new CounterLoader(balanceViewModel, null), 3);
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(balanceViewModel), null, 0, new DeliveryInfoLoader(balanceViewModel, null), 3);
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(balanceViewModel), null, 0, new ElapsedTimeCoroutine(balanceViewModel, null), 3);
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(balanceViewModel), null, 0, new TimestampLoadJob(balanceViewModel, null), 3);
                balanceViewModel.refreshBalance();
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(balanceViewModel), null, 0, new TimestampLoader(balanceViewModel, null), 3);
                balanceViewModel.refreshCards();
                balanceViewModel.refreshHistory();
                return balanceViewModel;
            case 4:
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                if (!modelClass.isAssignableFrom(CheckoutViewModel2.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                Application application5 = this.application;
                return new CheckoutViewModel2(application5, new EstimateRepository(application5));
            case 5:
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                if (!modelClass.isAssignableFrom(CheckoutViewModel3.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                Application application6 = this.application;
                new EstimateRepository(application6);
                CheckoutViewModel3 checkoutViewModel3 = new CheckoutViewModel3(application6);
                SessionManager sessionManager6 = checkoutViewModel3.sessionManager = (SessionManager) SessionManager.holder.get(checkoutViewModel3.application);
                CartManager cartManager6 = checkoutViewModel3.cartManager = (CartManager) CartManager.holder.get(checkoutViewModel3.application);
                sessionManager6.registerListener(checkoutViewModel3);
                cartManager6.addListener(checkoutViewModel3);
                return checkoutViewModel3;
            case 6:
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                if (!modelClass.isAssignableFrom(AccountViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                Application application7 = this.application;
                return new AccountViewModel(application7, new EstimateRepository(application7), new CertRepository());
            case 7:
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                if (!modelClass.isAssignableFrom(CardInfoViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                Application application8 = this.application;
                StoreRepository storeRepository8 = new StoreRepository(application8);
                CardInfoViewModel cardInfoViewModel = new CardInfoViewModel(application8);
                cardInfoViewModel.storeRepository = storeRepository8;
                SessionManager sessionManager8 = cardInfoViewModel.sessionManager = (SessionManager) SessionManager.holder.get(application8);
                cardInfoViewModel.cards = cardInfoViewModel.mutableCards = new MutableLiveData();
                sessionManager8.registerListener(cardInfoViewModel);
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(cardInfoViewModel), null, 0, new CardInfoLoader(cardInfoViewModel, null), 3);
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(cardInfoViewModel), null, 0, new CardStatusLoader(cardInfoViewModel, null), 3);
                return cardInfoViewModel;
            case 8:
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                if (!modelClass.isAssignableFrom(AuthViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                Application application9 = this.application;
                EstimateRepository estimateRepository9 = new EstimateRepository(application9);
                AuthViewModel authViewModel = new AuthViewModel(application9);
                authViewModel.estimateRepository = estimateRepository9;
                SessionManager sessionManager9 = authViewModel.sessionManager = (SessionManager) SessionManager.holder.get(application9);
                authViewModel.loading = authViewModel.mutableLoading = new MutableLiveData();
                authViewModel.error = authViewModel.mutableError = new MutableLiveData();
                authViewModel.user = authViewModel.mutableUser = new MutableLiveData();
                authViewModel.message = authViewModel.mutableMessage = new MutableLiveData();
                sessionManager9.registerListener(authViewModel);
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(authViewModel), null, 0, new AuthStateLoader(authViewModel, application9, null), 3);
                return authViewModel;
            case 9:
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                if (!modelClass.isAssignableFrom(SubscriptionViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                Application application10 = this.application;
                return new SubscriptionViewModel(application10, new EstimateRepository(application10));
            case 10:
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                if (!modelClass.isAssignableFrom(InfoViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                Application application11 = this.application;
                return new InfoViewModel(application11, new StoreRepository(application11));
            case 11:
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                if (!modelClass.isAssignableFrom(PointsViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                Application application12 = this.application;
                EstimateRepository estimateRepository12 = new EstimateRepository(application12);
                PointsViewModel pointsViewModel = new PointsViewModel(application12);
                pointsViewModel.estimateRepository = estimateRepository12;
                LocationTracker locationTracker12 = pointsViewModel.locationTracker = (LocationTracker) LocationTracker.holder.get(application12);
                SessionManager sessionManager12 = pointsViewModel.sessionManager = (SessionManager) SessionManager.holder.get(application12);
                pointsViewModel.points = pointsViewModel.mutablePoints = new MutableLiveData();
                pointsViewModel.rewards = pointsViewModel.mutableRewards = new MutableLiveData();
                pointsViewModel.history = pointsViewModel.mutableHistory = new MutableLiveData();
                pointsViewModel.loading = pointsViewModel.mutableLoading = new MutableLiveData();
                pointsViewModel.error = pointsViewModel.mutableError = new MutableLiveData();
                pointsViewModel.message = pointsViewModel.mutableMessage = new MutableLiveData();
                pointsViewModel.selection = pointsViewModel.mutableSelection = new MutableLiveData();
                pointsViewModel.location = pointsViewModel.mutableLocation = new MutableLiveData();
                locationTracker12.addObserver(pointsViewModel);
                sessionManager12.registerListener(pointsViewModel);
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(pointsViewModel), null, 0, new PointsLoader(pointsViewModel, null), 3);
                return pointsViewModel;
            case 12:
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                if (!modelClass.isAssignableFrom(OrderingTimeViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                Application application13 = this.application;
                return new OrderingTimeViewModel(application13, new EstimateRepository(application13));
            case 13:
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                if (!modelClass.isAssignableFrom(SpecialInstructionViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                Application application14 = this.application;
                return new SpecialInstructionViewModel(application14, new EstimateRepository(application14));
            case 14:
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                if (!modelClass.isAssignableFrom(WalletViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                Application application15 = this.application;
                return new WalletViewModel(application15, new EstimateRepository(application15));
            case 15:
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                if (!modelClass.isAssignableFrom(PointsRedeemViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                Application application16 = this.application;
                return new PointsRedeemViewModel(application16, new EstimateRepository(application16));
            case 16:
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                if (!modelClass.isAssignableFrom(TipViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                Application application17 = this.application;
                return new TipViewModel(application17, new EstimateRepository(application17));
            case 17:
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                if (!modelClass.isAssignableFrom(DetailViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                Application application18 = this.application;
                StoreRepository storeRepository18 = new StoreRepository(application18);
                DetailViewModel detailViewModel = new DetailViewModel(application18, storeRepository18);
                detailViewModel.details = detailViewModel.mutableDetails = new MutableLiveData();
                detailViewModel.loading = detailViewModel.mutableLoading = new MutableLiveData();
                detailViewModel.error = detailViewModel.mutableError = new MutableLiveData();
                detailViewModel.location = detailViewModel.mutableLocation = new MutableLiveData();
                detailViewModel.loadDetails(false);
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(detailViewModel), null, 0, new LocationLoadTask(detailViewModel, null), 3);
                return detailViewModel;
            case 18:
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                if (!modelClass.isAssignableFrom(DonationViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                Application application19 = this.application;
                return new DonationViewModel(application19, new UserRepository(application19));
            case 19:
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                if (!modelClass.isAssignableFrom(CheckoutStatusViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                Application application20 = this.application;
                new StoreRepository(application20);
                CheckoutStatusViewModel checkoutStatusViewModel = new CheckoutStatusViewModel(application20);
                checkoutStatusViewModel.status = checkoutStatusViewModel.mutableStatus = new MutableLiveData();
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(checkoutStatusViewModel), null, 0, new CheckoutStatusLoader(checkoutStatusViewModel, null), 3);
                return checkoutStatusViewModel;
            case 20:
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                Application application21 = this.application;
                return new EstimateViewModel(application21, new EstimateRepository(application21));
            case 21:
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                if (!modelClass.isAssignableFrom(LocationViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                Application application22 = this.application;
                StoreRepository storeRepository22 = new StoreRepository(application22);
                LocationViewModel locationViewModel = new LocationViewModel(application22, storeRepository22);
                locationViewModel.locations = locationViewModel.mutableLocations = new MutableLiveData();
                locationViewModel.selectedLocation = new MutableLiveData();
                locationViewModel.errorMessage = new MutableLiveData();
                (locationViewModel.cartManager = (CartManager) CartManager.holder.get(application22)).addListener(locationViewModel);
                locationViewModel.loadLocations(null);
                return locationViewModel;
            case 22:
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                if (!modelClass.isAssignableFrom(app.location.ui.LocationViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                Application application23 = this.application;
                return new app.location.ui.LocationViewModel(application23, new StoreRepository(application23));
            case 23:
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                if (!modelClass.isAssignableFrom(MainViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                Application application24 = this.application;
                return new MainViewModel(application24, new EstimateRepository(application24));
            case 24:
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                if (!modelClass.isAssignableFrom(ItemsViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                Application application25 = this.application;
                return new ItemsViewModel(application25, new StoreRepository(application25));
            case 25:
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                if (!modelClass.isAssignableFrom(AppViewModelFactory.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                Application application26 = this.application;
                UserRepository storeRepository = new StoreRepository(application26);
                AppViewModelFactory appViewModelFactory = new AppViewModelFactory(application26);
                storeRepository.observeActiveUser();
                return appViewModelFactory;
            case 26:
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                if (!modelClass.isAssignableFrom(app.home2.HomeViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                Application application27 = this.application;
                return new app.home2.HomeViewModel(application27, new StoreRepository(application27));
            case 27:
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                if (!modelClass.isAssignableFrom(OrderDetailViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                Application application28 = this.application;
                OrderRepository orderRepository28 = new OrderRepository(application28);
                OrderDetailViewModel orderDetailViewModel = new OrderDetailViewModel(application28);
                orderDetailViewModel.orderRepository = orderRepository28;
                orderDetailViewModel.order = orderDetailViewModel.mutableOrder = new MutableLiveData();
                orderDetailViewModel.items = orderDetailViewModel.mutableItems = new MutableLiveData();
                orderDetailViewModel.status = new MutableLiveData();
                CartManager cartManager28 = orderDetailViewModel.cartManager = (CartManager) CartManager.holder.get(application28);
                orderDetailViewModel.settingsStore = (SettingsStore) SettingsStore.holder.get(application28);
                orderDetailViewModel.sessionManager = (SessionManager) SessionManager.holder.get(application28);
                cartManager28.addListener(orderDetailViewModel);
                return orderDetailViewModel;
            case 28:
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                if (!modelClass.isAssignableFrom(PaymentViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                Application application29 = this.application;
                EstimateRepository estimateRepository29 = new EstimateRepository(application29);
                PaymentViewModel paymentViewModel = new PaymentViewModel(application29);
                paymentViewModel.estimateRepository = estimateRepository29;
                SessionManager sessionManager29 = paymentViewModel.sessionManager = (SessionManager) SessionManager.holder.get(application29);
                paymentViewModel.methods = paymentViewModel.mutableMethods = new MutableLiveData();
                paymentViewModel.selection = paymentViewModel.mutableSelection = new MutableLiveData();
                sessionManager29.registerListener(paymentViewModel);
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(paymentViewModel), null, 0, new LoadPaymentMethodsCoroutine(paymentViewModel, null), 3);
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(paymentViewModel), null, 0, new RefreshPaymentMethodsCoroutine(paymentViewModel, null), 3);
                return paymentViewModel;
            default:
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                if (!modelClass.isAssignableFrom(RewardsViewModel.class)) {
                    throw new IllegalArgumentException("Unknown ViewModel class");
                }
                Application application30 = this.application;
                return new RewardsViewModel(application30, new UserRepository(application30));
        }
    }
}
