package app.checkout2;

/**
 * Marker interface implemented by the fragment that hosts the menu adapter.
 */

public interface MenuHost {
    /** A row of the adapter's menus was tapped (MultiTypeAdapter type 2, click kind 8). */
    void onMenuClick(com.braronia.app.core.models.AppNavMenu menu);

}
