/*
 * Gson type token capturing ArrayList<CartItem> for list deserialization.
 */
package app.settings;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.model.CartItem;

public final class ItemListTypeToken extends TypeToken<ArrayList<CartItem>> {
}
