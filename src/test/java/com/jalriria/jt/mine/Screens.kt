package com.jalriria.jt.mine

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.jalriria.library_base.R
import com.jalriria.library_base.utils.SPUtils
import com.sankuai.waimai.router.Router
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * What the message and mine tests share: a logged-in user, opening a screen by its route, letting
 * the main looper and the background calls run, and the text of the last toast.
 */
object Screens {

    private val opened = mutableListOf<ActivityController<out Activity>>()

    fun app() = RuntimeEnvironment.getApplication()

    fun login() {
        SPUtils.putString("token_casual", "token-1")
        SPUtils.putString("user_id", "u1")
        SPUtils.putString("user_real_name", "张三")
        SPUtils.putString("new_job_num", "JT001")
        SPUtils.putString("user_depart", "运营部")
        SPUtils.putString("user_depart_id", "d1")
    }

    /** Starts the route from the application and builds the screen it asked for. */
    fun <T : Activity> route(path: String): T {
        val app = RuntimeEnvironment.getApplication()
        Router.startUri(app, path)
        settle(100)
        return open(shadowOf(app).nextStartedActivity)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(intent: Intent): T {
        val type = Class.forName(intent.component!!.className) as Class<T>
        val controller = Robolectric.buildActivity(type, intent).setup()
        opened.add(controller)
        settle(100)
        return controller.get()
    }

    /** Hosts the fragment in a plain screen, as the main shell hosts its tabs. */
    fun host(fragment: Fragment): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        opened.add(controller)
        val activity = controller.get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        settle(100)
        return activity
    }

    /** The screen the given one started last, built and set up. */
    fun <T : Activity> next(from: Activity): T = open(shadowOf(from).nextStartedActivity)

    /**
     * Destroys the screens a test opened, so their observers of the app-wide event bus do not act
     * in the next test.
     */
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

    /** Runs the looper until the condition holds, for at most five seconds. */
    fun until(condition: () -> Boolean) {
        var t = 0
        while (!condition() && t < 5000) {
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

    /** Whether a shown TextView under the view reads exactly the text. */
    fun shows(view: View, text: String): Boolean {
        if (!view.isShown) return false
        if (view is TextView && view.text.toString() == text) return true
        if (view is android.view.ViewGroup) {
            for (i in 0 until view.childCount) {
                if (shows(view.getChildAt(i), text)) return true
            }
        }
        return false
    }

    /** Clicks the shown TextView under the view that reads exactly the text. */
    fun clickText(view: View, text: String) {
        clickOn(find(view, text) ?: throw AssertionError("no \"$text\" shown"))
    }

    private fun find(view: View, text: String): View? {
        if (!view.isShown) return null
        if (view is TextView && view.text.toString() == text) return view
        if (view is android.view.ViewGroup) {
            for (i in 0 until view.childCount) {
                find(view.getChildAt(i), text)?.let { return it }
            }
        }
        return null
    }

    /** The row view at the position of a list that has been laid out. */
    fun row(list: androidx.recyclerview.widget.RecyclerView, position: Int): View {
        until { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun lastToast(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        val tip = toast.view?.findViewById<TextView>(R.id.tv_tip)
        return tip?.text?.toString() ?: ShadowToast.getTextOfLatestToast()
    }
}
