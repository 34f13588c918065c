/*
 * Opens the after-OCR assignment screen with the values the OCR step hands on, then types badge
 * codes into it through scannerTypes. Each scanned badge first goes to the binding check, and only
 * an accepted badge enables the bind button, which sends the worker add. The tests cover a free
 * badge, a badge already bound elsewhere that is rebound after confirmation, a badge refused by
 * the server, and a code refused before any request is sent.
 */
package com.jalriria.jt.casual;

import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.casual.assign.AssignNewAfterOcrActivity;
import com.jalriria.module_base.entity.ParseResultBean;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static com.jalriria.jt.casual.CasualScanClockTest.scannerTypes;
import static com.jalriria.jt.casual.CasualScreens.*;
import static org.junit.Assert.*;

/**
 * After the OCR screen has read an ID card, it posts the card photo's resource id and opens
 * this screen by its route with what it read; a badge scanned here is checked, then the worker is registered with it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AssignAfterOcrTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    @Before
    public void setUp() {
        login();
    }

    /** What the OCR screen hands on after reading the card. */
    private static AssignNewAfterOcrActivity openAfterOcr() {
        // The worker add later sends the birth date as 1990-01-01, built from the year and the two
        // "01" parts in this bean, and sends R100 as the image.
        ParseResultBean read = new ParseResultBean("R100", "北京市东城区", "110101199001011237", "1990", "01", 34, "01",
                "张三", 0, "汉", "男", 1);
        LiveEventBus.get("resource_id").post("R100");
        // The extra auto "1" is sent as isAuto true, and ycId YC1 appears in both the binding
        // check and the worker add.
        return open(request("/casual_assign_after_ocr").putExtra("result", read).putExtra("auto", "1")
                .putExtra("ycId", "YC1").putExtra("ycName", "一号仓").putExtra("lsWorkType", 0), AssignNewAfterOcrActivity.class);
    }

    @Test
    public void checkedBadgeRegistersTheWorker() throws Exception {
        // A null result from the check means the badge is free; until a check passes, the bind
        // button stays disabled.
        gateway.answerResult("jt.twnewapp.binding.check", "null");
        gateway.answer("jt.twnewapp.worker.add", "{\"code\":0,\"msg\":\"\",\"success\":true,\"result\":\"W1\"}");
        AssignNewAfterOcrActivity screen = openAfterOcr();
        assertEquals("张三", text(screen, R.id.tv_name));
        assertEquals("110101199001011237", text(screen, R.id.tv_number));
        assertEquals("男", text(screen, R.id.tv_sex));
        assertFalse(screen.findViewById(R.id.tv_bind_card).isEnabled());

        scannerTypes(screen, "LS0001");
        settle(500);
        String checked = gateway.request("api=jt.twnewapp.binding.check");
        assertTrue(checked, checked.contains("\"workCard\":\"LS0001\"") && checked.contains("\"ycId\":\"YC1\""));
        assertTrue(screen.findViewById(R.id.tv_bind_card).isEnabled());

        tap(screen, R.id.tv_bind_card);
        settle(500);
        String added = gateway.request("api=jt.twnewapp.worker.add");
        // A free badge is added with flag 0, while a confirmed rebinding sends flag 1; type 1 is
        // sent in either case.
        assertTrue(added, added.contains("\"idNumber\":\"110101199001011237\"") && added.contains("\"workCard\":\"LS0001\"")
                && added.contains("\"tmpWorkerName\":\"张三\"") && added.contains("\"image\":\"R100\"")
                && added.contains("\"birthDate\":\"1990-01-01\"") && added.contains("\"isAuto\":true")
                && added.contains("\"flag\":0") && added.contains("\"ycId\":\"YC1\"") && added.contains("\"type\":1"));
        assertEquals("分派成功,继续采集下一个", lastToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void badgeBoundToAnotherIsRegisteredAgainWhenConfirmed() throws Exception {
        // A code 1 reply with "已绑定" means the badge belongs to someone else, so the screen asks
        // for confirmation instead of enabling the button outright.
        gateway.answer("jt.twnewapp.binding.check", "{\"code\":1,\"msg\":\"已绑定\",\"success\":true,\"result\":null}");
        AssignNewAfterOcrActivity screen = openAfterOcr();
        scannerTypes(screen, "LS0002");
        settle(500);

        assertEquals("该工牌已绑定,是否重新绑定?", ((android.widget.TextView) dialogView(R.id.tv_content)).getText().toString());
        dialogView(R.id.tv_sure).performClick();
        tap(screen, R.id.tv_bind_card);
        settle(500);
        String added = gateway.request("api=jt.twnewapp.worker.add");
        assertTrue(added, added.contains("\"flag\":1") && added.contains("\"workCard\":\"LS0002\""));
    }

    @Test
    public void refusedCardOrRegistrationIsShown() throws Exception {
        // Code 3 is a refusal: its msg is toasted and the bind button stays disabled.
        gateway.answer("jt.twnewapp.binding.check", "{\"code\":3,\"msg\":\"工牌不属于本仓\",\"success\":true,\"result\":null}");
        AssignNewAfterOcrActivity screen = openAfterOcr();
        scannerTypes(screen, "LS0003");
        settle(500);
        assertEquals("工牌不属于本仓", lastToast());
        assertFalse(screen.findViewById(R.id.tv_bind_card).isEnabled());

        // A code like XY0003 is refused on the device, so only the first binding check ever
        // reaches the gateway.
        scannerTypes(screen, "XY0003");
        settle(300);
        assertEquals("识别失败，请重试", lastToast());
        assertEquals(1, gateway.requests().size());
    }
}
