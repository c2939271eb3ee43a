package app.points3

import android.content.Context
import app.model.Point
import com.google.android.gms.maps.model.LatLng

/** The checkout's delivery-area helper: turns an area's path into map points for the polygon check. */
class OrderSubmitter {
    companion object {
        @Volatile
        private var instance: OrderSubmitter? = null

        fun getInstance(context: Context): OrderSubmitter =
            instance ?: synchronized(this) { instance ?: OrderSubmitter().also { instance = it } }

        @JvmStatic
        fun toLatLngList(path: List<Point>?): List<LatLng> = path?.map { LatLng(it.lat, it.lng) } ?: emptyList()
    }
}
