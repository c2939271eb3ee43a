package app.checkout3;

import app.data.Status;

public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$app$data$Status;

    static {
        int[] is = new int[Status.values().length];
        try {
            Status status = Status.SUCCESS;
            is[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Status status = Status.SUCCESS;
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            Status status = Status.SUCCESS;
            is[0] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$data$Status = is;
    }
}
