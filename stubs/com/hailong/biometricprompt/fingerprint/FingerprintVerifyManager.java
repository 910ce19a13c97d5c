/* Stand-in for BiometricPrompt by ZuoHailong (JitPack only): checks a fingerprint through Android's FingerprintManager, without a dialog. */
package com.hailong.biometricprompt.fingerprint;

import android.app.Activity;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

/**
 * The usepwdVisible setting is stored but never read in this stub, so onUsepwd is never called,
 * whereas the library shows its own verify dialog with a use-password button when it is true.
 */
public class FingerprintVerifyManager {

    private FingerprintVerifyManager(Builder builder) {
        final FingerprintCallback callback = builder.callback;
        FingerprintManager manager = builder.activity.getSystemService(FingerprintManager.class);
        // Devices without a fingerprint sensor have no FingerprintManager at all.
        if (manager == null || !manager.isHardwareDetected()) {
            callback.onHwUnavailable();
            return;
        }
        if (!manager.hasEnrolledFingerprints()) {
            callback.onNoneEnrolled();
            return;
        }
        manager.authenticate(null, new CancellationSignal(), 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                callback.onSucceeded();
            }

            @Override
            public void onAuthenticationFailed() {
                callback.onFailed();
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                callback.onCancel();
            }
        }, null);
    }

    public static class Builder {
        private final Activity activity;
        private FingerprintCallback callback;
        private boolean usepwdVisible;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder callback(FingerprintCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder usepwdVisible(boolean usepwdVisible) {
            this.usepwdVisible = usepwdVisible;
            return this;
        }

        public FingerprintVerifyManager build() {
            return new FingerprintVerifyManager(this);
        }
    }
}
