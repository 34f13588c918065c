package com.jalriria.library_base.http

import com.jalriria.library_base.base.ServerConfig

/**
 * The gateway addresses every service reaches. The base URL is the one ServerConfig gives; the system property
 * `jt.gateway.url` points the app at another gateway (e.g. one on this machine) instead.
 */
object HostUrlConfig {

    /**
     * The preferences key of the login token.
     */
    const val USER_TOKEN_CASUAL = "token_casual"

    /**
     * The app code and source name that an upload names.
     */
    const val UploadFileAppCode = "OMP"
    const val UploadFileSourceName = "app"

    /**
     * Gateway root, ending in "/": the services' paths (edi/...) are relative to it.
     */
    @JvmStatic
    fun getBaseUrl(): String {
        val url = System.getProperty("jt.gateway.url") ?: ServerConfig.get().url
        return if (url.endsWith("/")) url else "$url/"
    }

    @get:JvmName("baseUrl")
    val baseUrl: String
        get() = getBaseUrl()

    /**
     * A stored file's path is appended to this to fetch it.
     */
    @JvmStatic
    fun getDownUrl(): String = getBaseUrl() + "files/download/"

    @get:JvmName("downUrl")
    val downUrl: String
        get() = getDownUrl()

    /**
     * Uploads are posted here.
     */
    @JvmStatic
    fun getUploadUrl(): String = getBaseUrl() + "files/upload/"

    @get:JvmName("uploadUrl")
    val uploadUrl: String
        get() = getUploadUrl()

    @JvmStatic
    fun getCRMUploadUrl(): String = getUploadUrl()

    @JvmStatic
    fun getBusinessCardUrl(): String = getUploadUrl()

    @JvmStatic
    fun getWorkMenuIconUrl(): String = getDownUrl()

    /**
     * The web apps the app opens in its web view.
     */
    @JvmStatic
    fun getCRMAppUrl(): String = getBaseUrl() + "crm/"

    @JvmStatic
    fun getOperationMonitorUrl(): String = getBaseUrl() + "operation-monitor/"

    @get:JvmName("operationMonitorUrl")
    val operationMonitorUrl: String
        get() = getOperationMonitorUrl()

    @JvmStatic
    fun getVisitorQrCodeUrl(): String = getBaseUrl() + "visitor/"

    /**
     * Prefix of cached data keys, so data of one gateway is not read against another.
     */
    @JvmStatic
    fun envKey(): String = getBaseUrl().hashCode().toString()
}
