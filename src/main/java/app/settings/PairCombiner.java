/*
 * Updates a two-source CombinedLiveData when one source emits, placing the emitted value in its
 * own slot and the other source's current value, null if it has none yet, in the remaining slot.
 */
package app.settings;

import androidx.lifecycle.LiveData;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PairCombiner implements Function1 {
    public final int kind;
    public final CombinedLiveData combined;
    public final LiveData other;

    public PairCombiner(CombinedLiveData combined, LiveData other, int kind) {
        this.kind = kind;
        this.combined = combined;
        this.other = other;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        LiveData other = this.other;
        CombinedLiveData combined = this.combined;
        // Kind 0 fills Pair.first; any other kind fills Pair.second. setValue must run on the main
        // thread.
        switch (i) {
            case 0:
                combined.setValue(new Pair(obj, other.getValue()));
                return unit;
            default:
                combined.setValue(new Pair(other.getValue(), obj));
                return unit;
        }
    }
}
