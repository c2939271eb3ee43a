package app.home2;

import com.braronia.app.core.models.Category;

/** Hears a tapped category of CategoryAdapter (missing from the sources; its one owner is the menu page, HomeFragment). */
public interface CategorySelectListener {
    void onCategorySelected(Category category);
}
