/*
 * Hosts two fragments in a pager driven by a bottom navigation bar, with the intent extra
 * "pageIndex" choosing the pair. A value of 0 gives the record card and record detail, 2 or 3 give
 * the card and clock detail with on or off labels, and any other value gives the card and the
 * abnormal-employee list. Tabs are added to the menu at runtime and each selection maps to pager
 * position 0 or 1. The first switch to position 1 posts a sticky "scan_detail_refresh" event, so
 * the detail fragment only loads its data then.
 */
package com.jalriria.jt.casual.revision.scan;

import android.view.Menu;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jalriria.jt.casual.R;
import com.jalriria.jt.casual.databinding.CasualActivityPageEnterBinding;
import com.jalriria.library_base.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 员工考勤
 */
@Deprecated
public class EmployeeRegisterActivity extends BaseActivity {

    private CasualActivityPageEnterBinding binding;
    private List<Fragment> fragmentList;
    EmployeeRegisterCardKt recordClock;
    EmployeeRegisterDetail recordDetail;
    EmployeeClockDetail clockDetail;
    EmployeeExceptionDetail exceptionDetail;
    /**
     * Pager position for the selected tab: 0 for the first tab of each pair and 1 for the second.
     */
    private int currentPosition = 0;
    private int pageIndex = 0;
    /**
     * Makes sure the refresh event is posted only on the first switch to the second tab during
     * this activity's life.
     */
    private boolean isRequest = false;

    @Override
    public View getRootView() {
        binding = CasualActivityPageEnterBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        binding.mainViewPage.setCanScroll(false);
        // A limit of 2 covers both pages, so neither fragment is torn down when the tabs change.
        binding.mainViewPage.setOffscreenPageLimit(2);
        // A null tint list lets the tab icons keep their own drawable colors.
        binding.casualTabView.setItemIconTintList(null);
        binding.casualTabView.setOnNavigationItemSelectedListener(item -> {
            setSelectedItem(item.getItemId());
            return true;
        });
    }

    @Override
    public void initData() {
        // pageIndex must be read before setTabItem and initFragment, because both branch on it.
        pageIndex = getIntent().getIntExtra("pageIndex", 0);
        setTabItem();
        initFragment();
    }

    /**
     * Adds exactly two menu items whose ids match the fragment pair built in initFragment. For
     * pageIndex 2 the labels are the clock-on strings, and for 3 they are the clock-off strings.
     */
    private void setTabItem() {
        Menu menu = binding.casualTabView.getMenu();
        int firtstTextTabRes = R.string.casual_bottom_tab_text_record;
        int firstRes = R.drawable.casual_tab_record;
        int secondTextTabRes = R.string.casual_bottom_tab_text_record_detail;
        int secondRes = R.drawable.casual_tab_record_detail;
        if (pageIndex == 0) {
            menu.add(Menu.NONE, R.id.tab_record, 0, firtstTextTabRes);
            menu.getItem(0).setIcon(firstRes);
            menu.add(Menu.NONE, R.id.tab_record_detail, 1, secondTextTabRes);
            menu.getItem(1).setIcon(secondRes);
        } else if (pageIndex == 2 || pageIndex == 3) {
            int firstTextTabRes2 = pageIndex == 2 ? R.string.casual_bottom_tab_text_clock_on : R.string.casual_bottom_tab_text_clock_off;
            int secondTextTabRes2 = pageIndex == 2 ? R.string.casual_bottom_tab_text_clock_on_detail : R.string.casual_bottom_tab_text_clock_off_detail;
            menu.add(Menu.NONE, R.id.tab_clock, 0, firstTextTabRes2);
            menu.getItem(0).setIcon(R.drawable.casual_tab_clock);
            menu.add(Menu.NONE, R.id.tab_clock_detail, 1, secondTextTabRes2);
            menu.getItem(1).setIcon(R.drawable.casual_tab_clock_detail);
        } else {
            firtstTextTabRes = R.string.casual_bottom_tab_text_exception;
            firstRes = R.drawable.casual_tab_exception;
            secondTextTabRes = R.string.casual_bottom_tab_text_exception_detail;
            secondRes = R.drawable.casual_tab_exception_detail;
            menu.add(Menu.NONE, R.id.tab_exception, 0, firtstTextTabRes);
            menu.getItem(0).setIcon(firstRes);
            menu.add(Menu.NONE, R.id.tab_exception_detail, 1, secondTextTabRes);
            menu.getItem(1).setIcon(secondRes);
        }
    }

    /**
     * An id not listed leaves currentPosition unchanged.
     */
    private void setSelectedItem(int id) {
        if (id == R.id.tab_record) {
            currentPosition = 0;
        } else if (id == R.id.tab_record_detail) {
            currentPosition = 1;
        } else if (id == R.id.tab_clock) {
            currentPosition = 0;
        } else if (id == R.id.tab_clock_detail) {
            currentPosition = 1;
        } else if (id == R.id.tab_exception) {
            currentPosition = 0;
        } else if (id == R.id.tab_exception_detail) {
            currentPosition = 1;
        }
        if (currentPosition == 1 && !isRequest) {

            // Posts currentPosition, which is 1 here, the value EmployeeExceptionDetail's sticky
            // observer checks before loading.
            LiveEventBus.get("scan_detail_refresh").post(currentPosition);

            isRequest = true;
        }
        // Passing false switches pages without a scroll animation.
        binding.mainViewPage.setCurrentItem(currentPosition, false);
    }

    /**
     * All four fragments are created, but only two are added. exceptionDetail gets no pageIndex,
     * unlike the others.
     */
    private void initFragment() {
        fragmentList = new ArrayList<>();
        recordClock = new EmployeeRegisterCardKt();
        recordClock.setPageIndex(pageIndex);
        recordDetail = new EmployeeRegisterDetail();
        recordDetail.setPageIndex(pageIndex);
        clockDetail = new EmployeeClockDetail();
        clockDetail.setPageIndex(pageIndex);
        exceptionDetail = new EmployeeExceptionDetail();

        if (pageIndex == 0) {
            fragmentList.add(recordClock);
            fragmentList.add(recordDetail);
        } else if (pageIndex == 2 || pageIndex == 3) {
            fragmentList.add(recordClock);
            fragmentList.add(clockDetail);
        } else {
            fragmentList.add(recordClock);
            fragmentList.add(exceptionDetail);
        }

        // BEHAVIOR_SET_USER_VISIBLE_HINT makes the adapter call setUserVisibleHint on page
        // changes, which EmployeeExceptionDetail uses for its analytics timing.
        binding.mainViewPage.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        });
        // The pager is also set to the first page directly, so page 0 is shown at start.
        binding.casualTabView.setSelectedItemId(R.id.tab_record);
        binding.mainViewPage.setCurrentItem(0);
    }

    @Override
    protected void onDestroy() {
        // Fragment references are dropped and the list cleared after super.onDestroy has run.
        super.onDestroy();
        recordClock = null;
        recordDetail = null;
        clockDetail = null;
        exceptionDetail = null;
        fragmentList.clear();
        fragmentList = null;
    }
}
