/*
 * Scan screen that checks assets one at a time. The scanner fragment decodes a QR code, the screen
 * looks the asset up in the current task, and if it has not been checked yet it asks the view
 * model to mark it checked. Control runs from the scan callback to getAssetDetail, then
 * assetsDataLiveData, then requestScanAssetsInventory, then scanLiveData. Scanning is paused on
 * each result and resumed through delayScan on every outcome path, so one code is handled before
 * the next is accepted. A successful check is broadcast on LiveEventBus, and onResume and onPause
 * report visits and time on page to analytics.
 */
package com.jalriria.jt.center.asset_inventory.view;

import android.content.Intent;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.umeng.analytics.MobclickAgent;
import com.jalriria.components.scanner.SingleScanResultCallback;
import com.jalriria.components.scanner.ZTWScancodeFragment;
import com.jalriria.components.scanner.ZTWScanner;
import com.jalriria.jt.center.R;
import com.jalriria.jt.center.asset_inventory.model.ViewModelAssetsInventory;
import com.jalriria.jt.center.base.model.entity.ScanBean;
import com.jalriria.jt.center.blitem.model.entity.BlItemDetailRowBean;
import com.jalriria.jt.center.databinding.AssetActivityAssetsInventoryScanBinding;
import com.jalriria.library_base.base.BaseActivity;
import com.jalriria.library_base.http.net.ApiFactory;
import com.jalriria.library_base.utils.DensityUtils;
import com.jalriria.library_base.utils.SPUtils;
import com.jalriria.library_base.utils.ScreenUtils;
import com.jalriria.library_base.utils.SharedPrefUtils;
import com.jalriria.library_base.utils.StatusUtils;
import com.jalriria.library_base.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

@Deprecated
public class AssetsInventoryNewScanActivity extends BaseActivity<ViewModelAssetsInventory> {
    /**
     * Intent extra key for the inventory task id; ManualInventoryActivity uses the same string.
     */
    public static final String MANAGE_ID = "manage_id";
    private AssetActivityAssetsInventoryScanBinding binding;
    private ZTWScancodeFragment mScanFragment;
    private ViewModelAssetsInventory mModel;
    /**
     * Row from the latest successful lookup; setAssetsData shows it, and it is left unchanged when
     * a later scan fails.
     */
    private BlItemDetailRowBean bean;
    /**
     * Parsed from the latest scan; its id is sent again in the check request after the lookup
     * returns.
     */
    private ScanBean scanBean;
    private String manageId;
    private boolean isOpenFlash = false;
    private long pageStartTime = 0;

    @Override
    public View getRootView() {
        binding = AssetActivityAssetsInventoryScanBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        mModel = viewModel;
        initScanFragment();
        // A missing or empty extra becomes "", so requests never carry a null manageId.
        manageId = TextUtils.isEmpty(getIntent().getStringExtra(MANAGE_ID))?"":getIntent().getStringExtra(MANAGE_ID);
        // 沉浸式状态栏
        StatusUtils.setStatusCameraPreviewMode(this);
        ImmersionBar.with(this).statusBarColor("#00000000").reset().init();
        // The layout draws under the transparent status bar, so the title bar is pushed down by
        // the status bar height.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.clTitle.getLayoutParams();
        params.topMargin = ScreenUtils.getStatusHeight(this);
        binding.clTitle.setLayoutParams(params);

        binding.ivArrowBack.setOnClickListener(v->finish());
        // Passes the same task id on to the manual inventory form.
        binding.tvManualInventory.setOnClickListener(v -> {
            Intent intent = new Intent(AssetsInventoryNewScanActivity.this, ManualInventoryActivity.class);
            intent.putExtra(ManualInventoryActivity.MANAGE_ID, manageId);
            startActivity(intent);
        });
    }

    private void initScanFragment() {
        mScanFragment = ZTWScanner.Companion.single(this)
                .useFragment(true)
                .rectWidth(getRectWidth())
                .showRect(false)
                .showLight(false)
                .showAlbum(false)
                .fullScreen(true)
                .scanFullScreen(true)
                .playScanSound(true)
                .scanFinish(false)
                .scanTimeInterval(2000)
                .scanLineShape(R.mipmap.scanner_ic_scan_line)
                .execute(new SingleScanResultCallback() {
                    @Override
                    public void callBack(String result) {
                        // Pauses the scanner so no further result arrives while this one is
                        // handled; each exit path below resumes it through delayScan.
                        mScanFragment.onPause();
                        mScanFragment.onPause();
                        try {
                            showMyDialog();
                            // Gson throws on text that is not JSON, and a null parse result fails
                            // at getId; both are caught below as an unreadable code.
                            scanBean = ApiFactory.Companion.getGson().fromJson(result, ScanBean.class);
                            // Valid JSON without an id is not an asset code, so the lookup is
                            // skipped and scanning resumes.
                            if(TextUtils.isEmpty(scanBean.getId())){
                                binding.clAssetsInfo.setVisibility(View.GONE);
                                ToastUtils.showCustomToast("非资产二维码");
                                dismissMyDialog();
                                delayScan();
                                return;
                            }
                            mModel.getAssetDetail(manageId, scanBean.getId());
                        } catch (Exception e) {
                            binding.clAssetsInfo.setVisibility(View.GONE);
                            dismissMyDialog();
                            ToastUtils.showCustomToast("二维码识别错误");
                            delayScan();
                        }
                    }
                });
        // Places the scanner in the fl_scan container.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_scan, mScanFragment).commit();
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initListener() {
        // After a successful check, shows the asset, notifies other screens
        // (ManualInventoryActivity closes on this event) and resumes scanning.
        mModel.scanLiveData.observe(this, msg -> {
            setAssetsData();
            LiveEventBus.get("assets_inventory_success").post(1);
            dismissMyDialog();
            delayScan();
            ToastUtils.showCustomToast("资产盘点成功");
        });
        mModel.assetsDataLiveData.observe(this, data -> {
            // Only the first row is used; the view model posts here only when rows are non-empty.
            bean = data.getRows().get(0);
            int status = bean.getStatus();
            // Only status 0 triggers the check request, with actualNum "1"; the dialog stays open
            // until the check result arrives. Any other status just shows the asset and resumes
            // scanning.
            if (status == 0) {
                mModel.requestScanAssetsInventory(manageId, scanBean.getId(), "1");
            } else {
                dismissMyDialog();
                setAssetsData();
                ToastUtils.showCustomToast("该资产已盘点");
                delayScan();
            }

        });

        mModel.assetsDataEmpty.observe(this, data -> {
            binding.clAssetsInfo.setVisibility(View.GONE);
            dismissMyDialog();
            delayScan();
            ToastUtils.showCustomToast(data);
        });

        // Shows a fixed toast whatever message the server returned.
        mModel.emptyScanLiveData.observe(this, msg -> {
            binding.clAssetsInfo.setVisibility(View.GONE);
            dismissMyDialog();
            delayScan();
            ToastUtils.showCustomToast("该资产不存在");
        });

        mModel.netErrorScanLiveData.observe(this, code -> {
            binding.clAssetsInfo.setVisibility(View.GONE);
            dismissMyDialog();
            delayScan();
            // Code 10097 gets the network-error toast; every other code gets the server-error
            // toast.
            if (code == 10097) {
                ToastUtils.showCustomToast("网络错误");
            } else {
                ToastUtils.showCustomToast("服务端异常");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        //日活的统计
        String dateString = SPUtils.getString("user_id","") +"assets_inventory_scan_page";
        // The key includes the user id, so the daily visit is counted per user. The default
        // "10000" parses as a millisecond time that is not today, so a first visit is always
        // reported.
        String time = SharedPrefUtils.getStringNotClear(dateString, "10000");
        if (!TextUtils.isEmpty(time)) {
            if (!DateUtils.isToday(Long.parseLong(time))) {
                Map<String, Object> map = new HashMap<>();
                map.put("uv","进入页面人数");
                MobclickAgent.onEventObject(this, "assets_inventory_scan_page", map);
                // Stores the current time so later resumes on the same day skip the uv event.
                SharedPrefUtils.setStringNotClear(dateString, ""+System.currentTimeMillis());
            }
        }
        //页面停留时长统计
        pageStartTime = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("pv","页面浏览量");
        MobclickAgent.onEventObject(this, "assets_inventory_scan_page", map);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Milliseconds since the last onResume, cast to int.
        int timer = (int) (System.currentTimeMillis() - pageStartTime);
        Map<String, String> map = new HashMap<>();
        map.put("time","页面停留时长");
        MobclickAgent.onEventValue(this,"assets_inventory_scan_time_page", map,timer);
    }

    /**
     *  关闭加载框并恢复扫码
     */
    private void delayScan(){
        dismissMyDialog();
        // The null check covers calls arriving after finish has cleared the fragment.
        if (mScanFragment != null) {
            mScanFragment.onResume();
        }
    }

    /**
     *  设置资产信息
     */
    private void setAssetsData(){
        // bean stays null until the first lookup succeeds, so nothing is shown before that.
        if(bean==null){
            return;
        }
        if(binding.clAssetsInfo.getVisibility()!=View.VISIBLE){
            binding.clAssetsInfo.setVisibility(View.VISIBLE);
        }
        binding.tvAssetsNumber.setText(bean.getAssetNumber()); //资产编码
        binding.tvUseDepartment.setText(bean.getUseDepartmentName()); //使用部门
        binding.tvBrandSpecifications.setText(bean.getProductName() + "-" + bean.getBrand() + "-" + bean.getSpecificationType()); //品牌规格
        binding.tvUsePerson.setText(bean.getUserName()); //使用人
    }

    private int getRectWidth(){
        // Screen width minus a 40dp margin, converted back to dp. For example, 1080px at density 3
        // gives 1080 - 120 = 960px, which is 320dp.
        return DensityUtils.px2dp(this,DensityUtils.getScreenWidthPixels(this)- DensityUtils.dp2px(this,40));
    }
    private int getRectStartX(){
        int width = DensityUtils.dp2px(this,40);
        return width/2/2;
    }
    @Override
    public void finish() {
        // After super.finish, the fragment's teardown callbacks are driven by hand and the
        // reference is cleared, so delayScan no longer resumes it.
        super.finish();
        if(mScanFragment!=null){
            mScanFragment.onStop();
            mScanFragment.onDestroyView();
            mScanFragment.onDestroy();
            mScanFragment = null;
        }
    }

}
