/*
 * Bit-flag login options: None is zero and the others are distinct powers of two, so they can be
 * OR-ed into one long.
 */
package app.login;

import java.util.EnumSet;

public enum SmartLoginOption {
    None(0),
    Enabled(1 << 0),
    RequireConfirm(1 << 1);

    public final long value;

    SmartLoginOption(long value) {
        this.value = value;
    }

    /**
     * Holds every constant, in declaration order.
     */
    public static final EnumSet<SmartLoginOption> allOptions =
            EnumSet.allOf(SmartLoginOption.class);
}
