/*
 * Describes one navigation menu entry: an id, a name, a sort order, a top or bottom position and
 * two integer ids. It is parceled field by field in declaration order, with the position written
 * as its enum name. The companion builds a placeholder entry and the top-menu entries for the
 * notifications screen.
 */
package com.braronia.app.core.models

import android.os.Parcel
import android.os.Parcelable

data class AppNavMenu(
    val id: String,
    val name: String,
    val sortOrder: Int,
    val position: MenuPosition,
    val iconId: Int,
    val menuId: Int
) : Parcelable {
    companion object {
        private const val MENU_NOTIFICATION_READ = "notification_read"
        private const val MENU_NOTIFICATION_SETTINGS = "notification_settings"

        @JvmField
        val CREATOR: Parcelable.Creator<AppNavMenu> = Creator()

        /**
         * Placeholder entry with empty id and name, sort order -1 and bottom position, for use
         * where some entry is required but none is real.
         */
        fun empty(): AppNavMenu {
            return AppNavMenu(
                "",
                "",
                -1,
                MenuPosition.bottom,
                0,
                2131362406
            )
        }

        /**
         * Sort orders continue after the given value. With `sortOrder` 3 and `showMarkAllRead`
         * true, "Mark All Read" gets 4 and "Settings" gets 5. With `showMarkAllRead` false,
         * "Settings" gets 4.
         */
        fun notificationsTopMenus(sortOrder: Int, showMarkAllRead: Boolean): ArrayList<AppNavMenu> {
            val menus = ArrayList<AppNavMenu>()
            var nextSortOrder = sortOrder
            if (showMarkAllRead) {
                nextSortOrder += 1
                menus.add(
                    AppNavMenu(
                        "notification_read", "Mark All Read",
                        nextSortOrder, MenuPosition.top, 2131231474,
                        2131362408
                    )
                )
            }
            // The "Settings" entry is added in every case, one place after whatever
            // `nextSortOrder` has reached.
            menus.add(
                AppNavMenu(
                    "notification_settings", "Settings", nextSortOrder + 1,
                    MenuPosition.top, 2131231592, 2131362409
                )
            )
            return menus

        }
    }

    enum class MenuPosition {
        top, bottom,
    }

    class Creator : Parcelable.Creator<AppNavMenu> {
        override fun createFromParcel(parcel: Parcel): AppNavMenu {
            // Constructor arguments are read in the same order `writeToParcel` writes them. The
            // position is rebuilt from its name with `valueOf`.
            return AppNavMenu(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                MenuPosition.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AppNavMenu?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeInt(sortOrder)
        // The enum goes in by name, so `createFromParcel` can rebuild it with
        // `MenuPosition.valueOf`.
        dest.writeString(position.name)
        dest.writeInt(iconId)
        dest.writeInt(menuId)
    }

    override fun describeContents(): Int {
        return 0
    }
}
