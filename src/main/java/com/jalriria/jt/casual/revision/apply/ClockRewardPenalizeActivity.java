/*
 * Collects an ID number, a date, a warehouse and a labour company for one of three abnormal-clock
 * requests, chosen by the "pageIndex" extra. It asks the view model to query matching records and
 * opens the detail page when the result arrives. Warehouse and company lists arrive through
 * view-model LiveData, and the typeTag flags decide whether a list that arrives should open its
 * picker right away. Picking a warehouse clears the company and reloads company options, and
 * setQueryStatus enables submit only when all four inputs are filled. onResume and onPause report
 * visits and dwell time, and onResume also reads an ID number left by the camera scan flow.
 */
package com.jalriria.jt.casual.revision.apply;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateUtils;
import android.view.View;

import com.baidu.ocr.ui.util.FileUtil;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.sankuai.waimai.router.Router;
import com.sankuai.waimai.router.common.DefaultUriRequest;
import com.umeng.analytics.MobclickAgent;
import com.jalriria.export_casusl.WarehouseTypeResult;
import com.jalriria.export_ocr.service.IDCardNumber;
import com.jalriria.jt.casual.databinding.CasualActivityClockRewardPenalizeBinding;
import com.jalriria.jt.casual.revision.model.ViewModelApplyVerify;
import com.jalriria.jt.casual.revision.model.entity.ApplyQueryInfoResult;
import com.jalriria.jt.casual.revision.model.entity.CompanyTypeResult;
import com.jalriria.library_base.base.BaseActivity;
import com.jalriria.library_base.utils.DateUtil;
import com.jalriria.library_base.utils.SPUtils;
import com.jalriria.library_base.utils.SharedPrefUtils;
import com.jalriria.library_base.utils.ToastUtils;
import com.jalriria.resource_base.databinding.LayoutToolbarBackWhiteBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 打卡异常申请页面（申请补卡、申请奖赏工时和申请罚扣工时）
 */
public class ClockRewardPenalizeActivity extends BaseActivity<ViewModelApplyVerify> {
    private CasualActivityClockRewardPenalizeBinding binding;
    private LayoutToolbarBackWhiteBinding titleBinding;
    private ViewModelApplyVerify viewModelApplyVerify;
    /**
     * Indexed by pageIndex, together with dateTipStr, so pageIndex must be 0, 1 or 2 when initView
     * reads these arrays.
     */
    private final String[] titleStr = {"申请补卡", "申请奖赏工时", "申请罚扣工时"};
    private final String[] dateTipStr = {"补卡日期", "奖赏日期", "罚扣日期"};
    private int pageIndex = 0;//页面index 0:补卡 1:奖赏工时 2:罚扣工时
    private String companyId;
    /**
     * Updated when a date is picked, but the query and the snapshot read tvDate's text rather than
     * this field.
     */
    private String startDate;
    private String ycId;//仓库id
    /**
     * Starts as an empty string rather than null, so it can go out as a scan extra before any
     * warehouse is chosen.
     */
    private String ycName = "";

    private TimePickerView timePickerStart;
    private OptionsPickerView<WarehouseTypeResult> warehousePickerView;
    private OptionsPickerView<CompanyTypeResult> companyPickerView;
    /**
     * startCalendar and currentCalendar both hold the moment the activity was created; endCalendar
     * is moved back in setStartTime and becomes the earliest day the user can pick.
     */
    private final Calendar startCalendar = Calendar.getInstance();
    private final Calendar currentCalendar = Calendar.getInstance();
    private final Calendar endCalendar = Calendar.getInstance();
    /**
     * No shown code resets a flag to 0, so once a tap sets it, every later list delivery reopens
     * that picker.
     */
    private final int[] typeTag = {0, 0};//[0]:数据返回后是否弹仓库选择器 [1]:数据返回后是否弹公司选择器，1为弹
    /**
     * Reset on each resume, so onPause measures only the latest visible stretch.
     */
    private long startTime = 0;
    private List<WarehouseTypeResult> warehouseData;
    private List<CompanyTypeResult> companyData;
    private final int REQUEST_WAREHOUSED = 10;//查询仓库列表的activity

    @Override
    public View getRootView() {
        binding = CasualActivityClockRewardPenalizeBinding.inflate(getLayoutInflater());
        // Bound to the same root view, so the toolbar views live inside the activity's own layout.
        titleBinding = LayoutToolbarBackWhiteBinding.bind(binding.getRoot());
        return binding.getRoot();
    }

    /**
     * 页面统计 进入量
     */
    private void setResumeStatistic(String pageEvent) {
        // The stored value is the epoch-millis of the last unique-visitor event, keyed by user id
        // plus event name; the default parses to a time that is not today, so a first visit is
        // always reported.
        String time = SharedPrefUtils.getStringNotClear(SPUtils.getString("user_id", "") + pageEvent, "10000");
        // The uv event fires at most once per calendar day per user and page, while the pv event
        // below fires on every resume.
        if (!TextUtils.isEmpty(time) && !DateUtils.isToday(Long.parseLong(time))) {
            Map<String, Object> map = new HashMap<>();
            map.put("uv", "进入页面人数");
            MobclickAgent.onEventObject(this, pageEvent, map);
            SharedPrefUtils.setStringNotClear(SPUtils.getString("user_id", "") + pageEvent, "" + System.currentTimeMillis());
        }
        //统计进入页面的时间
        startTime = System.currentTimeMillis();
        //进入量
        Map<String, Object> map = new HashMap<>();
        map.put("pv", "页面浏览量");
        MobclickAgent.onEventObject(this, pageEvent, map);
    }

    /**
     * 页面统计 停留时长
     */
    private void setPauseStatistics(String pageEvent) {
        // Milliseconds since the last setResumeStatistic call, narrowed to int.
        int countTime = (int) (System.currentTimeMillis() - startTime);
        //统计的自定义事件标识
        Map<String, String> map = new HashMap<>();
        map.put("time", "页面停留时长");
        MobclickAgent.onEventValue(this, pageEvent, map, countTime);
    }

    @Override
    public void initView() {
        warehouseData = new ArrayList<>();
        companyData = new ArrayList<>();
        // pageIndex chooses the title, the date label, the analytics event names and the field
        // names sent in queryApplyInfo.
        pageIndex = getIntent().getIntExtra("pageIndex", 0);
        titleBinding.tvBack.setOnClickListener(view -> finish());
        titleBinding.tvTitle.setText(titleStr[pageIndex]);
        binding.tvDateTip.setText(dateTipStr[pageIndex]);
        // Submit stays off until setQueryStatus finds every input filled.
        binding.tvSubmit.setEnabled(false);
        viewModelApplyVerify = viewModel;
        viewModelApplyVerify.tipMsg.observe(this, ToastUtils::showCustomToast);
        binding.etCardNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Rechecking on every text change keeps the submit button in step with the ID
                // field.
                setQueryStatus();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.ivScanIdcard.setOnClickListener(v -> {
            hideKeyboard(binding.etCardNumber);
            if (!isFastClick()) {
                jumpToCameraScan();
            }
        });

        binding.tvDate.setOnClickListener(v -> {
            hideKeyboard(binding.etCardNumber);
            if (!isFastClick()) {
                // The picker exists only after clockSection has emitted, so date taps before that
                // do nothing.
                if (timePickerStart != null) {
                    timePickerStart.show();
                }
            }
        });

        binding.tvWarehouseName.setOnClickListener(v -> {
            hideKeyboard(binding.etCardNumber);
            //仓库
            if (!isFastClick()) {
                // Setting the flag before showing lets the warehouse observer open the picker
                // itself if the list still has to be fetched.
                typeTag[0] = 1;
                showProvincePickerView();
            }
        });

        binding.tvCompanyName.setOnClickListener(v -> {
            hideKeyboard(binding.etCardNumber);
            //劳务公司
            if (!isFastClick()) {
                typeTag[1] = 1;
                showCompanyPickerView();
            }
        });

        //查询
        binding.tvSubmit.setOnClickListener(v -> queryApplyInfo(pageIndex));

    }

    @Override
    public void initData() {
        // Both requests start together, and their results come back through the observers
        // registered below; the argument takes the same place as typeTag[0] elsewhere and is 0
        // because no warehouse tap has happened yet.
        viewModelApplyVerify.getClockTimeSection();
        viewModelApplyVerify.getWarehouseList(0);

        viewModelApplyVerify.clockSection.observe(this, result -> {
            if (result == null) {
                // A null section falls back to the 10-day window in setStartTime.
                setStartTime(0);
            } else {
                setStartTime(result.getMinSupplementCard());
            }
        });

        viewModelApplyVerify.warehouseTypeList.observe(this, warehouseTypeResults -> {
            if (warehouseTypeResults != null && !warehouseTypeResults.isEmpty()) {
                // A non-empty list replaces the held data; a null or empty result keeps the old
                // list and only shows a toast.
                this.warehouseData = warehouseTypeResults;
                if (typeTag[0] == 1) {
                    showProvincePickerView();
                }
            } else {
                ToastUtils.showCustomToast("暂无仓库信息");
            }

        });

        viewModelApplyVerify.companyTypeList.observe(this, companyTypeResults -> {
            if (companyTypeResults != null && !companyTypeResults.isEmpty()) {
                // Same rule as the warehouse list: only non-empty results replace companyData.
                this.companyData = companyTypeResults;
                if (typeTag[1] == 1) {
                    showCompanyPickerView();
                }
            } else {
                ToastUtils.showCustomToast("暂无劳务公司信息");
            }
        });

        // The date field starts at today, so the date condition in setQueryStatus is met from the
        // start.
        startDate = DateUtil.dateForString(currentCalendar.getTime());
        binding.tvDate.setText(startDate);

        viewModelApplyVerify.loadingLive.observe(this, show -> {
            if (show) {
                showMyDialog();
            } else {
                dismissMyDialog();
            }
        });

        viewModelApplyVerify.applyInfo.observe(this, result -> {
            // Any emission, including null, opens the detail page; that page receives the snapshot
            // built in queryApplyInfo, not the emitted value.
            jumpPage(pageIndex);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (pageIndex == 0) {
            setResumeStatistic("apply_reissue_card_page");
        } else if (pageIndex == 1) {
            setResumeStatistic("apply_reward_labor_page");
        } else if (pageIndex == 2) {
            setResumeStatistic("apply_punish_labor_page");
        }
        // The flag is set just before the camera route starts, so only the first resume after a
        // scan reads the number; it is cleared before the service lookup, so a missing service is
        // not retried.
        if (isScanIDCard) {
            isScanIDCard = false;
            IDCardNumber externalService = Router.getService(IDCardNumber.class, "IDCardNumber");
            if (externalService == null) {
                return;
            }
            String idCardNumber = externalService.getIDCardNumber();
            if (!TextUtils.isEmpty(idCardNumber)) {
                binding.etCardNumber.setText(idCardNumber);
                // Removing the number after reading it stops the same value being filled in again
                // after a later return.
                externalService.removeIDCardNumber();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //页面停留时长统计
        if (pageIndex == 0) {
            setPauseStatistics("apply_reissue_card_time_page");
        } else if (pageIndex == 1) {
            setPauseStatistics("apply_reward_labor_time_page");
        } else if (pageIndex == 2) {
            setPauseStatistics("apply_punish_labor_time_page");
        }
    }

    private boolean isScanIDCard = false;

    private void jumpToCameraScan() {
        // Storage management and camera permissions are requested together, and the scan starts
        // only when every one is granted.
        XXPermissions.with(this)
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .permission("android.permission.CAMERA")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) {
                            ToastUtils.showCustomToast("请手动开启应用权限");
                            return;
                        }
                        isScanIDCard = true;
                        // The chosen warehouse id and name travel with the scan request; the id is
                        // still null if no warehouse has been picked.
                        DefaultUriRequest request = new DefaultUriRequest(ClockRewardPenalizeActivity.this, "/camera_pda")
                                .putExtra("outputFilePath",
                                        FileUtil.getSaveFile(ClockRewardPenalizeActivity.this).getAbsolutePath())
                                .putExtra("nativeEnable", true)
                                .putExtra("nativeEnableManual", true)
                                .putExtra("contentType", "REPLACEMENT_CARD")
                                .putExtra("ycId", ycId)
                                .putExtra("ycName", ycName);
                        startUri(request);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // A permanent denial opens the system permission screen, and a plain
                        // denial only shows a toast.
                        if (never) {
                            ToastUtils.showCustomToast("储存或相机权限被拒绝，请手动开启");
                            XXPermissions.startPermissionActivity(ClockRewardPenalizeActivity.this, permissions);
                        } else {
                            ToastUtils.showCustomToast("授权失败，无法进行身份证识别");
                        }
                    }
                });
    }

    /**
     * 设置开始日期
     */
    private void setStartTime(int minSupplementDay) {
        // Example: minSupplementDay 3 moves endCalendar back 2 days, so today and the two days
        // before it, three days in all, can be picked; 0 moves it back 10 days.
        if (minSupplementDay == 0) {
            //暂无开启时限，默认10天
            endCalendar.add(Calendar.DATE, -10);
        } else {
            endCalendar.add(Calendar.DATE, -minSupplementDay + 1);
        }
        // The picker opens on today and allows only dates from endCalendar up to the activity's
        // creation time.
        timePickerStart = new TimePickerBuilder(this, (date, v) -> {
            //选中事件回调
            startDate = DateUtil.timeStamp2Date(date.getTime() / 1000 + "", "yyyy-MM-dd");
            binding.tvDate.setText(startDate);
            setQueryStatus();
        })
                .setDate(currentCalendar)
                .setRangDate(endCalendar, startCalendar)
                .build();
    }

    /**
     * 仓库选择器
     */
    private void showProvincePickerView() {
        // An empty list triggers a fetch instead; when typeTag[0] is 1, the observer calls this
        // method again once the data arrives.
        if (warehouseData.isEmpty()) {
            viewModelApplyVerify.getWarehouseList(typeTag[0]);
            return;
        }
        // Example: 21 warehouses open SelectWarehouseActivity for a result under
        // REQUEST_WAREHOUSED, while 20 or fewer use the inline picker.
        if (warehouseData.size() > 20) {
            //仓库较多时使用新页面选择
            Intent intent = new Intent(this, SelectWarehouseActivity.class);
            intent.putExtra("casual_warehoused_list", (Serializable) warehouseData);
            startActivityForResult(intent, REQUEST_WAREHOUSED);
        } else {
            // The picker is built and given its list only once; later calls just show it.
            if (warehousePickerView == null) {
                warehousePickerView = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
                    if (warehouseData.size() < options1) {
                        return;
                    }
                    ycId = warehouseData.get(options1).getId();
                    ycName = warehouseData.get(options1).getYcName();
                    binding.tvWarehouseName.setText(ycName);

                    // Changing warehouse invalidates the company: its id and list are cleared and
                    // a new list is requested, so submit stays off until a company is picked
                    // again.
                    binding.tvCompanyName.setText("");
                    binding.tvCompanyName.setHint("请选择");
                    companyId = "";
                    companyData.clear();
                    viewModelApplyVerify.getCompanyList(ycId);
                    setQueryStatus();
                })
                        .addOnCancelClickListener(v -> {
                        })
                        .setTitleText("请选择仓库").build();
                warehousePickerView.setPicker(warehouseData);
            }
            warehousePickerView.show();
        }

    }

    /**
     * 劳务公司选择器
     */
    private void showCompanyPickerView() {
        if (companyData.isEmpty()) {
            // Companies are loaded per warehouse, so without ycId there is nothing to request.
            if (TextUtils.isEmpty(ycId)) {
                ToastUtils.showCustomToast("请先选择仓库");
                return;
            }
            viewModelApplyVerify.getCompanyList(ycId);
            return;
        }
        if (companyPickerView == null) {
            companyPickerView = new OptionsPickerBuilder(this, (option1, options2, options3, v) -> {
                if (companyData.size() < option1) {
                    return;
                }
                //返回的分别是三个级别的选中位置
                companyId = companyData.get(option1).getId();
                String provinceType = companyData.get(option1).getCompanyName();
                binding.tvCompanyName.setText(provinceType);
                setQueryStatus();
            })
                    .addOnCancelClickListener(v -> {
                    })
                    .setTitleText("请选择劳务公司").build();
            companyPickerView.setPicker(companyData);
        }
        // The list is set again before each show because companyData is cleared and refilled
        // whenever the warehouse changes.
        companyPickerView.setPicker(companyData);
        companyPickerView.show();
    }


    private void setQueryStatus() {
        String workNumber = binding.etCardNumber.getText().toString().trim();
        String data = binding.tvDate.getText().toString();
        // data here is the date label's text, so all four of warehouse, company, ID and date must
        // be present.
        if (TextUtils.isEmpty(ycId) || TextUtils.isEmpty(companyId) || TextUtils.isEmpty(workNumber) || TextUtils.isEmpty(data)) {
            binding.tvSubmit.setAlpha(0.6f);
            binding.tvSubmit.setEnabled(false);
        } else {
            binding.tvSubmit.setAlpha(1f);
            binding.tvSubmit.setEnabled(true);
        }
    }

    /**
     * A snapshot of the form at query time, handed to the detail page by jumpPage.
     */
    ApplyQueryInfoResult result;

    /**
     * 查询申请异常的相关信息
     *
     * @param index 页面index，为0则是补卡
     */
    private void queryApplyInfo(int index) {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> params = new HashMap<>();
        // The ID is uppercased for the query, so a trailing x is sent as X, while the snapshot
        // keeps the typed case.
        map.put("idNumber", binding.etCardNumber.getText().toString().trim().toUpperCase());

        // Supplement-card queries send correctCardDate; reward and penalty queries send attDate
        // plus punchType 0.
        if (index == 0) {
            map.put("correctCardDate", binding.tvDate.getText().toString());
        } else {
            map.put("attDate", binding.tvDate.getText().toString());
            map.put("punchType", 0);
        }
        map.put("companyId", companyId);
        map.put("ycId", ycId);
        // The filters are nested under "queryBean" in the request parameters.
        params.put("queryBean", map);
        result = new ApplyQueryInfoResult(binding.etCardNumber.getText().toString().trim(),
                binding.tvDate.getText().toString(), binding.tvWarehouseName.getText().toString(),
                ycId, binding.tvCompanyName.getText().toString(), companyId);
        showMyDialog();
        viewModelApplyVerify.queryApplyInfo(params);
    }

    /**
     * 跳转到奖惩申请详情页
     *
     * @param pageIndex 页面index 0:补卡 1:奖赏工时 2:罚扣工时
     */
    private void jumpPage(int pageIndex) {
        // Passes the snapshot and pageIndex so the detail page knows which of the three requests
        // it shows.
        DefaultUriRequest request =
                new DefaultUriRequest(this, "/apply_reward_penalize_detail")
                        .putExtra("casual_apply_query_params", result)
                        .putExtra("pageIndex", pageIndex);
        startUri(request);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result with no data, such as a cancel, changes nothing.
        if (data == null) {
            return;
        }

        if (requestCode == REQUEST_WAREHOUSED) {
            if (resultCode == Activity.RESULT_OK) {
                //获取Activity返回值
                WarehouseTypeResult result = (WarehouseTypeResult) data.getSerializableExtra("select_warehouse");
                ycId = result.getId();
                ycName = result.getYcName();
                binding.tvWarehouseName.setText(ycName);

                binding.tvCompanyName.setText("");
                binding.tvCompanyName.setHint("请选择");
                companyId = "";
                companyData.clear();
                viewModelApplyVerify.getCompanyList(ycId);
                setQueryStatus();
            }
        }
    }
}
