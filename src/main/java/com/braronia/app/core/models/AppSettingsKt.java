/*
 * Reads application settings null-safely. Each helper walks a chain of nested getters on a
 * possibly null AppSettings and returns the stored value when every link is present, or a fixed
 * default otherwise. Flags default to false, except the placeholder, save-address and save-card
 * flags, which default to true. The two style helpers fall back to a string style in
 * additionalRequirements, and isCriticalUpdateVersion compares a server version number with one
 * built from a version string.
 */
package com.braronia.app.core.models;

import kotlin.text.StringsKt;

import com.braronia.app.core.data.serverData.CategorySettings;
import com.braronia.app.core.data.serverData.ItemSettings;

import app.model.AppSettings2;
import app.model.MaintenanceStatus;
import app.model.VersionInfo;

public final class AppSettingsKt {
    /**
     * Returns the stored flag only when settings, additionalRequirements and the flag are all
     * non-null; any null link gives false.
     */
    public static final boolean allowCheckoutDiscountedItemAlone(AppSettings appSettings) {
        Boolean allowCheckoutDiscountedItemAlone;
        if (appSettings != null) {
            AppSettings2 additionalRequirements = appSettings.getAdditionalRequirements();
            if (additionalRequirements != null) {
                allowCheckoutDiscountedItemAlone = additionalRequirements.getAllowCheckoutDiscountedItemAlone();
                if (allowCheckoutDiscountedItemAlone != null) {
                    return allowCheckoutDiscountedItemAlone;
                }
            }
        }
        return false;
    }

    /**
     * Same null walk through additionalRequirements; false when any link is null.
     */
    public static final boolean allowMultiDiscountedItems(AppSettings appSettings) {
        Boolean allowMultiDiscountedItems;
        if (appSettings != null) {
            AppSettings2 additionalRequirements = appSettings.getAdditionalRequirements();
            if (additionalRequirements != null) {
                allowMultiDiscountedItems = additionalRequirements.getAllowMultiDiscountedItems();
                if (allowMultiDiscountedItems != null) {
                    return allowMultiDiscountedItems;
                }
            }
        }
        return false;
    }

    /**
     * Falls back to CategoryLayout.l1 when the settings, categorySettings or its layout is null.
     */
    public static final CategoryLayout categoryLayout(AppSettings appSettings) {
        CategoryLayout layout;
        if (appSettings != null) {
            AppCategorySettings categorySettings = appSettings.getCategorySettings();
            if (categorySettings != null) {
                layout = categorySettings.getLayout();
                if (layout != null) {
                    return layout;
                }
            }
        }
        return CategoryLayout.l1;
    }

    /**
     * This is a two-step lookup. A typed style in categorySettings wins; otherwise the string
     * style at additionalRequirements.categories is passed to CategoryStyle.Companion.getStyle,
     * which is called even when that string is null.
     */
    public static final CategoryStyle categoryStyle(AppSettings appSettings) {
        CategoryStyle style;
        CategoryStyle.Companion companion;
        AppSettings2 additionalRequirements;
        CategorySettings categories;
        String str;
        if (appSettings != null) {
            AppCategorySettings categorySettings = appSettings.getCategorySettings();
            if (categorySettings != null) {
                style = categorySettings.getStyle();
                if (style != null) {
                    return style;
                }
            }
        }
        companion = CategoryStyle.Companion;
        str = null;
        // Each assignment inside the condition runs only when the link before it is non-null, so
        // str stays null if any link is missing.
        if (appSettings != null && (additionalRequirements = appSettings.getAdditionalRequirements()) != null && (categories = additionalRequirements.getCategories()) != null) {
            str = categories.getStyle();
        }
        style = companion.getStyle(str);
        return style;
    }

    /**
     * Null when the settings are null; otherwise the stored URL, which may itself be null.
     */
    public static final String donateUrl(AppSettings appSettings) {
        return appSettings != null ? appSettings.getDonateUrl() : null;
    }

    /**
     * False unless the flag is set; a stored false is returned as is.
     */
    public static final boolean featuredItemsEnabled(AppSettings appSettings) {
        Boolean featuredItemsEnabled;
        if (appSettings != null) {
            featuredItemsEnabled = appSettings.getFeaturedItemsEnabled();
            if (featuredItemsEnabled != null) {
                return featuredItemsEnabled;
            }
        }
        return false;
    }

    /**
     * Falls back to ItemLayout.l1 when the settings, itemSettings or its layout is null.
     */
    public static final ItemLayout getItemLayout(AppSettings appSettings) {
        ItemLayout layout;
        if (appSettings != null) {
            AppItemSettings itemSettings = appSettings.getItemSettings();
            if (itemSettings != null) {
                layout = itemSettings.getLayout();
                if (layout != null) {
                    return layout;
                }
            }
        }
        return ItemLayout.l1;
    }

    /**
     * Mirrors categoryStyle. A typed style in itemSettings wins; otherwise the string at
     * additionalRequirements.items goes to ItemStyle.Companion.getStyle, possibly as null.
     */
    public static final ItemStyle getItemStyle(AppSettings appSettings) {
        ItemStyle style;
        ItemStyle.Companion companion;
        AppSettings2 additionalRequirements;
        ItemSettings items;
        String str;
        if (appSettings != null) {
            AppItemSettings itemSettings = appSettings.getItemSettings();
            if (itemSettings != null) {
                style = itemSettings.getStyle();
                if (style != null) {
                    return style;
                }
            }
        }
        companion = ItemStyle.Companion;
        str = null;
        if (appSettings != null && (additionalRequirements = appSettings.getAdditionalRequirements()) != null && (items = additionalRequirements.getItems()) != null) {
            str = items.getStyle();
        }
        style = companion.getStyle(str);
        return style;
    }

    /**
     * Builds a new ModifierSettings on every call when none is stored, so changes to the returned
     * default are not kept in appSettings.
     */
    public static final ModifierSettings getModifierSetting(AppSettings appSettings) {
        ModifierSettings modifierSettings;
        if (appSettings != null) {
            modifierSettings = appSettings.getModifierSettings();
            if (modifierSettings != null) {
                return modifierSettings;
            }
        }
        return new ModifierSettings();
    }

    /**
     * False for null settings; otherwise the stored value.
     */
    public static final boolean guestModeEnabled(AppSettings appSettings) {
        return appSettings != null ? appSettings.getGuestModeEnabled() : false;
    }

    /**
     * Falls back to the companion's default_ when the settings or their home settings are null.
     */
    public static final EnhanceHomeSettings homeSettings(AppSettings appSettings) {
        EnhanceHomeSettings homeSettings;
        if (appSettings != null) {
            homeSettings = appSettings.getHomeSettings();
            if (homeSettings != null) {
                return homeSettings;
            }
        }
        return EnhanceHomeSettings.Companion.default_();
    }

    /**
     * The version string has its dots removed and is then parsed, so "3.1.0" becomes 310. The
     * server's critical version defaults to 0 when any link is null. An update is critical only
     * when that number is strictly greater: 311 gives true, 310 gives false.
     */
    public static final boolean isCriticalUpdateVersion(AppSettings appSettings) {
        VersionInfo androidParams;
        Integer criticalVersion;
        int androidCriticalVer=0;
        int appVersion;
        try {
            appVersion = Integer.parseInt(StringsKt.replace("3.1.0", ".", "", false));
        } catch (NumberFormatException unused) {
            appVersion = 100;
        }
        if (appSettings != null && (androidParams = appSettings.getAndroidParams()) != null && (criticalVersion = androidParams.getCriticalVersion()) != null) {
            androidCriticalVer = criticalVersion;
        }
        return androidCriticalVer > appVersion;
    }

    /**
     * False when the settings, the maintenance status or its flag is null.
     */
    public static final boolean isUnderMaintenance(AppSettings appSettings) {
        Boolean underMaintenance;
        if (appSettings != null) {
            MaintenanceStatus maintenance = appSettings.getMaintenance();
            if (maintenance != null) {
                underMaintenance = maintenance.getUnderMaintenance();
                if (underMaintenance != null) {
                    return underMaintenance;
                }
            }
        }
        return false;
    }

    /**
     * Falls back to LocationChooser.default_ when the settings or the stored chooser is null.
     */
    public static final LocationChooser locationChooser(AppSettings appSettings) {
        LocationChooser locationChooser;
        if (appSettings != null) {
            locationChooser = appSettings.getLocationChooser();
            if (locationChooser != null) {
                return locationChooser;
            }
        }
        return LocationChooser.default_;
    }

    /**
     * False unless additionalRequirements holds a non-null value.
     */
    public static final boolean loginPageHidden(AppSettings appSettings) {
        Boolean loginPageHidden;
        if (appSettings != null) {
            AppSettings2 additionalRequirements = appSettings.getAdditionalRequirements();
            if (additionalRequirements != null) {
                loginPageHidden = additionalRequirements.getLoginPageHidden();
                if (loginPageHidden != null) {
                    return loginPageHidden;
                }
            }
        }
        return false;
    }

    /**
     * Null when the settings or the maintenance status is null; otherwise the stored text, which
     * may be null.
     */
    public static final String maintenanceContent(AppSettings appSettings) {
        if (appSettings != null) {
            MaintenanceStatus maintenance = appSettings.getMaintenance();
            if (maintenance != null) {
                return maintenance.getMaintenanceContent();
            }
        }
        return null;
    }

    /**
     * Same null handling as maintenanceContent, applied to the title.
     */
    public static final String maintenanceTitle(AppSettings appSettings) {
        if (appSettings != null) {
            MaintenanceStatus maintenance = appSettings.getMaintenance();
            if (maintenance != null) {
                return maintenance.getMaintenanceTitle();
            }
        }
        return null;
    }

    /**
     * Defaults to false when the settings, additionalRequirements or the flag is null.
     */
    public static final boolean navBarHidden(AppSettings appSettings) {
        Boolean navBarHidden;
        if (appSettings != null) {
            AppSettings2 additionalRequirements = appSettings.getAdditionalRequirements();
            if (additionalRequirements != null) {
                navBarHidden = additionalRequirements.getNavBarHidden();
                if (navBarHidden != null) {
                    return navBarHidden;
                }
            }
        }
        return false;
    }

    /**
     * Defaults to true, so only a stored false turns it off.
     */
    public static final boolean placeHolderEnabled(AppSettings appSettings) {
        Boolean placeHolderEnabled;
        if (appSettings != null) {
            placeHolderEnabled = appSettings.getPlaceHolderEnabled();
            if (placeHolderEnabled != null) {
                return placeHolderEnabled;
            }
        }
        return true;
    }

    /**
     * Defaults to true; only a stored false in additionalRequirements returns false.
     */
    public static final boolean saveAddressesEnabled(AppSettings appSettings) {
        Boolean saveAddressEnabled;
        if (appSettings != null) {
            AppSettings2 additionalRequirements = appSettings.getAdditionalRequirements();
            if (additionalRequirements != null) {
                saveAddressEnabled = additionalRequirements.getSaveAddressEnabled();
                if (saveAddressEnabled != null) {
                    return saveAddressEnabled;
                }
            }
        }
        return true;
    }

    /**
     * Same true default as saveAddressesEnabled, read from the saveCardEnabled flag.
     */
    public static final boolean saveCardEnabled(AppSettings appSettings) {
        Boolean saveCardEnabled;
        if (appSettings != null) {
            AppSettings2 additionalRequirements = appSettings.getAdditionalRequirements();
            if (additionalRequirements != null) {
                saveCardEnabled = additionalRequirements.getSaveCardEnabled();
                if (saveCardEnabled != null) {
                    return saveCardEnabled;
                }
            }
        }
        return true;
    }
}
