package androidx.lifecycle

/** MediatorLiveData under the obfuscated name the saved-cards coroutines import (LoadCardsCoroutine, LoadLocationCardsCoroutine). */
typealias V_2<T> = MediatorLiveData<T>
