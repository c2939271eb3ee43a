/*
 * Builds, once at class load, an int table sized to the PayMethodType constants that maps ordinals
 * 0, 1 and 2 to case labels 1, 2 and 3.
 */
package app.checkout3;

import app.model.PayMethodType;

/**
 * Ordinal lookup table for switches over {@link PaymentType}.
 */
public abstract class PaymentMethodSwitchMap {
    /**
     * Slots that are not filled stay 0, which matches no case label.
     */
    public static final int[] $SwitchMap$app$payment$PaymentType;

    static {
        int[] map = new int[PayMethodType.values().length];
        try {
            PayMethodType cash = PayMethodType.cash;
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PayMethodType cash = PayMethodType.cash;
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            PayMethodType cash = PayMethodType.cash;
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$payment$PaymentType = map;
    }
}
