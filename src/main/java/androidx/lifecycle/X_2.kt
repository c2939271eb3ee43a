package androidx.lifecycle

/** MutableLiveData under the R8 name the ticket card form's model uses; [i] sets the value (on the main thread). */
class X_2<T> : MutableLiveData<T>() {
    fun i(value: T) {
        setValue(value)
    }
}
