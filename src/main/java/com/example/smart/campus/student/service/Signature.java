/*
 * Produces an immutable timestamp-and-signature pair for client requests. sign takes the current
 * Unix time in seconds and surrounds "appid=…&timestamp=…" with the secret on both sides, joined
 * by "&". It hashes that with SHA-1, then hashes the resulting 40-character hex with MD5, giving
 * 32 hex characters. Objects.requireNonNull throws if SHA-1 is unavailable.
 */
package com.example.smart.campus.student.service;

import java.util.Objects;

/**
 * 客户端签名
 */
public class Signature {
    /**
     * unix时间戳,eg:1564388680
     */
    private final String timestamp;
    /**
     * 根据请求参数、秘钥加密算法生成的签名串
     */
    private final String signature;

    /**
     * The constructor is private, so instances come only from sign and always pair a signature
     * with the timestamp it was computed from.
     */
    private Signature(String timestamp, String signature) {
        this.timestamp = timestamp;
        this.signature = signature;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSignature() {
        return signature;
    }

    /**
     * 使用默认的 appId 与秘钥生成客户端接口签名
     */
    public static Signature sign() {
        return sign("YOUR_APP_ID", "YOUR_APP_SECRET");
    }

    /**
     * 接口签名
     *
     * @param appId app的id
     * @param block app的秘钥
     *
     * @return :返回一个生成签名算法的对象
     */
    public static Signature sign(String appId, String block) {
        //请求的时间戳（秒）
        String timestamp = System.currentTimeMillis() / 1000 + "";
        //组合加密原串
        String str = "appid=" + appId + "&timestamp=" + timestamp;
        //用SHA-1算法计算摘要，返回40位16进制串
        String sha1 = MessageDigestUtils.hash("SHA-1", block + "&" + str + "&" + block);
        //再次计算MD5，返回32位签名（最终签名）
        String sign = MessageDigestUtils.hash("MD5", Objects.requireNonNull(sha1));

        //返回签名对象，两个属性一个时间戳一个签名
        return new Signature(timestamp, sign);
    }
}
