/*
 * Hosts a two-page, tab-driven screen: a scan page at position 0 and the NFC ID-card page
 * (CasualPdaFragment) at position 1, in a pager that cannot be swiped. Choosing a tab sets
 * currentPosition, moves the pager without animation and recolours the status bar: transparent for
 * scan, dark for the NFC page. The activity keeps its own references to both fragments so it can
 * forward activity results, permission results, new intents and key presses to them. It closes
 * itself when the "nfc_authorization_requested_success" event arrives on the event bus.
 */
package com.jalriria.jt.casual.scan.pda;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jalriria.jt.casual.R;
import com.jalriria.jt.casual.databinding.CasualActivityCasualPdaBinding;
import com.jalriria.jt.casual.scan.pda.model.ViewModelCasualPda;
import com.jalriria.library_base.base.BaseActivity;
import com.jalriria.library_base.utils.ScreenUtils;
import com.jalriria.library_base.utils.StatusUtils;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class CasualPdaActivity extends BaseActivity<ViewModelCasualPda> {

    private CasualActivityCasualPdaBinding binding;
    private List<Fragment> fragments;
    /**
     * Pager index of the shown page; tab_scan maps to 0 and tab_pda to 1, matching the order in
     * which initFragment adds the fragments.
     */
    private int currentPosition = 0;
    /**
     * Both fragment fields stay null until initData runs initFragment, which is why every
     * forwarding method below checks them for null first.
     */
    private CasualPdaFragment pdaFragment;
    private CasualCustomScanFragment scanFragment;

    @Override
    public View getRootView() {
        binding = CasualActivityCasualPdaBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        StatusUtils.setStatusCameraPreviewMode(this);
        setStatusColor("#00000000");
        ((ConstraintLayout.LayoutParams) binding.layoutTitle.getLayoutParams()).topMargin = ScreenUtils.getStatusHeight(this);

        binding.tvCancel.setOnClickListener(v -> {
            finish();
        });

        // Pages change only through the bottom tabs.
        binding.viewPage.setCanScroll(false);
        // A null tint list keeps each tab icon's own colours instead of tinting them.
        binding.tabView.setItemIconTintList(null);
        binding.tabView.setBackgroundColor(getResources().getColor(R.color.bg_transparent));
        binding.tabView.setItemBackgroundResource(R.drawable.casual_shape_bg_transparent);
        // Returning true marks the tapped item as selected; passing false to setCurrentItem jumps
        // to the page without a scroll animation.
        binding.tabView.setOnNavigationItemSelectedListener(item -> {
            int index = item.getItemId();
            if (index == R.id.tab_pda) {
                currentPosition = 1;
                setStatusColor("#1A1A1A");
            } else if (index == R.id.tab_scan) {
                currentPosition = 0;
                setStatusColor("#00000000");
            }
            binding.viewPage.setCurrentItem(currentPosition, false);
            return true;
        });

        // Observed with the activity as lifecycle owner, so the event only finishes the screen
        // while the activity is active.
        LiveEventBus.get("nfc_authorization_requested_success").observe(this, result -> {
            finish();
        });
    }

    @Override
    public void initData() {
        initFragment();
    }

    private void initFragment() {
        fragments = new ArrayList<>();
        scanFragment = new CasualCustomScanFragment();
        pdaFragment = new CasualPdaFragment();
        fragments.add(scanFragment);
        fragments.add(pdaFragment);
        // With this behaviour only the shown page reaches the resumed state, so
        // CasualPdaFragment's onResume and onPause, which switch NFC foreground dispatch on and
        // off, follow the tab that is shown.
        binding.viewPage.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // 默认扫码
        binding.tabView.setSelectedItemId(R.id.tab_scan);
        binding.viewPage.setCurrentItem(0);
    }

    @Override
    public void finish() {
        super.finish();
        // After finishing, the scan fragment's stop and destroy callbacks are invoked directly
        // here as well.
        if (scanFragment != null) {
            scanFragment.onStop();
            scanFragment.onDestroy();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to both fragments whichever page is shown, so each fragment has to pick out
        // its own request codes.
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

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (pdaFragment != null) {
            // New intents, including the NFC tag intents produced by the fragment's single-top
            // PendingIntent, go only to the NFC page, which passes them to its card reader.
            pdaFragment.onNewIntent(intent);
        }
    }

    @Override
    public boolean onKeyDown(int keycode, KeyEvent event) {
        if (scanFragment != null) {
            // The scan fragment's return value is ignored; the activity's default handling always
            // receives the key as well.
            scanFragment.onKeyDown(keycode, event);
        }
        return super.onKeyDown(keycode, event);
    }

    /**
     * Called by CasualPdaFragment's status OK button to switch back to the scan page; it resets
     * the status colour and index the same way the tab listener does.
     */
    public void setShowScanFragment() {
        setStatusColor("#00000000");
        currentPosition = 0;
        binding.tabView.setSelectedItemId(R.id.tab_scan);
        binding.viewPage.setCurrentItem(0);
    }

    private void setStatusColor(String color) {
        // reset() drops any earlier bar settings before the new colour is applied, so each switch
        // starts from the same configuration.
        ImmersionBar.with(this)
                .reset()
                .statusBarColor(color)
                .statusBarDarkFont(true) // 状态栏文字深色
                .init();
    }

}
