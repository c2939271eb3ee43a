package app.typetokens;

import app.model.Coupon2;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/** Gson type of a user's discounts, as the database stores them. */
public final class DiscountListType extends TypeToken<ArrayList<Coupon2>> {
}
