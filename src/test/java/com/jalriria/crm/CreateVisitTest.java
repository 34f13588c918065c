/*
 * Walks a field visit through its screens under Robolectric against a scripted gateway: the map
 * clock-in screen, the camera and its preview, then the new visit form. setUp starts each test
 * from a fresh state with a login token, job number and name in preferences, storage mounted and
 * privacy consent taken. Screens are reached with WebSteps.open by jump name, then followed intent
 * by intent with EntrySteps.next and EntrySteps.open. Each request sent is checked by matching its
 * text. The form tests start from clockedIn, the visit as the photo step hands it on.
 */
package com.jalriria.crm;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.jalriria.crm.filed_visits.create.view.CRMCreateVisitActivity;
import com.jalriria.crm.filed_visits.create.view.CRMVisitCameraActivity;
import com.jalriria.crm.filed_visits.create.view.CRMVisitCameraPreviewActivity;
import com.jalriria.crm.filed_visits.create.view.CRMVisitsMapClockActivity;
import com.jalriria.crm.filed_visits.create.view.CRMWarehouseActivity;
import com.jalriria.crm.filed_visits.list.model.entity.CRMVisitResult;
import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.login.EntrySteps;
import com.jalriria.library_base.utils.SPUtils;
import com.jalriria.module_base.config.BaseModuleInit;
import com.jalriria.webview.WebSteps;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static com.jalriria.crm.CrmSteps.choose;
import static com.jalriria.crm.CrmSteps.text;
import static com.jalriria.jt.login.EntrySteps.row;
import static com.jalriria.jt.login.EntrySteps.settle;
import static com.jalriria.jt.login.EntrySteps.tap;
import static com.jalriria.jt.login.EntrySteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A field visit: clock in on the map, take the photo, then fill in and submit the visit.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateVisitTest {

    /**
     * Answers the app's network calls with the bodies each test registers, and records the
     * requests sent so request() can find one by a piece of its text.
     */
    @Rule
    public GatewayRule gateway = new GatewayRule();

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        EntrySteps.freshStart(app);
        SPUtils.putString("token_casual", "tk-123");
        SPUtils.putString("new_job_num", "A1001");
        SPUtils.putString("user_real_name", "张三");
        WebSteps.mountStorage();
        // Consent is given after the preferences are written, so each test starts past the consent
        // step with the login already in place.
        new BaseModuleInit().updatePrivacy(app); // the user took the privacy consent
    }

    @Test
    public void clockInOnTheMapTakesThePhotoAndOpensTheNewVisit() throws Exception {
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // GPS is switched on, and the location and camera permissions are granted, before any
        // screen opens, so no permission prompt comes between the steps.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA);
        allFilesAccess();
        // The upload answer carries resourcesId r9 and fullFileName r9.jpg, which the preview
        // later joins into OSS_FILE_r9/r9.jpg on the visit.
        gateway.answer("files/upload/", "{\"code\":0,\"msg\":\"\",\"success\":true,"
                + "\"result\":{\"resourcesId\":\"r9\",\"fullFileName\":\"r9.jpg\"}}");

        CRMVisitsMapClockActivity map = (CRMVisitsMapClockActivity) WebSteps.open("jump_crm_field_visits_map_clock");
        tap(map.findViewById(R.id.cv_clock));
        // A tap before any location has arrived is refused with the no-position toast.
        assertEquals("未定位到打卡位置，请稍后再试", toast());
        AMapLocation here = new AMapLocation("gps");
        here.setLatitude(31.2);
        here.setLongitude(121.5);
        here.setCity("上海市");
        here.setDistrict("浦东新区");
        here.setStreet("世纪大道");
        here.setNumber("1号");
        // Calling onLocationChanged directly gives the screen its fix. The visit's address is then
        // city, district, street and number joined with no separator.
        map.onLocationChanged(here);
        tap(map.findViewById(R.id.cv_clock));
        // With a fix the same tap starts the camera, carrying the clocked-in visit as a
        // serializable extra.
        Intent toCamera = EntrySteps.next(map);
        CRMVisitResult clocked = (CRMVisitResult) toCamera.getSerializableExtra("crm_create_model_from_clock");
        assertEquals("上海市浦东新区世纪大道1号", clocked.getAddress());
        assertEquals(Boolean.TRUE, clocked.isClockIn());

        CRMVisitCameraActivity camera = (CRMVisitCameraActivity) EntrySteps.open(toCamera);
        tap(camera.findViewById(R.id.tv_take));
        Intent toPreview = EntrySteps.next(camera);
        assertEquals(CRMVisitCameraPreviewActivity.class.getName(), toPreview.getComponent().getClassName());

        CRMVisitCameraPreviewActivity preview = (CRMVisitCameraPreviewActivity) EntrySteps.open(toPreview);
        tap(preview.findViewById(R.id.tv_pic_ok));
        // settle lets the upload finish before its request is looked for.
        settle(600);
        // The photo goes up as a multipart part named file.
        assertTrue(gateway.request("POST /files/upload/").contains("name=\"file\""));
        Intent toCreate = EntrySteps.next(preview);
        assertEquals(CRMCreateVisitActivity.class.getName(), toCreate.getComponent().getClassName());
        CRMVisitResult photographed = (CRMVisitResult) toCreate.getSerializableExtra("crm_create_model_from_capture");
        assertEquals("OSS_FILE_r9/r9.jpg", photographed.getClockInImgResourceId());
        // Both the preview and the camera close once the form is started, so going back does not
        // return to them.
        assertTrue(preview.isFinishing());
        assertTrue(camera.isFinishing());

        CRMCreateVisitActivity create = (CRMCreateVisitActivity) EntrySteps.open(toCreate);
        // Opened from the capture extra, the form is titled as a new visit and its header shows
        // the clocked-in address.
        assertEquals("新建外勤拜访", ((TextView) create.findViewById(R.id.tv_title_bar)).getText().toString());
        assertEquals("上海市浦东新区世纪大道1号", text(create.findViewById(R.id.create_section_header), R.id.tv_create_address));
    }

    @Test
    public void aWarehouseVisitIsFilledInAndSubmitted() throws Exception {
        // The warehouse list answers with the single warehouse w1, whose id the submitted visit
        // must carry.
        gateway.answerResult("hpcrm.kh.customer.list.detailed.yc",
                "[{\"id\":\"w1\",\"ycName\":\"嘉定仓\",\"ycCode\":\"JD01\",\"address\":\"嘉定区1号\"}]");
        List<Boolean> created = new ArrayList<>();
        // observeForever records every value posted on crm_create_visit_success, so the test can
        // require exactly one true after submitting.
        LiveEventBus.get("crm_create_visit_success", Boolean.class).observeForever(created::add);
        CRMCreateVisitActivity create = (CRMCreateVisitActivity) WebSteps.open("fieldvisit_localdraft_detail",
                "crm_create_model_from_capture", clockedIn());

        // Submitting with no reason chosen is refused with a prompt to choose one.
        tap(create.findViewById(R.id.tv_create_visit_finish));
        assertEquals("请选择事由", toast());

        tap(create.findViewById(R.id.cl_create_out_reason));
        // Choosing the third item makes the form demand a warehouse before it submits.
        choose(create, 3); // 参观仓库
        tap(create.findViewById(R.id.tv_create_visit_finish));
        assertEquals("请选择仓库", toast());

        tap(create.findViewById(R.id.cl_create_ws));
        // Tapping the warehouse row starts the warehouse list screen, and settle then lets its
        // list load.
        Activity warehouses = EntrySteps.open(EntrySteps.next(create));
        assertTrue(warehouses instanceof CRMWarehouseActivity);
        settle(600);
        tap(row(warehouses.findViewById(R.id.rv_list), 0).findViewById(R.id.cl_client_card));
        // Selecting the first row and confirming closes the list and hands its name back to the
        // form.
        tap(warehouses.findViewById(R.id.tv_clinet_select_ok));
        assertTrue(warehouses.isFinishing());
        assertEquals("嘉定仓", ((TextView) create.findViewById(R.id.tv_ws_value)).getText().toString());

        ((TextView) create.findViewById(R.id.et_ws_result_input)).setText("库容充足");
        tap(create.findViewById(R.id.tv_create_visit_finish));
        String sent = gateway.request("api=hpcrm.fieldwork.visit.add");
        // The body must hold type 1, visit type 8 for the warehouse reason, the warehouse id, the
        // typed result, the photo id from clockedIn, and isDraft 0 for a submission.
        assertTrue(sent, sent.contains("\"type\":\"1\"") && sent.contains("\"fieldworkVisitType\":8")
                && sent.contains("\"warehouseId\":\"w1\"") && sent.contains("\"communicateResult\":\"库容充足\"")
                && sent.contains("\"clockInImgResourceId\":\"OSS_FILE_r9/r9.jpg\"") && sent.contains("\"isDraft\":0"));
        assertEquals(List.of(true), created);
        assertTrue(create.isFinishing());
    }

    @Test
    public void aRefusedVisitStaysOpenWithTheServersReason() throws Exception {
        // The gateway refuses the submission with code 500 and a message the form must show
        // unchanged.
        gateway.answer("hpcrm.fieldwork.visit.add", "{\"code\":500,\"msg\":\"客户已停用\",\"success\":false,\"result\":null}");
        CRMCreateVisitActivity create = (CRMCreateVisitActivity) WebSteps.open("fieldvisit_localdraft_detail",
                "crm_create_model_from_capture", clockedIn());
        tap(create.findViewById(R.id.cl_create_out_reason));
        choose(create, 1); // 陌拜
        ((TextView) create.findViewById(R.id.et_mob_input)).setText("3");
        tap(create.findViewById(R.id.tv_create_visit_finish));
        assertEquals("请输入陌拜结果", toast());
        ((TextView) create.findViewById(R.id.et_mob_result_input)).setText("留了名片");
        tap(create.findViewById(R.id.tv_create_visit_finish));
        // The count typed as text goes out as the number 3.
        assertTrue(gateway.request("api=hpcrm.fieldwork.visit.add").contains("\"visitNumber\":3"));
        assertEquals("客户已停用", toast());
        // On refusal the form stays open, keeping what was filled in for another try.
        assertFalse(create.isFinishing());
    }

    @Test
    public void aVisitIsSavedAsADraft() throws Exception {
        CRMCreateVisitActivity create = (CRMCreateVisitActivity) WebSteps.open("fieldvisit_localdraft_detail",
                "crm_create_model_from_capture", clockedIn());
        // Saving as a draft checks the same required reason as submitting and sends nothing until
        // a reason is chosen.
        assertEquals("保存为草稿", ((TextView) create.findViewById(R.id.tv_create_visit_save)).getText().toString());
        tap(create.findViewById(R.id.tv_create_visit_save));
        assertEquals("请选择事由", toast());
        // request gives null when no recorded request contains the text, so no visit call has gone
        // out.
        assertNull(gateway.request("api=hpcrm.fieldwork.visit"));
        tap(create.findViewById(R.id.cl_create_out_reason));
        choose(create, 4); // 其他事项
        ((TextView) create.findViewById(R.id.et_event_input)).setText("送样品");
        tap(create.findViewById(R.id.tv_create_visit_save));
        String sent = gateway.request("api=hpcrm.fieldwork.visit.add");
        // A draft goes out on the same add call as a submission, told apart by isDraft 1.
        assertTrue(sent, sent.contains("\"isDraft\":1") && sent.contains("\"subjectMatter\":\"送样品\""));
        assertTrue(create.isFinishing());
    }

    /** The visit as the photo screen hands it on: clocked in on the map, with the photo uploaded. */
    static CRMVisitResult clockedIn() {
        // Type 1 with a clock-in, a location, a clock-in time in epoch milliseconds, and the same
        // photo id the preview produces in the first test.
        CRMVisitResult visit = new CRMVisitResult();
        visit.setType("1");
        visit.setTypeName("外出");
        visit.setClockIn(true);
        visit.setDraft(0);
        visit.setReturnVisitPlanFlag("2");
        visit.setLatitude(31.2);
        visit.setLongitude(121.5);
        visit.setAddress("上海市浦东新区世纪大道1号");
        visit.setClockInDate(1709600000000L);
        visit.setClockInImgResourceId("OSS_FILE_r9/r9.jpg");
        return visit;
    }

    /** The user lets the app manage all files (the settings screen's switch). */
    private void allFilesAccess() {
        // Sets the manage_external_storage app op to allowed for this app's uid and package, which
        // is what the settings switch records.
        AppOpsManager ops = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(ops).setMode("android:manage_external_storage", android.os.Process.myUid(), app.getPackageName(),
                AppOpsManager.MODE_ALLOWED);
    }
}
