/*
 * Static lookup table sized to the number of PayMethodType constants. It is filled once at class
 * load with 1, 2 and 3 in its first three slots, for use as switch case numbers.
 */
package app.account.sync;

import app.model.PayMethodType;

public abstract class PaymentTypeMap {
    public static final int[] $SwitchMap$state$PaymentType;

    static {
        int[] mapping = new int[PayMethodType.values().length];
        // Each write sits in its own try, so a NoSuchFieldError from the enum access is swallowed
        // and leaves that slot at 0.
        try {
            PayMethodType cash = PayMethodType.cash;
            mapping[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            PayMethodType cash = PayMethodType.cash;
            mapping[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            PayMethodType cash = PayMethodType.cash;
            mapping[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$state$PaymentType = mapping;
    }
}
