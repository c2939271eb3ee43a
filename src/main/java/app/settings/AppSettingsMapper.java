/*
 * Builds an AppSettings object from a server AppConfigResponse. It starts from defaults, then
 * copies fields from two sections that may each be absent: the branded app's settings and the
 * general settings. It picks a splash image by screen class and density, and parses the theme mode
 * and location chooser strings into enums with fallbacks. Bottom and top navigation menus come
 * from one shared menu list. Each goes through null filtering, default entries, enabled and
 * position filters, sorting and mapping through MenuHelper. Home screen elements are then
 * filtered, sorted and reindexed. Every step writes into the same settings instance, which is
 * returned at the end.
 */
package app.settings;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import logging.AppLogger;
import app.model.ApiHomeElement;
import app.model.ApiNavMenu;
import app.model.AppConfig2;
import app.model.Appearance;
import app.model.BrandingConfig;
import app.model.LocationSettings;
import app.model.Modules;
import coroutines.CoroutineUtils;

import com.braronia.app.R;
import com.braronia.app.core.data.serverData.AppConfigResponse;
import com.braronia.app.core.models.AppCategorySettings;
import com.braronia.app.core.models.AppHomeElement;
import com.braronia.app.core.models.AppItemSettings;
import com.braronia.app.core.models.AppNavMenu;
import com.braronia.app.core.models.AppSettings;
import com.braronia.app.core.models.AppSplashSettings;
import com.braronia.app.core.models.CategoryLayout;
import com.braronia.app.core.models.CategoryStyle;
import com.braronia.app.core.models.EnhanceHomeSettings;
import com.braronia.app.core.models.ItemLayout;
import com.braronia.app.core.models.ItemStyle;
import com.braronia.app.core.models.LocationChooser;
import com.braronia.app.core.models.SplashBgImage;
import com.braronia.app.core.models.ThemeMode;
import com.braronia.app.core.models.Type;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

/**
 * Holds only a static builder, and being abstract it cannot be instantiated directly.
 */
public abstract class AppSettingsMapper {

    /**
     * Context is needed for resources: the tablet flag, the display density and icon lookup in
     * MenuHelper.menuIconId. Every read from globalSettings is null-guarded, so a response with no
     * branded app or no settings section still produces a complete object.
     */
    public static AppSettings buildAppSettings(Context context, AppConfigResponse globalSettings) {
        // Any field this method does not set keeps the value that default_() gave it.
        AppSettings settings = AppSettings.Companion.default_();
        LocationSettings branded1 = globalSettings.getBrandedApp();
        // When the branded app or its settings are missing, branded is null and every value taken
        // from it below becomes null or its fallback.
        AppConfig2 branded = branded1 != null ? branded1.getSettings() : null;
        BrandingConfig appSettingsJson = globalSettings.getSettings();

        // These setters pass null when the source section is missing, so they overwrite the
        // defaults with null rather than keeping them.
        settings.setSlogan(branded != null ? branded.getSlogan() : null);
        settings.setManagedBySettings(appSettingsJson != null ? appSettingsJson.getManagedBy() : null);
        settings.setModifierSettings(appSettingsJson != null ? appSettingsJson.getModifiers() : null);
        settings.setAdditionalRequirements(branded != null ? branded.getAdditionalRequirements() : null);
        settings.setMaintenance(branded != null ? branded.getMaintenance() : null);
        settings.setAndroidParams(branded != null ? branded.getAndroid() : null);
        settings.setLegalPages(appSettingsJson != null ? appSettingsJson.getLegalPages() : null);
        settings.setFaqs(appSettingsJson != null ? appSettingsJson.getFaqs() : null);

        // splashUrl is never reassigned, so with no branded settings the splash URL handed to
        // AppSplashSettings is null.
        String splashUrl = null;
        
        String splashUrl2;
        if (branded != null) {
            // The boolean comes from app resources, so the choice between the single public image
            // and a density-specific one is made per device configuration.
            if (context.getResources().getBoolean(R.bool.is_tablet_or_higher)) {
                // Tablets and larger screens use the public image
                SplashBgImage splash = branded.getSplashBgImage();
                splashUrl2 = splash != null ? splash.getPublic() : null;
            } else {
                // For smartphones, use density-specific images
                Resources resources = context.getResources();
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();

                // densityDpi is the screen density in dots per inch, which the chain below rounds
                // up to a standard bucket.
                int density = displayMetrics.densityDpi;

                int bucket;
                // Every int lands in exactly one bucket, with each upper bound inclusive. For
                // example, 120 gives 160, 213 gives 240, 420 gives 480 and 560 gives 640.
                if (density <= 160) {
                    bucket = 160;
                } else if (density >= 161 && density < 241) {
                    bucket = 240;
                } else if (density >= 241 && density < 321) {
                    bucket = 320;
                } else if (density >= 321 && density < 481) {
                    bucket = 480;
                } else {
                    bucket = 640; // 481 and higher
                }

                String url;
                // Each bucket reads its own field of the splash image: 160 reads mdpi, 240 hdpi,
                // 320 xhdpi, 480 xxhdpi and 640 xxxhdpi. A missing splash image gives null in
                // every case, and default shares the 640 branch.
                switch (bucket) {
                    case 160:
                        SplashBgImage splash = branded.getSplashBgImage();
                        url = splash != null ? splash.getMdpi() : null;
                        break;
                    case 240:
                        SplashBgImage splash1 = branded.getSplashBgImage();
                        url = splash1 != null ? splash1.getHdpi() : null;
                        break;
                    case 320:
                        SplashBgImage splash2 = branded.getSplashBgImage();
                        url = splash2 != null ? splash2.getXhdpi() : null;
                        break;
                    case 480:
                        SplashBgImage splash3 = branded.getSplashBgImage();
                        url = splash3 != null ? splash3.getXxhdpi() : null;
                        break;
                    case 640:
                    default:
                        SplashBgImage splash4 = branded.getSplashBgImage();
                        url = splash4 != null ? splash4.getXxxhdpi() : null;
                        break;
                }
                splashUrl2 = url;
            }
        } else {
            splashUrl2 = splashUrl;
        }

        Boolean hideSplashLogo = branded != null ? branded.getHideSplashLogo() : null;
        // The logo is shown unless hideSplashLogo is explicitly true, so a null flag counts as
        // showing it.
        boolean showLogo = hideSplashLogo == null || !hideSplashLogo.booleanValue();
        settings.setSplashSettings(new AppSplashSettings(splashUrl2, showLogo));

        // Theme settings
        ThemeMode mode;
        Appearance appearance = appSettingsJson != null ? appSettingsJson.getAppearance() : null;
        String modeStr = appearance != null ? appearance.getMode() : null;

        // A null or empty mode falls back to auto without logging; only a non-empty value that
        // fails to parse is logged.
        if (modeStr == null || modeStr.length() == 0) {
            mode = ThemeMode.auto;
        } else {
            try {
                // Enum constants such as ThemeMode.auto are lowercase, so "Dark" becomes "dark"
                // before valueOf. Locale.ROOT keeps the lowercasing independent of the device
                // language. An unknown name such as "night" makes valueOf throw, and the catch
                // logs it and falls back to auto.
                String lowercased = modeStr.toLowerCase(Locale.ROOT);
                mode = ThemeMode.valueOf(lowercased);
            } catch (Exception e) {
                AppLogger.INSTANCE.error(e, "failed to parse theme mode " + modeStr);
                mode = ThemeMode.auto;
            }
        }
        settings.setThemeMode(mode);

        // These four flags are false whenever the settings or appearance section is missing;
        // otherwise they take the appearance value directly.
        boolean guestModeEnabled = (appSettingsJson != null && appSettingsJson.getAppearance() != null)
                && appSettingsJson.getAppearance().getGuestModeEnabled();
        settings.setGuestModeEnabled(guestModeEnabled);

        boolean featuredItemsEnabled = (appSettingsJson != null && appSettingsJson.getAppearance() != null)
                && appSettingsJson.getAppearance().getFeaturedItemsEnabled();
        settings.setFeaturedItemsEnabled(featuredItemsEnabled);

        boolean itemSpecialInstructionsEnabled = (appSettingsJson != null && appSettingsJson.getAppearance() != null)
                && appSettingsJson.getAppearance().getItemSpecialInstructionsEnabled();
        settings.setItemSpecialInstructionsEnabled(itemSpecialInstructionsEnabled);

        boolean itemsPlaceHolderEnabled = (appSettingsJson != null && appSettingsJson.getAppearance() != null)
                && appSettingsJson.getAppearance().getItemsPlaceHolderEnabled();
        settings.setPlaceHolderEnabled(itemsPlaceHolderEnabled);

        String customPlaceHolder = (appSettingsJson != null && appSettingsJson.getAppearance() != null)
                ? appSettingsJson.getAppearance().getCustomPlaceHolder() : null;
        settings.setCustomPlaceHolder(customPlaceHolder);

        // The raw string, possibly null, is handed to the companion's getLayout, which does the
        // conversion; the same holds for the three style and layout lookups below.
        CategoryLayout categoryLayout = CategoryLayout.Companion.getLayout(
                (appSettingsJson != null && appSettingsJson.getAppearance() != null)
                        ? appSettingsJson.getAppearance().getCategoriesLayout() : null
        );
        CategoryStyle categoryStyle = CategoryStyle.Companion.getStyle(
                (appSettingsJson != null && appSettingsJson.getAppearance() != null)
                        ? appSettingsJson.getAppearance().getCategoriesStyle() : null
        );
        // Category and item settings take the same allowCustomerToChangeStyle value from
        // appearance, or null when it is unavailable.
        settings.setCategorySettings(new AppCategorySettings(
                categoryLayout,
                categoryStyle,
                appSettingsJson != null && appSettingsJson.getAppearance() != null
                        ? appSettingsJson.getAppearance().getAllowCustomerToChangeStyle() : null
        ));

        ItemLayout itemLayout = ItemLayout.Companion.getLayout(
                (appSettingsJson != null && appSettingsJson.getAppearance() != null)
                        ? appSettingsJson.getAppearance().getItemsLayout() : null
        );
        ItemStyle itemStyle = ItemStyle.Companion.getStyle(
                (appSettingsJson != null && appSettingsJson.getAppearance() != null)
                        ? appSettingsJson.getAppearance().getItemsStyle() : null
        );
        settings.setItemSettings(new AppItemSettings(
                itemLayout,
                itemStyle,
                appSettingsJson != null && appSettingsJson.getAppearance() != null
                        ? appSettingsJson.getAppearance().getAllowCustomerToChangeStyle() : null
        ));

        LocationChooser mode2;
        String modeStr2 = (appSettingsJson != null && appSettingsJson.getAppearance() != null)
                ? appSettingsJson.getAppearance().getLocationChooser() : null;

        // Same parsing rules as the theme mode: null or empty gives default_ silently, and an
        // unknown lowercased name is logged and also gives default_.
        if (modeStr2 == null || modeStr2.length() == 0) {
            mode2 = LocationChooser.default_;
        } else {
            try {
                String lowercased2 = modeStr2.toLowerCase(Locale.ROOT);
                mode2 = LocationChooser.valueOf(lowercased2);
            } catch (Exception e) {
                AppLogger.INSTANCE.error(e, "failed to parse LocationChooser  " + modeStr2);
                mode2 = LocationChooser.default_;
            }
        }
        settings.setLocationChooser(mode2);

        // ----- Bottom app menus -----

        LocationSettings branded2 = globalSettings.getBrandedApp();
        // Locations appear in the menu only when there are more than one. One location gives
        // false, and three give true.
        boolean showLocationInMenu = false;
        if (branded2 != null && branded2.getLocations() != null) {
            showLocationInMenu = branded2.getLocations().size() > 1;
        }

        boolean searchEnabled = appSettingsJson != null
                && appSettingsJson.getAppearance() != null
                && appSettingsJson.getAppearance().getSearchEnabled();

        // Rewards count as enabled whenever a loyalty settings object is present, whatever it
        // contains.
        boolean enableRewards = globalSettings.getLoyaltySettings() != null;

        // A null articlesAsHome flag is treated as false.
        boolean articlesAsHome = (branded != null && branded.getArticlesAsHome() != null)
                ? branded.getArticlesAsHome().booleanValue() : false;

        // --- Menus ---
        List<ApiNavMenu> apiMenus;
        List<ApiNavMenu> brandedAppNavMenu = null;
        if (appSettingsJson != null) {
            brandedAppNavMenu = appSettingsJson.getBrandedAppNavMenu();
        }
        // Null entries and entries without an id are dropped. Building a new list means the later
        // removeItems calls act on this copy, not on the list held by appSettingsJson.
        if (brandedAppNavMenu != null) {
            List<ApiNavMenu> filtered = new ArrayList<>();
            for (Object o : brandedAppNavMenu) {
                ApiNavMenu menuItem = (ApiNavMenu) o;
                if ((menuItem != null ? menuItem.getId() : null) != null) {
                    filtered.add(menuItem);
                }
            }
            apiMenus = filtered;
        } else {
            apiMenus = new ArrayList<>();
        }

        // Fallback if empty
        if (apiMenus.isEmpty()) {
            // Defaults apply only when the server supplied no entry with an id. With
            // articlesAsHome a leading "home" tab takes the slot that "history" otherwise holds.
            // Each default uses position "bottom" so it passes the position check below.
            if (articlesAsHome) {
                List<ApiNavMenu> menus = new ArrayList<>();
                menus.add(new ApiNavMenu("home", "Home", Boolean.TRUE, 0, "bottom", 32));
                menus.add(new ApiNavMenu("orders", "Order", Boolean.TRUE, 1, "bottom", 32));
                menus.add(new ApiNavMenu("rewards", "Rewards", Boolean.TRUE, 2, "bottom", 32));
                menus.add(new ApiNavMenu("cart", "Cart", Boolean.TRUE, 3, "bottom", 32));
                menus.add(new ApiNavMenu("profile", "Account", Boolean.TRUE, 4, "bottom", 32));
                apiMenus = menus;
            } else {
                List<ApiNavMenu> menus = new ArrayList<>();
                menus.add(new ApiNavMenu("orders", "Order", Boolean.TRUE, 0, "bottom", 32));
                menus.add(new ApiNavMenu("history", "History", Boolean.TRUE, 1, "bottom", 32));
                menus.add(new ApiNavMenu("rewards", "Rewards", Boolean.TRUE, 2, "bottom", 32));
                menus.add(new ApiNavMenu("cart", "Cart", Boolean.TRUE, 3, "bottom", 32));
                menus.add(new ApiNavMenu("profile", "Account", Boolean.TRUE, 4, "bottom", 32));
                apiMenus = menus;
            }
        }

        // Without a modules section, a Modules built with 0 supplies the flags checked below.
        Modules modules = appSettingsJson != null && appSettingsJson.getModules() != null
                ? appSettingsJson.getModules() : new Modules(0);
        // The module removals run on the server list or the fallback list before any enabled or
        // position filtering. A disabled rewards module passes both the "rewards" and "scan" ids
        // in one call.
        if (!modules.getEventsEnabled()) {
            CoroutineUtils.removeItems(apiMenus, new String[]{"events"});
        }
        if (!modules.getArticlesEnabled()) {
            CoroutineUtils.removeItems(apiMenus, new String[]{"articles"});
        }
        if (!modules.getDonationsEnabled()) {
            CoroutineUtils.removeItems(apiMenus, new String[]{"donations"});
        }
        if (!modules.getRewardsEnabled()) {
            CoroutineUtils.removeItems(apiMenus, new String[]{"rewards", "scan"});
        }

        // Keeps entries with a non-empty id whose isEnabled is true; a null isEnabled counts as
        // disabled.
        List<ApiNavMenu> filteredMenus = new ArrayList<>();
        for (Object o : apiMenus) {
            ApiNavMenu menu = (ApiNavMenu) o;
            if ((menu != null ? menu.getId() : null) != null) {
                String id = menu.getId();
                if ((id == null || id.length() == 0) ? true : false) {
                    continue;
                }

                Boolean isEnabled = menu.getIsEnabled();
                if (isEnabled == null ? false : isEnabled.booleanValue()) {
                    filteredMenus.add(menu);
                }
            }
        }
        // A limit of -1 means no truncation, so the log lists every entry as its name and sort
        // order, for example "Order 0,History 1".
        String menuIdsStr = CollectionsKt.joinToString(filteredMenus, ",", "", "", -1, "...", menu -> menu.getName() + " " + menu.getSortOrder());
        AppLogger.INSTANCE.info("BottomAppMenus before sort " + menuIdsStr);

        List<ApiNavMenu> bottomFiltered = new ArrayList<>();
        for (Object o : filteredMenus) {
            ApiNavMenu menu = (ApiNavMenu) o;
            String id = menu.getId();
            Boolean isEnabled = menu.getIsEnabled();
            // The id and enabled checks repeat the previous filter, so in practice only the
            // position test decides here. An entry is kept only when MenuHelper maps its position
            // string to bottom.
            if (!(id == null || id.length() == 0) && (isEnabled == null ? false : isEnabled.booleanValue()
                    ? MenuHelper.menuPosition(menu.getPosition()) == AppNavMenu.MenuPosition.bottom
                    : false)) {
                bottomFiltered.add(menu);
            }
        }

        if (bottomFiltered.size() > 1) {
            // compareValues places null sort orders before any number, and Kotlin's sortWith keeps
            // equal elements in their existing order.
            CollectionsKt.sortWith(bottomFiltered, (a, b) -> ComparisonsKt.compareValues(a.getSortOrder(), b.getSortOrder()));
        }

        String bottomMenuIdsStr = CollectionsKt.joinToString(bottomFiltered, ",", "", "", -1, "...", menu -> menu.getName() + " " + menu.getSortOrder());
        AppLogger.INSTANCE.info("BottomAppMenus after sort " + bottomMenuIdsStr);

        ArrayList<AppNavMenu> mappedMenus = new ArrayList<>();
        for (Object o : bottomFiltered) {
            ApiNavMenu menu = (ApiNavMenu) o;
            AppNavMenu appMenu;
            if (menu.getId() == null || menu.getId().length() == 0) {
                appMenu = AppNavMenu.Companion.empty();
            } else {
                // A null name becomes "" and a null sort order becomes 10. The sort above has
                // already ordered null-sort entries first, so the 10 does not change their place.
                // The icon and item ids are derived from the menu id through MenuHelper.
                appMenu = new AppNavMenu(
                        menu.getId(),
                        menu.getName() != null ? menu.getName() : "",
                        menu.getSortOrder() != null ? menu.getSortOrder().intValue() : 10,
                        MenuHelper.menuPosition(menu.getPosition()),
                        MenuHelper.menuIconId(context, menu.getId(), menu.getIconName()),
                        MenuHelper.menuItemId(menu.getId())
                );
            }
            mappedMenus.add(appMenu);
        }

        // The list stored as the bottom menu is whatever mappedMenus holds after
        // MenuHelper.filterMenuItems receives it with the rewards, search and multiple-location
        // flags.
        MenuHelper.filterMenuItems(
                mappedMenus, enableRewards, searchEnabled, showLocationInMenu
        );
        settings.setBottomNavMenu(mappedMenus);

        // --- Top app menus ---
        List<ApiNavMenu> apiTopMenus;
        // Top menus read the same brandedAppNavMenu list as the bottom menus and are told apart
        // only by position. If the server lists only bottom entries, this list is not empty, so no
        // top defaults are added and topFiltered ends up empty.
        List<ApiNavMenu> brandedAppNavMenu2 = null;
        if (appSettingsJson != null) {
            brandedAppNavMenu2 = appSettingsJson.getBrandedAppNavMenu();
        }
        if (brandedAppNavMenu2 != null) {
            List<ApiNavMenu> filtered = new ArrayList<>();
            for (Object o : brandedAppNavMenu2) {
                ApiNavMenu menuItem = (ApiNavMenu) o;
                if ((menuItem != null ? menuItem.getId() : null) != null) {
                    filtered.add(menuItem);
                }
            }
            apiTopMenus = filtered;
        } else {
            apiTopMenus = new ArrayList<>();
        }

        // Fallback if empty
        if (apiTopMenus.isEmpty()) {
            // These five defaults use position "top" and have no articlesAsHome variant.
            List<ApiNavMenu> menus = new ArrayList<>();
            menus.add(new ApiNavMenu("search", "Search", Boolean.TRUE, 0, "top", 32));
            menus.add(new ApiNavMenu("notifications", "Notifications", Boolean.TRUE, 1, "top", 32));
            menus.add(new ApiNavMenu("about", "About", Boolean.TRUE, 2, "top", 32));
            menus.add(new ApiNavMenu("locations", "Locations", Boolean.TRUE, 3, "top", 32));
            menus.add(new ApiNavMenu("faq", "FAQ", Boolean.TRUE, 4, "top", 32));
            apiTopMenus = menus;
        }

        // Unlike the bottom menus, no module-based removal runs here, so a top "rewards" entry
        // stays in the list until filterMenuItems sees it.
        List<ApiNavMenu> filteredTopMenus = new ArrayList<>();
        for (Object o : apiTopMenus) {
            ApiNavMenu menu = (ApiNavMenu) o;
            if ((menu != null ? menu.getId() : null) != null) {
                String id = menu.getId();
                if ((id == null || id.length() == 0) ? true : false) {
                    continue;
                }
                Boolean isEnabled = menu.getIsEnabled();
                if (isEnabled == null ? false : isEnabled.booleanValue()) {
                    filteredTopMenus.add(menu);
                }
            }
        }
        List<ApiNavMenu> topFiltered = new ArrayList<>();
        for (Object o : filteredTopMenus) {
            ApiNavMenu menu = (ApiNavMenu) o;
            String id = menu.getId();
            Boolean isEnabled = menu.getIsEnabled();
            // The same enabled and id checks as for the bottom menus, but only entries whose
            // position maps to top are kept.
            if (!(id == null || id.length() == 0) && (isEnabled == null ? false : isEnabled.booleanValue()
                    ? MenuHelper.menuPosition(menu.getPosition()) == AppNavMenu.MenuPosition.top
                    : false)) {
                topFiltered.add(menu);
            }
        }

        if (topFiltered.size() > 1) {
            // Same ordering rule as the bottom menus: null sort orders come first and ties keep
            // their order.
            CollectionsKt.sortWith(topFiltered, (a, b) -> ComparisonsKt.compareValues(a.getSortOrder(), b.getSortOrder()));
        }

        ArrayList<AppNavMenu> mappedTopMenus = new ArrayList<>();
        for (Object o : topFiltered) {
            ApiNavMenu menu = (ApiNavMenu) o;
            AppNavMenu appMenu;
            if (menu.getId() == null || menu.getId().length() == 0) {
                appMenu = AppNavMenu.Companion.empty();
            } else {
                // Mapping matches the bottom menus, with "" for a null name and 10 for a null sort
                // order.
                appMenu = new AppNavMenu(
                        menu.getId(),
                        menu.getName() != null ? menu.getName() : "",
                        menu.getSortOrder() != null ? menu.getSortOrder().intValue() : 10,
                        MenuHelper.menuPosition(menu.getPosition()),
                        MenuHelper.menuIconId(context, menu.getId(), menu.getIconName()),
                        MenuHelper.menuItemId(menu.getId())
                );
            }
            mappedTopMenus.add(appMenu);
        }

        // The same three flags as for the bottom menu are applied to the top list before it is
        // stored.
        MenuHelper.filterMenuItems(
                mappedTopMenus, enableRewards, searchEnabled, showLocationInMenu
        );
        settings.setTopNavMenu(mappedTopMenus);

        settings.setDonateUrl(appSettingsJson != null ? appSettingsJson.getDonateUrl() : null);

        // ----- Home settings -----

        EnhanceHomeSettings homeSettings = new EnhanceHomeSettings();

        // hasNavMenu looks at the raw server list, so it is true even when every entry lacks an
        // id. It only affects the featuredArticles element below.
        Collection<ApiNavMenu> navMenu = appSettingsJson != null ? appSettingsJson.getBrandedAppNavMenu() : null;
        boolean hasNavMenu = !(navMenu == null || navMenu.isEmpty());
        List<ApiHomeElement> apiHomeElements;
        List<ApiHomeElement> brandedAppHome = null;
        if (appSettingsJson != null) {
            brandedAppHome = appSettingsJson.getBrandedAppHome();
        }
        // As with menus, home elements that are null or have a null id are dropped before the
        // fallback check.
        if (brandedAppHome != null) {
            List<ApiHomeElement> filtered = new ArrayList<>();
            for (Object o : brandedAppHome) {
                ApiHomeElement element = (ApiHomeElement) o;
                if ((element != null ? element.getId() : null) != null) {
                    filtered.add(element);
                }
            }
            apiHomeElements = filtered;
        } else {
            apiHomeElements = new ArrayList<>();
        }

        if (apiHomeElements.isEmpty()) {
            List<ApiHomeElement> homes = new ArrayList<>();
            // The fallback's sort orders skip 5, which has no effect because indices are
            // reassigned after sorting. moreArticles is added only when articles serve as home.
            homes.add(new ApiHomeElement("greeting", null, true, 0, null, null));
            homes.add(new ApiHomeElement("balance", null, true, 1, null, null));
            homes.add(new ApiHomeElement("rewards", "Your Rewards", true, 2, null, null));
            homes.add(new ApiHomeElement("discountedItems", "Discounted Items", true, 3, null, null));
            homes.add(new ApiHomeElement("lastOrder", "Last Order", true, 4, null, null));
            homes.add(new ApiHomeElement("featuredArticles", "What's New", true, 6, null, null));
            if (articlesAsHome) {
                homes.add(new ApiHomeElement("moreArticles", "More Posts", true, 7, null, null));
            }
            apiHomeElements = homes;
        }

        // Only elements whose isEnabled() is true survive; the rest are dropped, not kept as
        // hidden entries.
        List<ApiHomeElement> enabledElements = new ArrayList<>();
        for (Object o : apiHomeElements) {
            ApiHomeElement element = (ApiHomeElement) o;
            if ((element != null ? element.getId() : null) != null) {
                if (element.isEnabled()) {
                    enabledElements.add(element);
                }
            }
        }

        // sortedWith returns a new list ordered by sortOrder, with nulls first and ties in input
        // order.
        List<ApiHomeElement> sortedHomeElements = (List<ApiHomeElement>) CollectionsKt.sortedWith(enabledElements, (a, b) -> ComparisonsKt.compareValues(a.getSortOrder(), b.getSortOrder()));

        ArrayList<AppHomeElement<?>> homeElements = new ArrayList<>();
        // idx takes each element's 0-based position in the sorted list, so server sort orders 0, 1
        // and 6 become indices 0, 1 and 2.
        int idx = 0;
        int index = 0;
        for (Object o : sortedHomeElements) {
            ApiHomeElement element = (ApiHomeElement) o;
            idx = index;
            index++;
            Type type = element.toType();
            AppHomeElement appElement;
            // Every listed type builds the same element and differs only in the last argument:
            // true for most types, hasNavMenu for featuredArticles and false for moreArticles. Any
            // Type not listed gets an element with null id and title and index 0.
            switch (type) {
                case greeting:
                    appElement = new AppHomeElement(element.getId(), element.getSectionTitle(), idx, element.getNbOfItems(), true);
                    break;
                case balance:
                    appElement = new AppHomeElement(element.getId(), element.getSectionTitle(), idx, element.getNbOfItems(), true);
                    break;
                case rewards:
                    appElement = new AppHomeElement(element.getId(), element.getSectionTitle(), idx, element.getNbOfItems(), true);
                    break;
                case discountedItems:
                    appElement = new AppHomeElement(element.getId(), element.getSectionTitle(), idx, element.getNbOfItems(), true);
                    break;
                case lastOrder:
                    appElement = new AppHomeElement(element.getId(), element.getSectionTitle(), idx, element.getNbOfItems(), true);
                    break;
                case featuredItems:
                    appElement = new AppHomeElement(element.getId(), element.getSectionTitle(), idx, element.getNbOfItems(), true);
                    break;
                case featuredArticles:
                    appElement = new AppHomeElement(element.getId(), element.getSectionTitle(), idx, element.getNbOfItems(), hasNavMenu);
                    break;
                case featuredEvents:
                    appElement = new AppHomeElement(element.getId(), element.getSectionTitle(), idx, element.getNbOfItems(), true);
                    break;
                case moreArticles:
                    appElement = new AppHomeElement(element.getId(), element.getSectionTitle(), idx, element.getNbOfItems(), false);
                    break;
                case tickets:
                    appElement = new AppHomeElement(element.getId(), element.getSectionTitle(), idx, element.getNbOfItems(), true);
                    break;
                default:
                    appElement = new AppHomeElement(null, null, 0, null, true);
                    break;
            }
            homeElements.add(appElement);
        }
        // The elements are attached to a fresh EnhanceHomeSettings, which then replaces the home
        // settings from the defaults.
        homeSettings.setElements(homeElements);
        settings.setHomeSettings(homeSettings);
        return settings;
    }

}
