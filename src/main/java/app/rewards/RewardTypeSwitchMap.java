/*
 * Builds a lookup table indexed by RewardType ordinal that reverses the first three: ordinal 2
 * maps to 1, 1 to 2, and 0 to 3. RewardsAdapter uses the result to pick a row icon, and any
 * unlisted ordinal stays 0, which reaches the adapter's default icon branch.
 */
package app.rewards;

import app.model.RewardType;

// Maps reward type ordinals to the icon branches used by RewardsAdapter.
public abstract class RewardTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[RewardType.values().length];
        try {
            RewardType points = RewardType.points;
            iArr[2] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            RewardType points = RewardType.points;
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            RewardType points = RewardType.points;
            iArr[0] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
