package app.home2;

import com.braronia.app.core.models.ItemStyle;

/** The compiler's when-mapping of ItemStyle that SettingsObserver switches on: grid is case 1, list case 2. */
public abstract class EnumSwitchMapping {
    public static final int[] $SwitchMap$com$soo$app$core$models$ItemStyle;

    static {
        int[] map = new int[ItemStyle.values().length];
        map[ItemStyle.grid.ordinal()] = 1;
        map[ItemStyle.list.ordinal()] = 2;
        $SwitchMap$com$soo$app$core$models$ItemStyle = map;
    }
}
