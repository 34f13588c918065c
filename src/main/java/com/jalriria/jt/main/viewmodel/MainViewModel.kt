/*
 * Fetches the splash advertisement for a date, reports its address to observers, saves the ad
 * image to app storage and sends the push token to the repository. getAdByDate parses the
 * repository result as JSON, turns an "img" resource id into a tokenized download URL or falls
 * back to "url", posts it through adUrlLiveData and then stores the date. downloadImage and
 * getAdByDate share the "sp_user_ad_load_date" preference: a successful URL lookup writes the date
 * and a failed image load clears it.
 */
package com.jalriria.jt.main.viewmodel

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Environment
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.jalriria.jt.main.repository.MainRepository
import com.jalriria.library_base.base.kt.BaseViewModel
import com.jalriria.library_base.glide.GlideApp
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.utils.FileUtils
import com.jalriria.library_base.utils.SPUtils
import org.json.JSONObject
import java.io.File

class MainViewModel : BaseViewModel() {

    private val repo = MainRepository()

    /**
     * Gets null when the JSON lacks a usable image or URL, or cannot be parsed; nothing is posted
     * when the request code is not 0 or the result is empty.
     */
    var adUrlLiveData: MutableLiveData<String?> = MutableLiveData()

    fun submitPushToken(deviceType: String, pushToken: String) {
        launch(block = {
            Log.d("JingTian", "更新推送token: deviceType:$deviceType")
            repo.submitPushToken(deviceType, pushToken)
        }, onError = {
            // The token could not be submitted, so clear the stored push data
            SPUtils.putString("user_push_brand_type", "")
            SPUtils.putString("user_push_token", "")
        })
    }

    fun getAdByDate(date: String) {
        launch(block = {
            repo.getAdByDate(date).run {
                if (code == 0) {
                    val dateArr: String? = result
                    if (dateArr?.isNotEmpty() == true)
                        // Malformed JSON becomes null here instead of throwing, which leads to
                        // null being posted as the URL.
                        runCatching {
                            JSONObject(dateArr)
                        }.getOrNull().let {
                            var url: String? = null
                            val imgFile = it?.optString("img")
                            // For example, "OSS_FILE_abc/pic.jpg" yields "abc", and "OSS_FILE_abc"
                            // without a slash also yields "abc".
                            if (imgFile?.isNotEmpty() == true) {
                                // Resource id is the part before the first "/" without the OSS prefix
                                url = getImageUrl(
                                    if (imgFile.contains("/")) imgFile.substring(
                                        0,
                                        imgFile.indexOf("/")
                                    )
                                        .replace("OSS_FILE_", "") else imgFile.replace(
                                        "OSS_FILE_",
                                        ""
                                    )
                                )
                            } else {
                                // Reached when "img" is absent or empty, so the plain "url" field
                                // is used instead.
                                val imgUrl = it?.getString("url")
                                if (imgUrl?.isNotEmpty() == true) url =
                                    it?.getString("url") ?: null
                            }
                            adUrlLiveData.postValue(url)
                            // The date is stored only when a non-empty URL was found.
                            if (url?.isNotEmpty() == true) SPUtils.putString(
                                "sp_user_ad_load_date",
                                date
                            )
                        }
                }
            }
        }, false)
    }

    private fun getImageUrl(resourceId: String): String {
        // Joins the download host, the resource id and the stored "token_casual" value as the
        // token query parameter.
        return HostUrlConfig.getDownUrl() + resourceId + "?token=" + SPUtils.getString(
            "token_casual",
            ""
        )
    }

    /**
     * 下载每日晨语图片到指定路径下
     */
    fun downloadImage(url: String, context: Context) {
        // The fixed file name means each download replaces the previous splash image.
        val file = File(
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Splash_Advertising.jpg"
        )
        GlideApp.with(context).downloadOnly().load(url).into(object : CustomTarget<File?>() {
            override fun onResourceReady(resource: File, transition: Transition<in File?>?) {
                // The copy runs in the view model's launch scope, not inside the Glide callback.
                launch(block = {
                    FileUtils.copy(resource, file)
                    Log.d("JingTian", "保存每日晨语图片 -> ${file.absolutePath}")
                })
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                // Clears the date that getAdByDate stored, so it no longer counts as loaded.
                SPUtils.putString("sp_user_ad_load_date", "")
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }

        })
    }

}
