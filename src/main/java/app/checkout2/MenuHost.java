package app.checkout2;

/**
 * Marker interface implemented by the fragment that hosts the menu adapter.
 */

public interface MenuHost {

}
