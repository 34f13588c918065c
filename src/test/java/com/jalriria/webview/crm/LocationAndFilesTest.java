/*
 * Robolectric tests for the location and file screens that the CRM page calls on.
 * SelectLocationActivity lists places around the map centre and posts the chosen one on
 * LiveEventBus, and its search screen sends a tip back that moves the camera.
 * CheckLocationActivity shows distance and address and hands the route to an installed map app.
 * SelectFileActivity scans external storage, filters by type and by name and refuses an oversized
 * file, while DownLoadDialog shows download progress. Screens are built directly with
 * Robolectric.buildActivity rather than by route. setUp resets the app, stores a token, mounts
 * storage and records privacy consent before each test.
 */
package com.jalriria.webview.crm;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.MapView;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Tip;
import com.jalriria.jt.GatewayRule;
import com.jalriria.jt.login.EntrySteps;
import com.jalriria.library_base.utils.SPUtils;
import com.jalriria.module_base.config.BaseModuleInit;
import com.jalriria.webview.R;
import com.jalriria.webview.WebSteps;
import com.jalriria.webview.crm.dialog.DownLoadDialog;
import com.jalriria.webview.crm.model.NearAddressBean;
import com.jalriria.webview.crm.view.location.CheckLocationActivity;
import com.jalriria.webview.crm.view.location.SearchAddressActivity;
import com.jalriria.webview.crm.view.location.SelectLocationActivity;
import com.jalriria.webview.crm.view.select_file.SelectFileActivity;
import com.jalriria.webview.crm.viewmodel.CRMViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

import static com.jalriria.jt.login.EntrySteps.row;
import static com.jalriria.jt.login.EntrySteps.settle;
import static com.jalriria.jt.login.EntrySteps.tap;
import static com.jalriria.jt.login.EntrySteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Picking a place on the map, looking at a place and going there with a map app, picking a
 * file from the phone, and the download sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationAndFilesTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    /**
     * The Robolectric application, used for intents, package installs and the all-files app op.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        EntrySteps.freshStart(app);
        SPUtils.putString("token_casual", "tk-123");
        WebSteps.mountStorage();
        new BaseModuleInit().updatePrivacy(app); // the user took the privacy consent
    }

    @Test
    public void aPlaceNearTheMapCentreIsPickedForThePage() {
        SelectLocationActivity pick = Robolectric.buildActivity(SelectLocationActivity.class).setup().get();
        // The view model comes from the activity's own store, which is how the list posted below
        // reaches the screen's list.
        CRMViewModel search = new ViewModelProvider(pick).get(CRMViewModel.class);
        List<NearAddressBean> posted = new ArrayList<>();
        // observeForever collects every bean posted under select_location_address, so the test can
        // check that one tap sends exactly one address.
        LiveEventBus.get("select_location_address", NearAddressBean.class).observeForever(posted::add);

        // the search SDK answers with the places around the centre
        ArrayList<NearAddressBean> places = new ArrayList<>();
        places.add(place("一号仓", "世纪大道1号"));
        places.add(place("二号仓", "世纪大道2号"));
        // postValue delivers on the main thread, and the settle lets the adapter receive the two
        // places.
        search.getPoiListLiveData().postValue(places);
        settle(300);
        RecyclerView list = pick.findViewById(R.id.rv_list);
        // row(list, 1) is the second place. Its title comes from data binding that lands a frame
        // later, so the next settle must come before the text is read.
        View second = row(list, 1);
        settle(100); // the row's data binding runs on the next frame
        assertEquals("二号仓", ((TextView) second.findViewById(R.id.tv_title)).getText().toString());
        // Clicking the row posts that row's whole bean, checked here by its address, and finishes
        // the picker.
        second.performClick();
        assertEquals(1, posted.size());
        assertEquals("世纪大道2号", posted.get(0).getAddress());
        assertTrue(pick.isFinishing());
    }

    @Test
    public void aSearchedPlaceMovesTheMapThere() {
        SelectLocationActivity pick = Robolectric.buildActivity(SelectLocationActivity.class).setup().get();
        tap(pick.findViewById(R.id.ll_search));
        Intent searching = shadowOf(pick).getNextStartedActivity();
        assertEquals(SearchAddressActivity.class.getName(), searching.getComponent().getClassName());
        // LatLonPoint takes latitude first, so the camera target is expected at latitude 31.25 and
        // longitude 121.45.
        Tip tip = new Tip();
        tip.setName("三号仓");
        tip.setPostion(new LatLonPoint(31.25, 121.45));
        // Delivered as if the search screen had returned RESULT_OK with the tip under the extra
        // named tip.
        shadowOf(pick).receiveResult(searching, Activity.RESULT_OK, new Intent().putExtra("tip", tip));
        MapView map = pick.findViewById(R.id.mapView);
        assertEquals(31.25, map.getMap().getCameraPosition().target.latitude, 1e-9);
        assertEquals(121.45, map.getMap().getCameraPosition().target.longitude, 1e-9);
    }

    @Test
    public void aPlaceShowsHowFarItIsAndOpensInTheChosenMapApp() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent intent = new Intent(app, CheckLocationActivity.class).putExtra("longitude", 121.5)
                .putExtra("latitude", 31.2).putExtra("name", "一号仓").putExtra("address", "世纪大道1号");
        // The destination is at 31.2, 121.5, and the location below is 0.01 degree further north,
        // roughly 1.1 km. The exact distance figure is not asserted, only the prefix and the
        // address suffix.
        CheckLocationActivity check = Robolectric.buildActivity(CheckLocationActivity.class, intent).setup().get();
        AMapLocation here = new AMapLocation("gps");
        here.setLatitude(31.21);
        here.setLongitude(121.5);
        check.onLocationChanged(here);
        settle(100);
        String detail = ((TextView) check.findViewById(R.id.tv_distance_and_address_detail)).getText().toString();
        assertTrue(detail, detail.startsWith("距离") && detail.endsWith(" | 世纪大道1号"));

        // With no map app installed, a tap on the navigation area only shows the install-a-map
        // toast.
        tap(check.findViewById(R.id.nav_layout));
        assertEquals("请安装地图软件", toast());

        // Each install adds a package with only its name, and that is enough for the next tap to
        // open the map chooser instead of the toast.
        install("com.autonavi.minimap");
        install("com.tencent.map");
        Thread.sleep(450); // the button takes taps 400 ms apart
        tap(check.findViewById(R.id.nav_layout));
        // The latest dialog is the map chooser. Its first row is expected to be the app installed
        // first, and clicking that row starts an intent aimed at that package with
        // dlat=31.2&dlon=121.5, latitude before longitude.
        Dialog maps = ShadowDialog.getLatestDialog();
        assertEquals("选择地图", ((TextView) maps.findViewById(R.id.tv_title)).getText().toString());
        View gaode = row(maps.findViewById(R.id.rcv_list), 0);
        assertEquals("高德地图", ((TextView) gaode.findViewById(R.id.tv_dialog_text)).getText().toString());
        gaode.performClick();
        Intent route = shadowOf(check).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", route.getPackage());
        assertTrue(route.getDataString(), route.getDataString().contains("dlat=31.2&dlon=121.5"));
    }

    @Test
    public void aDocumentOnThePhoneIsFoundFilteredAndChosen() throws Exception {
        // Files go into Download and into the storage root, sized with RandomAccessFile.setLength.
        // Five are made, and four of them are expected in the list.
        File root = Environment.getExternalStorageDirectory();
        new File(root, "Download").mkdirs();
        write(new File(root, "Download/plan.pdf"), 2048);
        write(new File(root, "Download/notes.txt"), 10);
        write(new File(root, "report.docx"), 100);
        write(new File(root, "photo.jpg"), 100);
        // 51 × 1024 × 1024 = 53,477,376 bytes, which is large enough that tapping it shows the
        // too-large toast and leaves the upload button hidden.
        write(new File(root, "Download/huge.pdf"), 51L * 1024 * 1024);
        // All-files access is granted through AppOpsManager before the screen is built.
        allFilesAccess();

        Intent intent = new Intent(app, SelectFileActivity.class).putExtra("uploadType", 1);
        SelectFileActivity files = Robolectric.buildActivity(SelectFileActivity.class, intent).setup().get();
        RecyclerView list = files.findViewById(R.id.rcv_list);
        // Polls up to 20 times 100 ms apart, 2 s at most, until the adapter exists and has rows.
        // The count is asserted afterwards whether or not it ever filled.
        for (int i = 0; i < 20 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            settle(100);
        }
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(View.GONE, files.findViewById(R.id.tv_no_file).getVisibility());

        // Opening the type menu and picking PDF sets the label to PDF and narrows the list to
        // plan.pdf and huge.pdf.
        tap(files.findViewById(R.id.ll_classify));
        tap(files.findViewById(R.id.ll_pdf));
        assertEquals("PDF", ((TextView) files.findViewById(R.id.tv_classify)).getText().toString());
        assertEquals(2, list.getAdapter().getItemCount());
        View huge = rowNamed(list, "huge.pdf");
        huge.performClick();
        assertEquals("此文件过大，请选择其他文件", toast());
        assertEquals(View.GONE, files.findViewById(R.id.btn_upload).getVisibility());
        // A file within the limit is accepted, and after a settle the upload button is shown.
        rowNamed(list, "plan.pdf").performClick();
        settle(100);
        assertEquals(View.VISIBLE, files.findViewById(R.id.btn_upload).getVisibility());

        // The name filter runs when the IME search action is fired on the field, not when the text
        // is set. With notes, the empty-list note is expected.
        TextView name = files.findViewById(R.id.et_search);
        name.setText("notes");
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(100);
        assertEquals(View.VISIBLE, files.findViewById(R.id.tv_no_file).getVisibility());
    }

    @Test
    public void aNewSearchLooksThroughAllTheFiles() throws Exception {
        // Two small files in the storage root, and the screen is built without an uploadType
        // extra.
        File root = Environment.getExternalStorageDirectory();
        write(new File(root, "plan.pdf"), 10);
        write(new File(root, "notes.txt"), 10);
        allFilesAccess();

        SelectFileActivity files = Robolectric.buildActivity(SelectFileActivity.class).setup().get();
        RecyclerView list = files.findViewById(R.id.rcv_list);
        for (int i = 0; i < 20 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            settle(100);
        }
        TextView name = files.findViewById(R.id.et_search);
        name.setText("plan");
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The first search is checked without a settle, so one row for plan is expected
        // immediately.
        assertEquals(1, list.getAdapter().getItemCount());
        // A second search must look through all scanned files again, not only the plan-only
        // result, or notes.txt would not be found.
        name.setText("notes");
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(100);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("notes.txt", ((TextView) rowNamed(list, "notes.txt").findViewById(R.id.tv_file_name)).getText().toString());
    }

    @Test
    public void downloadSheetShowsTheProgress() {
        // Any activity that has been set up serves as the dialog's host.
        Activity host = Robolectric.buildActivity(SelectLocationActivity.class).setup().get();
        DownLoadDialog sheet = new DownLoadDialog(host);
        sheet.show();
        sheet.setProgress(42);
        assertEquals("正在下载… (42%)", ((TextView) sheet.findViewById(R.id.tv_progress)).getText().toString());
        // 120 is outside 0–100, and the label is expected to stay at 42%.
        sheet.setProgress(120);
        assertEquals("正在下载… (42%)", ((TextView) sheet.findViewById(R.id.tv_progress)).getText().toString());
    }

    /**
     * Sets only name and address, the two fields the row title and the posted bean are checked on.
     */
    private static NearAddressBean place(String name, String address) {
        NearAddressBean bean = new NearAddressBean();
        bean.setName(name);
        bean.setAddress(address);
        return bean;
    }

    /**
     * Binds each row in turn and settles 50 ms so its binding lands before the file-name text is
     * compared. It throws AssertionError naming the file when no row matches, which fails the
     * test.
     */
    private static View rowNamed(RecyclerView list, String name) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            settle(50);
            if (name.equals(((TextView) row.findViewById(R.id.tv_file_name)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /**
     * setLength sizes the file without the test writing any bytes, and mode rw creates the file
     * when it is missing.
     */
    private static void write(File file, long length) throws Exception {
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(length);
        }
    }

    /**
     * Registers a package with only its name in the shadow package manager. The chooser test shows
     * this is enough for the screen to find the app.
     */
    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** The user lets the app manage all files (the settings screen's switch). */
    private void allFilesAccess() {
        // Sets the manage_external_storage op to MODE_ALLOWED for this process's uid and this
        // package.
        AppOpsManager ops = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(ops).setMode("android:manage_external_storage", android.os.Process.myUid(), app.getPackageName(),
                AppOpsManager.MODE_ALLOWED);
    }
}
