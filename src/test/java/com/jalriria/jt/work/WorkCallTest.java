/*
 * Drives the dial pad and call screens without a live voice service. Each screen is started
 * directly, the handler it registered with the DortaNex SDK is read by reflection, and the test
 * calls that handler's callbacks itself. Answers are scripted for the call-record insert, and the
 * recorded insert and update requests are checked for the phone number, the SDK call id, the
 * status and the job number. The last test checks the work tab's call entry against the
 * customer_service_center preference.
 */
package com.jalriria.jt.work;

import android.content.Intent;
import android.view.View;

import com.dortanex.core.CallInfo;
import com.dortanex.core.DortaNexEventHandler;
import com.dortanex.core.LOCAL_CALL_STATE;
import com.dortanex.core.LocalCallLog;
import com.jalriria.export_work.IWorkService;
import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.work.call.CallPhoneActivity;
import com.jalriria.jt.work.call.DialActivity;
import com.jalriria.library_base.utils.SPUtils;
import com.sankuai.waimai.router.Router;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static com.jalriria.jt.work.WorkScreens.*;
import static org.junit.Assert.*;

/**
 * Voice calls from the dial pad, with the call log, each call recorded for the user. The voice SDK's
 * events (call placed, answered, ended; the local call log) are given to the handler the screen registered
 * with it, as the SDK would report them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WorkCallTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    @Before
    public void setUp() {
        // Each test starts logged in before any screen is started.
        login();
        // as the workbench does on its first load (WorkNewFragment.initDortaNex)
        com.dortanex.core.DortaNex.getInstance().initSDK(app(), "DortaNex", "");
    }

    /** The handler the screen registered with the voice SDK. */
    private static DortaNexEventHandler sdkHandlerOf(Object screen) throws Exception {
        // getDeclaredField looks only at the screen's own class, not its superclasses, so the
        // field must be declared on DialActivity or CallPhoneActivity; a missing field throws
        // NoSuchFieldException.
        Field field = screen.getClass().getDeclaredField("mDortaNexEventHandler");
        field.setAccessible(true);
        return (DortaNexEventHandler) field.get(screen);
    }

    /**
     * Builds one SDK call-log entry; the duration is in milliseconds, so 65000 gives the "1分5秒"
     * text and 3000 gives "3秒".
     */
    private static LocalCallLog log(String number, LOCAL_CALL_STATE state, int millis) {
        LocalCallLog log = new LocalCallLog();
        log.peerNum = number;
        log.state = state;
        log.duration = millis;
        log.startTime = System.currentTimeMillis();
        return log;
    }

    @Test
    public void callLogFiltersByTheTypedNumberAndACallIsRecorded() throws Exception {
        DialActivity dial = start(new Intent(app(), DialActivity.class), DialActivity.class);
        // Wrapped in an ArrayList because List.of returns an immutable list.
        ArrayList<LocalCallLog> logs = new ArrayList<>(List.of(
                log("13900000001", LOCAL_CALL_STATE.CALLOUT_TALKING, 65000),
                log("13700000002", LOCAL_CALL_STATE.CALLIN_MISSED, 3000)));
        // Delivers the log as the SDK would; the settle that follows lets the posted UI update run
        // before the texts are read.
        sdkHandlerOf(dial).onGetLocalCallLog(logs);
        settle(300);
        View list = dial.findViewById(R.id.rv_layout);
        // One outgoing talking call of 65 seconds and one missed incoming call of 3 seconds; each
        // row shows a state label and the duration in minutes and seconds.
        assertTrue(texts(list).toString(), texts(list).containsAll(List.of("呼出 1分5秒", "呼入振铃 3秒")));

        // Typing 1, 3, 9 matches only the prefix of 13900000001, so exactly one log row is left.
        for (int key : new int[]{R.id.tv_num1, R.id.tv_num3, R.id.tv_num9}) {
            tap(dial.findViewById(key));
        }
        assertEquals(1, texts(list).stream().filter(t -> t.startsWith("呼")).count());
        // Seven zeros and a final 1 complete the eleven digits: 139 + 0000000 + 1 = 13900000001.
        for (int key : new int[]{R.id.tv_num0, R.id.tv_num0, R.id.tv_num0, R.id.tv_num0, R.id.tv_num0, R.id.tv_num0, R.id.tv_num0, R.id.tv_num1}) {
            tap(dial.findViewById(key));
        }
        tap(dial.findViewById(R.id.iv_call));
        // The dial pad starts CallPhoneActivity with the typed number in the phoneNum extra.
        CallPhoneActivity call = next(dial, CallPhoneActivity.class);
        assertEquals("13900000001", call.getIntent().getStringExtra("phoneNum"));
        // Before any SDK callback the call screen shows its calling status.
        assertEquals("正在呼叫...", text(call, R.id.tv_status));

        // Scripted before callSuccess, because the insert's returned id is what the later update
        // uses.
        gateway.answerResult("jt.asc.telmanage.insert", "{\"id\":\"rec-1\"}");
        CallInfo placed = new CallInfo();
        placed.callId = "call-7";
        DortaNexEventHandler sdk = sdkHandlerOf(call);
        // callSuccess makes the screen insert a record: the number as mobilePhone, call-7 as
        // thirdCode and LD as fromThird. The returned rec-1 is kept under work_add_call_info_id.
        sdk.callSuccess(placed);
        settle(500);
        String added = gateway.request("api=jt.asc.telmanage.insert");
        assertNotNull(added);
        assertTrue(added, added.contains("\"mobilePhone\":\"13900000001\"") && added.contains("\"thirdCode\":\"call-7\"")
                && added.contains("\"fromThird\":\"LD\""));
        assertEquals("rec-1", SPUtils.getString("work_add_call_info_id", ""));

        // Peer acceptance switches the status at once, with no settle needed.
        sdk.notifyPeerAccept();
        assertEquals("通话中", text(call, R.id.tv_status));
        // Lets three seconds of talk pass before hanging up.
        settle(3000);
        tap(call.findViewById(R.id.iv_hang_up));
        // The update is checked only after the SDK's release notice, which the test sends itself
        // after the hang-up tap.
        sdk.notifyCallRelease();
        settle(1500);
        String updated = gateway.request("api=jt.asc.telmanage.update");
        assertNotNull(updated);
        // The update reuses the stored id rec-1, marks status 1 for an answered call, keeps
        // call-7, and sends J001 as username.
        assertTrue(updated, updated.contains("\"id\":\"rec-1\"") && updated.contains("\"status\":1")
                && updated.contains("\"thirdCode\":\"call-7\"") && updated.contains("\"username\":\"J001\""));
        // After the release the call screen finishes itself.
        assertTrue(call.isFinishing());
    }

    @Test
    public void callLogShowsTheNewCallWhenTheScreenComesBack() throws Exception {
        DialActivity dial = start(new Intent(app(), DialActivity.class), DialActivity.class);
        LocalCallLog old = log("13700000002", LOCAL_CALL_STATE.CALLIN_MISSED, 3000);
        sdkHandlerOf(dial).onGetLocalCallLog(new ArrayList<>(List.of(old)));
        // The log arrives a second time with a new outgoing call in front of the old one; the list
        // must show the new entry instead of keeping the first delivery.
        sdkHandlerOf(dial).onGetLocalCallLog(new ArrayList<>(List.of(log("13900000001", LOCAL_CALL_STATE.CALLOUT_TALKING, 65000), old)));
        settle(300);
        View list = dial.findViewById(R.id.rv_layout);
        assertTrue(texts(list).toString(), texts(list).containsAll(List.of("呼出 1分5秒", "呼入振铃 3秒")));
    }

    @Test
    public void unansweredCallIsRecordedWithoutTalkTime() throws Exception {
        // The call screen is started directly with the number; the dial pad is not involved.
        CallPhoneActivity call = start(new Intent(app(), CallPhoneActivity.class).putExtra("phoneNum", "13900000001"),
                CallPhoneActivity.class);
        CallInfo placed = new CallInfo();
        placed.callId = "call-8";
        DortaNexEventHandler sdk = sdkHandlerOf(call);
        sdk.callSuccess(placed);
        // The release follows callSuccess with no notifyPeerAccept, so the call never connected.
        sdk.notifyCallRelease();
        settle(1500);

        String updated = gateway.request("api=jt.asc.telmanage.update");
        assertNotNull(updated);
        // An unanswered call is updated with status 0 and no callSeconds field.
        assertTrue(updated, updated.contains("\"status\":0") && !updated.contains("callSeconds"));
    }

    @Test
    public void backDuringACallHangsUpAndRecordsIt() throws Exception {
        CallPhoneActivity call = start(new Intent(app(), CallPhoneActivity.class).putExtra("phoneNum", "13900000001"),
                CallPhoneActivity.class);
        CallInfo placed = new CallInfo();
        placed.callId = "call-9";
        DortaNexEventHandler sdk = sdkHandlerOf(call);
        sdk.callSuccess(placed);
        sdk.notifyPeerAccept();
        // Back is pressed while talking and no notifyCallRelease follows; the screen must still
        // record status 1 with call-9 and finish.
        call.onBackPressed();
        settle(1500);

        String updated = gateway.request("api=jt.asc.telmanage.update");
        assertNotNull(updated);
        assertTrue(updated, updated.contains("\"status\":1") && updated.contains("\"thirdCode\":\"call-9\""));
        assertTrue(call.isFinishing());
    }

    @Test
    public void emptyNumberTakesTheLastCallFirst() throws Exception {
        DialActivity dial = start(new Intent(app(), DialActivity.class), DialActivity.class);
        // With nothing typed and an empty log, the call button only shows a prompt toast.
        tap(dial.findViewById(R.id.iv_call));
        assertEquals("请先输入要拨打的电话号码", lastToast());

        // A failed outgoing call becomes the last call in the log.
        sdkHandlerOf(dial).onGetLocalCallLog(new ArrayList<>(List.of(log("13900000001", LOCAL_CALL_STATE.CALLOUT_FAIL, 0))));
        settle(300);
        tap(dial.findViewById(R.id.iv_call));
        // Tapping call with no number typed fills in the last call, grouped 3-4-4 with spaces.
        assertEquals("139 0000 0001", text(dial, R.id.tv_phone));
    }

    @Test
    public void workTabShowsTheCallEntryOnlyForVoiceUsers() {
        // The call entry shows when the comma-separated value lists /voice_phone and is hidden
        // when the value is empty; a fresh fragment is hosted for each value.
        SPUtils.putString("customer_service_center", "/hotline,/voice_phone");
        View tab = host(Router.getService(IWorkService.class, "/work_fragment").provideInstance()).findViewById(R.id.iv_go_call);
        assertEquals(View.VISIBLE, tab.getVisibility());

        SPUtils.putString("customer_service_center", "");
        tab = host(Router.getService(IWorkService.class, "/work_fragment").provideInstance()).findViewById(R.id.iv_go_call);
        assertEquals(View.GONE, tab.getVisibility());
    }
}
