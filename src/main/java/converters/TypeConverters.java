package converters;

import app.model.Coupon;
import app.model.Coupon2;
import app.model.UuidHolder;
import app.typetokens.DiscountListType;
import app.typetokens.DiscountedItemListType;

import com.braronia.app.core.models.Category;
import com.braronia.app.core.models.FraudTools;
import com.google.gson.Gson;

import java.util.ArrayList;

import tokens.CategoryListToken;
import tokens.OrderTypeListToken;

/** Room's converters for the database: the JSON columns back to their objects. */
public final class TypeConverters {

    public static ArrayList<UuidHolder> toOrderTypes(String json) {
        return json == null ? null : new Gson().fromJson(json, new OrderTypeListToken().getType());
    }

    public static ArrayList<Category> toCategories(String json) {
        return json == null ? null : new Gson().fromJson(json, new CategoryListToken().getType());
    }

    public static FraudTools toFraudTools(String json) {
        return json == null ? null : new Gson().fromJson(json, FraudTools.class);
    }

    public static ArrayList<Coupon2> toDiscounts(String json) {
        return json == null ? null : new Gson().fromJson(json, new DiscountListType().getType());
    }

    public static ArrayList<Coupon> toDiscountedItems(String json) {
        return json == null ? null : new Gson().fromJson(json, new DiscountedItemListType().getType());
    }

    /** A state as the ticket checkout keeps it (kind 3: the card chosen, a Resource, kept as it is). */
    @SuppressWarnings("unchecked")
    public static <T> T wrap(int kind, Object value, Object extra) {
        return (T) value;
    }
}
