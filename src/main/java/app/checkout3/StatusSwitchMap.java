/*
 * Table from ResourceStatus ordinal to a small case number, filled once at class load: ordinal 2
 * maps to 1, 1 to 2 and 0 to 3, and any further ordinals stay 0.
 */
package app.checkout3;

import app.resource.ResourceStatus;

public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$app$data$Status;

    static {
        int[] is = new int[ResourceStatus.values().length];
        // Each entry is written in its own try, so a NoSuchFieldError on one leaves the others
        // set.
        try {
            ResourceStatus status = ResourceStatus.SUCCESS;
            is[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ResourceStatus status = ResourceStatus.SUCCESS;
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ResourceStatus status = ResourceStatus.SUCCESS;
            is[0] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$data$Status = is;
    }
}
