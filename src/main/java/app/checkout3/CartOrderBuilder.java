/*
 * Turns the session's cart into an order request in two stages, each wrapped in a Result. First it
 * builds a CartRequest holding one item builder per unit of quantity; an empty cart gives an error
 * result instead. If that succeeds, it fills an OrderRequest from the session's totals, payment
 * choice, schedule, coupon and customer, adds device and app parameters, the debug flag, points,
 * custom-note items and on-demand scheduling. The final result's value is written to
 * session.tipOption, and that same field is the cache compared against the new cart and customer
 * on the next run.
 */
package app.checkout3;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import app.payment.model.SavedCard;
import app.checkout5.CheckoutManager;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import coroutines.CoroutineUtils;
import kotlin.jvm.functions.Function2;
import app.settings.MoneyUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import logging.AppLogger;
import app.model.CartItem;
import app.model.CheckoutOption;
import app.model.Coupon;
import app.model.Coupon2;
import app.model.OpeningStatus;
import app.model.OrderType;
import app.model.ServiceFee;
import app.model.SpecialInstructions;
import app.event.ListItem;
import app.requests.CartRequest;
import app.requests.CouponInfo;
import app.requests.ItemBuilder;
import items.ItemInfo;
import app.requests.OrderRequest;
import app.requests.RequestParam;
import app.result.ErrorResult;
import app.result.Result;
import app.result.Success;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.state.CartManager;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.text.StringsKt;
import app.util2.AppUtils;

import com.google.gson.JsonObject;
import com.braronia.app.core.models.Address;
import com.braronia.app.core.models.ApiUser;
import com.braronia.app.core.models.Customer;
import com.braronia.app.core.models.PostTaxRate;
import com.braronia.app.core.models.TaxRate;
import com.braronia.app.core.models.User;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Builds a cart request from the cart items, assembles the full order request
 * and caches the result on the {@link CheckoutManager}.
 */
public final class CartOrderBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Supplies the CheckoutManager session: its cart, user, totals and selections are read, and
     * its tipOption is written.
     */
    public final CheckoutViewModel2 owner;

    public CartOrderBuilder(CheckoutViewModel2 checkoutViewModel2, Continuation resumer) {
        super(2, resumer);
        this.owner = checkoutViewModel2;
    }

    @Override
    public final Continuation create(Object obj, Continuation resumer) {
        // Each launch gets a fresh instance bound to the same owner.
        return new CartOrderBuilder(this.owner, resumer);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CartOrderBuilder) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons result = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        CheckoutManager session = this.owner.session;
        CartManager cart = session.cart;
        ArrayList<CartItem> items = (ArrayList<CartItem>) cart.getItems();
        Result cartRequestResult;
        if (!items.isEmpty()) {
            ArrayList<ItemBuilder> items2 = new ArrayList<ItemBuilder>();
            for (CartItem item : items) {
                int qty = item.quantity;
                // Quantity expands into separate entries, so an item with quantity 3 yields three
                // identical builders. A quantity of 0 or less yields none, because the do-while is
                // entered only after the 1 <= qty check.
                if (1 <= qty) {
                    int i = 1;
                    do {
                        ItemBuilder itemBuilder = new ItemBuilder();
                        // Item info is added only for a non-empty uuid, so getUuid must not return
                        // null.
                        if (!(item.getUuid().length() <= 0)) {
                            itemBuilder.addItemInfo(new ItemInfo(item.getUuid()));
                        }
                        itemBuilder.setName(item.getName());
                        long price = MoneyUtils.parseLongOrZero(item.getPrice());
                        itemBuilder.setPrice(price);
                        String priceType = item.getPriceType();
                        // Items without a price type are sent as FIXED.
                        if (priceType == null) {
                            priceType = "FIXED";
                        }
                        itemBuilder.setPriceType(priceType);
                        itemBuilder.setInstructions(item.instructions);

                        itemBuilder.setModifiers(AppUtils.buildModifierItems(item.getSelectedModifierGroups()));
                        Iterable taxRates = item.getTaxRates();
                        // A null tax list gives an empty PostTaxRate list rather than null; each
                        // rate's text is parsed to a long.
                        ArrayList<PostTaxRate> postTaxRates = new ArrayList<PostTaxRate>();
                        if (taxRates != null) {
                            for (TaxRate taxRate : (Iterable<TaxRate>) taxRates) {
                                PostTaxRate postTaxRate = new PostTaxRate();
                                postTaxRate.setId(taxRate.getUuid());
                                postTaxRate.setName(taxRate.getName());
                                postTaxRate.setRate(MoneyUtils.parseLongOrZero(taxRate.getRate()));
                                postTaxRates.add(postTaxRate);
                            }
                        }
                        itemBuilder.setTaxRates(postTaxRates);
                        items2.add(itemBuilder);
                        if (i == qty) {
                            break;
                        }
                        i++;
                    }
                    while (true);
                }
            }

            CartRequest cartRequest = new CartRequest(items2);
            // A second pass sets the valid flag. It stops at the first item with quantity 1 or
            // more whose built modifier list is non-empty and marks the cart invalid. Items with
            // quantity below 1 are skipped.
            Iterator<CartItem> iterator2 = items.iterator();
            boolean invalid = false;
            outer:
            while (true) {
                if (!iterator2.hasNext()) {
                    break;
                }
                CartItem item2 = iterator2.next();
                int quantity = item2.quantity;
                if (1 <= quantity) {

                    int i = 1;

                    while (true) {
                        if (AppUtils.isNotNullOrEmpty(AppUtils.buildModifierItems(item2.getSelectedModifierGroups()))) {
                            invalid = true;
                            break outer;
                        }
                        if (i == quantity) {
                            break;
                        }
                        i++;
                    }

                }
            }

            cartRequest.setValid(!invalid);
            cartRequestResult = new Success(cartRequest);
        }
        else {
            cartRequestResult = new ErrorResult("Cart empty, Please Add item first");
        }
        // A null value is taken as the failed case, and its error message is carried into the
        // order result.
        CartRequest cartRequest = (CartRequest) cartRequestResult.value();
        Result orderRequestResult;
        if (cartRequest == null) {
            String message = cartRequestResult.error();
            orderRequestResult = (new ErrorResult(message));
        }
        else {
            User user = session.user;
            Address address = session.address;
            Customer customer = new Customer(user, address);
            OrderRequest tipOption = session.tipOption;
            ArrayList fallbackList = null;
            CartRequest tipCartRequest = tipOption != null ? tipOption.getCart() : null;
            // The cached request is reused only if its cart and customer both equal the newly
            // built ones.
            boolean requestMatches = Intrinsics.areEqual(tipCartRequest, cartRequest);
            OrderRequest customerCheck = session.tipOption;
            ApiUser cachedCustomer = customerCheck != null ? customerCheck.getCustomer() : null;
            boolean customerMatches = Intrinsics.areEqual(cachedCustomer, customer);
            if (AppUtils.isNonEmpty(null) && requestMatches && customerMatches) {
                AppLogger.INSTANCE.log("mOrder null");
                OrderRequest cached = session.tipOption;
                Intrinsics.checkNotNull(cached);
                orderRequestResult = new Success(cached);
            } else {

                OrderRequest request = new OrderRequest(0);
                long taxAmount = session.getTaxAmount();
                long serviceFeeAmount;
                ServiceFee svc = session.getServiceFee();
                if (svc != null) {
                    // The service fee uses its calculated value, and 0 when the session has no
                    // fee.
                    serviceFeeAmount = svc.calculatedValue;
                }
                else {
                    serviceFeeAmount = 0;
                }

                request.setSubtotal(session.getSubtotal());
                request.setTaxAmount(taxAmount);
                request.setTipAmount(session.getTipAmount());
                request.setServiceFee(serviceFeeAmount);
                request.setDeliveryFee(session.getDeliveryFee());

                SpecialInstructions specialInstructions = session.ensureSpecialInstructions();
                request.setSpecialInstructions(specialInstructions != null ? specialInstructions.value : null);

                OrderType orderType = session.getSelectedOrderType();
                request.setOrderType(orderType != null ? orderType.getUuid() : null);

                ListItem listItem = session.selectedPayment;
                Boolean usesClover = listItem != null ? Boolean.valueOf(listItem.usesClover) : null;
                Boolean yes = Boolean.TRUE;
                // The usesClover flag of the selected payment chooses the payment type string; no
                // selection, or a false flag, gives "cash". The card token and saved-card flag are
                // filled only in the first case.
                request.setPaymentType(Intrinsics.areEqual(usesClover, yes) ? "clover" : "cash");
                ListItem listItem2 = session.selectedPayment;
                if (Intrinsics.areEqual(listItem2 != null ? Boolean.valueOf(listItem2.usesClover) : null, yes)) {
                    SavedCard card = session.creditCard;
                    request.setCardToken(card != null ? card.getToken() : null);

                    SavedCard savedCard2 = session.creditCard;
                    // useSavedCard is set from whether the saved card's id passes isNonEmpty; it
                    // is false without a card.
                    request.setUseSavedCard(AppUtils.isNonEmpty(savedCard2 != null ? savedCard2.getId() : null));
                } else {
                    request.setCardToken(null);
                    request.setUseSavedCard(false);
                }

                OpeningStatus openingStatus = session.checkoutSettings.getOpeningStatus();
                // Schedule day and time come from the opening status, and both are null when there
                // is none.
                request.setScheduleDay(openingStatus != null ? openingStatus.scheduleDay : null);
                openingStatus = session.checkoutSettings.getOpeningStatus();
                request.setScheduleTime(openingStatus != null ? openingStatus.scheduleTime : null);
                CouponInfo couponInfo = null;
                // A coupon is attached only when the session allows coupons and the code is
                // non-null and non-empty; otherwise couponInfo stays null.
                if (session.canUseCoupons()) {
                    Coupon2 coupon2 = session.coupon;
                    String code = coupon2 != null ? coupon2.getCode() : null;

                    if (code != null) {
                        if (AppUtils.isNonEmpty(code)) {
                            Coupon2 coupon = session.coupon;
                            String confirmedCode;
                            if (coupon != null) {
                                confirmedCode = coupon.getCode();
                            }
                            else {
                                confirmedCode = null;
                            }
                            Intrinsics.checkNotNull(confirmedCode);
                            couponInfo = new CouponInfo(confirmedCode);
                        }
                    }
                }
                request.setCouponInfo(couponInfo);
                // prepare() runs before the customer, cart and request params are set, and
                // complete() runs after them and after the debug flag.
                request.prepare();
                request.setCustomer(customer);
                ApiUser apiUser = request.getCustomer();
                String uuid = apiUser != null ? apiUser.getUuid() : null;
                // An empty uuid, or one that is only the e-mail, is replaced by the Clover uuid
                boolean replaceUuid = true;
                if (uuid != null && uuid.length() != 0) {
                    ApiUser apiUser2 = request.getCustomer();
                    String currentUuid = apiUser2 != null ? apiUser2.getUuid() : null;
                    ApiUser apiUser3 = request.getCustomer();
                    replaceUuid = Intrinsics.areEqual(currentUuid, apiUser3 != null ? apiUser3.getEmail() : null);
                }
                if (replaceUuid) {
                    ApiUser target = request.getCustomer();
                    if (target != null) {
                        ApiUser source = request.getCustomer();
                        String clUuid;
                        if (source == null || (clUuid = source.getClUuid()) == null) {
                            // A customer without a clUuid gets an empty uuid.
                            clUuid = "";
                        }
                        target.setUuid(clUuid);
                    }
                }

                request.setCart(cartRequest);
                CheckoutOption orderConfig = session.orderConfig;

                Context context = session.context;
                ArrayList listOfRequestParam;
                RequestParam sourceParam = new RequestParam(0);
                sourceParam.setKey("source");
                sourceParam.setValue("android");
                RequestParam deviceIdParam = new RequestParam(0);
                // The device id is the platform's ANDROID_ID for this app.
                String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                deviceIdParam.setKey("device_id");
                deviceIdParam.setValue(androidId);
                RequestParam templateParam = new RequestParam(0);
                templateParam.setKey("template_version");
                templateParam.setValue("3.1.0");
                RequestParam deviceInfoParam = new RequestParam(0);
                JsonObject deviceInfo = new JsonObject();
                deviceInfo.addProperty("version", String.valueOf(Build.VERSION.SDK_INT));
                deviceInfo.addProperty("model", Build.MODEL);
                deviceInfo.addProperty("brand", Build.BRAND);
                deviceInfo.addProperty("manufacturer", Build.MANUFACTURER);
                deviceInfo.addProperty("product", Build.PRODUCT);

                deviceInfoParam.setKey("device_info");
                deviceInfoParam.setValue(deviceInfo.toString());
                RequestParam versionCodeParam = new RequestParam(0);
                versionCodeParam.setKey("app_version_code");
                int versionCode;
                try {
                    // Dots are stripped and the rest is parsed, so "3.1.0" gives 310 and a code of
                    // 100310; if parsing fails the code becomes 100100.
                    versionCode = Integer.parseInt(StringsKt.replace("3.1.0", ".", "", false));
                } catch (NumberFormatException e) {
                    versionCode = 100;
                }
                String versionCodeText = String.valueOf(100000 + versionCode);
                versionCodeParam.setValue(versionCodeText);
                RequestParam versionParam = new RequestParam(0);
                versionParam.setKey("app_version");
                versionParam.setValue("3.1.0");
                listOfRequestParam = CollectionsKt.arrayListOf(new RequestParam[]{
                        sourceParam,
                        deviceIdParam,
                        templateParam,
                        deviceInfoParam,
                        versionCodeParam,
                        versionParam});

                // Location, menu id and menu title are appended after the six base params, and
                // only when an order config exists.
                if (orderConfig != null) {
                    RequestParam menuIdParam = new RequestParam(0);
                    menuIdParam.setKey("menu_id");
                    menuIdParam.setValue(orderConfig.getUuid());

                    RequestParam menuTitleParam = new RequestParam(0);
                    menuTitleParam.setKey("menu_title");
                    menuTitleParam.setValue(orderConfig.getTitle());

                    RequestParam locationParam = new RequestParam(0);
                    locationParam.setKey("location_id");
                    locationParam.setValue(orderConfig.getLocationId());

                    listOfRequestParam.addAll(CollectionsKt.arrayListOf(new RequestParam[]{
                            locationParam,
                            menuIdParam,
                            menuTitleParam
                    }));
                }
                request.setRequestParams(listOfRequestParam);

                SharedPreferences sharedPrefs =
                        context.getSharedPreferences("secret_shared_prefs", Context.MODE_PRIVATE);
                boolean orderDebug;
                if (sharedPrefs != null) {
                    // The debug flag is read from the private preferences key order_debug and
                    // defaults to false.
                    orderDebug = sharedPrefs.getBoolean("order_debug", false);
                }
                else {
                    orderDebug = false;
                }
                request.setDebug(orderDebug);
                request.complete();
                request.setUsedPoints(session.usedPoints);
                Iterable cartItems = cart.getItems();
                ArrayList filtered = new ArrayList();

                Coupon coupon;
                // Only items with a custom note become Coupon entries. The note becomes the uuid,
                // and the price is parsed only when its text is non-empty; otherwise it is null.
                for (Object item : cartItems) {
                    if (((CartItem) item).hasCustomNote()) {
                        filtered.add(item);
                    }
                }

                ArrayList mapped = new ArrayList();

                for (Object item : filtered) {
                    CartItem cartItem = (CartItem) item;
                    if (cartItem.hasCustomNote()) {
                        coupon = new Coupon();
                        java.lang.String note = cartItem.customNote;
                        Intrinsics.checkNotNull(note);
                        coupon.setUuid(note);
                        coupon.setItemName(cartItem.getName());
                        java.lang.String price = cartItem.getPrice();
                        coupon.setPrice(price != null && price.length() != 0
                                ? MoneyUtils.parseLongOrZero(cartItem.getPrice())
                                : null);
                    } else {
                        coupon = null;
                    }
                    if (coupon != null) mapped.add(coupon);
                }

                // With no custom-note items, customItems is set to null instead of an empty list.
                request.setCustomItems(!mapped.isEmpty() ? mapped : fallbackList);

                // Only on-demand order types carry the server schedule, scheduled time and pending
                // token.
                if (session.isOnDemandOrderType()) {
                    request.setServerSchedule(session.serverSchedule);
                    request.setScheduledTime(session.getScheduledTimeString());
                    request.setPendingToken(session.pendingToken);
                }

                orderRequestResult = new Success(request);
            }
        }
        // The value is stored even when this run produced an error result.
        session.tipOption = (OrderRequest) orderRequestResult.value();
        return orderRequestResult;
    }
}
