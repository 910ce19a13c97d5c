/* Stand-in for BiometricPrompt by ZuoHailong (JitPack only): what the fingerprint check reports. */
package com.hailong.biometricprompt.fingerprint;

public interface FingerprintCallback {
    void onHwUnavailable();

    void onNoneEnrolled();

    void onSucceeded();

    void onFailed();

    void onUsepwd();

    void onCancel();
}
