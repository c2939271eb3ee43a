/*
 * Checks whether a delivery address can be served and returns a result for it. On-demand orders
 * and settings with a positive fixed fee pass at once. Otherwise the address coordinates are
 * tested against each configured circle or polygon area, the matching areas are filtered by the
 * cart subtotal against each area's minimum, and the qualifying area with the lowest fee is stored
 * on the CheckoutManager as deliveryFee. The outcome is a Success holding the address, an
 * ErrorResult with a message, or a CouponDismissed with a string resource id, and the body never
 * suspends.
 */
package app.checkout5;

import android.location.Location;
import app.model.Area;
import app.model.DeliveryAreas;
import app.model.Point;
import app.points3.OrderSubmitter;
import app.settings.MoneyUtils;
import app.util2.AppUtils;
import com.google.maps.android.PolyUtil;
import com.braronia.app.R;
import com.braronia.app.core.models.Address;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import coroutines.CoroutineUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.collections.CollectionsKt;
import logging.AppLogger;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import text.LayoutInflaters;
import kotlin.Unit;
import app.result.CouponDismissed;
import app.result.ErrorResult;
import app.result.Result;
import app.result.Success;

public final class ValidateDeliveryAreaCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CheckoutManager owner;
    /**
     * The address being validated; create copies it into each new instance.
     */
    public final Address address;

    public ValidateDeliveryAreaCoroutine(CheckoutManager checkoutManager, Address address, Continuation continuation) {
        super(2, continuation);
        this.owner = checkoutManager;
        this.address = address;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ValidateDeliveryAreaCoroutine(this.owner, this.address, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh instance for the scope and runs its body at once, returning its Result.
        return ((ValidateDeliveryAreaCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Result error;
        Result data;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        CheckoutManager checkoutManager = this.owner;
        // On-demand orders skip the area checks and accept the address as it is.
        boolean onDemandDelivery = checkoutManager.isOnDemandOrderType();
        Address address = this.address;
        if (onDemandDelivery) {
            return new Success(address);
        }
        BigDecimal baseAmount = MoneyUtils.HUNDRED;
        DeliveryAreas deliveryAreas = checkoutManager.checkoutSettings.getDeliveryAreas();
        // A fixed delivery fee above zero cents also accepts the address without any location
        // check, and deliveryFee is left unchanged.
        if (MoneyUtils.toCents(deliveryAreas != null ? deliveryAreas.getFixedFees() : null) > 0L) {
            return new Success(address);
        }
        DeliveryAreas deliveryAreas1 = checkoutManager.checkoutSettings.getDeliveryAreas();
        // When AppUtils.isNotNullOrEmpty rejects the area list, the result is an ErrorResult built
        // from the no-delivery-areas string, and deliveryFee is left unchanged.
        if (!AppUtils.isNotNullOrEmpty(deliveryAreas1 != null ? deliveryAreas1.getAreas() : null)) {
            data = new ErrorResult(checkoutManager.context.getString(R.string.checkout_no_delivery_areas));
        } else {
            DeliveryAreas deliveryAreas2 = checkoutManager.checkoutSettings.getDeliveryAreas();
            Iterable iterable;
            if (deliveryAreas2 != null) {
                iterable = deliveryAreas2.getAreas();
            } else {
                iterable = null;
            }
            ArrayList<Area> arrayList = new ArrayList<>();
            double latitude = MoneyUtils.parseDoubleOrZero(address.getLat());
            double longitude = MoneyUtils.parseDoubleOrZero(address.getLng());
            if (iterable != null) {
                for (Area area : (Iterable<Area>) iterable) {
                    boolean isInside;
                    if (Intrinsics.areEqual("circle", area.getType())) {
                        // Location.distanceBetween writes the distance in metres into the first
                        // slot of this array.
                        float[] fArr = {0.0f};
                        Point center = area.getCenter();
                        // A missing centre falls back to 0.0 for both latitude and longitude.
                        double latitude2 = center != null ? center.getLat() : 0.0d;
                        Point center2 = area.getCenter();
                        Location.distanceBetween(latitude, longitude, latitude2, center2 != null ? center2.getLng() : 0.0d, fArr);
                        // A missing radius counts as zero.
                        Number radius = area.getRadius();
                        // The boundary counts as inside: a distance of 500.0 m with a radius of
                        // 500 matches.
                        isInside = ((double) fArr[0]) <= (radius != null ? radius.doubleValue() : 0.0d);
                    } else if (Intrinsics.areEqual("polygon", area.getType())) {
                        // With geodesic set to false, the polygon edges are treated as rhumb lines
                        // rather than great-circle segments.
                        isInside = PolyUtil.containsLocation(latitude, longitude, OrderSubmitter.toLatLngList(area.getPath()), false);
                    } else {
                        // Any other type string, including null, never matches.
                        isInside = false;
                    }
                    AppLogger.logger.log("mLat " + latitude + " mLng " + longitude + " isInside " + isInside);
                    if (isInside) {
                        arrayList.add(area);
                    }
                }
            }
            for (Area area2 : arrayList) {
                AppLogger.logger.log(LayoutInflaters.appendValue("valid areas: ", area2.getName()));
            }
            AppLogger.logger.log("areas to validate " + arrayList.size());
            // When no area matches and the other-zones fee is positive, the result is
            // Success(null), so the address is accepted and deliveryFee becomes null; otherwise
            // the result is a CouponDismissed with the not-available string.
            if (arrayList.isEmpty()) {
                DeliveryAreas deliveryAreas3 = checkoutManager.checkoutSettings.getDeliveryAreas();
                error = MoneyUtils.toCents(deliveryAreas3 != null ? deliveryAreas3.getOtherZones() : null) > 0L ? new Success(null) : new CouponDismissed(Integer.valueOf(R.string.na_delivery_area));
            } else {
                long jG = checkoutManager.cart.calculateSubtotal();
                ArrayList<Area> arrayList2 = new ArrayList<>();
                Iterator<Area> it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    Area next = it2.next();
                    long cents = MoneyUtils.toCents(next.getMinAmount());
                    AppLogger.logger.log("Min Amount for " + next.getName() + " " + cents);
                    // A minimum of 0 always qualifies; otherwise the subtotal must reach it, so a
                    // subtotal of 1500 against a minimum of 2000 drops the area, while against
                    // 1500 it keeps it.
                    if (cents == 0 || jG >= cents) {
                        arrayList2.add(next);
                    }
                }
                AppLogger.logger.log(LayoutInflaters.appendInt("minMatchAreas size ", arrayList2.size()));
                // Takes the lowest minimum across all matching areas, not only the qualifying
                // ones, for the message below; the list is non-empty on this path, so minimums of
                // 2000, 1500 and 3000 give 1500.
                Iterator<Area> it3 = arrayList.iterator();
                if (!it3.hasNext()) {
                    throw new NoSuchElementException();
                }
                long cents2 = MoneyUtils.toCents(it3.next().getMinAmount());
                while (it3.hasNext()) {
                    long cents3 = MoneyUtils.toCents(it3.next().getMinAmount());
                    if (cents2 > cents3) {
                        cents2 = cents3;
                    }
                }
                AppLogger.logger.log(LayoutInflaters.appendLong("Min amount ", cents2));
                // When no area qualifies, the message shows that lowest minimum and the current
                // subtotal, both formatted by MoneyUtils.formatCurrency.
                if (arrayList2.isEmpty()) {
                    String string = checkoutManager.context.getString(R.string.checkout_cart_below_minimum_area_details);
                    String str = String.format(string, Arrays.copyOf(new Object[]{MoneyUtils.formatCurrency(Long.valueOf(cents2)), MoneyUtils.formatCurrency(Long.valueOf(jG))}, 2));
                    error = new ErrorResult(str);
                } else {
                    AmountComparator amountComparator = new AmountComparator();
                    // Sorting puts the lowest fee first: areas whose fees convert to 500 and 350
                    // cents sort as 350, 500, and areas with equal fees keep their earlier order
                    // because the sort is stable.
                    CollectionsKt.sortWith(arrayList2, new FunctionComparator(amountComparator));
                    Area cheapestArea = arrayList2.get(0);
                    error = new Success(cheapestArea);
                }
            }
            AppLogger.logger.log("areaResult: " + error);
            // Only the Success path writes deliveryFee, with the chosen area or null, and the
            // result returned to the caller then carries the address instead of the area.
            if (error instanceof Success) {
                checkoutManager.deliveryFee = (Area) ((Success) error).data;
                data = new Success(address);
            } else if (error instanceof ErrorResult) {
                // Errors are wrapped in new instances that carry the same message or resource id.
                data = new ErrorResult(((ErrorResult) error).message);
            } else {
                if (!(error instanceof CouponDismissed)) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                data = new CouponDismissed(((CouponDismissed) error).messageId);
            }
        }
        return data;
    }
}
