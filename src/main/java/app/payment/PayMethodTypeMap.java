/*
 * Builds a lookup array indexed by PayMethodType ordinal, mapping slots 0, 1 and 2 to 1, 2 and 3
 * and leaving any later slot 0.
 */
package app.payment;

import app.model.PayMethodType;

// Switch table for PayMethodType ordinals.
public abstract class PayMethodTypeMap {
    public static final int[] $SwitchMap$app$model$PayMethodType;

    static {
        int[] map = new int[PayMethodType.values().length];
        // Each write first reads PayMethodType.cash, so the enum must define that constant; if it
        // is absent at run time, the catch skips that slot and leaves it 0.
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
        $SwitchMap$app$model$PayMethodType = map;
    }
}
