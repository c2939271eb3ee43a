/*
 * Builds static lookup tables that turn enum ordinals into small case numbers for switch
 * statements over ResourceStatus and CategoryLayout. Each entry is written in its own try block
 * that catches NoSuchFieldError, so an absent enum constant leaves its slot at 0, which selects
 * the switch's default.
 */
package app.home2;

import com.braronia.app.core.models.CategoryLayout;
import com.braronia.app.core.models.LocationChooser;

import app.resource.ResourceStatus;

public abstract class SwitchMaps {
    public static final int[] $SwitchMap$resource$Status;
    public static final int[] $SwitchMap$com$soo$app$core$models$CategoryLayout;

    static {
        // These entries use fixed indexes rather than ordinals: index 2 maps to 1, 0 to 2, 1 to 3
        // and 3 to 4.
        int[] statusMap = new int[ResourceStatus.values().length];
        try {
            statusMap[2] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            ResourceStatus status = ResourceStatus.SUCCESS;
            statusMap[0] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            ResourceStatus status = ResourceStatus.SUCCESS;
            statusMap[1] = 3;
        } catch (NoSuchFieldError e) {
        }

        try {
            ResourceStatus status = ResourceStatus.SUCCESS;
            statusMap[3] = 4;
        } catch (NoSuchFieldError e) {
        }

        int[] locationMap = new int[LocationChooser.values().length];
        try {
            locationMap[LocationChooser.default_.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            locationMap[LocationChooser.yellow.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }

        $SwitchMap$resource$Status = statusMap;

        // l1 maps to 1 and l2 to 2; any other layout stays 0.
        int[] layoutMap = new int[CategoryLayout.values().length];
        try {
            layoutMap[CategoryLayout.l1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            layoutMap[CategoryLayout.l2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }

        $SwitchMap$com$soo$app$core$models$CategoryLayout = layoutMap;
    }
}
