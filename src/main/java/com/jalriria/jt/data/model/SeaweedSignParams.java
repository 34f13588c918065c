/*
 * Builds a signed request body for the "sdc.api.query" endpoint. The caller's map gets these
 * entries: a sign computed from its "cfg" entry, the stored user name as customerId, the app key,
 * a millisecond timestamp and a user attribute. The map is then serialized with the shared Gson
 * into a new single-entry map under "apiQueryBean". Both overloads change the map passed in, and a
 * null map returns an empty map with nothing signed.
 */
package com.jalriria.jt.data.model;

import com.jalriria.library_base.http.net.ApiFactory;
import com.jalriria.library_base.utils.SPUtils;
import com.jalriria.library_base.utils.SignUtil;

import java.util.HashMap;
import java.util.Map;

public class SeaweedSignParams {
    public static final String SEAWEED_PATH = "edi/sdcadmin/in?api=sdc.api.query";
    private static final String APP_KEY = "YOUR_APP_KEY";
    private static final String APP_SECRET = "YOUR_APP_SECRET";

    public static Map<String, Object> getSignParamsMap(Map<String, Object> map) {
        if (map == null) {
            return new HashMap<>();
        }
        // The "cfg" value must be a String or absent. Any other type throws ClassCastException on
        // this cast, and an absent value passes null to the signer.
        map.put("sign", getSignStr((String) map.get("cfg")));
        map.put("customerId", SPUtils.getString("user_name", ""));
        map.put("appKey", APP_KEY);
        map.put("timestamp", System.currentTimeMillis());
        // Uses the stored identity, or 1 when none has been saved.
        map.put("userAttribute", SPUtils.getInteger("seaweed_user_identity", 1));
        Map<String, Object> result = new HashMap<>();
        result.put("apiQueryBean", ApiFactory.Companion.getGson().toJson(map));
        return result;
    }

    /**
     * Same steps as the overload above, but the caller supplies userAttribute instead of it being
     * read from SPUtils.
     */
    public static Map<String, Object> getSignParamsMap(Map<String, Object> map, int userAttribute) {
        if (map == null) {
            return new HashMap<>();
        }
        map.put("sign", getSignStr((String) map.get("cfg")));
        map.put("customerId", SPUtils.getString("user_name", ""));
        map.put("appKey", APP_KEY);
        map.put("timestamp", System.currentTimeMillis());
        map.put("userAttribute", userAttribute);
        Map<String, Object> result = new HashMap<>();
        result.put("apiQueryBean", ApiFactory.Companion.getGson().toJson(map));
        return result;
    }

    /**
     * The signed map holds only the api name, customerId and app key, together with cfg. So the
     * timestamp and userAttribute added by the callers are not part of the signature.
     */
    private static String getSignStr(String cfg) {

        Map<String, String> map = new HashMap<>();
        map.put("api", "sdc.api.query");
        map.put("customerId", SPUtils.getString("user_name", ""));
        map.put("appkey", APP_KEY);
        return SignUtil.sign(APP_SECRET, map, cfg, null, null, "AROUND");
    }
}
