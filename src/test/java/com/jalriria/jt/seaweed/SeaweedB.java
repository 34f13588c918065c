package com.jalriria.jt.seaweed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.library_base.utils.SPUtils;
import com.sankuai.waimai.router.Router;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the Seaweed B tests share: a logged-in user, a board opened by its route as the workbench menu opens it,
 * and the main looper let run while the gateway stand-in answers (every board asks sdc.api.query).
 */
final class SeaweedB {

    static final String API = "sdc.api.query";

    private SeaweedB() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A logged-in user; the view-model factory kept from an earlier test's application is let go. */
    static void login() {
        try {
            java.lang.reflect.Field instance = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        SPUtils.putString("token_casual", "token-1");
        SPUtils.putString("user_id", "u1");
        SPUtils.putString("new_job_num", "J001");
    }

    /** Opens the route through the router and the screen it started. */
    static <T extends Activity> T open(String path, Class<T> expected) {
        Router.startUri(new DefaultUriRequest(app(), path));
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull("the route started no screen", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        settle(1500);
        return activity;
    }

    static void settle(long millis) {
        for (long t = 0; t < millis; t += 50) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** The request (decoded) that ran this data set, or null. */
    static String sent(com.jalriria.jt.GatewayRule gateway, String dataSet) {
        for (String line : gateway.requests()) {
            String decoded = java.net.URLDecoder.decode(line, java.nio.charset.StandardCharsets.UTF_8);
            if (decoded.contains("\"dataSetName\":\"" + dataSet + "\"")) {
                return decoded;
            }
        }
        return null;
    }

    /** The screen's list laid out, and the text of a view in one of its rows. */
    static String rowText(Activity screen, int listId, int position, int id) {
        return text(rowAt(screen, listId, position), id);
    }

    /** A row of the screen's list, scrolled to and bound. */
    static View rowAt(Activity screen, int listId, int position) {
        RecyclerView list = list(screen, listId);
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1080, 6000);
        return row(list, position);
    }

    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        View view = root.findViewById(id);
        assertNotNull("no such view", view);
        return ((TextView) view).getText().toString();
    }

    /** The list laid out, so its rows are bound. */
    static RecyclerView list(Activity screen, int id) {
        RecyclerView list = screen.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1080, 6000);
        return list;
    }

    static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is not bound: " + list.getAdapter().getItemCount() + " rows, " + list.getChildCount() + " shown", holder);
        return holder.itemView;
    }
}
