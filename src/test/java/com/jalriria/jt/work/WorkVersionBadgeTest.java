/*
 * Checks what opening the work tab sends to and shows from the gateway: the unread-message count
 * posted for the badge, and the version check with its update dialog. setUp logs in and records
 * every value posted on the unread-count event into badge, so a test can read the last one.
 * openWorkTab hosts the work fragment from the router and waits a second for both calls to finish.
 * Each test serves its own answers first, then opens the tab.
 */
package com.jalriria.jt.work;

import android.app.Dialog;
import android.view.View;

import com.jalriria.export_work.IWorkService;
import com.jalriria.jt.GatewayRule;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sankuai.waimai.router.Router;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static com.jalriria.jt.work.WorkScreens.*;
import static org.junit.Assert.*;

/** The work tab counts the unread messages for the badge and offers a newer version. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WorkVersionBadgeTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    /**
     * Every value posted on the unread-count event, in order. The tests read the last one, so at
     * least one post is required.
     */
    private final List<Integer> badge = new ArrayList<>();

    @Before
    public void setUp() {
        login();
        // observeForever needs no lifecycle owner, so values are recorded for as long as the test
        // runs.
        LiveEventBus.get("message_get_msg_no_read_number", Integer.class).observeForever(badge::add);
    }

    private void openWorkTab() {
        IWorkService work = Router.getService(IWorkService.class, "work_fragment_key");
        host(work.provideInstance());
        // One second for the unread and version calls to return and for the dialog to be shown.
        settle(1000);
    }

    @Test
    public void unreadOfTheWorkGroupsIsCountedAndTheUpdateIsOffered() throws Exception {
        // Groups 1, 5 and 9 have 3, 2 and 7 unread. The expected badge of 5 is 3 + 2, so only
        // groups 1 and 5 count and group 9's 7 is left out.
        gateway.answerResult("msgc.logmessage.listbygroup", "[{\"messageGroup\":1,\"noReadNum\":3},"
                + "{\"messageGroup\":5,\"noReadNum\":2},{\"messageGroup\":9,\"noReadNum\":7}]");
        // forceUpdate 1 is what makes the dialog hide its close button below.
        gateway.answerResult("files.maxversion.getobject", "{\"forceUpdate\":1,\"resourcesId\":\"apk-9\",\"splitMarks\":[\"修复考勤问题\"]}");
        openWorkTab();

        String asked = gateway.request("api=files.maxversion.getobject");
        assertNotNull(asked);
        // token-1 is the token that login() leaves in place.
        assertTrue(asked, asked.contains("\"serviceIP\":\"OMP_APP\"") && asked.contains("\"token\":\"token-1\""));
        assertTrue(gateway.request("api=msgc.logmessage.listbygroup").contains("\"toAppCode\":\"OMP\""));
        assertEquals(Integer.valueOf(5), badge.get(badge.size() - 1));

        Dialog update = ShadowDialog.getLatestDialog();
        assertNotNull(update);
        assertTrue(texts(update.getWindow().getDecorView()).toString(), texts(update.getWindow().getDecorView()).contains("修复考勤问题"));
        assertEquals(View.GONE, update.findViewById(R.id.iv_close).getVisibility());
    }

    @Test
    public void versionWithoutPackageIsNoUpdate() throws Exception {
        // An empty resourcesId means no package, so even with forceUpdate 0 no update dialog may
        // appear.
        gateway.answerResult("files.maxversion.getobject", "{\"forceUpdate\":0,\"resourcesId\":\"\"}");
        openWorkTab();

        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // tv_update belongs only to the update dialog, so its absence from every shown dialog
            // means none was offered.
            assertNull(dialog.findViewById(R.id.tv_update));
        }
        // No unread groups were served here, and the last badge value posted is 0.
        assertEquals(Integer.valueOf(0), badge.get(badge.size() - 1));
    }
}
