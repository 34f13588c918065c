/*
 * Builds the signed request body for the sdc.api.query endpoint. Either builder adds a signature,
 * the user identity stored in SPUtils, the app key and a millisecond timestamp to the caller's
 * parameter map. It then serializes the whole map with Gson into one JSON string under the key
 * apiQueryBean. Both builders sign the same way through getSignStr, which covers only the "cfg"
 * entry plus a fixed api name, the stored new_job_num and the app key.
 */
package com.jalriria.jt.seaweed;

import com.google.gson.Gson;
import com.jalriria.library_base.utils.SPUtils;
import com.jalriria.library_base.utils.SignUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 签名基础参数
 */
public class SeaweedSignParams {
    // 海带API路径
    public static final String SEAWEED_PATH = "edi/sdcadmin/in?api=sdc.api.query";

    /**
     * The same key is sent as the appKey body field and fed into the signature, so both places
     * must stay in step; the secret is used only for signing.
     */
    private static final String APP_KEY = "YOUR_APP_KEY";
    private static final String APP_SECRET = "YOUR_APP_SECRET";

    private Gson gson = null;

    /**
     * Mutates and reuses the caller's map before wrapping it, so the caller sees the added fields
     * afterwards. A null input yields an empty map with no apiQueryBean entry.
     */
    public static Map<String, Object> getSignParamsMap(Map<String, Object> paramsMap) {
        if (paramsMap == null) {
            return new HashMap<>();
        }
        // "cfg" is cast to String here, so this variant needs cfg to be JSON text already; any
        // other type throws ClassCastException. The signature is computed before the other fields
        // are added and covers cfg only.
        paramsMap.put("sign", getSignStr((String)paramsMap.get("cfg")));
        paramsMap.put("customerId", SPUtils.getString("user_name", ""));
        paramsMap.put("appKey", APP_KEY);
        paramsMap.put("timestamp", System.currentTimeMillis());
        paramsMap.put("userAttribute", SPUtils.getInteger("seaweed_user_identity", 1));
        Map<String ,Object> taskMap = new HashMap<>();
        taskMap.put("apiQueryBean", new Gson().toJson(paramsMap));
        return taskMap;
    }

    /**
     * Differs from getSignParamsMap only in that cfg may be any object: Gson serializes it before
     * signing, while the body keeps the original object.
     */
    public static Map<String, Object> getSignParamsMap1(Map<String, Object> paramsMap) {
        if (paramsMap == null) {
            return new HashMap<>();
        }
        Gson gson = new Gson();
        //sign 的转换需要先转换成JSON后再转为String
        paramsMap.put("sign", getSignStr(gson.toJson(paramsMap.get("cfg"))));
        paramsMap.put("customerId", SPUtils.getString("user_name", ""));
        paramsMap.put("appKey", APP_KEY);
        paramsMap.put("timestamp", System.currentTimeMillis());
        paramsMap.put("userAttribute", SPUtils.getInteger("seaweed_user_identity", 1));
        Map<String ,Object> taskMap = new HashMap<>();
        taskMap.put("apiQueryBean", gson.toJson(paramsMap));
        return taskMap;
    }

    /**
     * 签名使用新工号
     *
     * */
    private static String getSignStr(String jsonStr) {
        // The signature takes customerId from new_job_num, while the request body's customerId
        // comes from user_name; the two may differ.
        Map<String, String> params = new HashMap<>();
        params.put("api", "sdc.api.query");
        params.put("customerId", SPUtils.getString("new_job_num", ""));
        params.put("appkey", APP_KEY);
        return SignUtil.sign(APP_SECRET, params, jsonStr, null, null, "AROUND");
    }

}
