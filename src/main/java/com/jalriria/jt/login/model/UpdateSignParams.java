package com.jalriria.jt.login.model;

import com.jalriria.library_base.http.net.ApiFactory;
import com.jalriria.library_base.utils.SignUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Query parameters that sign the version check on the inter/files gateway. The sign covers the
 * api name, the app key, the timestamp and the request body as JSON.
 */
public class UpdateSignParams {
    private static final String API = "files.maxversion.obj";
    private static final String APP_KEY = "YOUR_APP_KEY";
    private static final String APP_SECRET = "YOUR_APP_SECRET";

    /**
     * @param body the request body, complete: it is signed as it is now
     */
    public static Map<String, Object> getSignParamsMap(Map<String, Object> body) {
        String timestamp = String.valueOf(System.currentTimeMillis());
        Map<String, String> signed = new HashMap<>();
        signed.put("api", API);
        signed.put("appkey", APP_KEY);
        signed.put("timestamp", timestamp);
        String data = body == null ? "" : ApiFactory.Companion.getGson().toJson(body);
        Map<String, Object> query = new HashMap<>();
        query.put("appkey", APP_KEY);
        query.put("timestamp", timestamp);
        query.put("sign", SignUtil.sign(APP_SECRET, signed, data, null, null, "AROUND"));
        return query;
    }
}
