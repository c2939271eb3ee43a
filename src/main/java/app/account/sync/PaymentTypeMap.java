package app.account.sync;

import state.PaymentType;

public abstract class PaymentTypeMap {
    public static final int[] $SwitchMap$state$PaymentType;

    static {
        int[] mapping = new int[PaymentType.values().length];
        try {
            PaymentType cash = PaymentType.cash;
            mapping[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            PaymentType cash = PaymentType.cash;
            mapping[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            PaymentType cash = PaymentType.cash;
            mapping[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$state$PaymentType = mapping;
    }
}
