package app.checkout3;

import app.payment.PaymentType;

/**
 * Ordinal lookup table for switches over {@link PaymentType}.
 */
public abstract class PaymentMethodSwitchMap {
    public static final int[] $SwitchMap$app$payment$PaymentType;

    static {
        int[] map = new int[PaymentType.values().length];
        try {
            PaymentType cash = PaymentType.cash;
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PaymentType cash = PaymentType.cash;
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            PaymentType cash = PaymentType.cash;
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$payment$PaymentType = map;
    }
}
