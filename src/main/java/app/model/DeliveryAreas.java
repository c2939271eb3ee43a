/*
 * Delivery setup for a merchant: its coordinates, a list of areas and three optional numeric
 * values, filled from JSON by Gson field names. It works as a value object. equals, hashCode and
 * toString all cover the same six fields, so two instances with equal data compare equal and
 * produce the same hash.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class DeliveryAreas {

    @SerializedName("merchantLat")
    private double merchantLat;
    @SerializedName("merchantLng")
    private double merchantLng;
    @SerializedName("areas")
    private ArrayList<Area> areas;
    @SerializedName("otherZones")
    private Double otherZones;
    @SerializedName("freeAfter")
    private Double freeAfter;
    @SerializedName("fixedFees")
    private Double fixedFees;

    public final ArrayList getAreas() {
        return this.areas;
    }

    public final Double getFixedFees() {
        return this.fixedFees;
    }

    public final Double getFreeAfter() {
        return this.freeAfter;
    }

    public final double getMerchantLat() {
        return this.merchantLat;
    }

    public final double getMerchantLng() {
        return this.merchantLng;
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check returns true at once. Coordinates are compared with Double.compare,
        // which treats NaN as equal to NaN and 0.0 as different from -0.0, matching the bit-based
        // hashing below. The other fields use null-safe equality.
        if (this != obj) {
            if (!(obj instanceof DeliveryAreas)) {
                return false;
            }
            DeliveryAreas deliveryAreas = (DeliveryAreas) obj;
            if (Double.compare(this.merchantLat, deliveryAreas.merchantLat) != 0) {
                return false;
            }
            if (Double.compare(this.merchantLng, deliveryAreas.merchantLng) != 0) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.areas, deliveryAreas.areas)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.otherZones, deliveryAreas.otherZones)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.freeAfter, deliveryAreas.freeAfter)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.fixedFees, deliveryAreas.fixedFees)) {
                return false;
            }
        }
        return true;
    }

    public final Double getOtherZones() {
        return this.otherZones;
    }

    @Override
    public final int hashCode() {
        // Each coordinate is folded to an int by XOR-ing the high and low halves of its IEEE bits,
        // which gives the same result as Double.hashCode. Each later field multiplies the running
        // result by 31 and adds its own hash, with null counting as 0. fixedFees is the exception:
        // its hash is added to the running total without the multiplication.
        long latBits = Double.doubleToLongBits(this.merchantLat);
        int latHash = (int) (latBits ^ (latBits >>> 32));
        long lngBits = Double.doubleToLongBits(this.merchantLng);
        int lngResult = (latHash * 31) + ((int) (lngBits ^ (lngBits >>> 32)));
        ArrayList areas = this.areas;
        int fixedFeesHash = 0;
        int areasResult = (lngResult * 31) + (areas == null ? 0 : areas.hashCode());
        Double otherZones = this.otherZones;
        int zonesResult = (areasResult * 31) + (otherZones == null ? 0 : otherZones.hashCode());
        Double freeAfter = this.freeAfter;
        int freeAfterResult = (zonesResult * 31) + (freeAfter == null ? 0 : freeAfter.hashCode());
        Double fixedFees = this.fixedFees;
        if (fixedFees != null) {
            fixedFeesHash = fixedFees.hashCode();
        }
        return freeAfterResult + fixedFeesHash;
    }

    /**
     * Prints all six fields in declaration order, e.g. DeliveryAreas(merchantLat=1.5,
     * merchantLng=2.0, areas=null, otherZones=null, freeAfter=null, fixedFees=3.0).
     */
    @Override
    public final String toString() {
        double lat = this.merchantLat;
        double lng = this.merchantLng;
        ArrayList areas = this.areas;
        Double otherZones = this.otherZones;
        Double freeAfter = this.freeAfter;
        Double fixedFees = this.fixedFees;
        StringBuilder sb = new StringBuilder("DeliveryAreas(merchantLat=");
        sb.append(lat);
        sb.append(", merchantLng=");
        sb.append(lng);
        sb.append(", areas=");
        sb.append(areas);
        sb.append(", otherZones=");
        sb.append(otherZones);
        sb.append(", freeAfter=");
        sb.append(freeAfter);
        sb.append(", fixedFees=");
        sb.append(fixedFees);
        sb.append(")");
        return sb.toString();
    }
}
