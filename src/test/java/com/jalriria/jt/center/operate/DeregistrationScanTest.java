/*
 * Tests the leave registration screen. On opening, it asks for active warehouses, then asks the
 * first warehouse's devices with the leave flag set, and shows both names. Submitting sends the
 * badge number, the device id and the leave flag to the clock-in API, then toasts and clears the
 * code field. The other two tests check the toasts given when the warehouse has no leave devices
 * and when there is no warehouse at all.
 */
package com.jalriria.jt.center.operate;

import android.widget.TextView;

import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.center.operate.deregistration.view.DeregistrationScanActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.jalriria.jt.center.operate.OperateScreens.*;
import static org.junit.Assert.*;

/**
 * Leaving a job by scanning the badge; the screen loads the warehouses and the first one's
 * leave devices, then sends the badge with the leave flag.
 */
@RunWith(RobolectricTestRunner.class)
public class DeregistrationScanTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    @Before
    public void setUp() {
        login();
    }

    private DeregistrationScanActivity openScreen() {
        return open(request("/leave_registration"), DeregistrationScanActivity.class);
    }

    @Test
    public void badgeLeavesAtTheFirstWarehousesDevice() throws Exception {
        // Only one warehouse, so Y1 must be both the one shown and the one whose devices are
        // requested.
        gateway.answerResult("jt.job.register.yc.mac.page",
                "{\"rows\":[{\"ycId\":\"Y1\",\"ycName\":\"一号仓\",\"ycCode\":\"YC1\",\"macCount\":1}]}");
        gateway.answerResult("jt.job.mac.getJobRegisterMacList",
                "[{\"id\":\"D1\",\"jobAddressDescribe\":\"南门\",\"macCode\":\"MAC1\"}]");
        // The clock call answers a null result, and the screen still reports success.
        gateway.answerResult("jt.job.register.master.appClock", "null");
        DeregistrationScanActivity screen = openScreen();

        assertTrue(gateway.request("api=jt.job.register.yc.mac.page").contains("\"isactive\":1"));
        String devices = gateway.request("api=jt.job.mac.getJobRegisterMacList");
        assertTrue(devices, devices.contains("\"ycId\":\"Y1\"") && devices.contains("\"leaveCardFlag\":1"));
        assertEquals("一号仓", text(screen, R.id.tv_factory));
        // A device is shown as its address with the mac code in brackets: 南门(MAC1).
        assertEquals("南门(MAC1)", text(screen, R.id.tv_device));

        ((TextView) screen.findViewById(R.id.et_code)).setText("E2001");
        tap(screen, R.id.btn_submit);
        settle(500);
        String sent = gateway.request("api=jt.job.register.master.appClock");
        assertTrue(sent, sent.contains("\"jobNum\":\"E2001\"") && sent.contains("\"macId\":\"D1\"")
                && sent.contains("\"leaveCardFlag\":1"));
        assertEquals("离岗登记成功", lastToast());
        // After success the code field is emptied, ready for the next badge.
        assertEquals("", text(screen, R.id.et_code));
    }

    @Test
    public void warehouseWithoutLeaveDevicesIsTold() throws Exception {
        gateway.answerResult("jt.job.register.yc.mac.page", "{\"rows\":[{\"ycId\":\"Y2\",\"ycName\":\"二号仓\"}]}");
        gateway.answerResult("jt.job.mac.getJobRegisterMacList", "[]");
        DeregistrationScanActivity screen = openScreen();
        // An empty device list is reported as soon as the screen opens. After that, the device
        // chooser has nothing to offer, and submitting with an empty code stops at the badge
        // prompt.
        assertEquals("本仓库未开启离岗登记，请直接上岗登记！", lastToast());
        tap(screen, R.id.tv_device_choose);
        assertEquals("当前仓库下无可用设备", lastToast());
        tap(screen, R.id.btn_submit);
        assertEquals("请输入或扫描工牌", lastToast());
    }

    @Test
    public void noWarehouseLeavesNothingToChoose() throws Exception {
        gateway.answerResult("jt.job.register.yc.mac.page", "{\"rows\":[]}");
        DeregistrationScanActivity screen = openScreen();
        assertEquals("当前无可用仓库", lastToast());
        assertEquals("请选择离岗工厂", text(screen, R.id.tv_factory));
        // With no warehouse, the device list is never requested and the factory label keeps its
        // prompt.
        assertNull(gateway.request("getJobRegisterMacList"));
    }
}
