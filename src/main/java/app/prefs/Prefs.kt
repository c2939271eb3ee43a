/*
 * Keeps app data as Gson JSON strings in one private shared-preferences file: the merchant config
 * for the current slug, the menu categories per location and menu, and the cart items. Each reader
 * returns null or an empty list when its key is absent, and each saver writes with apply.
 */
package app.prefs

import android.content.Context
import app.model.CartItem
import app.settings.ItemListSecondTypeToken
import app.settings.ItemListTypeToken
import com.braronia.app.core.data.serverData.AppConfigResponse
import com.braronia.app.core.models.Category
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** The settings and menu categories that the app keeps in `secret_shared_prefs`. */
private fun prefs(context: Context) = context.getSharedPreferences("secret_shared_prefs", Context.MODE_PRIVATE)

/** The merchant configuration that [app.repository.StoreRepository.saveGlobalSettings] stored for the current slug. */
fun loadGlobalSettings(context: Context): AppConfigResponse? {
    // With no stored slug, the key becomes "vcc_global_settings".
    val slug = prefs(context).getString("current_slug", "vcc") ?: "vcc"
    val json = prefs(context).getString(String.format("%s_global_settings", slug), null) ?: return null
    return Gson().fromJson(json, AppConfigResponse::class.java)
}

fun getMenuCategories(context: Context, locationId: String?, menuId: String?): ArrayList<Category> {
    // For example, location "L1" and menu "M2" give the key "L1_M2_categories", and a null id
    // appears as "null" in the key.
    val json = prefs(context).getString("${locationId}_${menuId}_categories", null) ?: return ArrayList()
    return Gson().fromJson(json, object : TypeToken<ArrayList<Category>>() {}.type)
}

fun saveMenuCategories(context: Context, locationId: String?, menuId: String?, categories: ArrayList<Category>) {
    // apply updates the in-memory value at once and writes the file in the background.
    prefs(context).edit().putString("${locationId}_${menuId}_categories", Gson().toJson(categories)).apply()
}

fun getCartItems(context: Context): ArrayList<CartItem> {
    val json = prefs(context).getString("cart_items", null) ?: return ArrayList()
    return Gson().fromJson(json, ItemListSecondTypeToken().type)
}

fun saveCartItems(context: Context, items: ArrayList<CartItem>) {
    prefs(context).edit().putString("cart_items", Gson().toJson(items, ItemListTypeToken().type)).apply()
}
