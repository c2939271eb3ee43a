/*
 * Decrypts stored login credentials with the cipher unlocked by a biometric prompt and hands the
 * plaintext to the view model for validation. DecryptCallback launches it. create builds a fresh
 * instance holding the captured result, ciphertext, view model and key, and invoke runs that
 * instance once. invokeSuspend does all the work in one pass without suspending. A missing cipher
 * becomes an ERROR Resource posted on the view model's UI event LiveData instead of an exception.
 */
package app.auth.biometric;


import app.resource.Resource;
import app.data.DataHolderViews;

import androidx.lifecycle.MutableLiveData;

import java.nio.charset.Charset;

import javax.crypto.Cipher;

public final class DecryptCredentialsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.biometric.BiometricPrompt.AuthenticationResult $result;
    public final byte[] $ciphertext;
    public final BiometricLoginViewModel this$0;
    public final String $prefKey;

    public DecryptCredentialsCoroutine(androidx.biometric.BiometricPrompt.AuthenticationResult result, byte[] bArr, BiometricLoginViewModel biometricLoginViewModel, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$result = result;
        this.$ciphertext = bArr;
        this.this$0 = biometricLoginViewModel;
        this.$prefKey = str;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new DecryptCredentialsCoroutine(this.$result, this.$ciphertext, this.this$0, this.$prefKey, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        // The value of invokeSuspend is not returned, but here that loses nothing: the body ends
        // either by returning Unit or by throwing.
        DecryptCredentialsCoroutine coroutine = (DecryptCredentialsCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        try {
            androidx.biometric.BiometricPrompt.AuthenticationResult result = this.$result;
            kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            coroutines.CoroutineUtils.throwOnFailure(obj);
            String str = null;
            androidx.biometric.BiometricPrompt.CryptoObject cryptoObject = result.getCryptoObject();
            Cipher cipher = cryptoObject != null ? (Cipher) cryptoObject.getCipher() : null;
            BiometricLoginViewModel biometricLoginViewModel = this.this$0;
            // A cipher exists only when the prompt was started with a CryptoObject. Without one
            // there is nothing to decrypt, so the user gets an error message and
            // validateCredentials is skipped.
            if (cipher == null) {
                MutableLiveData uiEvent = biometricLoginViewModel.mutableUiEvent;
                String message = biometricLoginViewModel.resources.getString(2132017464);
                // setValue must run on the main thread, so this coroutine must not be moved to a
                // background dispatcher.
                uiEvent.setValue(new app.resource.Resource(app.resource.ResourceStatus.ERROR, null, message));
            } else {
                byte[] ciphertext = this.$ciphertext;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ciphertext, "ciphertext");
                // doFinal uses the key, mode and parameters the cipher was initialised with before
                // the prompt. A wrong key or altered bytes throw here, and the catch below
                // rethrows the exception unchanged, so validation never runs.
                byte[] data = cipher.doFinal(ciphertext);
                kotlin.jvm.internal.Intrinsics.checkNotNull(data);
                Charset forName = Charset.forName("UTF-8");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(forName, "forName(...)");
                // The bytes are decoded as UTF-8, so the stored ciphertext must come from the
                // UTF-8 encoding of the same text. For example, "é" must have been encrypted as
                // the two bytes C3 A9.
                str = new String(data, forName);
                // The preference key passes through unchanged from DecryptCallback's constructor.
                biometricLoginViewModel.validateCredentials(this.$prefKey, str);
            }
            return kotlin.Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from Cipher.doFinal without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
