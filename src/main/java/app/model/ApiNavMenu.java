/*
 * Immutable navigation-menu entry that Gson fills from the serialized keys and Android passes
 * between components as a Parcelable. All six fields are nullable, and equals, hashCode and
 * toString each cover the same six. writeToParcel emits a fixed sequence (id, name, enabled flag,
 * sort order, position, icon name), which the reader from CreatorFactory must consume in the same
 * order. Two constructors exist: one takes every value with the enabled flag last, and a
 * mask-based one nulls chosen arguments and delegates to it.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import parcel.CreatorFactory;
import e2.LogFormatter;

public final class ApiNavMenu implements Parcelable {
    /**
     * Built by CreatorFactory with the argument 22; reordering any write in writeToParcel shifts
     * every later read that this creator performs.
     */
    public static final Parcelable.Creator<ApiNavMenu> CREATOR = new CreatorFactory(22);

    @SerializedName("id")
    private final String id;
    @SerializedName("name")
    private final String name;
    @SerializedName("isEnabled")
    private final Boolean isEnabled;
    @SerializedName("sortOrder")
    private final Integer sortOrder;
    @SerializedName("position")
    private final String position;
    @SerializedName("iconName")
    private final String iconName;

    /**
     * Mask 63 is binary 111111, so each tested bit (1, 2, 4, 8, 16) is set and id, name,
     * isEnabled, sortOrder and position all become null; with iconName already null, every field
     * ends up null.
     */
    public ApiNavMenu() {
        this((String) null, (String) null, (Boolean) null, (Integer) null, (String) null, 63);
    }

    public final String getId() {
        return this.id;
    }

    public final String getIconName() {
        return this.iconName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiNavMenu)) {
            return false;
        }
        ApiNavMenu apiNavMenu = (ApiNavMenu) obj;
        // Intrinsics.areEqual is null-safe, so two entries whose matching fields are both null
        // compare equal; a single differing field returns false.
        if (!Intrinsics.areEqual((Object) this.id, (Object) apiNavMenu.id) || !Intrinsics.areEqual((Object) this.name, (Object) apiNavMenu.name) || !Intrinsics.areEqual((Object) this.isEnabled, (Object) apiNavMenu.isEnabled) || !Intrinsics.areEqual((Object) this.sortOrder, (Object) apiNavMenu.sortOrder) || !Intrinsics.areEqual((Object) this.position, (Object) apiNavMenu.position) || !Intrinsics.areEqual((Object) this.iconName, (Object) apiNavMenu.iconName)) {
            return false;
        }
        return true;
    }

    public final Boolean getIsEnabled() {
        return this.isEnabled;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        int iconHash = 0;
        // Standard 31-multiplier chain over the fields in declaration order, with null
        // contributing 0; an all-null entry hashes to 0, and the same fields as equals keep the
        // two consistent.
        int idHash = (id == null ? 0 : id.hashCode()) * 31;
        String name = this.name;
        int nameHash = (idHash + (name == null ? 0 : name.hashCode())) * 31;
        Boolean enabled = this.isEnabled;
        int enabledHash = (nameHash + (enabled == null ? 0 : enabled.hashCode())) * 31;
        Integer order = this.sortOrder;
        int orderHash = (enabledHash + (order == null ? 0 : order.hashCode())) * 31;
        String position = this.position;
        int positionHash = (orderHash + (position == null ? 0 : position.hashCode())) * 31;
        String icon = this.iconName;
        if (icon != null) {
            iconHash = icon.hashCode();
        }
        return positionHash + iconHash;
    }

    @Override
    public String toString() {
        String id = this.id;
        String name = this.name;
        Boolean enabled = this.isEnabled;
        Integer order = this.sortOrder;
        String position = this.position;
        String icon = this.iconName;
        StringBuilder sb = new StringBuilder();
        sb.append("ApiNavMenu(id=");
        sb.append(id);
        sb.append(", name=");
        sb.append(name);
        sb.append(", isEnabled=");
        sb.append(enabled);
        sb.append(", sortOrder=");
        sb.append(order);
        sb.append(", position=");
        sb.append(position);
        sb.append(", iconId=");
        sb.append(icon);
        sb.append(")");
        return sb.toString();
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getSortOrder() {
        return this.sortOrder;
    }

    public final String getPosition() {
        return this.position;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Throws NullPointerException naming "dest" if no parcel is given, before anything is
        // written.
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        Boolean enabled = this.isEnabled;
        // A null boxed value is written as the single int 0; otherwise LogFormatter receives the
        // presence marker 1 with the value, so the reader must test the marker before reading a
        // value.
        if (enabled == null) {
            parcel.writeInt(0);
        } else {
            LogFormatter.writePresentBoolean(parcel, 1, enabled);
        }
        Integer order = this.sortOrder;
        if (order == null) {
            parcel.writeInt(0);
        } else {
            LogFormatter.writePresentInt(parcel, 1, order);
        }
        parcel.writeString(this.position);
        parcel.writeString(this.iconName);
    }

    /**
     * Parameter order differs from field order: isEnabled comes last, after iconName, so
     * positional callers must match this signature rather than the field list.
     */
    public ApiNavMenu(String id, String name, Integer sortOrder, String position, String iconName, Boolean isEnabled) {
        this.id = id;
        this.name = name;
        this.isEnabled = isEnabled;
        this.sortOrder = sortOrder;
        this.position = position;
        this.iconName = iconName;
    }

    // Each set bit in mask replaces the matching argument with null; iconName is always null here
    public ApiNavMenu(String id, String name, Boolean isEnabled, Integer sortOrder, String position, int mask) {
        // Example: mask 4 nulls only isEnabled and keeps id, name, sortOrder and position; mask 0
        // keeps all five.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : name, (mask & 8) != 0 ? null : sortOrder, (mask & 16) != 0 ? null : position, null, (mask & 4) != 0 ? null : isEnabled);
    }
}
