package tokens;

import app.model.UuidHolder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/** Gson type of a menu's order-type list, as the database stores it. */
public final class OrderTypeListToken extends TypeToken<ArrayList<UuidHolder>> {
}
