// Stand-in for UMeng share (com.umeng.socialize), not served: the platform settings; the FileProvider
// authority is the one ShareAction uses to hand an image file to the share sheet.
package com.umeng.socialize;

public class PlatformConfig {

    private static String sDingAppId;
    private static String sDingFileProvider;

    public static void setDing(String appId) {
        sDingAppId = appId;
    }

    public static void setDingFileProvider(String authority) {
        sDingFileProvider = authority;
    }

    public static String getDingFileProvider() {
        return sDingFileProvider;
    }
}
