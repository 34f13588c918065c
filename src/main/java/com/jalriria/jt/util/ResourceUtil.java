/*
 * Looks up Android resource ids by reflection on the generated R inner classes of the work
 * package, giving 0 when the context is null or the class or field is missing.
 */
package com.jalriria.jt.util;

import android.content.Context;

import java.lang.reflect.Field;

public class ResourceUtil {
    public static int getResourceId(Context context, String resType, String resName) {
        if(context == null) {
            return 0;
        }
        try {
            //通过反射获取资源id
            Class<?> r = Class.forName("com.jalriria.jt.work." + "R$" + resType);
            Field field = r.getField(resName);
            // The R field is static, so the object passed to getInt is ignored.
            return field.getInt(resName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static int getStringResourceId(Context context, String resName) {
        try {
            return getResourceId(context, "string", resName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
