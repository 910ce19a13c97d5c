/*
 * Plain JUnit tests of MessageDigestUtils.hash and Signature.sign. The first checks known digests
 * and a null result for an unknown algorithm; the second rebuilds the signature from the timestamp
 * sign chose and compares the two.
 */
package com.example.smart.campus.student.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The client signature: MD5 of the SHA-1 of "secret&appid=…&timestamp=…&secret", both as lower-case hex. */
public class SignatureTest {

    @Test
    public void digestsMatchKnownValuesWithLeadingZerosKept() {
        // These expected digests contain bytes below 0x10, such as "0b" and "04". Hex output that
        // dropped a byte's leading zero would be shorter and would not match.
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", MessageDigestUtils.hash("MD5", ""));
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", MessageDigestUtils.hash("SHA-1", "abc"));
        assertNull(MessageDigestUtils.hash("NO-SUCH-DIGEST", "abc"));
    }

    @Test
    public void signatureHashesTheSecretWrappedRequestOfItsOwnTimestamp() {
        long before = System.currentTimeMillis() / 1000;
        Signature signature = Signature.sign("app1", "s3cret");
        long timestamp = Long.parseLong(signature.getTimestamp());
        // The timestamp is in whole seconds, so it must lie between the seconds read before and
        // after the call.
        assertTrue(timestamp >= before && timestamp <= System.currentTimeMillis() / 1000);
        String sha1 = MessageDigestUtils.hash("SHA-1", "s3cret&appid=app1&timestamp=" + timestamp + "&s3cret");
        assertEquals(MessageDigestUtils.hash("MD5", sha1), signature.getSignature());
    }
}
