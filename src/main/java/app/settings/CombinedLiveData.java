/*
 * Merges two or three LiveData sources into one MediatorLiveData whose value is a Pair or Triple
 * of their latest values. Each source is registered with a combiner that holds the other sources
 * and the slot the emitting source fills.
 */
package app.settings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import unnamed.ObserverWrapper;

public final class CombinedLiveData extends MediatorLiveData {
    /**
     * Slot index of the first source in the two-source form, so its values land in Pair.first.
     */
    public static final int DEFAULT_INDEX = 0;

    public CombinedLiveData(LiveData firstLiveData, LiveData secondLiveData) {
        addSource(firstLiveData, new ObserverWrapper(1, new PairCombiner(this, secondLiveData, DEFAULT_INDEX)));
        addSource(secondLiveData, new ObserverWrapper(1, new PairCombiner(this, firstLiveData, 1)));
    }

    public CombinedLiveData(LiveData firstLiveData, MutableLiveData secondLiveData, MutableLiveData thirdLiveData) {
        addSource(firstLiveData, new ObserverWrapper(2, new TripleCombiner(this, secondLiveData, thirdLiveData, 0)));
        addSource(secondLiveData, new ObserverWrapper(2, new TripleCombiner(this, firstLiveData, thirdLiveData, 1)));
        addSource(thirdLiveData, new ObserverWrapper(2, new TripleCombiner(this, firstLiveData, secondLiveData, 2)));
    }
}
