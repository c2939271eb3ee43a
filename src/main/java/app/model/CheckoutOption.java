/*
 * Describes one checkout choice offered at a location: its titles, data source, sort order,
 * payment methods, order types, categories, amount limits and custom hours, plus enabled and
 * requiresLogin switches that carry no key annotation. It is filled from JSON by Gson or built in
 * code, adjusted through setters, and flattened for Android with writeToParcel. uuid and
 * locationId are the only fields checked for null, in the full constructor and in their setters.
 * Every other reference may be null and is written with a presence marker or as a nullable string.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.braronia.app.core.models.Category;

import java.util.ArrayList;
import java.util.Iterator;

import e2.LogFormatter;
import parcel.CreatorFactory;

public final class CheckoutOption implements Parcelable {

    /**
     * The creator comes from the shared factory by this integer argument and must read values back
     * in the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<CheckoutOption> CREATOR = new CreatorFactory(26);

    @SerializedName("uuid")
    private String uuid;

    @SerializedName("title")
    private String title;

    @SerializedName("subTitle")
    private String subTitle;

    @SerializedName("dataSource")
    private String dataSource;

    @SerializedName("sortOrder")
    private Integer sortOrder;

    @SerializedName("paymentMethods")
    private MenuPaymentMethods paymentMethods;

    @SerializedName("orderTypes")
    private ArrayList<UuidHolder> orderTypes;

    @SerializedName("categories")
    private ArrayList<Category> categories;

    @SerializedName("minAmount")
    private Long minAmount;

    @SerializedName("maxAmount")
    private Long maxAmount;

    @SerializedName("customHours")
    private String customHours;

    @SerializedName("locationId")
    private String locationId;


    /**
     * enabled is public and mutable, so code can switch an option on or off after loading, while
     * requiresLogin is fixed at construction. Neither has a SerializedName, so Gson maps them by
     * field name.
     */
    public boolean enabled;
    public final boolean requiresLogin;

    /**
     * Builds an option with an empty uuid and locationId, null optional fields and both switches
     * false, which passes the null checks of the full constructor.
     */
    public CheckoutOption() {
        this("", (String) null, (String) null, (String) null, (Integer) null, (MenuPaymentMethods) null, (ArrayList) null, (ArrayList) null, (Long) null, (Long) null, (String) null, "", false, false);
    }

    public CheckoutOption(String uuid, String title, String subTitle, String dataSource, Integer sortOrder, MenuPaymentMethods paymentMethods, ArrayList<UuidHolder> orderTypes, ArrayList<Category> categories, Long minAmount, Long maxAmount, String customHours, String locationId, boolean enabled, boolean requiresLogin) {
        // These checks throw before any field is assigned when uuid or locationId is null, so the
        // constructor never returns a half-built option.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uuid, "uuid");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locationId, "locationId");
        this.uuid = uuid;
        this.title = title;
        this.subTitle = subTitle;
        this.dataSource = dataSource;
        this.sortOrder = sortOrder;
        this.paymentMethods = paymentMethods;
        this.orderTypes = orderTypes;
        this.categories = categories;
        this.minAmount = minAmount;
        this.maxAmount = maxAmount;
        this.customHours = customHours;
        this.locationId = locationId;
        this.enabled = enabled;
        this.requiresLogin = requiresLogin;
    }

    public final ArrayList<Category> getCategories() {
        return this.categories;
    }

    public final String getCustomHours() {
        return this.customHours;
    }

    public final String getDataSource() {
        return this.dataSource;
    }

    public final String getLocationId() {
        return this.locationId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final Long getMaxAmount() {
        return this.maxAmount;
    }

    public final Long getMinAmount() {
        return this.minAmount;
    }

    /**
     * List getters return the stored list, not a copy, so changes made through them show up in
     * later parcels.
     */
    public final ArrayList<UuidHolder> getOrderTypes() {
        return this.orderTypes;
    }

    public final MenuPaymentMethods getPaymentMethods() {
        return this.paymentMethods;
    }

    public final Integer getSortOrder() {
        return this.sortOrder;
    }

    public final String getSubTitle() {
        return this.subTitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUuid() {
        return this.uuid;
    }

    public final void setCategories(ArrayList<Category> categories) {
        this.categories = categories;
    }

    public final void setCustomHours(String customHours) {
        this.customHours = customHours;
    }

    public final void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Like the constructor, this setter refuses null, so a locationId set through it is never
     * null.
     */
    public final void setLocationId(String locationId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locationId, "<set-?>");
        this.locationId = locationId;
    }

    public final void setMaxAmount(Long maxAmount) {
        this.maxAmount = maxAmount;
    }

    public final void setMinAmount(Long minAmount) {
        this.minAmount = minAmount;
    }

    public final void setOrderTypes(ArrayList<UuidHolder> orderTypes) {
        this.orderTypes = orderTypes;
    }

    public final void setPaymentMethods(MenuPaymentMethods paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    public final void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public final void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setUuid(String uuid) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uuid, "<set-?>");
        this.uuid = uuid;
    }

    /**
     * Fields are written in declaration order: four nullable strings, then sortOrder, payment
     * methods, order types, categories, the two amounts, custom hours, locationId and finally the
     * two switches. Example: an option with only uuid and locationId set writes uuid, three null
     * strings, six 0 markers, a null custom-hours string, locationId and two switch ints.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.uuid);
        dest.writeString(this.title);
        dest.writeString(this.subTitle);
        dest.writeString(this.dataSource);
        Integer sortOrder = this.sortOrder;
        if (sortOrder == null) {
            dest.writeInt(0);
        } else {
            LogFormatter.writeFlagAndInt(dest, 1, sortOrder);
        }

        MenuPaymentMethods paymentMethods = this.paymentMethods;
        if (paymentMethods == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            paymentMethods.writeToParcel(dest, flags);
        }

        ArrayList list = this.orderTypes;
        if (list == null) {
            dest.writeInt(0);
        } else {
            Iterator orderTypeIterator = LogFormatter.writeFlagAndSize(dest, 1, list);

            while(orderTypeIterator.hasNext()) {
                ((UuidHolder)orderTypeIterator.next()).writeToParcel(dest, flags);
            }
        }

        list = this.categories;
        if (list == null) {
            dest.writeInt(0);
        } else {
            Iterator categoryIterator = LogFormatter.writeFlagAndSize(dest, 1, list);

            while(categoryIterator.hasNext()) {
                // Categories go through writeParcelable, which also records each item's class
                // name, unlike the order types, which write themselves with writeToParcel. The
                // reading side has to match each style.
                dest.writeParcelable((Parcelable)categoryIterator.next(), flags);
            }
        }

        Long amount = this.minAmount;
        if (amount == null) {
            dest.writeInt(0);
        } else {
            LogFormatter.writeFlagAndLong(dest, 1, amount);
        }

        amount = this.maxAmount;
        if (amount == null) {
            dest.writeInt(0);
        } else {
            LogFormatter.writeFlagAndLong(dest, 1, amount);
        }

        dest.writeString(this.customHours);
        dest.writeString(this.locationId);
        // Each switch becomes one int, 1 for true and 0 for false, with no presence marker because
        // a primitive cannot be null.
        dest.writeInt(this.enabled ? 1 : 0);
        dest.writeInt(this.requiresLogin ? 1 : 0);
    }
}
