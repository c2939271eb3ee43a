package com.braronia.app.core.models

/**
 * What MainActivity builds its screen from: the configuration's bottom and top menus, and the
 * pager position of each menu's page ([menuToPositionMap], menu item id to position).
 */
data class UIMainSettings(
    val bottomMenus: ArrayList<AppNavMenu>,
    val topMenus: ArrayList<AppNavMenu>,
    val menuToPositionMap: HashMap<Int, Int>
)
