package com.jalriria.jt.ocr

import android.app.Activity
import android.app.AppOpsManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.os.Process
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import com.jalriria.library_base.R
import com.jalriria.library_base.utils.SPUtils
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.common.DefaultRootUriHandler
import com.sankuai.waimai.router.common.DefaultUriRequest
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * What the OCR and ID-reader tests share: a logged-in user, a screen opened by its route, the
 * main looper and the picture thread let run, and the text of the last toast.
 */
object OcrScreens {

    private val opened = mutableListOf<ActivityController<out Activity>>()

    fun app() = RuntimeEnvironment.getApplication()

    fun login() {
        SPUtils.putString("token_casual", "token-1")
        SPUtils.putString("user_id", "u1")
        SPUtils.putString("new_job_num", "JT001")
    }

    fun grant(vararg permissions: String) = shadowOf(app()).grantPermissions(*permissions)

    /** The storage the phone has; with access, the app may manage all files (MANAGE_EXTERNAL_STORAGE). */
    fun storage(access: Boolean) {
        ShadowEnvironment.addExternalDir("sdcard")
        val appOps = app().getSystemService(AppOpsManager::class.java)
        shadowOf(appOps).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app().packageName,
            if (access) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED
        )
    }

    /** A card the camera or the album shows: name=value lines (see the OCR stand-in). */
    fun card(vararg words: Pair<String, String>): File {
        val file = File.createTempFile("card", ".txt", app().cacheDir)
        file.writeText(words.joinToString("\n") { "${it.first}=${it.second}" })
        return file
    }

    /** Starts the route from the application, as a menu does, and builds the screen it asked for. */
    fun <T : Activity> route(request: DefaultUriRequest): T {
        Router.startUri(request)
        settle(100)
        return open(shadowOf(app()).nextStartedActivity)
    }

    fun request(path: String) = DefaultUriRequest(app(), path)

    /**
     * Routes the path to NextPage for this test, so what a screen hands to the page it opens
     * is seen on the started intent; the tables are loaded again for the next test.
     */
    fun handOff(path: String) {
        (Router.getRootHandler(app()) as DefaultRootUriHandler).annotationHandler
            .register("", "", path, NextPage::class.java.name, false)
    }

    /** A photo in the phone's album (MediaStore) whose file is the given one. */
    fun albumPhoto(file: File): Uri {
        Album.file = file
        Robolectric.buildContentProvider(Album::class.java).create(ProviderInfo().apply { authority = MediaStore.AUTHORITY })
        return Uri.parse("content://${MediaStore.AUTHORITY}/external/images/media/7")
    }

    /** The album: every photo's file is the one albumPhoto was given. */
    class Album : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { addRow(arrayOf(file!!.absolutePath)) }
        override fun getType(uri: Uri) = "image/*"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

        companion object {
            var file: File? = null
        }
    }

    /** The other page a screen opens (see handOff). */
    class NextPage : Activity()

    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(intent: Intent): T {
        val type = Class.forName(intent.component!!.className) as Class<T>
        val controller = Robolectric.buildActivity(type, intent).setup()
        opened.add(controller)
        settle(100)
        return controller.get()
    }

    fun closeAll() {
        opened.reversed().forEach {
            try {
                it.pause().stop().destroy()
            } catch (e: RuntimeException) {
                // already finished by the screen itself
            }
        }
        opened.clear()
        settle(50)
    }

    fun settle(millis: Long = 300) {
        var t = 0L
        while (t < millis) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            t += 50
        }
    }

    /** Runs the looper until the condition holds, for at most eight seconds. */
    fun until(condition: () -> Boolean) {
        var t = 0
        while (!condition() && t < 8000) {
            settle(50)
            t += 50
        }
        settle(50)
    }

    fun clickOn(view: View) {
        // NoDoubleClickUtils drops a second tap that follows within its window
        Thread.sleep(650)
        view.performClick()
        settle()
    }

    fun lastToast(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        val tip = toast.view?.findViewById<TextView>(R.id.tv_tip)
        return tip?.text?.toString() ?: ShadowToast.getTextOfLatestToast()
    }
}
