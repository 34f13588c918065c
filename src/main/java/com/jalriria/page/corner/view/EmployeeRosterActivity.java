/*
 * Shows the signed-in user's profile and bound roster name, fetched through ViewModelRosterNew and
 * rendered when its userInfo LiveData emits. A "roster_bind" event from LiveEventBus triggers a
 * fresh fetch, so the screen updates after a binding is made elsewhere. Each resume reports a page
 * view to MobclickAgent. A unique visit is reported at most once per calendar day per user id,
 * using a timestamp kept in SharedPrefUtils. Each pause reports how long the page stayed visible
 * since the latest resume.
 */
package com.jalriria.page.corner.view;

import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sankuai.waimai.router.common.DefaultUriRequest;
import com.umeng.analytics.MobclickAgent;
import com.jalriria.library_base.base.kt.BaseActivity;
import com.jalriria.library_base.utils.NoDoubleClickUtils;
import com.jalriria.library_base.utils.SPUtils;
import com.jalriria.library_base.utils.SharedPrefUtils;
import com.jalriria.page.corner.databinding.CornerActivityEmployeeCornerBinding;
import com.jalriria.page.corner.model.ViewModelRosterNew;
import com.jalriria.resource_base.databinding.LayoutToolbarBackWhiteBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 员工花名册
 */
@Deprecated
public class EmployeeRosterActivity extends BaseActivity {
    /**
     * View binding created in getRootView; every view access below depends on it being set first.
     */
    private CornerActivityEmployeeCornerBinding binding;
    private LayoutToolbarBackWhiteBinding toolbarBackBinding;
    private ViewModelRosterNew viewModelRoster;
    /**
     * Set on every resume so the time measured in onPause covers only the latest visible span.
     */
    private long startTime = 0L;

    @Override
    public View getRootView() {
        binding = CornerActivityEmployeeCornerBinding.inflate(getLayoutInflater());
        toolbarBackBinding = LayoutToolbarBackWhiteBinding.bind(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The key is prefixed with the user id so each account keeps its own last-visit stamp; the
        // default parses as a timestamp that is not today, so a first visit is counted.
        String roster_employee_page = SharedPrefUtils.getStringNotClear(SPUtils.getString("user_id", "") + "roster_employee_page", "10000");
        if (!TextUtils.isEmpty(roster_employee_page)) {
            // Stored values come only from currentTimeMillis below, so parseLong receives digits;
            // the unique-visit event fires only when the stored day differs from today.
            if (!DateUtils.isToday(Long.parseLong(roster_employee_page))) {
                Map<String, Object> map2 = new HashMap<>();
                map2.put("uv", "进入页面人数");
                MobclickAgent.onEventObject(this, "roster_employee_page", map2);
                // Saving now means later resumes on the same day skip the unique-visit event.
                SharedPrefUtils.setStringNotClear(SPUtils.getString("user_id", "") + "roster_employee_page", System.currentTimeMillis() + "");
            }
        }
        startTime = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("pv", "页面浏览量");
        MobclickAgent.onEventObject(this, "roster_employee_page", map);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Elapsed milliseconds since the latest onResume, narrowed to int for use as the event
        // value.
        int usedTime = (int) (System.currentTimeMillis() - startTime);
        Map<String, String> map = new HashMap<>();
        map.put("time", "页面停留时长");
        MobclickAgent.onEventValue(this, "roster_employee_time_page", map, usedTime);
    }

    @Override
    public void initView() {
        // Scoped to this activity, so it survives configuration changes and is shared by anything
        // asking with this owner.
        viewModelRoster = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(ViewModelRosterNew.class);
        toolbarBackBinding.tvTitle.setText("员工花名册");
        toolbarBackBinding.tvBack.setOnClickListener(v -> finish());
        // Starts the profile request; its result is handled by the userInfo observer registered in
        // initData.
        viewModelRoster.getUserInfo();
        binding.tvRosterDetail.setOnClickListener(v -> {
            // The link is shown only when the display name is non-empty, so the passed text is a
            // real roster name and never "-".
            jumpPage(binding.tvRoster.getText().toString());
        });
        binding.tvCheckMore.setOnClickListener(v -> {
            startUri(EmployeeRosterActivity.this, "/roster_choose", null, null);
        });
        binding.tvSubmit.setOnClickListener(v -> {
            // Debounce so a fast double tap cannot open the chooser twice.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            startUri(EmployeeRosterActivity.this, "/roster_choose", null, null);
        });
    }

    @Override
    public void initData() {
        // Re-fetches the profile when a binding event carries a non-empty value; empty payloads
        // are ignored.
        LiveEventBus.get("roster_bind", String.class).observe(this, s -> {
            if (!TextUtils.isEmpty(s)) {
                viewModelRoster.getUserInfo();
            }
        });

        viewModelRoster.userInfo.observe(EmployeeRosterActivity.this, userInfoResult -> {
            // The real name comes from local preferences, not from the response.
            binding.tvName.setText(SPUtils.getString("user_real_name", ""));
            binding.tvDepartment.setText(TextUtils.isEmpty(userInfoResult.getDepartName()) ? "-" :
                    userInfoResult.getDepartName());
            binding.tvRoster.setText(TextUtils.isEmpty(userInfoResult.getDisplay()) ? "-" :
                    userInfoResult.getDisplay());

            // Stores the display name as returned, even when empty, so the stored value tracks the
            // latest profile.
            saveRosterName(userInfoResult.getDisplay());
            binding.tvRosterDetail.setVisibility(TextUtils.isEmpty(userInfoResult.getDisplay()) ? View.GONE :
                    View.VISIBLE);
            // The visibility of tvRosterDetail decides the rest of the layout. The else branch
            // hides ivStatus and tvCheckMore, so no earlier VISIBLE state is kept.
            if (binding.tvRosterDetail.getVisibility() == View.VISIBLE) {
                binding.ivStatus.setVisibility(View.VISIBLE);
                binding.cardRosterChoose.setVisibility(View.GONE);
                binding.tvCheckMore.setVisibility(View.VISIBLE);
            } else {
                binding.ivStatus.setVisibility(View.GONE);
                binding.cardRosterChoose.setVisibility(View.VISIBLE);
                binding.tvCheckMore.setVisibility(View.GONE);
            }
            long time = userInfoResult.getEmployeeEntryTime();
            long endTime = new Date().getTime();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            // A zero entry time is treated as unknown and both date fields show "-".
            if (time == 0) {
                binding.tvWorkTime.setText("-");
                binding.tvWorkDays.setText("-");
            } else {
                Date startDate = new Date(time);
                Date endDate = new Date(endTime);
                binding.tvWorkTime.setText(formatter.format(startDate));
                // Both instants are cut down to their calendar day by formatting then reparsing,
                // so the day count ignores time of day.
                String formatStartTime = formatter.format(startDate);
                String formatEndTime = formatter.format(endDate);
                long start = getStringToDate(formatStartTime, "yyyy-MM-dd");
                long end = getStringToDate(formatEndTime, "yyyy-MM-dd");
                // Example: day starts 3 × 86,400,000 ms apart give "3天"; an entry earlier the same
                // day gives "0天". The divisor 86,400,000 fits in int.
                int days = (int) ((end - start) / (1000 * 60 * 60 * 24));
                binding.tvWorkDays.setText(days + "天");
            }
            binding.tvJob.setText(TextUtils.isEmpty(userInfoResult.getEmployeePositionName()) ? "-" : userInfoResult.getEmployeePositionName());
            binding.tvRank.setText(TextUtils.isEmpty(userInfoResult.getEmployeePositionLevel()) ? "-" : userInfoResult.getEmployeePositionLevel());
        });
    }

    @Override
    public void initObserve() {
    }

    /**
     * Opens the detail route with the roster name as the "roster_name" extra.
     */
    private void jumpPage(String rosterName) {
        DefaultUriRequest request = new DefaultUriRequest(this, "/roster_detail");
        request.putExtra("roster_name", rosterName);
        startUri(request);
    }

    /**
     * 将字符串转为时间戳
     *
     * @param time      字符串时间
     * @param formatStr 字符串时间格式
     */
    public static long getStringToDate(String time, String formatStr) {
        // Uses Locale.CHINA to match the formatter that produced the input.
        SimpleDateFormat sdf = new SimpleDateFormat(formatStr, Locale.CHINA);
        Date date = null;
        try {
            date = sdf.parse(time);
        } catch (ParseException ignored) {
        }
        // A string that fails to parse yields 0L instead of an exception.
        if (date == null) {
            return 0L;
        } else {
            return date.getTime();
        }
    }

    /**
     * 保存本地 roster
     */
    private void saveRosterName(String display) {
        // Saved under "roster_display", overwriting any earlier value.
        SPUtils.putString("roster_display", display);
    }
}
