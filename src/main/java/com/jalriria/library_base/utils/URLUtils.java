/*
 * Parses the query string of a URL into a map. TruncateUrlPage cuts out the text after the first
 * '?', URLRequest splits it on '&' and '=', and decode URL-decodes each key and value as UTF-8.
 * Failures along the way lead to an empty map or an undecoded string rather than an exception.
 */
package com.jalriria.library_base.utils;

import java.net.URLDecoder;
import java.util.HashMap;

public class URLUtils {
    /**
     * 解析URL中的参数
     *
     * @param URL 地址
     */
    public static HashMap<String, String> URLRequest(String URL) {
        HashMap<String, String> mapRequest = new HashMap<String, String>();
        String strUrlParam = TruncateUrlPage(URL);
        if (strUrlParam == null) {
            return mapRequest;
        }

        // Example: "a=1&b&c=x=y" gives a→"1", b→"" and c→"x". Text after a second '=' is dropped,
        // an empty pair is skipped, and a repeated key keeps its last value.
        String[] arrSplit = strUrlParam.split("[&]");
        for (String strSplit : arrSplit) {
            String[] arrSplitEqual = strSplit.split("[=]");

            if (arrSplitEqual.length > 1) {
                mapRequest.put(decode(arrSplitEqual[0]), decode(arrSplitEqual[1]));
            } else {
                if (!arrSplitEqual[0].isEmpty()) {
                    mapRequest.put(decode(arrSplitEqual[0]), "");
                }
            }
        }
        return mapRequest;
    }

    private static String decode(String str) {
        try {
            return URLDecoder.decode(str, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            // Malformed percent escapes fall back to the raw text.
            return str;
        }
    }

    /**
     * 抽出参数和页面
     */
    private static String TruncateUrlPage(String strURL) {
        // A null URL throws inside the try and yields null, which URLRequest turns into an empty
        // map.
        String strAllParam = null;
        String[] arrSplit = null;

        try {
            // Decoding runs after the split, so an encoded '?', '&' or '=' stays in its key or value.
            // Only the text between the first and second '?' is used.
            arrSplit = strURL.trim().split("[?]");
            if (strURL.length() > 1) {
                if (arrSplit.length > 1) {
                    if (arrSplit[1] != null) {
                        strAllParam = arrSplit[1];
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strAllParam;
    }
}
