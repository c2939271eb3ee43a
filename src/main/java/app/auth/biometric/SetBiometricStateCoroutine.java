/*
 * Turns a nullable biometric flag into a BiometricMode and posts it once, wrapped in an Event, on
 * the view model's login event LiveData. LoginObserver launches it after a login result. create
 * builds a fresh instance holding the flag and view model, invoke runs it, and invokeSuspend
 * returns Unit without suspending.
 */
package app.auth.biometric;

import androidx.lifecycle.MutableLiveData;

public final class SetBiometricStateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Boolean $biometricEnabled;
    public final BiometricLoginViewModel this$0;

    public SetBiometricStateCoroutine(Boolean bool, BiometricLoginViewModel biometricLoginViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$biometricEnabled = bool;
        this.this$0 = biometricLoginViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SetBiometricStateCoroutine(this.$biometricEnabled, this.this$0, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        SetBiometricStateCoroutine coroutine = (SetBiometricStateCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        coroutines.CoroutineUtils.throwOnFailure(obj);
        // Only Boolean.TRUE asks detectBiometricType for a mode. False and null both give none, so
        // a missing flag behaves like a disabled one.
        app.auth.BiometricMode mode = kotlin.jvm.internal.Intrinsics.areEqual(this.$biometricEnabled, Boolean.TRUE) ? this.this$0.detectBiometricType() : app.auth.BiometricMode.none;
        MutableLiveData x_2 = this.this$0.mutableLoginEvent;
        // setValue must run on the main thread, so this coroutine has to stay on a main-thread
        // dispatcher.
        x_2.setValue(new app.event.Event(mode));
        return kotlin.Unit.INSTANCE;
    }
}
