/*
 * Holds a fixed set of display settings: a mode string, five feature switches, a placeholder text,
 * layout and style names, a location chooser value and an optional flag for whether the customer
 * may change the style. Gson fills it from the JSON keys named in the annotations. Android carries
 * it between components through writeToParcel and the CREATOR. All fields are final, so an
 * instance never changes after construction. Equality and hashing cover all thirteen fields, so
 * two instances built from the same values act as the same key in maps and sets.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import parcel.CreatorFactory;
import e2.LogFormatter;
import text.LayoutInflaters;

public final class Appearance implements Parcelable {
    @SerializedName("mode")
    private final String mode;
    @SerializedName("searchEnabled")
    private final boolean searchEnabled;
    @SerializedName("guestModeEnabled")
    private final boolean guestModeEnabled;
    @SerializedName("featuredItemsEnabled")
    private final boolean featuredItemsEnabled;
    @SerializedName("itemSpecialInstructionsEnabled")
    private final boolean itemSpecialInstructionsEnabled;
    @SerializedName("itemsPlaceHolderEnabled")
    private final boolean itemsPlaceHolderEnabled;
    @SerializedName("customPlaceHolder")
    private final String customPlaceHolder;
    @SerializedName("categoriesLayout")
    private final String categoriesLayout;
    @SerializedName("categoriesStyle")
    private final String categoriesStyle;
    @SerializedName("itemsLayout")
    private final String itemsLayout;
    @SerializedName("itemsStyle")
    private final String itemsStyle;
    @SerializedName("locationChooser")
    private final String locationChooser;
    /**
     * Boxed so that an absent value (null) stays distinct from false; equals, hashCode and the
     * parcel format all keep that third state apart.
     */
    @SerializedName("allowCustomerToChangeStyle")
    private final Boolean allowCustomerToChangeStyle;

    /**
     * Android calls this creator to rebuild an Appearance; it must read the values in exactly the
     * order and encoding writeToParcel writes them, since a Parcel carries no field names.
     */
    public static final Creator<Appearance> CREATOR = new CreatorFactory(27);

    /**
     * Defaults when no values are given: mode "auto"; search, featured items, special instructions
     * and placeholders on; guest mode off; both layouts "l1"; items style "grid"; location chooser
     * "default"; the style-change flag false; no placeholder text and no categories style. Gson
     * calls a no-argument constructor when one exists, so JSON keys that are missing keep these
     * values rather than Java's zero defaults.
     */
    public Appearance() {
        this("auto", true, false, true, true, true, null, "l1", null, "l1", "grid", "default", Boolean.FALSE);
    }

    /**
     * Stores each argument as given, with no checks; any string and the Boolean may be null.
     */
    public Appearance(String mode, boolean searchEnabled, boolean guestModeEnabled, boolean featuredItemsEnabled, boolean itemSpecialInstructionsEnabled, boolean itemsPlaceHolderEnabled, String customPlaceHolder, String categoriesLayout, String categoriesStyle, String itemsLayout, String itemsStyle, String locationChooser, Boolean allowCustomerToChangeStyle) {
        this.mode = mode;
        this.searchEnabled = searchEnabled;
        this.guestModeEnabled = guestModeEnabled;
        this.featuredItemsEnabled = featuredItemsEnabled;
        this.itemSpecialInstructionsEnabled = itemSpecialInstructionsEnabled;
        this.itemsPlaceHolderEnabled = itemsPlaceHolderEnabled;
        this.customPlaceHolder = customPlaceHolder;
        this.categoriesLayout = categoriesLayout;
        this.categoriesStyle = categoriesStyle;
        this.itemsLayout = itemsLayout;
        this.itemsStyle = itemsStyle;
        this.locationChooser = locationChooser;
        this.allowCustomerToChangeStyle = allowCustomerToChangeStyle;
    }

    public final Boolean getAllowCustomerToChangeStyle() {
        return this.allowCustomerToChangeStyle;
    }

    public final String getCategoriesLayout() {
        return this.categoriesLayout;
    }

    public final String getCategoriesStyle() {
        return this.categoriesStyle;
    }

    public final String getCustomPlaceHolder() {
        return this.customPlaceHolder;
    }

    /**
     * Returns 0 because nothing in the parcel needs special handling, such as a file descriptor.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    public final boolean getFeaturedItemsEnabled() {
        return this.featuredItemsEnabled;
    }

    /**
     * Strings and the Boolean go through a null-safe comparison, so two nulls match but null and
     * Boolean.FALSE do not; the five primitive switches compare by value.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Appearance)) {
            return false;
        }
        Appearance appearance = (Appearance) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.mode, appearance.mode) && this.searchEnabled == appearance.searchEnabled && this.guestModeEnabled == appearance.guestModeEnabled && this.featuredItemsEnabled == appearance.featuredItemsEnabled && this.itemSpecialInstructionsEnabled == appearance.itemSpecialInstructionsEnabled && this.itemsPlaceHolderEnabled == appearance.itemsPlaceHolderEnabled && kotlin.jvm.internal.Intrinsics.areEqual(this.customPlaceHolder, appearance.customPlaceHolder) && kotlin.jvm.internal.Intrinsics.areEqual(this.categoriesLayout, appearance.categoriesLayout) && kotlin.jvm.internal.Intrinsics.areEqual(this.categoriesStyle, appearance.categoriesStyle) && kotlin.jvm.internal.Intrinsics.areEqual(this.itemsLayout, appearance.itemsLayout) && kotlin.jvm.internal.Intrinsics.areEqual(this.itemsStyle, appearance.itemsStyle) && kotlin.jvm.internal.Intrinsics.areEqual(this.locationChooser, appearance.locationChooser) && kotlin.jvm.internal.Intrinsics.areEqual(this.allowCustomerToChangeStyle, appearance.allowCustomerToChangeStyle);
    }

    public final boolean getGuestModeEnabled() {
        return this.guestModeEnabled;
    }

    public final boolean getItemSpecialInstructionsEnabled() {
        return this.itemSpecialInstructionsEnabled;
    }

    public final boolean getItemsPlaceHolderEnabled() {
        return this.itemsPlaceHolderEnabled;
    }

    public final String getItemsLayout() {
        return this.itemsLayout;
    }

    public final String getItemsStyle() {
        return this.itemsStyle;
    }

    public final String getLocationChooser() {
        return this.locationChooser;
    }

    public final String getMode() {
        return this.mode;
    }

    public final boolean getSearchEnabled() {
        return this.searchEnabled;
    }

    /**
     * Folds all thirteen fields in declaration order, multiplying the running value by 31 before
     * each next field and counting null as 0. Booleans contribute 1231 for true and 1237 for
     * false, whether through Boolean.hashCode or the literal pair. For example, with mode null and
     * searchEnabled true the first step gives (0 + 1231) * 31 = 38161 before guestModeEnabled is
     * added. Int overflow simply wraps, and because equals compares the same fields, equal
     * instances always hash alike.
     */
    @Override
    public int hashCode() {
        String mode = this.mode;
        int hash = (((((Boolean.hashCode(this.featuredItemsEnabled) + ((Boolean.hashCode(this.guestModeEnabled) + ((Boolean.hashCode(this.searchEnabled) + ((mode == null ? 0 : mode.hashCode()) * 31)) * 31)) * 31)) * 31) + (this.itemSpecialInstructionsEnabled ? 1231 : 1237)) * 31) + (this.itemsPlaceHolderEnabled ? 1231 : 1237)) * 31;
        String customPlaceHolder = this.customPlaceHolder;
        int hash2 = (hash + (customPlaceHolder == null ? 0 : customPlaceHolder.hashCode())) * 31;
        String categoriesLayout = this.categoriesLayout;
        int hash3 = (hash2 + (categoriesLayout == null ? 0 : categoriesLayout.hashCode())) * 31;
        String categoriesStyle = this.categoriesStyle;
        int hash4 = (hash3 + (categoriesStyle == null ? 0 : categoriesStyle.hashCode())) * 31;
        String itemsLayout = this.itemsLayout;
        int hash5 = (hash4 + (itemsLayout == null ? 0 : itemsLayout.hashCode())) * 31;
        String itemsStyle = this.itemsStyle;
        int hash6 = (hash5 + (itemsStyle == null ? 0 : itemsStyle.hashCode())) * 31;
        String locationChooser = this.locationChooser;
        int hash7 = (hash6 + (locationChooser == null ? 0 : locationChooser.hashCode())) * 31;
        Boolean allowCustomerToChangeStyle = this.allowCustomerToChangeStyle;
        return hash7 + (allowCustomerToChangeStyle != null ? allowCustomerToChangeStyle.hashCode() : 0);
    }

    /**
     * Builds a data-class style text with the fields in declaration order; strings appended
     * directly print as "null" when absent.
     */
    @Override
    public String toString() {
        String mode = this.mode;
        boolean searchEnabled = this.searchEnabled;
        boolean guestModeEnabled = this.guestModeEnabled;
        boolean featuredItemsEnabled = this.featuredItemsEnabled;
        boolean itemSpecialInstructionsEnabled = this.itemSpecialInstructionsEnabled;
        boolean itemsPlaceHolderEnabled = this.itemsPlaceHolderEnabled;
        String customPlaceHolder = this.customPlaceHolder;
        String categoriesLayout = this.categoriesLayout;
        String categoriesStyle = this.categoriesStyle;
        String itemsLayout = this.itemsLayout;
        String itemsStyle = this.itemsStyle;
        String locationChooser = this.locationChooser;
        Boolean allowCustomerToChangeStyle = this.allowCustomerToChangeStyle;
        StringBuilder builder = new StringBuilder("Appearance(mode=");
        builder.append(mode);
        builder.append(", searchEnabled=");
        builder.append(searchEnabled);
        builder.append(", guestModeEnabled=");
        builder.append(guestModeEnabled);
        builder.append(", featuredItemsEnabled=");
        builder.append(featuredItemsEnabled);
        builder.append(", itemSpecialInstructionsEnabled=");
        builder.append(itemSpecialInstructionsEnabled);
        builder.append(", itemsPlaceHolderEnabled=");
        builder.append(itemsPlaceHolderEnabled);
        builder.append(", customPlaceHolder=");
        builder.append(customPlaceHolder).append(", categoriesLayout=").append(categoriesLayout).append(", categoriesStyle=");
        builder.append(categoriesStyle).append(", itemsLayout=").append(itemsLayout).append(", itemsStyle=");
        builder.append(itemsStyle).append(", locationChooser=").append(locationChooser).append(", allowCustomerToChangeStyle=");
        return LayoutInflaters.appendAndBuild(builder, allowCustomerToChangeStyle, ")");
    }

    /**
     * Writes in a fixed order the creator must mirror: mode, the five switches as ints (1 for
     * true, 0 for false), the six remaining strings, then the optional style flag. writeString
     * accepts null, so only the Boolean needs its own presence marker.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Rejects a null destination before anything is written.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.mode);
        dest.writeInt(this.searchEnabled ? 1 : 0);
        dest.writeInt(this.guestModeEnabled ? 1 : 0);
        dest.writeInt(this.featuredItemsEnabled ? 1 : 0);
        dest.writeInt(this.itemSpecialInstructionsEnabled ? 1 : 0);
        dest.writeInt(this.itemsPlaceHolderEnabled ? 1 : 0);
        dest.writeString(this.customPlaceHolder);
        dest.writeString(this.categoriesLayout);
        dest.writeString(this.categoriesStyle);
        dest.writeString(this.itemsLayout);
        dest.writeString(this.itemsStyle);
        dest.writeString(this.locationChooser);
        Boolean allowCustomerToChangeStyle = this.allowCustomerToChangeStyle;
        // a leading 0 marks a missing value, 1 a present one
        if (allowCustomerToChangeStyle == null) {
            dest.writeInt(0);
        } else {
            LogFormatter.writeBoolean(dest, 1, allowCustomerToChangeStyle);
        }
    }
}
