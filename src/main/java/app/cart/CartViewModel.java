/*
 * View model for the cart that registers as a CartCallback. Cart changes arrive in onCartChanged
 * and are republished through cartItemsLiveData by a coroutine on the view model scope.
 * getFormattedTotal combines the cart subtotal, the checkout service fee and tax,
 * isMaxQuantityReached compares stock against cart quantity, and hasReward searches the cart
 * items. cartSummary and eventTracker must be assigned before these methods run, and onCleared
 * removes the listener.
 */
package app.cart;

import android.app.Application;

import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.Iterator;

import app.base.SettingsViewModel;

import app.checkout5.CheckoutManager;

import coroutines.CoroutineUtils;

import app.status.StockStatusManager;

import kotlin.jvm.internal.Intrinsics;

import logging.AppLogger;

import app.model.CartItem;
import app.model.OrderType;
import app.model.ServiceFee;

import app.settings.MoneyUtils;

import app.repository.StoreRepository;

import app.state.CartCallback;
import app.state.CartManager;

import text.LayoutInflaters;

public final class CartViewModel extends SettingsViewModel implements CartCallback {
    public StoreRepository cartRepository;
    public androidx.lifecycle.MutableLiveData cartItemsLiveData;
    public CartManager cartSummary;
    public StockStatusManager eventTracker;
    public androidx.lifecycle.MediatorLiveData providerGroup;
    public androidx.lifecycle.MutableLiveData resultSource;
    public androidx.lifecycle.MutableLiveData loadingState;
    public androidx.lifecycle.MutableLiveData messageState;
    public androidx.lifecycle.MutableLiveData rewardState;

    public CartViewModel(Application application) {
        super(application);
    }

    @Override
    public final void onCartChanged(ArrayList arrayList) {
        // The size is read for the log before launching, so a null list fails here.
        AppLogger.instance.log(LayoutInflaters.concatNumber("onCartChange ", arrayList.size()));
        // The list is handed to a CartUpdateContinuation instead of being set directly.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, 0, new CartUpdateContinuation(this, arrayList, null), 3);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Without this removal the cart manager would keep calling back into this cleared view
        // model.
        this.cartSummary.removeListener(this);
    }

    public final boolean hasReward(String str) {
        Intrinsics.checkNotNullParameter(str, "rewardUuid");
        CartManager cartManager = this.cartSummary;
        cartManager.getClass();
        Iterator it = cartManager.getItems().iterator();
        CartItem cartItem = null;
        while (it.hasNext()) {
            CartItem cartItem2 = (CartItem) it.next();
            // The reward UUID is matched against each item's customNote; the first match ends the
            // search, and an empty cart gives false.
            if (Intrinsics.areEqual(cartItem2.customNote, str)) {
                cartItem = cartItem2;
                break;
            }
        }
        return cartItem != null;
    }

    public final String getFormattedTotal() {
        CheckoutManager checkoutManager = (CheckoutManager) CheckoutManager.EMPTY_RANGE.getInstance(application);
        ServiceFee serviceFeeComputeServicesFee = checkoutManager.getServiceFee();
        Long lValueOf = serviceFeeComputeServicesFee != null ? serviceFeeComputeServicesFee.calculatedValue : null;
        OrderType orderType = checkoutManager.getSelectedOrderType();
        // With no selected order type the order counts as taxable.
        boolean taxable = orderType != null ? orderType.getTaxable() : true;
        CartManager cartManager = this.cartSummary;
        // A missing fee counts as 0: subtotal 1000, fee 150 and tax 80 give 1230, or 1150 when the
        // order is not taxable.
        long total = cartManager.calculateSubtotal() + (lValueOf != null ? lValueOf.longValue() : 0L) + (taxable ? cartManager.calculateTax(0L, 0L, 0L) : 0L);
        return MoneyUtils.formatCurrency(Long.valueOf(total));
    }

    public final boolean isMaxQuantityReached(String str, boolean z) {
        boolean z2 = true;
        // A true flag means the limit counts as reached whatever the stock.
        if (z) {
            return true;
        }
        Long lE = str != null ? this.eventTracker.getStockCount(str) : null;
        // no known stock, or stock still above what is already in the cart
        if (lE == null || lE.longValue() > 0L && lE.longValue() > this.cartSummary.getQuantity(str)) {
            z2 = false;
        }
        AppLogger.instance.log("maxReached " + z2 + " stockCount " + lE);
        return z2;
    }

    // The members app.cart.ViewModelFactory kind 1 sets under its own names (the screens make the cart's view model
    // with the fields above): the store repository, the cart, the settings store, the items the loader puts into
    // uiState (CartItemsLoader) and their count (ValueMapper kind 1).
    public StoreRepository storeRepository;
    public androidx.lifecycle.MutableLiveData selectedItems;
    public CartManager cartManager;
    public app.settings.SettingsStore settingsStore;
    public androidx.lifecycle.LiveData cartState;
    public androidx.lifecycle.MutableLiveData mutableCartState;
    public androidx.lifecycle.LiveData total;
    public androidx.lifecycle.MutableLiveData mutableTotal;
    public final androidx.lifecycle.MutableLiveData<ArrayList> uiState = new androidx.lifecycle.MutableLiveData<>();
    public androidx.lifecycle.LiveData itemCount;
}
