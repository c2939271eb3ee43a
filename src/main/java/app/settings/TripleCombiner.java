/*
 * Updates a three-source CombinedLiveData when one source emits: kind gives the emitted value's
 * slot in the Triple, and the two other sources, in their original order, fill the remaining slots
 * with their current values.
 */
package app.settings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TripleCombiner implements Function1 {
    public final int kind;
    public final CombinedLiveData combined;
    public final LiveData firstOther;
    public final LiveData secondOther;

    /**
     * secondOther is typed as MutableLiveData, matching the three-source CombinedLiveData
     * constructor.
     */
    public TripleCombiner(CombinedLiveData combined, LiveData firstOther, MutableLiveData secondOther, int kind) {
        this.kind = kind;
        this.combined = combined;
        this.firstOther = firstOther;
        this.secondOther = secondOther;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        LiveData secondOther = this.secondOther;
        LiveData firstOther = this.firstOther;
        CombinedLiveData combined = this.combined;
        // Kind 0 fills first, 1 fills second, any other kind fills third. For kind 1, firstOther
        // is source one and secondOther source three, giving Triple(source one, emitted, source
        // three).
        switch (i) {
            case 0:
                int defaultIndex = CombinedLiveData.DEFAULT_INDEX;
                combined.setValue(new Triple(obj, firstOther.getValue(), secondOther.getValue()));
                return unit;
            case 1:
                int defaultIndex2 = CombinedLiveData.DEFAULT_INDEX;
                combined.setValue(new Triple(firstOther.getValue(), obj, secondOther.getValue()));
                return unit;
            default:
                int defaultIndex3 = CombinedLiveData.DEFAULT_INDEX;
                combined.setValue(new Triple(firstOther.getValue(), secondOther.getValue(), obj));
                return unit;
        }
    }
}
