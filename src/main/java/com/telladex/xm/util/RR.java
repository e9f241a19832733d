package com.telladex.xm.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Signs an SMS request: q is derived from the phone number, k from the phone, the SMS flag and q.
 * The server recomputes both and refuses a request whose fields don't match.
 */
public class RR {

    private static final String SALT = ":zx-sms";

    public String stringFromJNI(String phone) {
        return md5Hex(phone + SALT);
    }

    public String getMd5Key(String phone, String flag, String q) {
        return md5Hex(phone + "|" + flag + "|" + q);
    }

    private static String md5Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
