/*
 * Computes a digest-based signature over an appKey, key-sorted parameters and a request body, and
 * returns it as uppercase hex; main prints a sample signature for a JSON body.
 */
package com.jalriria.library_base.utils;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * 签名类 <br/>
 *
 */
public class SignUtil {
    /**
     * The keyPos values compared in sign; any other string places the appKey on neither side.
     */
    static final String BEFORE = "BEFORE";
    static final String AFTER = "AFTER";
    static final String AROUND = "AROUND";

    /**
     * 签名计算方法 <br/>
     * 按 keyPos 将 appKey 拼在前面、后面或两端，中间依次拼接按 key 排序的参数（key + value）和 requestData，
     * 再用 signMethod（默认 MD5）摘要并转为大写十六进制字符串
     *
     * @return 签名，出错时返回空串
     */
    public static String sign(String appKey,
                              Map<String, String> params,
                              String requestData,
                              String signMethod, String signCharset, String keyPos) {
        try {
            if (params == null) {
                // A null map is signed as if no parameters were given.
                params = new TreeMap<String, String>();
            }
            if (signMethod == null) {
                signMethod = "MD5";
            }

            if (keyPos == null) {
                keyPos = "AROUND";
            }
            StringBuilder sb = new StringBuilder();
            if ("BEFORE".equals(keyPos) || "AROUND".equals(keyPos)) {
                sb.append(appKey);
            }

            Set<Map.Entry<String, String>> set = params.entrySet();
            // Copying into a TreeMap sorts the entries by key whatever order the caller's map
            // uses, so a HashMap gives the same signature on every run.
            Map<String, String> paramsMap = new TreeMap<String, String>();
            for (Map.Entry<String, String> entry : set) {
                paramsMap.put(entry.getKey(), entry.getValue());
            }

            if (paramsMap.size() > 0) {
                for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
                    // Key and value are joined with no separator; e.g. {b=2, a=1} yields "a1b2",
                    // and a null value appends the text "null".
                    sb.append(entry.getKey() + entry.getValue());
                }
            }

            // Trace with appKey "k", params {a=1}, body "x" and AROUND: the string hashed is
            // "ka1xk".
            sb.append(requestData == null ? "" : requestData);

            if ("AFTER".equals(keyPos) || "AROUND".equals(keyPos)) {
                sb.append(appKey);
            }
            // An unknown charset or algorithm name throws, and the catch turns that into an empty
            // string.
            byte[] dataSource = sb.toString().getBytes(signCharset == null ? "UTF-8" : signCharset);

            MessageDigest messageDigest = MessageDigest.getInstance(signMethod);
            byte queue[] = messageDigest.digest(dataSource);
            return bytesToHexString(queue);
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    private static String bytesToHexString(byte[] src) {
        try {
            StringBuilder stringBuilder = new StringBuilder("");
            if (src == null || src.length <= 0) {
                return "";
            }
            for (int i = 0; i < src.length; i++) {
                // Masking with 0xFF turns a negative byte such as -1 into 255, so toHexString
                // yields "ff" rather than eight digits.
                int v = src[i] & 0xFF;
                String hv = Integer.toHexString(v);
                // Pads single-digit values, e.g. 10 becomes "0A", so every byte takes two
                // characters; MD5's 16 bytes give 32 characters.
                if (hv.length() < 2) {
                    stringBuilder.append(0);
                }
                stringBuilder.append(hv.toUpperCase());
            }
            return stringBuilder.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static void main(String[] args) {
        Map<String,String> params= new HashMap<>();
        params.put("api", "wms_outbound_scaling");
        params.put("customerId", "weight");
        String js = "{\"api\":\"wms.weightandlogisticscode.update\",\"appkey\":\"abc\",\"data\":{\"logisticscode\":\"91898765570000\",\"sources\":\"1\",\"username\":\"7\",\"warehouseCode\":\"ZTYCHSC\",\"weight\":55,\"workspaceCode\":\"1\"},\"v\":\"1.0.0\"}";
        System.out.println(js);
        // Null params, method, charset and position make every default apply, so the body is
        // wrapped by the key on both sides.
        String ret = sign("abc", null, js, null, null, null);
        System.out.println(ret);
    }
}
