/*
 * Mutable settings model that Gson fills from server keys and that travels between Android
 * components as a Parcelable. The no-arg constructor supplies defaults: some flags true, some
 * false, the rest null. writeToParcel writes all ten fields in declaration order. Nullable
 * Booleans go out as a 0 marker or as marker 1 plus value via LogFormatter. The nested
 * ItemSettings and CategorySettings go out as 0, or as 1 followed by their own writeToParcel.
 * Getters return the raw nullable values, and allowsMultipleDiscounts collapses one of them to a
 * plain boolean.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.braronia.app.core.data.serverData.CategorySettings;
import com.braronia.app.core.data.serverData.ItemSettings;

import kotlin.jvm.internal.Intrinsics;
import parcel.CreatorFactory;
import e2.LogFormatter;

public final class AppSettings2 implements Parcelable {
    
    @SerializedName("qrCodeEnabled")
    private Boolean qrCodeEnabled;
    
    @SerializedName("locationChooser")
    private String locationChooser;
    
    @SerializedName("items")
    private ItemSettings items;
    
    @SerializedName("categories")
    private CategorySettings categories;
    
    @SerializedName("allowMultiDiscountedItems")
    private Boolean allowMultiDiscountedItems;
    
    @SerializedName("allowCheckoutDiscountedItemAlone")
    private Boolean allowCheckoutDiscountedItemAlone;
    
    @SerializedName("saveCardEnabled")
    private Boolean saveCardEnabled;
    
    @SerializedName("saveAddressEnabled")
    private Boolean saveAddressEnabled;
    
    @SerializedName("navBarHidden")
    private Boolean navBarHidden;
    
    @SerializedName("loginPageHidden")
    private Boolean loginPageHidden;
    
    /**
     * Creator from CreatorFactory with argument 18; its reads must follow exactly the
     * marker-and-value sequence writeToParcel produces, field by field.
     */
    public static final Parcelable.Creator<AppSettings2> CREATOR = new CreatorFactory(18);
    
    /**
     * Defaults: qrCodeEnabled, allowMultiDiscountedItems and allowCheckoutDiscountedItemAlone are
     * true; navBarHidden and loginPageHidden are false; locationChooser, items, categories,
     * saveCardEnabled and saveAddressEnabled stay null.
     */
    public AppSettings2() {
        this(true, null, null, null, true, true, null, null, false, false);
    }
    
    /**
     * Stores every argument as given with no checks, so any field, including the nested settings
     * objects, may be null.
     */
    public AppSettings2(Boolean qrCodeEnabled, String locationChooser, ItemSettings items, CategorySettings categories, 
                     Boolean allowMultiDiscountedItems, Boolean allowCheckoutDiscountedItemAlone, 
                     Boolean saveCardEnabled, Boolean saveAddressEnabled, 
                     Boolean navBarHidden, Boolean loginPageHidden) {
        this.qrCodeEnabled = qrCodeEnabled;
        this.locationChooser = locationChooser;
        this.items = items;
        this.categories = categories;
        this.allowMultiDiscountedItems = allowMultiDiscountedItems;
        this.allowCheckoutDiscountedItemAlone = allowCheckoutDiscountedItemAlone;
        this.saveCardEnabled = saveCardEnabled;
        this.saveAddressEnabled = saveAddressEnabled;
        this.navBarHidden = navBarHidden;
        this.loginPageHidden = loginPageHidden;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Throws NullPointerException naming "dest" when the parcel is null, before any field is
        // written.
        Intrinsics.checkNotNullParameter(parcel, "dest");
        Boolean qrCode = qrCodeEnabled;
        // Null becomes a lone int 0; a present value is handed to LogFormatter with marker 1, and
        // this same pattern repeats for each Boolean field below.
        if (qrCode == null) {
            parcel.writeInt(0);
        } else {
            LogFormatter.writePresentBoolean(parcel, 1, qrCode);
        }
        // writeString handles null itself, so this field needs no separate presence marker.
        parcel.writeString(locationChooser);
        ItemSettings itemSettings = items;
        // For nested objects the marker 1 is written here directly, then the object appends its
        // own fields using the same flags; an absent object writes only 0.
        if (itemSettings == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            itemSettings.writeToParcel(parcel, i);
        }

        CategorySettings categorySettings = categories;
        if (categorySettings == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            categorySettings.writeToParcel(parcel, i);
        }

        Boolean multiDiscounted = allowMultiDiscountedItems;
        if (multiDiscounted == null) {
            parcel.writeInt(0);
        } else {
            LogFormatter.writePresentBoolean(parcel, 1, multiDiscounted);
        }

        Boolean discountedAlone = allowCheckoutDiscountedItemAlone;
        if (discountedAlone == null) {
            parcel.writeInt(0);
        } else {
            LogFormatter.writePresentBoolean(parcel, 1, discountedAlone);
        }

        Boolean saveCard = saveCardEnabled;
        if (saveCard == null) {
            parcel.writeInt(0);
        } else {
            LogFormatter.writePresentBoolean(parcel, 1, saveCard);
        }

        Boolean saveAddress = saveAddressEnabled;
        if (saveAddress == null) {
            parcel.writeInt(0);
        } else {
            LogFormatter.writePresentBoolean(parcel, 1, saveAddress);
        }

        // The two page-visibility flags come last, so a reader that stops early loses only these
        // values.
        Boolean navBar = navBarHidden;
        if (navBar == null) {
            parcel.writeInt(0);
        } else {
            LogFormatter.writePresentBoolean(parcel, 1, navBar);
        }

        Boolean loginPage = loginPageHidden;
        if (loginPage == null) {
            parcel.writeInt(0);
        } else {
            LogFormatter.writePresentBoolean(parcel, 1, loginPage);
        }
    }
    
    // Getters
    public final Boolean getQrCodeEnabled() { return qrCodeEnabled; }
    /**
     * Returns the nested object as stored, possibly null; callers must check before reading its
     * settings.
     */
    public final CategorySettings getCategories() { return categories; }
    public final Boolean getSaveCardEnabled() { return saveCardEnabled; }
    public final Boolean getAllowCheckoutDiscountedItemAlone() { return allowCheckoutDiscountedItemAlone; }
    public final Boolean getNavBarHidden() { return navBarHidden; }
    public final Boolean getSaveAddressEnabled() { return saveAddressEnabled; }
    /**
     * Returns the raw value, which may be null; callers that need a plain boolean can use
     * allowsMultipleDiscounts, which treats null and false alike.
     */
    public final Boolean getAllowMultiDiscountedItems() { return allowMultiDiscountedItems; }
    /** The same rule as AppSettingsKt.allowMultiDiscountedItems, as CheckoutPipeline asks it: unset, only one discounted item. */
    public final boolean allowsMultipleDiscounts() { return Boolean.TRUE.equals(allowMultiDiscountedItems); }
    public final ItemSettings getItems() { return items; }
    public final Boolean getLoginPageHidden() { return loginPageHidden; }
}
