/*
 * Encrypts a string with AES in ECB mode, using the raw key bytes and PKCS7 padding, and returns
 * the ciphertext as single-line Base64. encode returns the input unchanged when the data or the
 * key is empty, and returns "" if encryption throws.
 */
package com.jalriria.library.captcha.utils;

import android.text.TextUtils;
import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {


    private static final String ALGORITHMSTR = "AES/ECB/PKCS7Padding";  //默认的加密算法
    private static final String ALGORITHM = "AES";

    public static String encode(String data, String secretKey) {
        //判断是否为空
        if (TextUtils.isEmpty(data)) return data;
        //判断密钥是否存在
        if (secretKey == null || secretKey.isEmpty()) return data;
        //加密
        try {
            String base64 = Base64.encodeToString(encrypt(secretKey, data), Base64.DEFAULT);
            // Base64.DEFAULT breaks lines every 76 characters and ends with a newline, so removing
            // them yields one continuous string.
            if (base64.contains("\n")) {
                base64 = base64.replace("\n", "");
            }
            return base64;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 加密
     *
     * @param content 需要加密的内容
     * @param key     加密密码
     */
    private static byte[] encrypt(String key, String content) throws Exception {
        // AES accepts only 16-, 24- or 32-byte keys, and any other key length makes init throw,
        // which encode turns into "".
        SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), ALGORITHM);
        Cipher cipher = Cipher.getInstance(ALGORITHMSTR);
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
        return cipher.doFinal(content.getBytes("UTF-8"));
    }
}
