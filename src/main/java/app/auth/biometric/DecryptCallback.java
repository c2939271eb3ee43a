/*
 * Bridges a successful biometric prompt to credential decryption. On success it launches
 * DecryptCredentialsCoroutine in the view model's scope, passing the prompt result, the stored
 * ciphertext and the preference key. Failure and error callbacks keep the superclass behaviour.
 */
package app.auth.biometric;

import androidx.biometric.BiometricPrompt;
import androidx.lifecycle.ViewModelKt;

public final class DecryptCallback extends BiometricPrompt.AuthenticationCallback {
    public final BiometricLoginViewModel viewModel;
    public final byte[] ciphertext;
    public final String prefKey;

    /**
     * The ciphertext array is stored as given, with no copy, so later changes to it by the caller
     * are seen by the decryption.
     */
    public DecryptCallback(BiometricLoginViewModel biometricLoginViewModel, byte[] bArr, String str) {
        this.viewModel = biometricLoginViewModel;
        this.ciphertext = bArr;
        this.prefKey = str;
    }

    @Override // BiometricPrompt.AuthenticationCallback
    public final void onAuthenticationSucceeded(androidx.biometric.BiometricPrompt.AuthenticationResult result) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        coroutines.CoroutineUtils.launch(ViewModelKt.getViewModelScope(this.viewModel), null, 0, new DecryptCredentialsCoroutine(result, this.ciphertext, this.viewModel, this.prefKey, null), 3);
    }
}
