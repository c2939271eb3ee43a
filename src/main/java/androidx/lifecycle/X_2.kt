package androidx.lifecycle

/**
 * MutableLiveData under the R8 name the ticket card form's model uses; [i] sets the value (on the main thread), [k]
 * posts it (NewPasswordFragment's form check), [e] observes it (the instructions page's first-commit observer).
 */
class X_2<T> : MutableLiveData<T>() {
    fun i(value: T?) {
        setValue(value)
    }

    fun k(value: T) {
        postValue(value)
    }

    fun e(owner: LifecycleOwner, observer: Observer<in T>) {
        observe(owner, observer)
    }
}
