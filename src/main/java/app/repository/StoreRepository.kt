/*
 * Gives screens one place to read and change store data. It reads the current location and menu
 * from the local database and calls apiService and siteService for stock, custom hours,
 * categories, items, store settings, global settings and saved cards, wrapping each outcome in
 * Result or Resource with a localized message on failure. Global settings, cart items and per-menu
 * category lists are kept in shared preferences. storeLocations, loadMenus and
 * selectCheckoutOption keep the stored current-location and current-menu flags in step, and the
 * lists syncMenus saves are what getMenuList later reads back.
 */
package app.repository

import android.content.Context
import app.api.ApiFactory
import app.api.GroupMerchantApi
import app.data.LocationMenuDao
import app.hours.HoursChecker
import app.settings.AppSettingsMapper
import app.model.CartItem
import app.model.CheckoutOption
import app.model.LoyaltyProgram
import app.model.PointsRule
import app.prefs.getMenuCategories
import app.prefs.loadGlobalSettings
import app.prefs.saveMenuCategories
import app.result.ErrorResult
import app.resource.Resource
import app.payment.model.SavedCard
import app.result.Result
import app.result.Success
import app.settings.SettingsManager
import app.util.isNotNullOrEmpty
import app.util.parseErrorMessage
import com.bumptech.glide.c_2
import com.google.gson.Gson
import com.braronia.app.R
import com.braronia.app.core.data.serverData.AppConfigResponse
import com.braronia.app.core.models.ApiLocation
import com.braronia.app.core.models.AppSettings
import com.braronia.app.core.models.Category
import com.braronia.app.core.models.CustomHoursResponse
import com.braronia.app.core.models.Item
import com.braronia.app.core.models.Location
import com.braronia.app.core.models.StockData
import com.braronia.app.core.models.StockElement
import com.braronia.app.core.models.StoreSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

open class StoreRepository(context: Context) : UserRepository(context) {

    /**
     * DAO for stored locations and menus; the location and menu reads and writes in this class go
     * through it.
     */
    @JvmField val database: LocationMenuDao = DatabaseProvider.locationDao()

    init {
        DatabaseProvider.initialize()
    }

    val settingsManager: SettingsManager = SettingsManager.getInstance(context)

    /**
     * Client for the category, item, menu-item and store-settings endpoints; the stock, hours,
     * group-merchant and card calls use siteService instead.
     */
    val apiService: GroupMerchantApi = ApiFactory.create(
        service = GroupMerchantApi::class.java,
        baseUrl = "https://api.storefront.example/v2/public/"
    )

    suspend fun updateCurrentLocation(location: ApiLocation) {
        val currentLoc = fetchCurrentLocation()
        Timber.d("Current location ${currentLoc?.name}")
        // Skips the database write when the picked location already is current; when none is
        // current, currentLoc is null and the write goes ahead for any location whose uuid is not
        // null.
        if(currentLoc?.uuid == location.uuid) return

        withContext(Dispatchers.IO) {
            // The DAO gets both the new location and the previous current one, which is null when
            // there was none.
            database.changeCurrentLocation(location, currentLoc)
        }
    }

    suspend fun fetchStockData() : Result<StockData> {
        // Four cases give ErrorResult: no current location uuid, a non-2xx reply (message parsed
        // from the error body), a 2xx reply with an empty body, and any thrown exception.
        try {
            val loc = fetchCurrentLocation()
            val uuid = loc?.uuid
            if(uuid == null){
                return ErrorResult(context.getString(R.string.error_loading_stock_data))
            }
            val request = siteService.stockUrl(uuid)
            Timber.d("Call get stock url " + request.request().url)

            // execute() blocks, so only the call runs on the IO dispatcher; the request object is
            // built on the caller's context.
            val result = withContext(Dispatchers.IO) {
                request.execute()
            }
            if(result.isSuccessful) {
                return (result.body() as StockData?)?.let {
                    Success(it)
                }?: ErrorResult(context.getString(R.string.error_loading_stock_data))
            }

            Timber.d("statusCode " + result.code())
            return ErrorResult(parseErrorMessage(result.errorBody()) )
        } catch (e: Exception) {
            Timber.e(e)
            return ErrorResult(context.getString(R.string.error_loading_stock_data))
        }
    }

    suspend fun fetchStockElement(itemId: String) : Result<StockElement> {
        // Same flow as fetchStockData, but for one item id at the current location, so the same
        // stock error message is reused.
        try {
            val loc = fetchCurrentLocation()
            val uuid = loc?.uuid
            if(uuid == null){
                return ErrorResult(context.getString(R.string.error_loading_stock_data))
            }
            val request = siteService.itemStockUrl(uuid, itemId)
            Timber.d("Call get stock url " + request.request().url)

            val result = withContext(Dispatchers.IO) {
                request.execute()
            }
            if(result.isSuccessful) {
                return (result.body() as StockElement?)?.let {
                    Success(it)
                }?: ErrorResult(context.getString(R.string.error_loading_stock_data))
            }

            Timber.d("statusCode " + result.code())
            return ErrorResult(parseErrorMessage(result.errorBody()) )
        } catch (e: Exception) {
            Timber.e(e)
            return ErrorResult(context.getString(R.string.error_loading_stock_data))
        }
    }

    fun getGlobalSettings(): LoyaltyProgram? {
        // Reads the stored config synchronously from preferences; the result is null when nothing
        // was saved or the config has no loyalty section.
        val globalSettingsRes = loadGlobalSettings(context)
        return globalSettingsRes?.loyaltySettings

    }

    suspend fun fetchCustomHours(): Result<HashMap<String, String>?> {
        try {
            val location = fetchCurrentLocation()
            val locationUuid = location?.uuid

            // A missing current location is not an error here: the caller gets Success(null), the
            // same as a reply without custom hours.
            if(locationUuid == null) {
                return Success(null)
            }
            val request = siteService.customHoursUrl(locationUuid)
            Timber.d("Call get Customer Hours " + request.request().url)
            val result = withContext(Dispatchers.IO) {
                request.execute()
            }

            if(result.isSuccessful) {
                // A 2xx reply with no body also gives Success(null), whereas fetchStockData treats
                // an empty body as an error.
                return Success((result.body() as CustomHoursResponse?)?.customHours)

            }
            Timber.d("statusCode " + result.code())
            return ErrorResult(parseErrorMessage(result.errorBody()))
        } catch (e: Exception) {
            Timber.e(e)
            return ErrorResult(context.getString(R.string.error_loading_custom_hours))
        }
    }

    fun saveGlobalSettings(globalSettings: AppConfigResponse?) {
        // The settings are serialized for the log before the null check, so a null argument logs
        // the JSON null.
        Timber.d("insertGlobalSettings ${Gson().toJson(globalSettings)}")
        if(globalSettings == null) return
        try {
            val editor = context?.
            getSharedPreferences("secret_shared_prefs", Context.MODE_PRIVATE)?.edit()
            if (editor != null) {
                // Settings are stored per merchant slug
                val slug = context?.
                getSharedPreferences("secret_shared_prefs", Context.MODE_PRIVATE)?.
                getString("current_slug", "vcc") ?: "vcc"
                // The key is the slug plus a suffix, e.g. slug "joes" gives
                // "joes_global_settings"; a missing slug falls back to the fixed default, so each
                // merchant slug gets its own entry.
                editor.putString(
                        String.format("%s_global_settings", slug), Gson().toJson(
                        globalSettings, AppConfigResponse::class.java
                )
                )?.apply()
            }

        }catch (e: Exception){
            // Write failures are only logged; fetchGlobalSettings carries on as if the save had
            // worked.
            Timber.w(e)
        }

    }

    /**
     * Cart reads and writes run on the IO dispatcher so callers on the main thread don't block on
     * preferences.
     */
    suspend fun getCartItems(): ArrayList<CartItem> = withContext(Dispatchers.IO) { app.prefs.getCartItems(context) }

    suspend fun saveCartItems(items: ArrayList<CartItem>) = withContext(Dispatchers.IO) { app.prefs.saveCartItems(context, items) }

    suspend fun getMenuList(): ArrayList<Category> {
        // No current menu gives an empty list rather than an error.
        val menu = fetchCurrentMenu() ?: return ArrayList()
        // A list saved by syncMenus for this location and menu is preferred whenever it is
        // present.
        val menuCategories = getMenuCategories(context, menu.locationId, menu.uuid)
        if (isNotNullOrEmpty(menuCategories)) return menuCategories
        // A menu that has its own categories but no saved list yields an empty list and skips the
        // sibling search.
        if (isNotNullOrEmpty(menu.categories)) return ArrayList()

        val locationMenus = withContext(Dispatchers.IO) {
            database.getMenusForLocation(menu.locationId)
        }
        // Fall back to a sibling menu of the same source that has stored categories
        val fallbackMenu = locationMenus
            .filter { it.uuid != menu.uuid && it.dataSource == menu.dataSource &&
                    it.categories.isNullOrEmpty() }
            .firstOrNull {
                // Each candidate's saved list is read here and again below; e.g. with this menu A
                // and same-source siblings B and C, all without categories, where only C has a
                // saved list, C's list is returned.
                isNotNullOrEmpty(getMenuCategories(context, it.locationId, it.uuid))
            }
        return fallbackMenu?.let {
            getMenuCategories(context, it.locationId, it.uuid)
        } ?: ArrayList()
    }

    suspend fun isMenuAvailable(cartItem: CartItem): Boolean {
        val checker = HoursChecker.getInstance(context)
        // An item outside its custom hours is unavailable whatever its categories.
        if(!checker.isOpenNow(cartItem.customHours)) return false

        val itemCategories = cartItem.categories?: ArrayList()
        // An item with no categories counts as available once it has passed the hours check.
        if(itemCategories.isEmpty()) return true


        val categoriesRes = loadCategoriesForMenu()
        // When the menu's categories can't be loaded, the item is treated as available.
        if(categoriesRes is ErrorResult){
            Timber.i(categoriesRes.message)
            return true
        }

        var categories = (categoriesRes.data ?: ArrayList()
                ).mapTo(mutableListOf()) { it.uuid }


       // True when at least one of the item's categories is among the current menu's, e.g. an item
       // in {drinks, snacks} on a menu with {snacks} gives true.
       return itemCategories.any { categories.contains(it.uuid) }
    }

    suspend fun loadCategoriesForMenu(): Result<ArrayList<Category>> {
        val menu = fetchCurrentMenu()

        // With no current menu the request is still sent with a null menu id, and the server reply
        // decides the outcome.
        val response = safeRequest (apiService.getCategoriesByMenu(menu?.uuid))

        if(response.isSuccessful) {
            // An empty or missing list becomes ErrorResult, so isMenuAvailable treats it as a load
            // failure and returns true.
            return response.body()?.categories?.let {
                if(it.isNotEmpty())
                    Success(it)
                else ErrorResult("No category found for menu ${menu?.uuid}")
            }?:ErrorResult("No category found for menu ${menu?.uuid}")

        }
        val error = parseErrorMessage(response.errorBody())

        Timber.i("No Categories available for menu ${menu?.uuid}, error: $error")

        return ErrorResult(error)
    }

    fun observeCurrentLocation() = database.observeCurrentLocation(true)

    fun observeLocations() = database.observeLocations()

    fun getPurchaseMenu(): PointsRule? {
        val result = loadGlobalSettings(context)
        val pointsRules = if(result?.loyaltySettings == null) null
        else result.rewards

        // singleOrNull gives null both when no rule has type "purchase" and when several do;
        // rewards are read only when a loyalty section exists.
        return pointsRules?.singleOrNull { it.type == "purchase" }
    }

    suspend fun fetchItemsByMenu(categoryId: String): Resource<ArrayList<Item>> {
        // No current menu gives success with null data, not an error.
        val menu = fetchCurrentMenu() ?: return Resource.success(null)
        val res = safeRequest(apiService.getItemsByMenu(menu.uuid, categoryId))

        if(res.isSuccessful) {
            val response = res.body()
            // A missing body and an empty item list both give success with an empty list.
            if (response?.items.isNullOrEmpty()) {
                return Resource.success(ArrayList())
            }
            val items = response?.items
            HoursChecker.getInstance(context)
            c_2.K(items, context)
           return Resource.success(items)
        }else{
            return Resource.error(parseErrorMessage(res.errorBody()) ?:
            context.getString(R.string.general_error_message), null)
        }

    }

    suspend fun searchItems(query: String): Resource<ArrayList<Item>> {
        val menu = fetchCurrentMenu()
        val res = safeRequest(apiService.searchItems(menu?.uuid, query))

        if(res.isSuccessful) {
            val items = res.body()?.items
            // Unlike fetchItemsByMenu, a search with no hits gives success with null data rather
            // than an empty list.
            if (items.isNullOrEmpty()) {
                return Resource.success(null)
            }
            c_2.K(items, context)
            return Resource.success(items)
        }else{
            return Resource.error(parseErrorMessage(res.errorBody()) ?:
            context.getString(R.string.error_loading_items), null)
        }
    }

    /** The items of the menu with that id (GroupMerchantApi.getItemsForMenu), each marked available or not by its custom hours. */
    suspend fun fetchMenuItems(menuId: String?): Resource<ArrayList<Item>> {
        val res = safeRequest(apiService.getItemsForMenu(menuId))
        if (res.isSuccessful) {
            // A 2xx reply without items becomes an empty list, so success here always carries a
            // list.
            val items = res.body()?.items ?: ArrayList()
            c_2.K(items, context)
            return Resource.success(items)
        }
        return Resource.error(parseErrorMessage(res.errorBody()) ?: context.getString(R.string.error_loading_items), null)
    }

    suspend fun fetchMenuSettings(menuId: String?): Resource<CartItem?> {
        // A null or empty id fails at once, before any current-menu lookup or request.
        if(menuId.isNullOrEmpty()) return Resource.error(context.getString(R.string.error_loading_settings), null)

        // No current menu gives success with null data.
        val menu = fetchCurrentMenu() ?: return Resource.success(null)
        val result = safeRequest(apiService.getMenuItem(menu.uuid, menuId))
        if(result.isSuccessful){
            val settings = result.body()
            if(settings != null){
                return Resource.success(settings)
            }else{
                return Resource.error(context.getString(R.string.error_loading_settings), null)
            }
        }else{
            return Resource.error(parseErrorMessage(result.errorBody()) ?:
            context.getString(R.string.general_error_message), null)
        }
    }

    suspend fun fetchAvailableItems(): Resource<ArrayList<Item>> {
        val menu = fetchCurrentMenu() ?: return Resource.success(null)
        val response = safeRequest(apiService.getItemsForMenu(menu.uuid))
        if(response.isSuccessful) {
            val checker = HoursChecker.getInstance(context)
            // Keeps only items that are open now by their custom hours and not hidden by the
            // checker, e.g. 5 items with 1 closed and 1 hidden leave 3.
            val payload = response.body()?.items?.filter {
                checker.isOpenNow(it.customHours) && !checker.isHidden(it.uuid)
            }?.let {
                ArrayList(it)
            }
            // An empty list after filtering and a missing body are both reported as success with
            // null data.
            return Resource.success(payload.takeIf { !it.isNullOrEmpty()})
        }else{
            return Resource.error(parseErrorMessage(response.errorBody()) ?:
            context.getString(R.string.general_error_message), null)

        }
    }

    suspend fun fetchMenuCategories(menu: CheckoutOption?): Resource<ArrayList<Category>> {
        val request = apiService.getCategoriesByMenu(menuId = menu?.uuid)
        // Here safeRequest runs on the IO dispatcher, while loadCategoriesForMenu calls it on the
        // caller's context.
        val res = withContext(Dispatchers.IO) {
            safeRequest(request)
        }
        if(res.isSuccessful){
            val body = res.body()
            // A null body is an error, but a body whose category list is null gives success with
            // null data.
            if(body == null){
                return Resource.error(context.getString(R.string.message_error_loading_categories),
                null)
            }
            val toReturn = body.categories
            toReturn?.forEach {
                // Each category is stamped with the menu's location and id, or with empty strings
                // when no menu is given, so it can be matched to that menu afterwards.
                it.locationId = menu?.locationId ?: ""
                it.menuId = menu?.uuid ?: ""
                Timber.d("Cat: ${it.name} available ${it.isAvailable} customHours ${it.customHours}")
            }
            Timber.d("cats size ${toReturn?.size}")

            return Resource.success(toReturn)

        }


        return Resource.error(parseErrorMessage(res.errorBody()) ?: "Error", null)
    }

    suspend fun fetchStoreSettings(menuId: String): Resource<StoreSettings> {
        val request = apiService.getStoreSettings(menuId)
        val res = withContext(Dispatchers.IO) {
            safeRequest(request)
        }
        if(res.isSuccessful){
            val settings = res.body()
            if(settings == null){
                return Resource.error(context.getString(R.string.error_loading_store_settings),
                null)
            }
            // The reply is tagged with the requested menu id before it is handed back.
            settings.menuId = menuId
            return Resource.success(settings)
        }

        return Resource.error(parseErrorMessage(res.errorBody()) ?:
        context.getString(R.string.error_loading_store_settings), null)
    }

    fun getAppSettings(): AppSettings {
        val globalSettings = loadGlobalSettings(context)
        return AppSettingsMapper.buildAppSettings(context,
            globalSettings ?: AppConfigResponse(null, null, null, null))
    }

    suspend fun storeLocations(locations: List<ApiLocation>) {
        val dbLocations = ArrayList<Location>()
        val currentLoc = fetchCurrentLocation()
        // Locations without menus are dropped and never stored.
        val supportedLocations = locations.filter { !it.menus.isNullOrEmpty() }

        supportedLocations.forEach {
            Timber.d("location ${it.name} enabled ${it.enabled}")
            val dbLoc = Location.fromApiLocation(it)
            // The current flag carries over by uuid, so a stored current location that is still in
            // the list stays current.
            dbLoc.current = dbLoc.uuid == currentLoc?.uuid

            dbLocations.add(dbLoc)
            // Each location's menus are stored as the loop goes, before the location rows are
            // updated.
            loadMenus(it.uuid, it.menus ?: ArrayList())
        }
        withContext(Dispatchers.IO) {
            database.updateLocations(dbLocations)
        }

        val enabledLocations = dbLocations.filter { it.enabled == true }
        val currentLocation =  enabledLocations.singleOrNull { it.uuid == currentLoc?.uuid }

        // When the old current location is not among the enabled ones, assignCurrentLocation is
        // called with that old location.
        if (currentLoc != null && currentLocation == null) {
            withContext(Dispatchers.IO) { database.assignCurrentLocation(currentLoc) }
        }
        // A single enabled location becomes current; updateCurrentLocation skips the write when it
        // already is.
        if(enabledLocations.size == 1){
            updateCurrentLocation(enabledLocations[0])
        }
    }

    suspend fun loadMenus(locationId: String?, menus: ArrayList<CheckoutOption>): List<CheckoutOption> {
        val currentMenu = withContext(Dispatchers.IO) {
            database.getCurrentMenu(locationId)
        }

        menus.forEach {
            Timber.d("Menu ${it.uuid} ${it.title} enabled ${it.subTitle}")
            // A menu is enabled only when it matches the location's stored current menu, and every
            // menu gets the location id.
            it.enabled = (it.uuid == currentMenu?.uuid)
            it.locationId = locationId
        }
        val enabledMenus = menus.filter { it.enabled }

        val menu = enabledMenus.singleOrNull()
        if(menu == null){
            // No single current menu: enable the first one instead
            if(menus.size > 1) menus.sortBy { it.title }
            // Example: the stored current menu X is absent from [Lunch, Breakfast], so none is
            // enabled; the list becomes [Breakfast, Lunch] and Breakfast is enabled. The sort is
            // in place, so the caller's list is reordered too.
            menus.firstOrNull()?.enabled = true
        }

        withContext(Dispatchers.IO) {
            // The location's stored menus are replaced by this list, flags included, and the same
            // list is returned.
            database.replaceMenus(locationId, menus)
        }


        return menus
    }

    suspend fun fetchGlobalSettings(): Result<AppSettings> {
        try {
            // The URL is built from groupMerchantId() with a trailing slash and is passed whole to
            // siteService rather than going through apiService's base path.
            val url = "https://api.storefront.example/v2/group-merchants/" + groupMerchantId() + "/"
            val res = safeRequest(siteService.groupMerchantUrl(url))

            if (!res.isSuccessful) {
                return ErrorResult(parseErrorMessage(res.errorBody()) ?:
                context.getString(R.string.message_cannot_complete_request))
            }
            val globalSettings = res.body()

            // Saved before the null check; saveGlobalSettings ignores null, so a 2xx reply without
            // a body saves nothing and then returns an error.
            saveGlobalSettings(globalSettings)

            val locations= globalSettings?.brandedApp?.locations ?: ArrayList()

            if (globalSettings == null) {
                return ErrorResult(context.getString(R.string.message_cannot_complete_request))
            }
            withContext(Dispatchers.IO) {
                // Locations from the branded-app section are inserted as sent, without the menu
                // filter that storeLocations applies.
                database.insertLocations(locations)
            }

            val appSettings: AppSettings =
                AppSettingsMapper.buildAppSettings(context, globalSettings)
            val theme = appSettings.themeMode

            // The mapped theme mode's name is kept under its own theme_mode key, apart from the
            // serialized config.
            context?.getSharedPreferences("secret_shared_prefs", Context.MODE_PRIVATE)?.
            edit()?.putString("theme_mode", theme.name)?.
            apply()

            return Success(appSettings)
        } catch (e: Exception) {
            Timber.e(e)
            return ErrorResult(context.getString(R.string.message_cannot_complete_request))
        }
    }

    suspend fun syncMenus(categories: ArrayList<Category>) {
        val menu = fetchCurrentMenu() ?: return
        // The list is saved under the current menu first, whatever follows.
        saveMenuCategories(context, menu.locationId, menu.uuid, categories)
        // A menu that has its own categories shares nothing with its siblings.
        if(isNotNullOrEmpty(menu.categories)) return

        val locationMenus = withContext(Dispatchers.IO) {
            database.getMenusForLocation(menu.locationId)
        }
        // Sibling menus of the same source without categories share this list
        locationMenus.filter {
            it.uuid != menu.uuid && it.dataSource == menu.dataSource &&
                    it.categories.isNullOrEmpty()
        }.forEach {
            // Each same-source sibling without categories gets a copy, which getMenuList reads
            // back when that sibling is current.
            saveMenuCategories(context, it.locationId, it.uuid, categories)
        }
    }

    /**
     * Makes the picked menu the current one (the menus of the current location lose the flag, then the picked one gets
     * it) and gives back the menus of its location as now stored; the compiled lambdas do each step on the IO dispatcher.
     */
    suspend fun selectCheckoutOption(option: CheckoutOption): ArrayList<CheckoutOption> {
        // The steps run one after another: the flags are cleared before the picked menu is set,
        // and only then are the menus read back, so the returned list shows the new state.
        withContext(Dispatchers.IO, LocationRepositoryClearLambda(this, option, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        val options = withContext(Dispatchers.IO, RefreshUserLambda(this, option, null) as suspend kotlinx.coroutines.CoroutineScope.() -> ArrayList<CheckoutOption>)
        // The location is read only for the log line below and is not returned.
        val location = withContext(Dispatchers.IO, LocationRepositoryCachedLambda(this, option, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Location?)
        Timber.d("Menu ${option.title} is current at ${location?.name}, ${options.size} menus")
        return options
    }

    /** The stored store with that uuid (the compiled LocationByUuidQuery, on the IO dispatcher). */
    suspend fun locationByUuidQuery(uuid: String): Location? =
        withContext(Dispatchers.IO, LocationByUuidQuery(this, uuid, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Location?)

    /**
     * The current store's stock, fetched on the caller's thread (OrderLoadCoroutine runs it on the IO dispatcher) and kept
     * in the StockStatusManager that the reorder checks each item against.
     */
    fun load(): Resource<StockData> {
        // The current location comes from the DAO's blocking query on the calling thread; without
        // one, an error is returned before any request.
        val uuid = database.findCurrentLocation()?.uuid
            ?: return Resource.error(context.getString(R.string.error_loading_stock_data))
        return try {
            val response = siteService.stockUrl(uuid).execute()
            val stock = response.body()
            if (response.isSuccessful && stock != null) {
                (app.status.StockStatusManager.dispatcher.getInstance(context) as app.status.StockStatusManager).stockData = stock
                Resource.success(stock)
            } else {
                Resource.error(parseErrorMessage(response.errorBody()))
            }
        } catch (e: Exception) {
            Timber.e(e)
            Resource.error(context.getString(R.string.error_loading_stock_data))
        }
    }

    /** The signed-in customer's saved cards at the current location's merchant (the checkout's cards step). */
    suspend fun getSavedCards(): Resource<List<SavedCard>> = try {
        val merchant = fetchCurrentLocation()?.merchantId
        val response = safeRequest(siteService.getLocationCards("Bearer " + getApiToken()))
        // The reply's card groups are searched for the first whose merchant id equals the current
        // location's merchant; no match or no body gives an empty list.
        if (response.isSuccessful) Resource.success(response.body()?.data?.firstOrNull { it?.merchantId == merchant }?.cards ?: ArrayList<SavedCard>())
        else Resource.error(context.getString(R.string.no_internet))
    } catch (e: Exception) {
        // Exceptions, like non-2xx replies above, give the same no-connection message.
        Timber.e(e)
        Resource.error(context.getString(R.string.no_internet))
    }
}
