package tasks;

import androidx.appcompat.widget.A_2;

/**
 * A list row whose header opens and closes its list of modifiers (app.login.ClickListener kind 14: {@code binding.e}
 * the list, {@code binding.c} the arrow). Nothing in the sources makes it.
 */
public class LocationTaskHolder {
    public A_2 binding;
}
