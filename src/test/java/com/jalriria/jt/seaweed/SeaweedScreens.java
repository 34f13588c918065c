package com.jalriria.jt.seaweed;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.login.EntrySteps;
import com.jalriria.library_base.utils.SPUtils;
import com.sankuai.waimai.router.Router;
import com.sankuai.waimai.router.common.DefaultUriRequest;

import org.robolectric.RuntimeEnvironment;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the seaweed tests share: a logged-in user, a screen opened by its route as the workbench menu does, and
 * the data sets asked of sdc.api.query (one answer serves every data set, so its row carries all their columns).
 */
final class SeaweedScreens {

    private SeaweedScreens() {
    }

    static void login() {
        Application app = RuntimeEnvironment.getApplication();
        EntrySteps.freshStart(app);
        SPUtils.putString("token_casual", "tk-1");
        SPUtils.putString("user_id", "u1");
        SPUtils.putString("user_name", "A1001");
        SPUtils.putString("new_job_num", "J001");
    }

    static Activity open(String route) {
        Application app = RuntimeEnvironment.getApplication();
        Router.startUri(new DefaultUriRequest(app, route));
        Activity screen = EntrySteps.open(shadowOf(app).getNextStartedActivity());
        EntrySteps.settle(1500);
        return screen;
    }

    /** The cfg sent with each sdc.api.query, decoded, in order. */
    static List<String> queries(GatewayRule gateway) throws Exception {
        List<String> all = new ArrayList<>();
        for (String line : gateway.requests()) {
            if (line.contains("api=sdc.api.query")) {
                all.add(URLDecoder.decode(line, StandardCharsets.UTF_8.name()));
            }
        }
        return all;
    }

    /** The last query of the data set, or "". */
    static String query(GatewayRule gateway, String dataSet) throws Exception {
        String found = "";
        for (String q : queries(gateway)) {
            if (q.contains("\"dataSetName\":\"" + dataSet + "\"")) {
                found = q;
            }
        }
        return found;
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The row's view, the list laid out tall enough that a chart row above leaves it on screen. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
