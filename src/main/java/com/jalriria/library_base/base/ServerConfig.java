/*
 * Supplies the server base address: get() builds a Debug instance, whose private constructor hands
 * its fixed URL to the shared private constructor, and getUrl() returns that URL.
 */
package com.jalriria.library_base.base;

public class ServerConfig {

    /**
     * 线下
     */
    public static final int DEBUG = 0x0000;
    /**
     * 线上测试
     */
    public static final int DEBUG_ONLINE = DEBUG + 0x0001;
    /**
     * 正式
     */
    public static final int RELEASE = DEBUG_ONLINE + 0x0001;

    /**
     * 获取服务器地址
     */
    public static ServerConfig get() {
        return new Debug();
    }

    public static class Release extends ServerConfig {
        private Release() {
            super("https://server.example");
        }
    }

    public static class Debug extends ServerConfig {
        private static final String url = "http://qa.server.example";

        private Debug() {
            super(url);
        }
    }

    public String getUrl() {
        return mUrl;
    }

    public static int getLogLevel() {
        return 0;
    }

    private final String mUrl;

    /**
     * Private, so only the nested Release and Debug subclasses can create instances, and each one
     * fixes its URL once.
     */
    private ServerConfig(String url) {
        mUrl = url;
    }
}
