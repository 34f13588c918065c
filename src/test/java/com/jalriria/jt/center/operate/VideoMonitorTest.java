/*
 * Checks the monitoring point list and its player against gateway answers. setUp stubs a one-row
 * page with point IC1 marked online. play stubs the stream answer, opens the list, taps that point
 * and returns the player once its stream request has gone out. window reaches into the player's
 * window group for the current play window. The last test drives the warehouse picker and the
 * search box, and reads the most recent request the list sent.
 */
package com.jalriria.jt.center.operate;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.center.operate.video_monitor.view.VideoMonitorActivity;
import com.jalriria.jt.center.operate.video_monitor.view.VideoMonitorPlayerActivity;
import com.jalriria.jt.center.operate.video_monitor.widget.player.PlayStatus;
import com.jalriria.jt.center.operate.video_monitor.widget.player.PlayWindowView;
import com.jalriria.jt.center.operate.video_monitor.widget.window.WindowGroup;
import com.jalriria.jt.center.operate.warehouse.view.WarehouseSelectActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.jalriria.jt.center.operate.OperateScreens.*;
import static org.junit.Assert.*;

/**
 * The monitoring points are listed, by warehouse and name; a point opens its player, which asks for the stream
 * and plays it, or says so when there is none.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoMonitorTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    @Before
    public void setUp() throws Exception {
        login();
        // isOnline 1 is what the player shows as the online status. indexCode IC1 is the key the
        // player later sends when it asks for the stream.
        gateway.answerResult("jt.itoc.realTimeMonitor.getPagerApp", "{\"page\":1,\"total\":1,\"rows\":["
                + "{\"id\":\"V1\",\"indexCode\":\"IC1\",\"monitorName\":\"一号门\",\"deviceCode\":\"D1\",\"isOnline\":1}]}");
    }

    private VideoMonitorPlayerActivity play(String urlJson) throws Exception {
        // The stream answer is stubbed before the list opens, because the player asks for it as
        // soon as it starts.
        gateway.answerResult("jt.itoc.monitor.point.getvideoApp", urlJson);
        VideoMonitorActivity list = open(request("/video_surveillance"), VideoMonitorActivity.class);
        settleUntil(() -> shows(list.getWindow().getDecorView(), "一号门"));
        clickText(list.getWindow().getDecorView(), "一号门");
        VideoMonitorPlayerActivity player = next(list, VideoMonitorPlayerActivity.class);
        // Waits for the stream request itself rather than a fixed time. It then asserts that the
        // request carries the point's indexCode, not its id V1.
        settleUntil(() -> gateway.request("api=jt.itoc.monitor.point.getvideoApp") != null);
        settle(300);
        assertTrue(gateway.request("api=jt.itoc.monitor.point.getvideoApp").contains("IC1"));
        return player;
    }

    private static PlayWindowView window(VideoMonitorPlayerActivity player) {
        WindowGroup group = player.findViewById(R.id.windowGroup);
        // The current window item is cast to PlayWindowView, so the group must hold that type.
        return (PlayWindowView) group.getWindowGroupAdapter().getCurrentWindowItem();
    }

    @Test
    public void pointPlaysItsStream() throws Exception {
        VideoMonitorPlayerActivity player = play("{\"videoUrl\":\"rtsp://127.0.0.1/live/IC1\"}");
        assertEquals("一号门", text(player, R.id.tv_device_name));
        assertEquals("在线", text(player, R.id.rtv_device_status));
        assertEquals(PlayStatus.PLAYING, window(player).getPlayStatus());
    }

    @Test
    public void pointWithoutStreamSaysSo() throws Exception {
        VideoMonitorPlayerActivity player = play("{\"videoUrl\":null}");
        // A null videoUrl is not played: the player toasts and its window never reaches PLAYING.
        assertEquals("播放地址不存在", lastToast());
        assertNotEquals(PlayStatus.PLAYING, window(player).getPlayStatus());
    }

    @Test
    public void listByWarehouseAndName() throws Exception {
        gateway.answerResult("jt.base.dic.getdic", "[{\"typename\":\"全部\",\"typecode\":\"\"}]");
        gateway.answerResult("jt.base.common.yc.getycselectlist", "[{\"id\":\"W1\",\"ycCode\":\"YC1\",\"ycName\":\"一号仓\"}]");
        VideoMonitorActivity list = open(request("/video_surveillance"), VideoMonitorActivity.class);
        tap(list, R.id.tv_warehouse);
        WarehouseSelectActivity select = next(list, WarehouseSelectActivity.class);
        settleUntil(() -> shows(select.getWindow().getDecorView(), "一号仓"));
        clickText(select.getWindow().getDecorView(), "一号仓");
        settleUntil(select::isFinishing);
        // The picker closes itself after a choice. The extra settle lets the list reload before
        // its last request is read.
        settle(300);
        assertEquals("一号仓", text(list, R.id.tv_warehouse));
        String last = gateway.requests().get(gateway.requests().size() - 1);
        // The reload filters by the warehouse's ycCode YC1, not by its id W1.
        assertTrue(last, last.contains("getPagerApp") && last.contains("\"ycCode\":\"YC1\""));

        EditText search = list.findViewById(R.id.et_search_text);
        search.setText("一号");
        // Setting the text alone sends nothing. The keyboard's search action starts the query,
        // which carries the typed text as monitorName.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(300);
        assertTrue(gateway.requests().get(gateway.requests().size() - 1).contains("\"monitorName\":\"一号\""));
        // the clear button searches without the name again
        tap(list, R.id.tv_search_clear);
        settle(300);
        assertTrue(gateway.requests().get(gateway.requests().size() - 1).contains("\"monitorName\":\"\""));
    }
}
