package app.auth.biometric;

import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's biometric prompt in these tests. Robolectric's ShadowBiometricPrompt answers a success without the
 * crypto object it was given; a device hands that object back, its cipher unlocked by the finger. This one keeps the
 * prompt's crypto object and callback, and {@link #succeed()} (the customer's finger, the test's own call) answers it.
 */
@Implements(BiometricPrompt.class)
public class PromptStandIn {
    private static BiometricPrompt.CryptoObject crypto;
    private static Executor executor;
    private static BiometricPrompt.AuthenticationCallback callback;

    @Implementation
    protected void authenticate(BiometricPrompt.CryptoObject crypto, CancellationSignal cancel, Executor executor,
                                BiometricPrompt.AuthenticationCallback callback) {
        PromptStandIn.crypto = crypto;
        PromptStandIn.executor = executor;
        PromptStandIn.callback = callback;
    }

    @Implementation
    protected void authenticate(CancellationSignal cancel, Executor executor, BiometricPrompt.AuthenticationCallback callback) {
        authenticate(null, cancel, executor, callback);
    }

    /** Whether a prompt is up. */
    public static boolean showing() {
        return callback != null;
    }

    /** The finger the sensor knows: the prompt answers with its crypto object. */
    public static void succeed() {
        BiometricPrompt.AuthenticationCallback answer = callback;
        BiometricPrompt.CryptoObject unlocked = crypto;
        callback = null;
        crypto = null;
        executor.execute(() -> answer.onAuthenticationSucceeded(
            new BiometricPrompt.AuthenticationResult(unlocked, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC)));
    }
}
