/*
 * Sends the system time-change and date-change broadcasts through the Robolectric application and
 * checks that each one is relayed once, as true, on the LiveEventBus channel.
 */
package com.jalriria.jt.broadcast_receiver

import android.content.Intent
import android.os.Looper
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A change of the phone's time or date reaches the screens as the bus event "DateTimeChanged". */
@RunWith(RobolectricTestRunner::class)
class DateTimeChageReceiverTest {

    @Test
    fun timeAndDateChangesArePassedOn() {
        val seen = mutableListOf<Boolean>()
        LiveEventBus.get<Boolean>("DateTimeChanged").observeForever { seen.add(it) }
        val app = RuntimeEnvironment.getApplication()

        app.sendBroadcast(Intent(Intent.ACTION_TIME_CHANGED))
        app.sendBroadcast(Intent(Intent.ACTION_DATE_CHANGED))
        // Broadcast delivery and LiveData observers run on the main looper, so it is idled here to
        // deliver both values before the list is compared.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(true, true), seen)
    }
}
