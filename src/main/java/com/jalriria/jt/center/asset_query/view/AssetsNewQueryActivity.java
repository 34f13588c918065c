/*
 * Lets the user find an asset either by scanning a QR code with a full-screen scanner fragment or
 * by typing a code and pressing Enter, then opens the detail page with the result. A scan is
 * parsed as JSON into ScanBean and its id is sent to the view model, while typed text goes to a
 * separate query by code. View-model LiveData results drive the rest: both query results start
 * AssetsQueryDetailActivity, and empty or error results show a toast and resume the paused
 * scanner. The asset status list loaded in initData is cached and handed to the detail page.
 * onResume and onPause send daily-visit, page-view and stay-time analytics events.
 */
package com.jalriria.jt.center.asset_query.view;

import android.content.Intent;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.jalriria.components.scanner.SingleScanResultCallback;
import com.jalriria.components.scanner.ZTWScancodeFragment;
import com.jalriria.components.scanner.ZTWScanner;
import com.jalriria.jt.center.R;
import com.jalriria.jt.center.asset_query.model.ViewModelAssetsQuery;
import com.jalriria.jt.center.asset_query.model.entity.ScanQueryResult;
import com.jalriria.jt.center.baldetail.model.entity.AssetsStatusListResult;
import com.jalriria.jt.center.base.model.entity.ScanBean;
import com.jalriria.jt.center.databinding.AssetActivityAssetsNewQueryBinding;
import com.jalriria.library_base.base.BaseActivity;
import com.jalriria.library_base.http.net.ApiFactory;
import com.jalriria.library_base.utils.DensityUtils;
import com.jalriria.library_base.utils.SPUtils;
import com.jalriria.library_base.utils.ScreenUtils;
import com.jalriria.library_base.utils.SharedPrefUtils;
import com.jalriria.library_base.utils.StatusUtils;
import com.jalriria.library_base.utils.ToastUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

@Deprecated
public class AssetsNewQueryActivity extends BaseActivity<ViewModelAssetsQuery> {

    private AssetActivityAssetsNewQueryBinding binding;
    private ViewModelAssetsQuery mModel;
    private ZTWScancodeFragment mScanFragment;
    /**
     * Last QR payload parsed in the scan callback; its id is reused when scanQueryLiveData
     * delivers a result.
     */
    private ScanBean scanBean;
    /**
     * Filled by the status-list request started in initData and forwarded to the detail page;
     * stays null until that response arrives.
     */
    private List<AssetsStatusListResult> assetsStatusListResults;
    /**
     * Set in onResume and read in onPause to measure the stay in milliseconds.
     */
    private long startTime = 0L;

    @Override
    public View getRootView() {
        binding = AssetActivityAssetsNewQueryBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        mModel = viewModel;

        initScanFragment();

        // The status bar is made transparent so the camera preview runs under it, and the title
        // bar is then pushed down by the status bar height so it is not covered.
        StatusUtils.setStatusCameraPreviewMode(this);
        ImmersionBar.with(this).statusBarColor("#00000000").reset().init();
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.clTitle.getLayoutParams();
        layoutParams.topMargin = ScreenUtils.getStatusHeight(this);
        binding.clTitle.setLayoutParams(layoutParams);

        binding.ivArrowBack.setOnClickListener(v -> finish());
    }

    /**
     * 初始化扫码Fragment
     */
    private void initScanFragment() {
        // Scanning runs inside this activity as a fragment added to fl_scan; with
        // scanFinish(false) the page stays open, and the callback below pauses the fragment itself
        // until delayScan resumes it.
        mScanFragment = ZTWScanner.Companion.single(this)
                .useFragment(true)
                .showRect(false) //不显示矩形扫码框
                .showLight(true)//显示开启闪光灯按钮
                .showAlbum(false)//不显示相册按钮
                .scanFullScreen(true)//全屏扫码
                .playScanSound(true)
                .scanFinish(false)//识别后暂停扫码，不关闭页面
                .scanTimeInterval(1500)//扫码间隔，单位毫秒
                .scanLineShape(R.mipmap.scanner_ic_scan_line)
                .execute(new SingleScanResultCallback() {
                    @Override
                    public void callBack(String result) {
                        // Pause first so no second code is read while this one is handled; each
                        // failure branch below calls delayScan to resume.
                        mScanFragment.onPause();
                        try {
                            showMyDialog();
                            // The QR text must be JSON that maps to ScanBean; text that fails to
                            // parse lands in the catch, and JSON without an id is rejected just
                            // below.
                            scanBean = ApiFactory.Companion.getGson().fromJson(result, ScanBean.class);
                            if (TextUtils.isEmpty(scanBean.getId())) {
                                ToastUtils.showCustomToast("非资产二维码");
                                dismissMyDialog();
                                delayScan();
                                return;
                            }
                            // On success the dialog stays open; it is closed later by the
                            // loadCompleted or netErrorLive observers.
                            mModel.requestScanAssetsInventory(scanBean.getId());
                        } catch (Exception e) {
                            dismissMyDialog();
                            ToastUtils.showCustomToast("二维码识别错误");
                            delayScan();
                        }
                    }
                });
        getSupportFragmentManager().beginTransaction().add(R.id.fl_scan, mScanFragment).commit();
    }

    @Override
    protected void initListener() {
        // Manual path: Enter queries by asset code instead of by id; returning false lets the
        // EditText keep handling the key.
        binding.etCode.setOnKeyListener((v, keyCode, event) -> {
            if (isEnterPressed(keyCode, event)) {
                String code = binding.etCode.getText().toString().trim();
                if (code.isEmpty()) {
                    ToastUtils.showCustomToast("请输入资产编码");
                    return false;
                }
                showMyDialog();
                mModel.queryAssetsInventory(code);
            }
            return false;
        });

        //清空编码
        binding.ivClear.setOnClickListener(view -> binding.etCode.setText(""));

        // Result of a query by id: opens the detail page with the id from the most recently parsed
        // QR payload.
        mModel.scanQueryLiveData.observe(this, scanQueryResult -> {
            Intent intent = new Intent(AssetsNewQueryActivity.this, AssetsQueryDetailActivity.class);
            intent.putExtra(AssetsQueryDetailActivity.SCAN_DATA, scanQueryResult);
            // The list may still be null here; the detail page checks for null before using it.
            intent.putExtra(AssetsQueryDetailActivity.ASSETS_STATUS, (Serializable) assetsStatusListResults);
            intent.putExtra(AssetsQueryDetailActivity.ASSETS_ID, scanBean.getId());
            startActivity(intent);
        });
        // Result of a manual code query: the id comes from the first row, so this expects at least
        // one row.
        mModel.queryAssetsNumber.observe(this, scanQueryResult -> {
            Intent intent = new Intent(AssetsNewQueryActivity.this, AssetsQueryDetailActivity.class);
            intent.putExtra(AssetsQueryDetailActivity.SCAN_DATA, scanQueryResult);
            intent.putExtra(AssetsQueryDetailActivity.ASSETS_STATUS, (Serializable) assetsStatusListResults);
            intent.putExtra(AssetsQueryDetailActivity.ASSETS_ID, scanQueryResult.getRows().get(0).getId());
            startActivity(intent);
        });
        mModel.assetsStatusLiveData.observe(this, results -> assetsStatusListResults = results);

        mModel.loadCompleted.observe(this, aBoolean -> dismissMyDialog());
        // An empty result resumes scanning and shows the view model's message; closing the dialog
        // is left to loadCompleted.
        mModel.dataEmpty.observe(this, s -> {
            delayScan();
            ToastUtils.showCustomToast(s);
        });
        mModel.netErrorLive.observe(this, integer -> {
            dismissMyDialog();
            delayScan();
            // Code 10097 gets the network-error message; any other code gets the server-error
            // message.
            if (integer == 10097) {
                ToastUtils.showCustomToast("网络错误");
            } else {
                ToastUtils.showCustomToast("服务端异常");
            }
        });
    }

    /**
     * Matches only the key-up of Enter, so one press starts one query instead of one on down and
     * another on up.
     */
    private boolean isEnterPressed(int keyCode, KeyEvent event) {
        return event != null && KeyEvent.KEYCODE_ENTER == keyCode && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_UP == event.getAction();
    }

    @Override
    public void initData() {
        // Status names are loaded once up front so they can be passed to the detail page.
        mModel.getAssetsStatusList();
    }

    @Override
    protected void onResume() {
        super.onResume();

        /**
         * UV：资产查询页面，每个用户一天只计为1
         */
        String date = SharedPrefUtils.getStringNotClear(SPUtils.getString("user_id", "") + "assets_query_page", "10000");
        // Daily unique visit: the key joins the user id and the page name, and the default 10000
        // parses to a moment in 1970, so the first visit always counts. Example: a stored time
        // from earlier today makes isToday true and nothing is sent; the next day the event is
        // sent and the stored time replaced.
        if (!TextUtils.isEmpty(date) && !DateUtils.isToday(Long.parseLong(date))) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("uv", "进入页面人数");
            MobclickAgent.onEventObject(this, "assets_query_page", map);

            SharedPrefUtils.setStringNotClear(SPUtils.getString("user_id", "") + "assets_query_page", "" + System.currentTimeMillis());
        }
        startTime = System.currentTimeMillis();
        //PV：资产查询页面，使用次数
        HashMap<String, Object> map = new HashMap<>();
        map.put("pv", "页面浏览量");
        // A page view is counted on every resume, including each return from the detail page.
        MobclickAgent.onEventObject(this, "assets_query_page", map);

    }

    @Override
    protected void onPause() {
        super.onPause();

        /**
         * time：资产查询页面停留时长
         */
        int time = (int) (System.currentTimeMillis() - startTime);
        HashMap<String, String> mapTime = new HashMap<>();
        mapTime.put("time", "页面停留时长");
        MobclickAgent.onEventValue(this, "assets_query_time_page", mapTime, time);
    }

    /**
     * 恢复扫码
     */
    private void delayScan() {
        // Resumes the fragment that the scan callback paused.
        mScanFragment.onResume();
    }

    /**
     * 矩阵宽度（40是两边的边距）
     */
    private int getRectWidth() {
        // Screen width in pixels minus a 40 dp margin converted with dp2px, then converted back
        // with px2dp; e.g. 1080 px at density 3 gives 1080 − 120 = 960 px, returned as 320.
        return DensityUtils.px2dp(this, DensityUtils.getScreenWidthPixels(this) - DensityUtils.dp2px(this, 40));
    }

    /**
     * 矩阵左上角X坐标（边距的一半即可）
     */
    private int getRectStartX() {
        // Half of the 40 dp margin in pixels; at density 3 that is 120 / 2 = 60.
        return DensityUtils.dp2px(this, 40) / 2;
    }

    @Override
    public void finish() {
        super.finish();

        // The scanner fragment's stop and destroy callbacks are invoked directly in this order and
        // the field cleared; the null check keeps a second finish call from repeating them.
        if (mScanFragment != null) {
            mScanFragment.onStop();
            mScanFragment.onDestroyView();
            mScanFragment.onDestroy();
            mScanFragment = null;
        }
    }

}
