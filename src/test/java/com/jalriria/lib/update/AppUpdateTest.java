/*
 * Checks the app-update path: the dialog offering the update, the download in DownloadService, and
 * the install that follows. start wires things up as real callers do: it creates the service and
 * registers its binder for bindService, builds a progress dialog and a connection whose callback
 * records each event in events, builds the AppUpdateHelper, then delivers the helper's start
 * intent to the service. waitFor then polls the main looper until the wanted event arrives. The
 * gateway rule serves the package under the download URL, and requests it has no answer for end as
 * failures.
 */
package com.jalriria.lib.update;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jalriria.jt.GatewayRule;
import com.jalriria.lib.CheckUpdateBean;
import com.jalriria.lib.common.utils.compatible.InstallApk8;
import com.jalriria.lib.download.R;
import com.jalriria.lib.utils.FilePathUtil;
import com.jalriria.library_base.http.HostUrlConfig;
import com.jalriria.library_base.utils.SPUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Offer the update, download the package in the download service and install it. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    /**
     * JUnit makes a new instance for each test, so each test gets a freshly set-up activity.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    /**
     * The download callbacks may add to this list from the service's worker thread while the test
     * thread polls it, hence the copy-on-write list.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();
    /**
     * Set only by onDownLoadSuccess, so it stays null until a download succeeds.
     */
    private File downloaded;

    @Test
    public void dialogOffersTheUpdateAndHidesCloseWhenForced() {
        AppUpdateDialog dialog = new AppUpdateDialog(activity, R.style.dialog);
        // Two versionInfos lines are served, so the changelog list is expected to hold exactly 2
        // items.
        dialog.setUpdateBean(bean("{\"force_update\":true,\"versionInfos\":[\"新增扫码登录\",\"修复已知问题\"]}"));
        dialog.setOnUpdateVersionListener(() -> events.add("update"));
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, dialog.findViewById(R.id.iv_close).getVisibility());
        assertEquals(2, ((RecyclerView) dialog.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        dialog.findViewById(R.id.tv_update).performClick();
        assertEquals(List.of("update"), events);
    }

    @Test
    public void forcedUpdateDownloadsWithProgressThenInstalls() throws Exception {
        gateway.answer("files/download/app/jt.apk", "PK-not-really-an-apk");
        // Installs from unknown sources are allowed here, so the install needs no trip to
        // settings.
        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);

        // getDownUrl() plus app/jt.apk lands on the path answered above,
        // files/download/app/jt.apk.
        UpdateProgressHelper progress = start(bean("{\"force_update\":true,\"download_url\":\"" + HostUrlConfig.getDownUrl() + "app/jt.apk" + "\"}"));
        waitFor("success");

        assertTrue(progress.isShow());
        // Progress 100 has to be reported before success.
        assertTrue(events.contains("100"));
        // The stored path of the finished package is what the next run compares against to skip a
        // repeat download.
        assertEquals(downloaded.getAbsolutePath(), SPUtils.getString("update_version", ""));
        assertEquals("PK-not-really-an-apk", new String(Files.readAllBytes(downloaded.toPath()), StandardCharsets.UTF_8));

        // the caller installs on success; the progress dialog offers it as well
        progress.showInstall(downloaded);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_install).performClick();
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content", install.getData().getScheme());
    }

    @Test
    public void optionalUpdateDownloadsUnderANotification() throws Exception {
        gateway.answer("files/download/app/jt.apk", "PK-not-really-an-apk");

        UpdateProgressHelper progress = start(bean("{\"force_update\":false,\"download_url\":\"" + HostUrlConfig.getDownUrl() + "app/jt.apk\"}"));
        waitFor("success");

        // For an optional update the progress dialog never shows, and no progress values reach the
        // callback, so success is the only event.
        assertFalse(progress.isShow());
        assertEquals(List.of("success"), events);
    }

    @Test
    public void packageAlreadyDownloadedForThisVersionIsInstalledWithoutDownloading() throws Exception {
        // A package already on disk whose path matches the stored update_version.
        File apk = new File(FilePathUtil.getDownloadApkDir(), "jt_1.21.0.apk");
        Files.write(apk.toPath(), new byte[]{1});
        SPUtils.putString("update_version", apk.getAbsolutePath());
        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(false);

        // Progress and connection are null because no download is expected. The helper goes
        // straight to installing.
        new AppUpdateHelper(activity, bean("{\"download_url\":\"" + HostUrlConfig.getDownUrl() + "app/jt.apk" + "\"}"), null, null);

        assertNull(shadowOf(activity).getNextStartedService());
        // the phone has not yet let the app install packages: it asks for that first
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, asked.getAction());
        // The file is kept on InstallApk8 so the install can go ahead once the permission result
        // returns.
        assertEquals(apk, InstallApk8.INSTANCE.getMApkFile());
    }

    @Test
    public void failedDownloadIsReported() throws Exception {
        // Nothing listens on port 1 of localhost, so the connection is refused.
        start(bean("{\"force_update\":true,\"download_url\":\"http://127.0.0.1:1/app.apk\"}"));
        waitFor("fail");

        assertTrue(events.contains("fail"));
        // The toast uses a custom view, so its text is read from tv_tip rather than from the toast
        // itself.
        TextView tip = ShadowToast.getLatestToast().getView().findViewById(com.jalriria.library_base.R.id.tv_tip);
        assertEquals("下载失败,请检查网络!", tip.getText().toString());
    }

    @Test
    public void aPackageTheServerDoesNotHaveIsAFailedDownload() throws Exception {
        // The gateway has no answer for none.apk, so the download fails.
        start(bean("{\"force_update\":true,\"download_url\":\"" + HostUrlConfig.getDownUrl() + "app/none.apk\"}"));
        waitFor("fail");

        // The failure is reported once, with no progress before it.
        assertEquals(List.of("fail"), events);
    }

    /** As the version check's callers do: a progress dialog, the service connection, then the helper. */
    private UpdateProgressHelper start(CheckUpdateBean bean) {
        // The service is only created here. It receives its start command after the helper has
        // asked for it.
        ServiceController<DownloadService> service = Robolectric.buildService(DownloadService.class).create();
        // Makes bindService from the activity hand the connection this service's own binder.
        shadowOf(activity.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(activity, DownloadService.class), service.get().onBind(null));
        UpdateProgressHelper progress = new UpdateProgressHelper(activity);
        DownLoadServiceConnected connection = new DownLoadServiceConnected(new DownloadService.ProgressCallback() {
            @Override
            public void onDownLoadSuccess(File file) {
                downloaded = file;
                events.add("success");
            }

            @Override
            public void onDownLoadFail() {
                events.add("fail");
            }

            @Override
            public void onDownLoading(int value) {
                progress.setProgress(value);
                events.add(String.valueOf(value));
            }
        });

        new AppUpdateHelper(activity, bean, progress, connection);

        // Runs the main-thread work the helper posted, such as binding and starting the service,
        // so the start intent is there to take.
        shadowOf(Looper.getMainLooper()).idle();
        // Delivers the helper's start intent to the created service with start id 1.
        service.withIntent(shadowOf(activity).getNextStartedService()).startCommand(0, 1);
        return progress;
    }

    /**
     * Polls at most 100 times, 50 ms apart, about 5 s in all. It does not fail on timeout, so the
     * assertions that follow catch a missing event.
     */
    private void waitFor(String event) throws InterruptedException {
        for (int i = 0; i < 100 && !events.contains(event); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A last 100 ms and idle let main-thread posts queued after the event run before the
        // assertions.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static CheckUpdateBean bean(String json) {
        return new Gson().fromJson(json, CheckUpdateBean.class);
    }
}
