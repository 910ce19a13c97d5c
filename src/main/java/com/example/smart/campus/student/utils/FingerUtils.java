/*
 * Lazily created singleton that wraps the system FingerprintManager and answers whether
 * fingerprint hardware exists and whether a fingerprint is enrolled. Both checks return false
 * whenever the manager is absent.
 */
package com.example.smart.campus.student.utils;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

/**
 * 指纹工具类
 */
public class FingerUtils {

    private static FingerUtils instance;
    // 系统低于 6.0 或设备不支持指纹时为 null
    private FingerprintManager fingerprintManager;

    private FingerUtils(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Uses the application context so the shared instance holds no Activity; the first
            // caller's context is the only one ever used.
            fingerprintManager = context.getApplicationContext().getSystemService(FingerprintManager.class);
        }
    }

    public static FingerUtils getInstance(Context context) {
        if (instance == null) {
            instance = new FingerUtils(context);
        }
        return instance;
    }

    /**
     * 是否有指纹硬件
     */
    public boolean isHardFinger() {
        return fingerprintManager != null && fingerprintManager.isHardwareDetected();
    }

    /**
     * 是否已录入指纹
     */
    public boolean isHaveHandler() {
        return fingerprintManager != null && fingerprintManager.hasEnrolledFingerprints();
    }
}
