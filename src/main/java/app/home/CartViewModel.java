/*
 * Home-screen view model that derives many LiveData values from the user session, the app settings
 * and cart update events. The constructor wires each derived value by passing d_2.o a source and a
 * StateActionLambda or an indexed HomeEffectHandler. The source is either one LiveData or a
 * CombinedLiveData of several. The view model registers itself with the PointsRedeemer and
 * CartManager instances and removes itself in onCleared. Cart changes reported through
 * onCartChanged arrive as events on cartUpdates and feed the subtotal and coupon values.
 */
package app.home;

import android.app.Application;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.articles.StateActionLambda;
import app.base.SettingsViewModel;
import app.event.Event;
import logging.AppLogger;
import androidx.lifecycle.LiveData;
import app.points.AnyLiveData;
import app.points3.CartListener;
import app.points3.PointsRedeemer;
import app.repository.EstimateRepository;
import app.repository.EventsRepository;
import app.repository.LocalCartStore;
import app.settings.CombinedLiveData;
import app.state.CartCallback;
import app.state.CartManager;
import com.braronia.app.core.models.User;
import text.LayoutInflaters;
import com.bumptech.glide.d_2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class CartViewModel extends SettingsViewModel implements CartListener, CartCallback {

  public final EstimateRepository repository;
  public final LiveData<User> userSession;
  public final PointsRedeemer cartTracker;
  public final CartManager networkMonitor;
  public final EventsRepository settings;
  public final LocalCartStore localStore;
  public final AnyLiveData cartState;
  public final MutableLiveData cartStateView;
  public final MutableLiveData cartUpdates;

  public final MediatorLiveData cartTotal;

  public final MediatorLiveData itemCount;
  public final MediatorLiveData subtotal;
  public final MediatorLiveData totalPrice;
  public final MediatorLiveData couponState;
  public final MediatorLiveData isLoading;
  public final MediatorLiveData isEmpty;
  public final MediatorLiveData hasItems;
  public final MediatorLiveData deliveryFee;
  public final MediatorLiveData tipAmount;
  public final MediatorLiveData discount;
  public final MediatorLiveData serviceFee;
  /** The cart's and last order's loads as RefreshHomeStatsAction keeps them. */
  public final HomeStats statsCache = new HomeStats();

  public CartViewModel(Application app, EstimateRepository repository) {
    super(app);
    Intrinsics.checkNotNullParameter(app, "app");
    this.repository = repository;
    settings = new EventsRepository(app);
    localStore = new LocalCartStore(app);
    cartTracker = PointsRedeemer.Companion.getInstance(app);
    networkMonitor = (CartManager) CartManager.ZERO.getInstance(app);
    userSession = repository.getUserSession();
    cartState = new AnyLiveData();
    // cartStateView is the same object as cartState, not a copy, so a write through either one is
    // seen by both.
    cartStateView = cartState;
    cartUpdates = new MutableLiveData();

    cartTotal =
        d_2.o(
            appSettings,
            new StateActionLambda(17));
    // These registrations are undone in onCleared; keep the two paired so neither instance goes on
    // calling a cleared view model.
    cartTracker.addListener(this);
    networkMonitor.addListener(this);
    itemCount =
        d_2.o(new CombinedLiveData(userSession, cartTotal), new StateActionLambda(18));

    // subtotal and couponState are the only values built directly on cartUpdates; totalPrice also
    // reacts to cart events, through subtotal.
    subtotal = d_2.o(new CombinedLiveData(cartTotal, cartUpdates),
        new HomeEffectHandler(this, 3));
    totalPrice =
        d_2.o(new CombinedLiveData(userSession, cartTotal, subtotal),
            new HomeEffectHandler(this, 4));
    couponState =
        d_2.o(new CombinedLiveData(cartTotal, cartUpdates),
            new HomeEffectHandler(this, 5));
    isLoading = d_2.o(cartTotal, new HomeEffectHandler(this, 6));
    isEmpty = d_2.o(cartTotal, new HomeEffectHandler(this, 7));
    hasItems = d_2.o(cartTotal, new HomeEffectHandler(this, 8));

    deliveryFee = d_2.o(
        new CombinedLiveData(userSession, cartTotal),
        new HomeEffectHandler(this, 9));
    // activeItems is derived from userSession alone and is used only as an input to tipAmount and
    // discount.
    MediatorLiveData activeItems = d_2.o(userSession, new HomeEffectHandler(this, 10));
    tipAmount =
        d_2.o(new CombinedLiveData(cartTotal, activeItems),
            new HomeEffectHandler(this, 0));
    discount = d_2.o(
        new CombinedLiveData(cartTotal, activeItems),
        new HomeEffectHandler(this, 1));
    serviceFee = d_2.o(
        new CombinedLiveData(userSession, cartTotal),
        new HomeEffectHandler(this, 2));
  }

  // The home elements' LiveData under the names the home page reads them by (HomeSectionObserver).
  public final MediatorLiveData getGreeting() { return itemCount; }
  /**
   * Getter and field names differ: for example, getLastOrder returns totalPrice, which is built
   * from userSession, cartTotal and subtotal. To change what a getter delivers, edit that field's
   * derivation in the constructor.
   */
  public final MediatorLiveData getLoyaltyInfo() { return tipAmount; }
  public final MediatorLiveData getRewards() { return discount; }
  public final MediatorLiveData getDiscountedItems() { return serviceFee; }
  public final MediatorLiveData getLastOrder() { return totalPrice; }
  public final MediatorLiveData getCart() { return subtotal; }
  public final MediatorLiveData getFeaturedItems() { return couponState; }
  public final MediatorLiveData getFeaturedArticles() { return isLoading; }
  public final MediatorLiveData getMoreArticles() { return isEmpty; }
  public final MediatorLiveData getEvents() { return hasItems; }
  public final MediatorLiveData getTickets() { return deliveryFee; }

  // The cart as the home page's cart and last-order cards read it (HomeFragment.getRewardViewModel()).
  public final MutableLiveData getCartItems() { return new MutableLiveData(networkMonitor.getItems()); }
  /**
   * Boxes networkMonitor's calculated subtotal as a Long and formats it through
   * MoneyUtils.formatCurrency.
   */
  public final String getCartSummary() { return app.settings.MoneyUtils.formatCurrency(Long.valueOf(networkMonitor.calculateSubtotal())); }

  @Override
  public final void onCartChanged(ArrayList items) {
    AppLogger.INSTANCE.log(LayoutInflaters.concat("onCartChange size ", items.size()));
    // postValue may be called from any thread; if several posts arrive before the main thread
    // dispatches them, observers see only the last one.
    cartUpdates.postValue(new Event(Boolean.TRUE));
  }

  @Override
  public final void onChanged() {
  }

  @Override
  public final void onCleared() {
    super.onCleared();
    cartTracker.removeListener(this);
    networkMonitor.removeListener(this);
  }
}
