package com.jalriria.jt.login.widget;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding for the login password. The key and the IV are taken as UTF-8 bytes, cut or
 * padded with zeros to 16 bytes.
 */
public class AESCryptUtil {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    /**
     * @return the cipher text in Base64 (default flags, so it may hold line breaks), or "" on error
     */
    public static String encrypt(String content, String key, String iv) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(bytes16(key), "AES"),
                    new IvParameterSpec(bytes16(iv)));
            byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private static byte[] bytes16(String text) {
        return Arrays.copyOf(text.getBytes(StandardCharsets.UTF_8), 16);
    }
}
