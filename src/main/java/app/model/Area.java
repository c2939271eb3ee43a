/*
 * Holds one area record as Gson reads it from JSON: id, name, minimum amount, fee and fee type, a
 * type and colour string, a center point with a radius, and a list of points called path. The
 * empty constructor leaves id at 0 and every other field null until Gson writes the values by
 * reflection. There are no setters, but getPath hands out the live list, so adding or removing
 * points through it changes this Area, its equality and its hash. Equality and hashing cover all
 * ten fields.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import e2.LogFormatter;

public final class Area {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    /**
     * Boxed, so a missing value is null rather than 0.0; callers of getMinAmount, getFee and
     * getRadius must handle null.
     */
    @SerializedName("minAmount")
    private Double minAmount;
    @SerializedName("fee")
    private Double fee;
    @SerializedName("type")
    private String type;
    @SerializedName("color")
    private String color;
    @SerializedName("center")
    private Point center;
    @SerializedName("radius")
    private Double radius;
    @SerializedName("path")
    private ArrayList<Point> path;
    @SerializedName("feeType")
    private String feeType;

    public Area() {
    }

    public final Point getCenter() {
        return this.center;
    }

    public final String getColor() {
        return this.color;
    }

    public final Double getFee() {
        return this.fee;
    }

    public final String getFeeType() {
        return this.feeType;
    }

    public final Double getMinAmount() {
        return this.minAmount;
    }

    /**
     * Compares id by value and every other field with a null-safe equals. Doubles compare through
     * Double.equals, so NaN matches NaN while 0.0 and -0.0 differ. The path compares element by
     * element in order, so the same points in another order make two areas unequal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Area)) {
            return false;
        }
        Area area = (Area) other;
        return this.id == area.id && kotlin.jvm.internal.Intrinsics.areEqual(this.name, area.name) && kotlin.jvm.internal.Intrinsics.areEqual(this.minAmount, area.minAmount) && kotlin.jvm.internal.Intrinsics.areEqual(this.fee, area.fee) && kotlin.jvm.internal.Intrinsics.areEqual(this.type, area.type) && kotlin.jvm.internal.Intrinsics.areEqual(this.color, area.color) && kotlin.jvm.internal.Intrinsics.areEqual(this.center, area.center) && kotlin.jvm.internal.Intrinsics.areEqual(this.radius, area.radius) && kotlin.jvm.internal.Intrinsics.areEqual(this.path, area.path) && kotlin.jvm.internal.Intrinsics.areEqual(this.feeType, area.feeType);
    }

    public final String getName() {
        return this.name;
    }

    public final ArrayList<Point> getPath() {
        return this.path;
    }

    public final Double getRadius() {
        return this.radius;
    }

    /**
     * Starts from id * 31 and folds in name through the helper. Each remaining field is then added
     * in declaration order, with null counting as 0, and the total is multiplied by 31. The last
     * field is added without a final multiply. The path's hash depends on the order of its points,
     * matching equals.
     */
    @Override
    public int hashCode() {
        int hash = LogFormatter.addHashCode(this.name, this.id * 31, 31);
        Double minAmount = this.minAmount;
        int hash2 = (hash + (minAmount == null ? 0 : minAmount.hashCode())) * 31;
        Double fee = this.fee;
        int hash3 = (hash2 + (fee == null ? 0 : fee.hashCode())) * 31;
        String type = this.type;
        int hash4 = (hash3 + (type == null ? 0 : type.hashCode())) * 31;
        String color = this.color;
        int hash5 = (hash4 + (color == null ? 0 : color.hashCode())) * 31;
        Point center = this.center;
        int hash6 = (hash5 + (center == null ? 0 : center.hashCode())) * 31;
        Double radius = this.radius;
        int hash7 = (hash6 + (radius == null ? 0 : radius.hashCode())) * 31;
        ArrayList<Point> path = this.path;
        int hash8 = (hash7 + (path == null ? 0 : path.hashCode())) * 31;
        String feeType = this.feeType;
        return hash8 + (feeType != null ? feeType.hashCode() : 0);
    }

    public final String getType() {
        return this.type;
    }

    /**
     * Lists every field in declaration order; center and path print through their own toString.
     */
    @Override
    public String toString() {
        int id = this.id;
        String name = this.name;
        Double minAmount = this.minAmount;
        Double fee = this.fee;
        String type = this.type;
        String color = this.color;
        Point center = this.center;
        Double radius = this.radius;
        ArrayList<Point> path = this.path;
        String feeType = this.feeType;
        StringBuilder builder = new StringBuilder("Area(id=");
        builder.append(id);
        builder.append(", name=");
        builder.append(name);
        builder.append(", minAmount=");
        builder.append(minAmount);
        builder.append(", fee=");
        builder.append(fee);
        builder.append(", type=");
        builder.append(type).append(", color=").append(color).append(", center=");
        builder.append(center);
        builder.append(", radius=");
        builder.append(radius);
        builder.append(", path=");
        builder.append(path);
        builder.append(", feeType=");
        builder.append(feeType);
        builder.append(")");
        return builder.toString();
    }
}
