/*
 * Supplies the SQL for the DAO's five update and delete statements, picked by kind;
 * LocationMenuDao creates kinds 0 to 4 and binds their ? slots in order.
 */
package app.data;

import com.braronia.app.core.data.db.SooDatabase;

public final class LocationMenuUpdateStatements extends androidx.appcompat.view.menu.d_2 {
    public final int kind;

    public LocationMenuUpdateStatements(SooDatabase sooDatabase, int i) {
        super(sooDatabase);
        this.kind = i;
    }

    @Override
    public final String m() {
        switch (this.kind) {
            case 0:
                return "DELETE from locations";
            case 1:
                return "UPDATE locations SET current=? WHERE uuid=?";
            case 2:
                return "UPDATE menus SET current=? WHERE uuid=?";
            case 3:
                // The first ? is the menus' new flag; the second selects the locations whose
                // current equals it.
                return "UPDATE menus SET current=? WHERE locationId IN  ( SELECT uuid from locations WHERE current=?)";
            default:
                return "DELETE from menus WHERE locationId=?";
        }
    }
}
