/*
 * Holds the answer to an update check: the package download address, whether the update is forced,
 * the server's version and the release-note lines. new_version and versionInfos have getters only.
 */
package com.jalriria.lib;

import java.util.List;

/**
 * @Description: 版本更新信息
 */
public class CheckUpdateBean {
    /**
     * apk 下载地址
     */
    private String download_url;
    /**
     * 是否强制更新
     */
    private boolean force_update;
    /**
     * 服务端版本号
     */
    private String new_version;
    /**
     * 更新内容，每条一行
     */
    private List<String> versionInfos;

    public String getDownload_url() {
        return download_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    public boolean isForce_update() {
        return force_update;
    }

    public void setForce_update(boolean force_update) {
        this.force_update = force_update;
    }

    public String getNew_version() {
        return new_version;
    }

    /**
     * Returns the list itself rather than a copy; it is null until filled, and UpdateInfoAdapter
     * shows null as no rows.
     */
    public List<String> getVersionInfos() {
        return versionInfos;
    }
}
