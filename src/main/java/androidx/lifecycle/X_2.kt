package androidx.lifecycle

/**
 * MutableLiveData under the R8 name the ticket card form's model uses; [i] sets the value (on the main thread), [k]
 * posts it (NewPasswordFragment's form check).
 */
class X_2<T> : MutableLiveData<T>() {
    fun i(value: T?) {
        setValue(value)
    }

    fun k(value: T) {
        postValue(value)
    }
}
