/*
 * Exercises the time card's clock page. setUp accepts the location SDK's privacy terms, grants the
 * camera, storage and location permissions, and scripts the schedule, an empty day record and the
 * holiday balance. Each test scripts the clock status before opening the screen. Location fixes go
 * straight into the page's private listener through reflection, so the distance checks against the
 * clocking scope run on chosen coordinates. The tests follow a clock with a selfie from a stubbed
 * camera app, the scope enabling and disabling the clock button as the fix moves, the two map
 * screens, and a day with no schedule.
 */
package com.jalriria.page.timecard;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.jalriria.jt.GatewayRule;
import com.jalriria.page.corner.R;
import com.jalriria.page.timecard.model.entity.ClockAddressBean;
import com.jalriria.page.timecard.view.MapViewActivity;
import com.jalriria.page.timecard.view.MapViewScopeActivity;
import com.jalriria.page.timecard.view.TakePhotoActivity;
import com.jalriria.page.timecard.view.TimeCardActivity;
import com.jalriria.page.timecard.view.TimeCardClockNewFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static com.jalriria.page.PageScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Clock in or out on the time card, with the location fix, the clocking scope on the map and a selfie. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TimeCardClockTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    private final String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());

    @Before
    public void setUp() throws Exception {
        login();
        // the user has agreed to the privacy terms (which hands the consent to the location SDK) and to the permissions
        AMapLocationClient.updatePrivacyShow(app(), true, true);
        // Both privacy flags are set on the SDK's static client before any screen is opened.
        AMapLocationClient.updatePrivacyAgree(app(), true);
        shadowOf(app()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.CAMERA",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        // The shift has one commute, 09:00 to 18:00, with clock-in accepted from 00:00 to 12:00
        // and clock-out from 12:00 to 23:59; the second and third windows stay empty because
        // commutes is 1.
        gateway.answerResult("jt.att.app.getpage", "{\"attDate\":\"" + today + "\",\"attType\":1,\"programId\":\"p1\","
                + "\"programPO\":{\"progarmName\":\"白班方案\"},\"shiftPO\":{\"commutes\":\"1\",\"oneOnWork\":\"09:00\",\"oneOffWork\":\"18:00\","
                + "\"oneOnWorkBegin\":\"00:00\",\"oneOnWorkEnd\":\"12:00\",\"oneOffWorkBegin\":\"12:00\",\"oneOffWorkEnd\":\"23:59\","
                + "\"twoOnWorkBegin\":\"\",\"twoOnWorkEnd\":\"\",\"twoOffWorkBegin\":\"\",\"twoOffWorkEnd\":\"\","
                + "\"threeOnWorkBegin\":\"\",\"threeOnWorkEnd\":\"\",\"threeOffWorkBegin\":\"\",\"threeOffWorkEnd\":\"\"}}");
        gateway.answerResult("jt.att.daylyrecord.getpage", "{\"rows\":[]}");
        gateway.answerResult("jt.att.approve0073.getHolidayBalance", "{\"surplusAnnualLeaveHours\":8.0,\"surplusLeaveInLieuHours\":4.0}");
    }

    @After
    public void tearDown() {
        closeAll();
    }

    /**
     * Must be called before openTimeCard, which waits for the status query to be recorded.
     */
    private void clockStatus(String json) throws Exception {
        gateway.answerResult("jt.attendance.program.getProgramClockStatusByUsername", json);
    }

    /**
     * The same lookup as the record page: the first matching fragment, or else an AssertionError.
     */
    private static TimeCardClockNewFragment clockPage(TimeCardActivity screen) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TimeCardClockNewFragment) {
                return (TimeCardClockNewFragment) fragment;
            }
        }
        throw new AssertionError("no clock page");
    }

    /** The location SDK reports a fix to the page, as it does every two seconds on a phone. */
    private static void fix(TimeCardClockNewFragment page, double latitude, double longitude) throws Exception {
        // locationListener is private to the fragment, so reflection reads the instance the page
        // holds and the test calls it directly; renaming that field breaks every fix.
        Field field = TimeCardClockNewFragment.class.getDeclaredField("locationListener");
        field.setAccessible(true);
        AMapLocation location = new AMapLocation("gps");
        // An error code of 0 marks a good fix; the page joins the four address parts set below,
        // without separators, into its address label.
        location.setErrorCode(0);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setCity("杭州市");
        location.setDistrict("余杭区");
        location.setStreet("文一西路");
        location.setNumber("100号");
        ((AMapLocationListener) field.get(page)).onLocationChanged(location);
        // Gives the page over a second of settling after the fix before any assertion reads the
        // labels or the button.
        settle(1100);
    }

    private TimeCardActivity openTimeCard() {
        TimeCardActivity screen = open("/time_clock", TimeCardActivity.class);
        // Waits for both the clock status query and the day record query; a screen that never asks
        // for the status, as with no schedule, cannot use this helper.
        until(() -> gateway.request("getProgramClockStatusByUsername") != null && gateway.request("daylyrecord") != null);
        settle(300);
        return screen;
    }

    /** The phone's camera app takes the picture where it was asked to and returns. */
    private static void cameraShoots(TakePhotoActivity camera) throws Exception {
        // The camera intent is read from the started-for-result queue; its EXTRA_OUTPUT URI names
        // where the picture must be written.
        Intent shot = shadowOf(camera).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.getAction());
        android.net.Uri output = shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The picture is written under the external storage directory, using the URI's last
        // segment as its file name.
        File target = new File(android.os.Environment.getExternalStorageDirectory(), output.getLastPathSegment());
        Bitmap selfie = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        // A plain 64 by 64 colour fill gives a real JPEG for the page to load and upload.
        selfie.eraseColor(Color.rgb(200, 160, 120));
        try (FileOutputStream out = new FileOutputStream(target)) {
            selfie.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result carries null data because the picture is already in the output file.
        shadowOf(camera).receiveResult(shot, Activity.RESULT_OK, null);
        settle(300);
    }

    @Test
    public void clockWithASelfieWherever() throws Exception {
        // With these flags, the clock button is enabled without any scope, as the assertion
        // message below states.
        clockStatus("{\"startFlag\":2,\"appAgree\":1,\"addressAgree\":2}");
        // The upload answer's resourcesId is what the clock request must send back as imageUrls.
        gateway.answerResult("files/upload/", "{\"resourcesId\":\"2026/12/selfie.jpg\"}");
        gateway.answerResult("jt.att.app.handpunch", "true");
        // the phone has a camera app
        ResolveInfo cameraApp = new ResolveInfo();
        cameraApp.activityInfo = new ActivityInfo();
        cameraApp.activityInfo.packageName = "com.android.camera";
        cameraApp.activityInfo.name = "com.android.camera.Camera";
        // Registering a resolver for ACTION_IMAGE_CAPTURE lets the photo screen find a camera app
        // to start.
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), cameraApp);

        TimeCardActivity screen = openTimeCard();
        TimeCardClockNewFragment page = clockPage(screen);
        View clock = page.requireView().findViewById(R.id.cl_clock);
        assertEquals("白班方案", ((TextView) page.requireView().findViewById(R.id.tv_clock_info)).getText().toString());
        assertEquals(View.VISIBLE, clock.getVisibility());
        assertTrue("out-of-area clocking is on", clock.isEnabled());

        fix(page, 30.28, 120.01);
        assertEquals("杭州市余杭区文一西路100号", ((TextView) page.requireView().findViewById(R.id.tv_address)).getText().toString());
        tap(clock);
        android.app.Dialog clockDialog = ShadowDialog.getLatestDialog();
        // Confirming before a photo is refused with a toast, and the dialog stays up for the next
        // steps.
        tap(clockDialog.findViewById(R.id.tv_sure));
        assertEquals("请先上传自拍照片", lastToast());

        tap(clockDialog.findViewById(R.id.iv_photo1));
        TakePhotoActivity camera = next(screen, TakePhotoActivity.class);
        cameraShoots(camera);
        // Once the result is delivered, the photo screen finishes itself.
        assertTrue(camera.isFinishing());
        // The picture is POSTed to the files upload endpoint before the dialog shows the second
        // photo slot.
        until(() -> gateway.request("POST /files/upload/") != null);
        settle(300);
        assertEquals(View.VISIBLE, clockDialog.findViewById(R.id.iv_photo2).getVisibility());

        ((EditText) clockDialog.findViewById(R.id.et_info)).setText("外出仓库");
        tap(clockDialog.findViewById(R.id.tv_sure));
        until(() -> gateway.request("api=jt.att.app.handpunch") != null);
        settle(300);
        String sent = gateway.request("api=jt.att.app.handpunch");
        // The position is longitude first, then latitude, each with six decimals: 30.28 and 120.01
        // go out as 120.010000,30.280000.
        assertTrue(sent, sent.contains("\"username\":\"wangbz\"") && sent.contains("\"position\":\"120.010000,30.280000\"")
                && sent.contains("\"imageUrls\":\"2026/12/selfie.jpg\"") && sent.contains("\"attAddressType\":\"1\"")
                && sent.contains("\"remark\":\"外出仓库\"") && sent.contains("\"attDate\":\"" + today + "\""));
        assertEquals("打卡成功", ((TextView) dialogView(R.id.tv_clock_type)).getText().toString());
    }

    @Test
    public void clockingOnlyInsideTheScopeShownOnTheMap() throws Exception {
        // The scope list is JSON inside a JSON string, so its quotes are escaped twice: once for
        // the attAddressDetail string and once for the Java literal; miles 300 is the radius
        // around the point.
        String places = "[{\\\"latitude\\\":30.28,\\\"longitude\\\":120.01,\\\"miles\\\":\\\"300\\\",\\\"addressRemark\\\":\\\"杭州一号仓\\\"}]";
        clockStatus("{\"startFlag\":1,\"appAgree\":2,\"addressAgree\":1,\"attAddressDetail\":\"" + places + "\"}");
        TimeCardActivity screen = openTimeCard();
        TimeCardClockNewFragment page = clockPage(screen);
        View clock = page.requireView().findViewById(R.id.cl_clock);
        TextView where = page.requireView().findViewById(R.id.iv_address);
        TextView address = page.requireView().findViewById(R.id.tv_address);

        // some 2 km away
        fix(page, 30.30, 120.01);
        assertEquals("未进入考勤范围: ", where.getText().toString());
        // Outside the scope, the address label shows the scope's remark instead of the fix's
        // address.
        assertEquals("杭州一号仓", address.getText().toString());
        // With appAgree 2 and the fix outside every scope, the clock stays disabled.
        assertFalse(clock.isEnabled());

        tap(address);
        MapViewScopeActivity map = next(screen, MapViewScopeActivity.class);
        // The map screen gets the scopes as a serialized list, each with the distance from the
        // last fix already filled in.
        @SuppressWarnings("unchecked")
        List<ClockAddressBean> shown = (List<ClockAddressBean>) map.getIntent().getSerializableExtra("data");
        assertEquals("杭州一号仓", shown.get(0).getAddressRemark());
        // About 2.2 km from the scope point, so above 2000 metres.
        assertTrue(shown.get(0).getCurrentDistance() > 2000);

        // walked into the warehouse
        fix(page, 30.281, 120.011);
        assertEquals("已进入考勤范围: ", where.getText().toString());
        assertTrue(clock.isEnabled());
    }

    @Test
    public void leavingTheScopeStopsClocking() throws Exception {
        String places = "[{\\\"latitude\\\":30.28,\\\"longitude\\\":120.01,\\\"miles\\\":\\\"300\\\",\\\"addressRemark\\\":\\\"杭州一号仓\\\"}]";
        clockStatus("{\"startFlag\":1,\"appAgree\":2,\"addressAgree\":1,\"attAddressDetail\":\"" + places + "\"}");
        TimeCardActivity screen = openTimeCard();
        TimeCardClockNewFragment page = clockPage(screen);
        View clock = page.requireView().findViewById(R.id.cl_clock);

        fix(page, 30.281, 120.011);
        // The fix enters the scope first, so the next fix shows that leaving disables a button
        // that was enabled.
        assertTrue(clock.isEnabled());

        // walked some 2 km away again
        fix(page, 30.30, 120.01);
        assertEquals("未进入考勤范围: ", ((TextView) page.requireView().findViewById(R.id.iv_address)).getText().toString());
        assertFalse(clock.isEnabled());
    }

    @Test
    public void theScopeMapStopsListeningOnceClosed() throws Exception {
        String places = "[{\\\"latitude\\\":30.28,\\\"longitude\\\":120.01,\\\"miles\\\":\\\"300\\\",\\\"addressRemark\\\":\\\"杭州一号仓\\\"}]";
        clockStatus("{\"startFlag\":1,\"appAgree\":2,\"addressAgree\":1,\"attAddressDetail\":\"" + places + "\"}");
        TimeCardActivity screen = openTimeCard();
        TimeCardClockNewFragment page = clockPage(screen);
        fix(page, 30.30, 120.01);
        tap(page.requireView().findViewById(R.id.tv_address));
        // Replays the map intent in a fresh activity driven through pause, stop and destroy, then
        // checks that no receiver for the round broadcast action is left registered.
        Robolectric.buildActivity(MapViewScopeActivity.class, shadowOf(screen).getNextStartedActivity()).setup().pause().stop().destroy();
        assertTrue(shadowOf(app()).getReceiversForIntent(new Intent("com.jalriria.mapscope.round")).isEmpty());
    }

    @Test
    public void withoutAScopeTheMapShowsTheFix() throws Exception {
        // No scope is configured here.
        clockStatus("{\"startFlag\":2,\"appAgree\":1,\"addressAgree\":2}");
        TimeCardActivity screen = openTimeCard();
        TimeCardClockNewFragment page = clockPage(screen);
        TextView address = page.requireView().findViewById(R.id.tv_address);
        tap(address);
        // Before any fix there are no coordinates to show, so a toast is given instead of a map.
        assertEquals("未获取到经纬度信息", lastToast());

        fix(page, 30.28, 120.01);
        tap(address);
        MapViewActivity map = next(screen, MapViewActivity.class);
        // The coordinates travel as strings with six decimals.
        assertEquals("30.280000", map.getIntent().getStringExtra("latitude"));
        assertEquals("120.010000", map.getIntent().getStringExtra("longitude"));
        // The map opens on the fix
        assertEquals("所在位置", text(map, R.id.tv_title_bar));
        com.amap.api.maps.model.CameraPosition camera = ((com.amap.api.maps.MapView) map.findViewById(R.id.map)).getMap().getCameraPosition();
        assertEquals(30.28, camera.target.latitude, 1e-6);
        assertEquals(120.01, camera.target.longitude, 1e-6);
        // The map is centred on the fix at zoom 15.
        assertEquals(15f, camera.zoom, 0f);
    }

    @Test
    public void noScheduleNoClocking() throws Exception {
        gateway.answerResult("jt.att.app.getpage", "null");
        clockStatus("{\"startFlag\":2,\"appAgree\":1,\"addressAgree\":2}");
        // Opened directly rather than through openTimeCard, whose until condition needs a status
        // query that this screen never sends.
        TimeCardActivity screen = open("/time_clock", TimeCardActivity.class);
        until(() -> gateway.request("jt.att.app.getpage") != null);
        settle(300);
        View root = clockPage(screen).requireView();
        // A null schedule shows the no-work panel in place of the clock button and skips the
        // status query.
        assertEquals(View.VISIBLE, root.findViewById(R.id.cl_no_work).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.cl_clock).getVisibility());
        assertNull(gateway.request("getProgramClockStatusByUsername"));
    }
}
