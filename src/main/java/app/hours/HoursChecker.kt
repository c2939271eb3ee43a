package app.hours

import android.content.Context
import com.braronia.app.core.models.CustomHoursResponse
import com.braronia.app.core.models.CustomHoursResponseKt

/**
 * The current location's custom hours (`id -> "open" | "close" | "hidden"`), as last loaded;
 * an item or category with custom hours is open unless its hours say "close".
 */
class HoursChecker private constructor() {

    var hours: CustomHoursResponse? = null

    fun isOpenNow(customHours: String?): Boolean =
        customHours.isNullOrEmpty() || CustomHoursResponseKt.available(hours, customHours)

    fun isHidden(uuid: String?): Boolean = hours?.customHours?.get(uuid) == "hidden"

    companion object {
        @Volatile
        private var instance: HoursChecker? = null

        @JvmStatic
        fun getInstance(context: Context): HoursChecker =
            instance ?: synchronized(this) { instance ?: HoursChecker().also { instance = it } }
    }
}
