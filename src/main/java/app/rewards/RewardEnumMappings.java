/*
 * Builds two lookup tables indexed by enum ordinal. In the DiscountType table, ordinals 0 and 1
 * map to 1 and 2. In the GetMode table, ordinals 0, 1 and 2 map to 1, 2 and 3. Any other ordinal
 * keeps 0, which matches no case in RewardsAdapter and lands in its empty-text branch.
 */
package app.rewards;

import app.model.DiscountType;
import app.model.GetMode;

// Maps discount type and get mode ordinals to the branches used by RewardsAdapter.
public abstract class RewardEnumMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] iArr = new int[DiscountType.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $EnumSwitchMapping$0 = iArr;
        int[] iArr2 = new int[GetMode.values().length];
        try {
            iArr2[0] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr2[1] = 2;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr2[2] = 3;
        } catch (NoSuchFieldError unused5) {
        }
        $EnumSwitchMapping$1 = iArr2;
    }
}
