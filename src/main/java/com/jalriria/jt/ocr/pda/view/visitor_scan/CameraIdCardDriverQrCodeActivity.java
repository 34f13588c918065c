/*
 * Hosts a full-screen camera page that puts one of three scanning fragments (ID card, driver or QR
 * code) in a single content container and switches them from a bottom tab view. initView sizes the
 * title bar under the status bar, reads the visitor address, single-number flag and content type
 * from the launching intent, and wires the buttons and tabs. initData builds all three fragments
 * and shows the ID card one. Activity and permission results go to every fragment that exists, and
 * finish also stops and destroys the QR fragment.
 */
package com.jalriria.jt.ocr.pda.view.visitor_scan;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.gyf.immersionbar.ImmersionBar;
import com.sankuai.waimai.router.common.DefaultUriRequest;
import com.jalriria.jt.ocr.R;
import com.jalriria.jt.ocr.databinding.ActivityCameraIdcardDriverQrcodeBinding;
import com.jalriria.library_base.base.kt.BaseActivity;
import com.jalriria.library_base.utils.DensityUtils;
import com.jalriria.library_base.utils.StatusUtils;
import com.jalriria.model.VisitorAddress;

@Deprecated
public class CameraIdCardDriverQrCodeActivity extends BaseActivity{

    /**
     * Set in getRootView, and initView dereferences it, so the root view must be inflated before
     * initView runs.
     */
    private ActivityCameraIdcardDriverQrcodeBinding binding;
    private CameraScanIDCardFragment scanIdCardFragment;
    private CameraDriverScanFragment scanDriverFragment;
    private ScanDriverQrCodeFragment scanQrCodeFragment;
    /**
     * Index of the tab on screen: 0 is the ID card, 1 is the driver scan and 2 is the QR code. The
     * tab listener maps menu ids to this index and picks the fragment from it.
     */
    private int currentPosition = 0;

    /**
     * Read from the single_get_scan_number extra and false when that extra is absent. When true,
     * the manual-input button is hidden.
     */
    public boolean isSingleGetNumber;

    @Override
    public View getRootView() {
        binding = ActivityCameraIdcardDriverQrcodeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    String contentType = "";
    public VisitorAddress visitorAddress;

    @Override
    public void initView() {
        StatusUtils.setStatusCameraPreviewMode(this);
        setStatusColor("#99000000");

        // The title grows by the status bar height and gets the same amount as top padding, so its
        // 64 dp content sits just below the status bar. For example, with 64 dp at 192 px and a 72
        // px status bar, the height is 264 px.
        int statuBarHeight = ImmersionBar.getStatusBarHeight(this);
        ViewGroup.LayoutParams params = binding.layoutTitle.getLayoutParams();

        // A view that has no layout params yet gets a full-width, wrap-content set here, so the
        // height assignment below has something to write to.
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        params.height = DensityUtils.dp2px(this, 64) + statuBarHeight;
        binding.layoutTitle.setPadding(0, statuBarHeight, 0, 0);
        binding.layoutTitle.setLayoutParams(params);

        visitorAddress = (VisitorAddress) getIntent().getSerializableExtra("visitorAddress");
        isSingleGetNumber = getIntent().getBooleanExtra("single_get_scan_number", false);
        contentType = getIntent().getStringExtra("contentType");

        binding.tvCancel.setOnClickListener(v -> {
            finish();
        });

        if(isSingleGetNumber) {
            binding.tvInput.setVisibility(View.GONE);
        }
        // Opens the manual visitor-info route with the same address and finishes this page, so
        // back from that page does not return here.
        binding.tvInput.setOnClickListener(v -> {
            DefaultUriRequest request = new DefaultUriRequest(this, "/visitor_input_visitor_info")
                    .putExtra("visitorAddress", visitorAddress);
            startUri(request);
            finish();
        });

        binding.tabView.inflateMenu(R.menu.tab_three_text);
        binding.tabView.setItemIconTintList(null);
        binding.tabView.setBackgroundColor(getResources().getColor(R.color.bg_transparent));
        binding.tabView.setItemBackgroundResource(R.drawable.shape_bg_transparent);
        // An item id outside the three known tabs leaves currentPosition unchanged, so the
        // fragment already shown is put back. commitNow applies the swap at once, and returning
        // true marks the item as selected.
        binding.tabView.setOnNavigationItemSelectedListener(item -> {
            int id = item.getItemId();
            if (id == R.id.tab_qrcode) {
                currentPosition = 2;
            } else if (id == R.id.tab_scan) {
                currentPosition = 0;
            } else if (id == R.id.tab_driving_scan) {
                currentPosition = 1;
            }
            if (currentPosition == 0) {
                // Fragments are created only when still null, so a tab switch reuses the instance
                // built in initFragment and keeps its fields.
                if (scanIdCardFragment == null) {
                    scanIdCardFragment = new CameraScanIDCardFragment();
                }
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.content, scanIdCardFragment)
                        .commitNow();
            } else if (currentPosition == 1) {
                if (scanDriverFragment == null) {
                    scanDriverFragment = new CameraDriverScanFragment();
                }
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.content, scanDriverFragment)
                        .commitNow();
            }else{
                if (scanQrCodeFragment == null) {
                    scanQrCodeFragment = new ScanDriverQrCodeFragment();
                }
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.content, scanQrCodeFragment)
                        .commitNow();
            }
            return true;
        });

    }

    @Override
    public void initData() {
        initFragment();
    }

    @Override
    public void initObserve() {

    }

    /**
     * Builds fresh instances of all three fragments, replacing any the tab listener made earlier,
     * and shows the ID card fragment so the screen matches the starting position of 0.
     */
    private void initFragment() {
        scanIdCardFragment = new CameraScanIDCardFragment();
        scanDriverFragment = new CameraDriverScanFragment();
        scanQrCodeFragment = new ScanDriverQrCodeFragment();
        getSupportFragmentManager().beginTransaction().
                replace(R.id.content, scanIdCardFragment).
                commitNow();
    }

    /**
     * Every existing fragment gets the result, not only the one on screen, so each fragment
     * receives request codes that belong to the others.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(scanQrCodeFragment != null)
            scanQrCodeFragment.onActivityResult(requestCode,resultCode,data);
        if(scanDriverFragment != null)
            scanDriverFragment.onActivityResult(requestCode,resultCode,data);
        if(scanIdCardFragment != null)
            scanIdCardFragment.onActivityResult(requestCode,resultCode,data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(scanQrCodeFragment != null)
            scanQrCodeFragment.onRequestPermissionsResult(requestCode,permissions,grantResults);
        if(scanDriverFragment != null)
            scanDriverFragment.onRequestPermissionsResult(requestCode,permissions,grantResults);
        if(scanIdCardFragment != null)
            scanIdCardFragment.onRequestPermissionsResult(requestCode,permissions,grantResults);
    }

    /**
     * reset clears earlier ImmersionBar settings before the semi-transparent black color and dark
     * status icons are applied.
     */
    private void setStatusColor(String color) {
        ImmersionBar.with(this)
                .reset()
                .statusBarColor(color)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * After the normal finish, only the QR fragment has its onStop and onDestroy called directly;
     * the other two fragments are left to the fragment manager.
     */
    @Override
    public void finish() {
        super.finish();
        if(scanQrCodeFragment != null) {
            scanQrCodeFragment.onStop();
            scanQrCodeFragment.onDestroy();
        }
    }
}
