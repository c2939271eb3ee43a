package app.auth.biometric;

import androidx.lifecycle.X_2;

public final class SetBiometricStateCoroutine extends r4.SuspendLambda implements x4.SuspendFunction2 {
    public final Boolean $biometricEnabled;
    public final BiometricLoginViewModel this$0;

    public SetBiometricStateCoroutine(Boolean bool, BiometricLoginViewModel biometricLoginViewModel, p4.Continuation continuation) {
        super(2, continuation);
        this.$biometricEnabled = bool;
        this.this$0 = biometricLoginViewModel;
    }

    @Override // r4.SuspendLambda
    public final p4.Continuation create(Object obj, p4.Continuation continuation) {
        return new SetBiometricStateCoroutine(this.$biometricEnabled, this.this$0, continuation);
    }

    @Override // x4.SuspendFunction2
    public final Object invoke(Object obj, Object continuation) {
        SetBiometricStateCoroutine coroutine = (SetBiometricStateCoroutine) create((H4.CoroutineScope) obj, (p4.Continuation) continuation);
        l4.Unit unit = l4.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // r4.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        q4.CoroutineSingletons coroutineSingletons = q4.CoroutineSingletons.COROUTINE_SUSPENDED;
        C1.CoroutineUtils.throwOnFailure(obj);
        V3.BiometricMode mode = kotlin.jvm.internal.Intrinsics.areEqual(this.$biometricEnabled, Boolean.TRUE) ? this.this$0.detectBiometricType() : V3.BiometricMode.none;
        X_2 x_2 = this.this$0.mutableLoginEvent;
        x_2.i(new f3.Event(mode));
        return l4.Unit.INSTANCE;
    }
}
