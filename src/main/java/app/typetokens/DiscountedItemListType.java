package app.typetokens;

import app.model.Coupon;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/** Gson type of a user's discounted items, as the database stores them. */
public final class DiscountedItemListType extends TypeToken<ArrayList<Coupon>> {
}
