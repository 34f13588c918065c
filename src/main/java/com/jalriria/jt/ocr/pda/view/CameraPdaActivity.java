/*
 * Hosts a two-page pager, with a camera scan page at position 0 and an NFC ID-card page at
 * position 1, switched by a bottom tab view whose menu depends on the "contentType" extra. Tab
 * selection and setShowScanFragment both update currentPosition and the status-bar color.
 * currentPosition decides whether new NFC intents reach the NFC page. Activity results and
 * permission results go to both pages, and an "nfc_authorization_requested_success" event closes
 * the activity.
 */
package com.jalriria.jt.ocr.pda.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sankuai.waimai.router.common.DefaultUriRequest;
import com.jalriria.jt.ocr.R;
import com.jalriria.jt.ocr.databinding.ActivityCameraPdaBinding;
import com.jalriria.jt.ocr.model.ViewModelOcr;
import com.jalriria.library_base.base.BaseActivity;
import com.jalriria.library_base.utils.ScreenUtils;
import com.jalriria.library_base.utils.StatusUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 身份证识别
 */
public class CameraPdaActivity extends BaseActivity<ViewModelOcr> {

    private CameraScanFragment scanFragment;
    private List<Fragment> fragments;
    private CameraPdaFragment pdaFragment;
    /**
     * Mirrors the pager page, with 0 for scan and 1 for NFC; onNewIntent relies on it to decide
     * where NFC intents go.
     */
    private int currentPosition = 0;
    private ActivityCameraPdaBinding binding;

    String contentType = "";

    /**
     * 获取绑定view
     *
     * @return 根view
     */
    @Override
    public View getRootView() {
        binding = ActivityCameraPdaBinding.inflate(getLayoutInflater());

        return binding.getRoot();
    }

    /**
     * 初始化
     */
    @Override
    public void initView() {
        StatusUtils.setStatusCameraPreviewMode(this);
        setStatusColor("#00000000");

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.layoutTitle.getLayoutParams();
        // Offsets the title bar by the status-bar height so it does not sit under the transparent
        // status bar.
        layoutParams.topMargin = ScreenUtils.getStatusHeight(this);

        contentType = getIntent().getStringExtra("contentType");

        // When the extra is absent, no menu is inflated and the share button stays visible.
        if (contentType != null) {
            // REPLACEMENT_CARD gets its own menu and hides sharing; any other non-null value gets
            // the default tab menu.
            if (TextUtils.equals("REPLACEMENT_CARD", contentType)) {
                binding.tabView.inflateMenu(R.menu.scan_tab_text);
                binding.tvShare.setVisibility(View.GONE);
            } else {
                binding.tabView.inflateMenu(R.menu.tab_text);
            }
        }

        binding.tvCancel.setOnClickListener(v -> this.finish());

        binding.tvShare.setOnClickListener(v -> startUri(new DefaultUriRequest(this, "/share")));

        binding.tabView.setItemIconTintList(null);
        binding.tabView.setBackgroundColor(getResources().getColor(R.color.bg_transparent));
        binding.tabView.setItemBackgroundResource(R.drawable.shape_bg_transparent);

        binding.tabView.setOnNavigationItemSelectedListener(item -> {
            int itemId = item.getItemId();
            if (itemId == R.id.tab_pda) {
                currentPosition = 1;
                setStatusColor("#1A1A1A");
            } else if (itemId == R.id.tab_scan) {
                currentPosition = 0;
                setStatusColor("#00000000");
            }
            // Passing false switches pages without the smooth-scroll animation.
            binding.viewPage.setCurrentItem(currentPosition, false);
            return true;
        });

        // The authorization flow signals success on this bus key, and this page closes in
        // response.
        LiveEventBus
                .get("nfc_authorization_requested_success")
                .observe(this, o -> finish());

    }

    /**
     * 初始化数据请求
     */
    @Override
    public void initData() {
        initFragment();
    }

    private void initFragment() {
        // The list is filled before the adapter is set because getItem and getCount read it. Its
        // order fixes scan at 0 and NFC at 1, matching currentPosition.
        fragments = new ArrayList<>();

        scanFragment = new CameraScanFragment();

        pdaFragment = new CameraPdaFragment();

        fragments.add(scanFragment);
        fragments.add(pdaFragment);

        // BEHAVIOR_SET_USER_VISIBLE_HINT makes the adapter call setUserVisibleHint on page
        // changes, which CameraPdaFragment uses for its page-view and dwell-time events.
        binding.viewPage.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });

        binding.tabView.setSelectedItemId(R.id.tab_scan);
        binding.viewPage.setCurrentItem(0);
    }

    /**
     * CameraPdaFragment's status-OK button calls this to return to the scan page; it repeats the
     * scan-tab branch of the tab listener.
     */
    public void setShowScanFragment() {
        currentPosition = 0;
        setStatusColor("#00000000");
        scanFragment = (CameraScanFragment) fragments.get(0);

        binding.tabView.setSelectedItemId(R.id.tab_scan);
        binding.viewPage.setCurrentItem(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both pages get every result whichever one is showing; the null checks cover calls made
        // before initData created them.
        if (pdaFragment != null) {
            pdaFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (scanFragment != null) {
            scanFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (pdaFragment != null) {
            pdaFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        if (scanFragment != null) {
            scanFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    /**
     * reset() clears earlier ImmersionBar settings first, so each switch applies only the given
     * color with dark status-bar text.
     */
    private void setStatusColor(String color) {
        ImmersionBar.with(this)
                .reset()
                .statusBarColor(color)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // NFC intents arrive here because the NFC page's foreground-dispatch PendingIntent targets
        // this activity with SINGLE_TOP; they are passed on only while that page is selected.
        if (pdaFragment != null && currentPosition == 1) {
            pdaFragment.onNewIntent(intent);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Right after finishing, the scan page gets its onStop and onDestroy callbacks invoked
        // directly.
        if (scanFragment != null) {
            scanFragment.onStop();
            scanFragment.onDestroy();
        }
    }
}
