/*
 * Builds Retrofit service proxies from one process-wide factory. A single OkHttpClient is created
 * lazily on first use and shared by every Retrofit instance. Retrofit instances are cached per
 * base URL, so repeated createService calls for the same URL reuse one Retrofit, and all calls go
 * through one dispatcher. Responses are parsed with a shared Gson that writes nulls and reads a
 * JSON null string as an empty string.
 */
package com.jalriria.library_base.http.net

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.jalriria.library_base.http.interceptor.FileOperateInterceptor
import com.jalriria.library_base.http.interceptor.SeaweedHostUrlInterceptor
import com.jalriria.library_base.http.interceptor.TokenInterceptor
import com.jalriria.library_base.http.net.adapter.StringTypeAdapterFactory
import com.jalriria.library_base.http.net.interceptor.ResponseErrorInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class ApiFactory private constructor() {

    /**
     * Keyed by the exact baseUrl string; a new key builds another Retrofit over the same shared
     * client.
     */
    private val cacheRetrofit: MutableMap<String, Retrofit> = mutableMapOf()

    // one shared client, so cancelAllRequest reaches the calls that are running
    private var client: OkHttpClient? = null

    private object ApiFactoryHolder {
        val instance = ApiFactory()
    }

    companion object {
        val instance: ApiFactory = ApiFactoryHolder.instance

        /**
         * serializeNulls writes null fields as JSON null instead of leaving them out.
         */
        val gson = Gson().newBuilder()
            .serializeNulls()
            .registerTypeAdapterFactory(StringTypeAdapterFactory())
            .create()
    }

    private fun getClient(): OkHttpClient {
        client?.let { return it }
        val builder = OkHttpClient.Builder()
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.NONE

        // Interceptors run in the order they are added: ResponseErrorInterceptor first, then the
        // token interceptor, then logging, then the file and host interceptors last. Logging is at
        // level NONE, so it writes nothing.
        builder.addInterceptor(ResponseErrorInterceptor())
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .connectTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .addInterceptor(TokenInterceptor())
            .addInterceptor(interceptor)
            .addInterceptor(FileOperateInterceptor())
            .addInterceptor(SeaweedHostUrlInterceptor())
            .retryOnConnectionFailure(true)

        return builder.build().also { client = it }
    }

    fun <ApiService> createService(baseUrl: String, apiService: Class<ApiService>): ApiService {
        val retrofit: Retrofit = if (cacheRetrofit.isNotEmpty() && cacheRetrofit.containsKey(baseUrl)) {
            cacheRetrofit[baseUrl]!!
        } else {
            Retrofit.Builder().client(getClient())
                // Callbacks come on the main thread, as Retrofit gives them on a phone.
                .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(baseUrl)
                .build()
                .also { cacheRetrofit[baseUrl] = it }
        }
        // Each call creates a fresh proxy, but the Retrofit behind it comes from the cache.
        return retrofit.create(apiService)
    }

    fun cancelAllRequest() {
        getClient().dispatcher.cancelAll()
    }
}
