/*
 * Holds the app-wide configuration as one mutable data class. Optional sections default to null,
 * while splash, both navigation menus, category, item and location settings must always be
 * supplied. The companion's default() builds a complete instance by taking each required section
 * from that type's own default and starting both menus empty.
 */
package com.braronia.app.core.models

import app.model.AppSettings2 as AdditionalRequirements
import app.model.LegalInfo
import app.model.ManagedBy
import app.model.MaintenanceStatus
import app.model.VersionInfo

/**
 * Three flags use nullable Boolean, so null is a third state apart from true and false.
 */
data class AppSettings(
    var slogan: String? = null,
    var managedBySettings: ManagedBy? = null,
    var modifierSettings: ModifierSettings? = null,
    var additionalRequirements: AdditionalRequirements? = null,
    var maintenance: MaintenanceStatus? = null,
    var androidParams: VersionInfo? = null,
    var legalPages: LegalInfo? = null,
    var faqs : ArrayList<Faq>? = null,
    var splashSettings: AppSplashSettings,
    var bottomNavMenu: ArrayList<AppNavMenu>,
    var topNavMenu: ArrayList<AppNavMenu>,
    var donateUrl: String? = null,
    var homeSettings: EnhanceHomeSettings? = null,
    var themeMode: ThemeMode = ThemeMode.auto,
    var guestModeEnabled: Boolean = true,
    var featuredItemsEnabled : Boolean? = true,
    var itemSpecialInstructionsEnabled : Boolean? = false,
    var placeHolderEnabled : Boolean? = false,
    var customPlaceHolder: String? = null,
    var categorySettings: AppCategorySettings,
    var itemSettings : AppItemSettings,
    var locationChooser : LocationChooser
) {
    /**
     * default() gives homeSettings a value, whereas the constructor leaves it null. Slogan, faqs,
     * donateUrl and the other optional sections stay null.
     */
    companion object {
        /**
         * Java callers see this method as default_, since default is a reserved word in Java.
         */
        @JvmName("default_")
        fun default() = AppSettings(
            splashSettings = AppSplashSettings.default(),
            bottomNavMenu = arrayListOf(),
            topNavMenu = arrayListOf(),
            homeSettings = EnhanceHomeSettings.default(),
            guestModeEnabled = true,
            themeMode = ThemeMode.auto,
            featuredItemsEnabled = true,
            itemSpecialInstructionsEnabled = false,
            placeHolderEnabled = false,
            customPlaceHolder = null,
            categorySettings = AppCategorySettings.default(),
            itemSettings = AppItemSettings.default(),
            locationChooser = LocationChooser.default
        )
    }

    // Dark mode is only allowed when the theme follows the system setting.
    fun allowDarkMode(): Boolean = themeMode == ThemeMode.auto
}
