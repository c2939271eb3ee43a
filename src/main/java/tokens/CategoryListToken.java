package tokens;

import com.braronia.app.core.models.Category;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/** Gson type of a menu's category list, as the database stores it. */
public final class CategoryListToken extends TypeToken<ArrayList<Category>> {
}
