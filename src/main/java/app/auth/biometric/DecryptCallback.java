package app.auth.biometric;

import androidx.lifecycle.ViewModelKt;

public final class DecryptCallback extends com.bumptech.glide.d_2 {
    public final BiometricLoginViewModel viewModel;
    public final byte[] ciphertext;
    public final String prefKey;

    public DecryptCallback(BiometricLoginViewModel biometricLoginViewModel, byte[] bArr, String str) {
        this.viewModel = biometricLoginViewModel;
        this.ciphertext = bArr;
        this.prefKey = str;
    }

    @Override // com.bumptech.glide.d_2
    public final void h(androidx.biometric.BiometricPrompt.AuthenticationResult result) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        C1.CoroutineUtils.launch(ViewModelKt.getViewModelScope(this.viewModel), null, 0, new DecryptCredentialsCoroutine(result, this.ciphertext, this.viewModel, this.prefKey, null), 3);
    }
}
