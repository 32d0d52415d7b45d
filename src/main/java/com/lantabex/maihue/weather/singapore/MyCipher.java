package com.lantabex.maihue.weather.singapore;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

//AES encoding of the Code column
public class MyCipher {
    // The same string always gives the same 128-bit key: the first 16 bytes of its SHA-256.
    public static byte[] generateKey(String password) throws Exception {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(password.getBytes("UTF-8"));
        byte[] key = new byte[16];
        System.arraycopy(hash, 0, key, 0, key.length);
        return key;
    }

    public static byte[] encodeFile(byte[] key, byte[] fileData) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        return cipher.doFinal(fileData);
    }
}
