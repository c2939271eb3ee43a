/*
 * Represents a latitude/longitude pair with value semantics and the Gson key names lat and lng.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class Point {

    @SerializedName("lat")
    private final double lat;

    @SerializedName("lng")
    private final double lng;

    public Point(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public final double getLat() {
        return this.lat;
    }

    public final double getLng() {
        return this.lng;
    }

    /**
     * Double.compare is used instead of ==, so two NaN coordinates count as equal and 0.0 differs
     * from -0.0. This matches hashCode, which is built from the same bit patterns.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Point)) {
            return false;
        } else {
            Point other = (Point)o;
            if (Double.compare(this.lat, other.lat) != 0) {
                return false;
            } else {
                return Double.compare(this.lng, other.lng) == 0;
            }
        }
    }

    /**
     * Each coordinate's 64-bit pattern is folded to an int by xoring its two halves, as
     * Double.hashCode does, and the two results are combined with multiplier 31.
     */
    @Override
    public final int hashCode() {
        long latBits = Double.doubleToLongBits(this.lat);
        long lngBits = Double.doubleToLongBits(this.lng);
        int latHash = (int)(latBits ^ latBits >>> 32);
        return latHash * 31 + (int)(lngBits ^ lngBits >>> 32);
    }

    @Override
    public final String toString() {
        return "Point(lat=" + this.lat + ", lng=" + this.lng + ")";
    }
}
