package app.auth.biometric;

import app.data.DataHolderViews;

import androidx.lifecycle.X_2;

import java.nio.charset.Charset;

import javax.crypto.Cipher;

public final class DecryptCredentialsCoroutine extends r4.SuspendLambda implements x4.SuspendFunction2 {
    public final p.AuthenticationResult $result;
    public final byte[] $ciphertext;
    public final BiometricLoginViewModel this$0;
    public final String $prefKey;

    public DecryptCredentialsCoroutine(p.AuthenticationResult result, byte[] bArr, BiometricLoginViewModel biometricLoginViewModel, String str, p4.Continuation continuation) {
        super(2, continuation);
        this.$result = result;
        this.$ciphertext = bArr;
        this.this$0 = biometricLoginViewModel;
        this.$prefKey = str;
    }

    @Override // r4.SuspendLambda
    public final p4.Continuation create(Object obj, p4.Continuation continuation) {
        return new DecryptCredentialsCoroutine(this.$result, this.$ciphertext, this.this$0, this.$prefKey, continuation);
    }

    @Override // x4.SuspendFunction2
    public final Object invoke(Object obj, Object continuation) {
        DecryptCredentialsCoroutine coroutine = (DecryptCredentialsCoroutine) create((H4.CoroutineScope) obj, (p4.Continuation) continuation);
        l4.Unit unit = l4.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // r4.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        try {
            p.AuthenticationResult result = this.$result;
            q4.CoroutineSingletons coroutineSingletons = q4.CoroutineSingletons.COROUTINE_SUSPENDED;
            C1.CoroutineUtils.throwOnFailure(obj);
            String str = null;
            DataHolderViews cryptoObject = result.cryptoObject;
            Cipher cipher = cryptoObject != null ? (Cipher) cryptoObject.cipher : null;
            BiometricLoginViewModel biometricLoginViewModel = this.this$0;
            if (cipher == null) {
                X_2 uiEvent = biometricLoginViewModel.mutableUiEvent;
                String message = biometricLoginViewModel.resources.getString(2132017464);
                uiEvent.i(new m3.Resource(m3.ResourceStatus.ERROR, null, message));
            } else {
                byte[] ciphertext = this.$ciphertext;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ciphertext, "ciphertext");
                byte[] data = cipher.doFinal(ciphertext);
                kotlin.jvm.internal.Intrinsics.checkNotNull(data);
                Charset forName = Charset.forName("UTF-8");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(forName, "forName(...)");
                str = new String(data, forName);
                biometricLoginViewModel.validateCredentials(this.$prefKey, str);
            }
            return l4.Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from Cipher.doFinal without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
