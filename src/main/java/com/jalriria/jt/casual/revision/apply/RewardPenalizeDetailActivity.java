/*
 * Shows one worker's attendance records for a date in one of three modes chosen by pageIndex (0
 * reissue a clock time, 1 reward hours, 2 penalize hours) and submits the request through the view
 * model. initData reads the intent, sends the queries and registers observers; the clock-list
 * observer rebuilds the recycler with a record item plus an input item. The item callbacks store
 * the chosen row in fields and open a time picker or a type-and-hours dialog. submitListener later
 * reads those same fields to build the save call, and the reset paths clear them. A successful
 * save shows a toast and closes the screen.
 */
package com.jalriria.jt.casual.revision.apply;

import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.jalriria.jt.casual.R;
import com.jalriria.jt.casual.databinding.CasualActivityRewardPenalizeDetailBinding;
import com.jalriria.jt.casual.revision.model.ViewModelApplyVerify;
import com.jalriria.jt.casual.revision.model.entity.ApplyQueryInfoResult;
import com.jalriria.jt.casual.revision.model.entity.ClockListResult;
import com.jalriria.jt.casual.revision.model.entity.RewardPenalizeTypeResult;
import com.jalriria.jt.casual.revision.view_type.ViewTypeClockInput;
import com.jalriria.jt.casual.revision.view_type.ViewTypeClockList;
import com.jalriria.jt.casual.revision.view_type.ViewTypeClockRewardPenalize;
import com.jalriria.library_base.adapter.BaseAdapter;
import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.adapter.StatusWrapperAdapter;
import com.jalriria.library_base.base.BaseActivity;
import com.jalriria.library_base.dialog.BaseNiceDialog;
import com.jalriria.library_base.dialog.NiceDialog;
import com.jalriria.library_base.dialog.ViewConvertListener;
import com.jalriria.library_base.dialog.ViewHolder;
import com.jalriria.library_base.utils.NoDoubleClickUtils;
import com.jalriria.library_base.utils.SPUtils;
import com.jalriria.library_base.utils.SharedPrefUtils;
import com.jalriria.library_base.utils.TimeUtils;
import com.jalriria.library_base.utils.ToastUtils;
import com.jalriria.widget_base.time_picker.TimePickerDialog;
import com.jalriria.widget_base.time_picker.data.Type;
import com.jalriria.widget_base.widget.LabelsView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description 临时工奖惩申请页详情
 */
@Deprecated
public class RewardPenalizeDetailActivity extends BaseActivity<ViewModelApplyVerify>
        implements StatusWrapperAdapter.OnRetryListener,
        ViewTypeClockRewardPenalize.ApplyActionListener,
        ViewTypeClockList.ApplyClockActionListener,
        ViewTypeClockInput.ApplySubmitListener {
    /**
     * Created in getRootView and used by every other method to reach the views.
     */
    private CasualActivityRewardPenalizeDetailBinding binding;

    /**
     * Shared by reference with adapter, so clearing and refilling it changes what the adapter
     * holds.
     */
    private List<ItemViewType> viewTypeList;
    private BaseAdapter adapter;
    /**
     * Wraps adapter to show loading, empty and error states; after a row is edited, the recycler
     * is switched to the plain adapter.
     */
    private StatusWrapperAdapter wrapperAdapter;

    /**
     * Set from the base class viewModel in initView; queryInfo and initObserver dereference it, so
     * initView must have run before them.
     */
    private ViewModelApplyVerify viewModelApplyVerify;
    /**
     * Comes from the intent; when it is null, setParams and queryInfo return early and no query is
     * sent.
     */
    private ApplyQueryInfoResult result;
    /**
     * Set to an empty list in setParams and replaced only by non-empty type results, so it is
     * non-null after initData.
     */
    private List<RewardPenalizeTypeResult> typeResults;
    private ClockListResult clockListResult;
    private ViewTypeClockRewardPenalize rewardPenalize;
    private ViewTypeClockList viewTypeClockList;
    /**
     * Parallel to typeCode: getLabelStr fills both from typeResults, so one index gives a label
     * name and its code.
     */
    private List<String> typeStr;
    private List<String> typeCode;
    /**
     * Indexes every three-entry tip array below, so it must be 0, 1 or 2.
     */
    private int pageIndex;
    private final String userTipStr[] = {"补卡人：", "被奖赏人：", "被罚扣人："};
    private final String dateTipStr[] = {"补卡日期：", "奖赏日期：", "罚扣日期："};
    private final String titleTipStr[] = {"请选择需要补卡的打卡记录", "请选择需要奖赏工时的打卡记录", "请选择需要罚扣工时的打卡记录"};
    /**
     * Entry 0 is empty because mode 0 has no hours input.
     */
    private final String hoursTipStr[] = {"", "请输入奖赏工时时长", "请输入罚扣工时时长"};
    private final String hoursErrorStr[] = {"", "请输入正确的奖赏工时时长", "请输入正确的罚扣工时时长"};
    private final String remarkTipStr[] = {"请输入补卡原因", "请输入奖赏工时原因", "请输入罚扣工时原因",};
    private final String confirmTipStr[] = {"确定重置已填写补卡时间?", "确定取消奖励的工时?", "确定取消罚扣的工时?"};
    /**
     * Passed to the input item; set to true once a clock time is picked and to false by
     * resetClockTime.
     */
    private final MutableLiveData<Boolean> isResetClick = new MutableLiveData<>();
    /**
     * Marks a pending type dialog: actionListener sets it when types are not loaded yet, and the
     * typeList observer opens the dialog and clears it.
     */
    private boolean isHand = false;

    /**
     * id and bindId come from the item callbacks, are sent on submit, and go back to "" after a
     * reset.
     */
    private String id = "";
    private String teamName;
    private String teamHead;
    private String bindId = "";
    private String hours;
    private String oldHours;
    private String correctHour;
    private String tmpWorkerName;
    /**
     * -1 means no type chosen yet; in modes 1 and 2 submitListener rejects the submit until the
     * dialog sets it.
     */
    private int selectTypePosition = -1;
    /**
     * Row index in clockListResult that the reward or penalty dialog writes hours and type into.
     */
    private int selectCurrentPosition = 0;
    /**
     * Row index of the record being reissued in mode 0; -1 means none is picked, and submit then
     * shows the title tip.
     */
    private int clockTypePosition = -1;
    private int actionType;
    /**
     * 1 or 2 decides which of the two times in saveClock is replaced by the picked time; -1 means
     * none.
     */
    private int clockType = -1;
    /**
     * Full picked timestamp; resetListener treats an empty value as nothing to reset.
     */
    private String clockTimeStr = "";
    /**
     * Gap between the picked time and the row's on/off time, in hours, kept as text with two
     * decimals.
     */
    private String clockTimeHours;
    private String workCard = "";
    private String onOffWorkTime = "";
    private int sex;
    private int age;
    /**
     * Set on each resume and read on pause to measure how long the page stayed in view.
     */
    private long startTime = 0;

    @Override
    public View getRootView() {
        binding = CasualActivityRewardPenalizeDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // pageIndex selects the analytics event name for the mode.
        if (pageIndex == 0) {
            setResumeStatistic("apply_reissue_card_detail_page");
        } else if (pageIndex == 1) {
            setResumeStatistic("apply_reward_labor_detail_page");
        } else if (pageIndex == 2) {
            setResumeStatistic("apply_punish_labor_detail_page");
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (pageIndex == 0) {
            setPauseStatistics("apply_reissue_card_detail_time_page");
        } else if (pageIndex == 1) {
            setPauseStatistics("apply_reward_labor_detail_time_page");
        } else if (pageIndex == 2) {
            setPauseStatistics("apply_punish_labor_detail_time_page");
        }
    }

    /**
     * Logs a daily unique-visitor event at most once per day for each user and event key, logs a
     * page-view event on every call, and starts the stay timer.
     */
    private void setResumeStatistic(String type) {
        // The key joins the stored user id and the event name, so each user and page has its own
        // last-logged timestamp; when none is stored, the default string is parsed instead.
        String uvData = SharedPrefUtils.getStringNotClear(SPUtils.getString("user_id", "") + type, "10000");
        if (!TextUtils.isEmpty(uvData)) {
            // Example: a timestamp stored yesterday is not today, so uv is logged and the key is
            // overwritten with now; a second resume on the same day logs only pv.
            if (!DateUtils.isToday(Long.parseLong(uvData))) {
                Map<String, Object> uv = new HashMap<>();
                uv.put("uv", "进入页面人数");
                MobclickAgent.onEventObject(this, type, uv);
                SharedPrefUtils.setStringNotClear(SPUtils.getString("user_id", "") + type, System.currentTimeMillis() + "");
            }
        }
        startTime = System.currentTimeMillis();
        Map<String, Object> pv = new HashMap<>();
        pv.put("pv", "页面浏览量");
        MobclickAgent.onEventObject(this, type, pv);
    }

    private void setPauseStatistics(String type) {
        // Milliseconds since the last resume, narrowed to int and sent as the event value.
        int time = (int) (System.currentTimeMillis() - startTime);
        Map<String, String> pauseTime = new HashMap<>();
        pauseTime.put("time", "页面停留时长");
        MobclickAgent.onEventValue(this, type, pauseTime, time);
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarColor("#4070FF")
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true)
                .reset()
                .init();
        binding.ivBack.setOnClickListener(view -> finish());
        // Kept as a typed alias of the base class view model for the calls below.
        viewModelApplyVerify = viewModel;
    }

    @Override
    public void initData() {
        result = (ApplyQueryInfoResult) getIntent().getSerializableExtra("casual_apply_query_params");
        // Defaults to mode 0 when the extra is missing.
        pageIndex = getIntent().getIntExtra("pageIndex", 0);
        // setParams must run before the observers so typeResults is already non-null; LiveData
        // hands each new observer its latest value, so results posted before initObserver still
        // arrive.
        setParams();
        queryInfo();
        initObserver();
        initRecycler();
    }

    private void setParams() {
        // Initialised before the null check so later emptiness checks never see null, even without
        // intent data.
        typeResults = new ArrayList<>();
        if (result == null) {
            return;
        }
        binding.tvCardNumber.setText("身份证号：".concat(result.getIdNumber()));
        binding.tvDate.setText(dateTipStr[pageIndex].concat(result.getDate()));
    }

    private void queryInfo() {
        if (result == null) {
            return;
        }
        // Mode 0 loads clock records; modes 1 and 2 load reward records with flag "1" or "2" and
        // request the matching type list one second later.
        if (pageIndex == 0) {
            viewModelApplyVerify.getClockList(result.getDate(), result.getYcId(), result.getCompanyCode(), "", result.getIdNumber()
                    , "");
        } else if (pageIndex == 1) {
            viewModelApplyVerify.getRewardList(result.getDate(), result.getYcId(), result.getCompanyCode(), ""
                    , result.getIdNumber(), "", "1");
            new Handler().postDelayed(() -> viewModelApplyVerify.getRewardOrPenalizeType("award_type"), 1000);
        } else {
            viewModelApplyVerify.getRewardList(result.getDate(), result.getYcId(), result.getCompanyCode(), ""
                    , result.getIdNumber(), "", "2");
            new Handler().postDelayed(() -> viewModelApplyVerify.getRewardOrPenalizeType("penalty_type"), 1000);
        }
    }

    private void initObserver() {
        // Shows the bare label until the records arrive and append the worker name.
        binding.tvRewardPenalizeUser.setText(userTipStr[pageIndex]);
        viewModelApplyVerify.clockList.observe(this, clockListResult -> {
            this.clockListResult = clockListResult;
            String temWorkName = "";
            // Takes the name from the first row; a null row or name leaves it empty.
            if (clockListResult.getRows().get(0) != null) {
                if (clockListResult.getRows().get(0).getTmpWorkerName() != null) {
                    temWorkName = clockListResult.getRows().get(0).getTmpWorkerName();
                }
            }
            binding.tvRewardPenalizeUser.setText(userTipStr[pageIndex].concat(temWorkName));
            // Rebuilds the whole list on each emission and keeps the record item in a field,
            // because the dialogs later call setEnable or setShow on it.
            viewTypeList.clear();
            if (binding.rvLayout.getVisibility() == View.GONE) {
                binding.rvLayout.setVisibility(View.VISIBLE);
            }
            if (pageIndex == 0) {
                viewTypeClockList = new ViewTypeClockList(clockListResult.getRows(), pageIndex, this, result.getDate());
                viewTypeList.add(viewTypeClockList);
            } else {
                rewardPenalize = new ViewTypeClockRewardPenalize(clockListResult.getRows(), pageIndex, this);
                viewTypeList.add(rewardPenalize);
            }
            viewTypeList.add(new ViewTypeClockInput(pageIndex, this, this, isResetClick));
            adapter.setRefreshData(viewTypeList);
            wrapperAdapter.showNormal();
        });
        viewModelApplyVerify.loadingLive.observe(this, aBoolean -> {
            if (aBoolean) {
                showMyDialog();
            } else {
                dismissMyDialog();
            }
        });
        // true shows the network-error state and false the server-error state.
        viewModelApplyVerify.netErrorLive.observe(this, aBoolean -> {
            if (aBoolean) {
                wrapperAdapter.showNetworkError();
            } else {
                wrapperAdapter.showServerError();
            }
        });

        viewModelApplyVerify.dataEmpty.observe(this, this::showEmptyState);
        // Keeps only non-empty type lists, then opens the dialog if an action was waiting for
        // them, using the hours stored by actionListener.
        viewModelApplyVerify.typeList.observe(this, typeResults -> {
            if (typeResults != null && !typeResults.isEmpty()) {
                this.typeResults = typeResults;
            }
            if (isHand && this.typeResults != null && !this.typeResults.isEmpty()) {
                isHand = false;
                showRewardPenalize(oldHours, correctHour);
            }
        });
        // Both save results close the page only on success; failures reach the user through
        // tipMsg.
        viewModelApplyVerify.saveClock.observe(this, aBoolean -> {
            if (aBoolean) {
                ToastUtils.showCustomToast("提交成功");
                finish();
            }
        });
        viewModelApplyVerify.saveRewardPenalize.observe(this, aBoolean -> {
            if (aBoolean) {
                ToastUtils.showCustomToast("提交成功");
                finish();
            }
        });
        viewModelApplyVerify.tipMsg.observe(this, ToastUtils::showCustomToast);
    }

    private void initRecycler() {
        // Runs after initObserver, but the observers only touch these fields once they fire.
        viewTypeList = new ArrayList<>();
        adapter = new BaseAdapter(this, viewTypeList);
        wrapperAdapter = new StatusWrapperAdapter(adapter);
        wrapperAdapter.setOnRetryListener(this);
        binding.rvLayout.setLayoutManager(new LinearLayoutManager(this));
        // No off-screen item views are cached, so scrolled-out items are bound again when they
        // return.
        binding.rvLayout.setItemViewCacheSize(0);
        binding.rvLayout.setAdapter(wrapperAdapter);
    }

    @Override
    public void onRetry() {
        // Shows the loading dialog first, then sends the same queries as initData.
        showMyDialog();
        queryInfo();
    }

    private void showEmptyState(String noNet) {
        adapter.setEmptyData();
        wrapperAdapter.showEmpty();
    }

    /**
     * Stores the tapped row; actionType 0 asks to cancel the hours already entered, and any other
     * value opens the type dialog or first loads the types, with applyType 1 meaning award types
     * and others penalty types.
     */
    @Override
    public void actionListener(String id, String bindId, int position, int applyType, int actionType, String workCard, String tip
            , String oldHours, String correctHour, String tmpWorkerName, int sex, int age) {
        this.id = id;
        this.bindId = bindId;
        this.selectCurrentPosition = position;
        this.actionType = actionType;
        this.workCard = workCard;
        this.oldHours = oldHours;
        this.correctHour = correctHour;
        this.tmpWorkerName = tmpWorkerName;
        this.sex = sex;
        this.age = age;
        if (actionType == 0) {
            showCancelConfirm(actionType);
            return;
        }
        // The dialog needs typeResults for its labels, so it opens directly only when the types
        // are already loaded.
        if (typeResults != null && !typeResults.isEmpty()) {
            showRewardPenalize(oldHours, correctHour);
            return;
        }
        isHand = true;
        viewModelApplyVerify.getRewardOrPenalizeType(applyType == 1 ? "award_type" : "penalty_type");
    }

    /**
     * Stores the chosen record and its team and worker data, then opens a picker limited to the
     * range from offTime to onTime.
     */
    @Override
    public void actionClockListener(String id, String bindId, int position, int actionType, Date offTime, Date onTime,
                                    String onOffWorkTime, String workCard, String teamName, String teamHead, String tmpWorkerName,
                                    int sex, int age) {
        this.clockTypePosition = position;
        this.clockType = actionType;
        this.id = id;
        this.bindId = bindId;
        this.workCard = workCard;
        this.onOffWorkTime = onOffWorkTime;
        this.teamName = teamName;
        this.teamHead = teamHead;
        this.tmpWorkerName = tmpWorkerName;
        this.sex = sex;
        this.age = age;
        showTimePickerDialog(offTime, onTime, clockType);
    }

    /**
     * Checks run in order: repeated tap, missing selection, empty reason; only then are the
     * loading dialog and save request started.
     */
    @Override
    public void submitListener(String tip) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        if (pageIndex == 0) {
            if (clockTypePosition < 0) {
                ToastUtils.showCustomToast(titleTipStr[pageIndex]);
                return;
            }
        } else {
            if (selectTypePosition < 0) {
                ToastUtils.showCustomToast(titleTipStr[pageIndex]);
                return;
            }
        }
        if (TextUtils.isEmpty(tip)) {
            ToastUtils.showCustomToast(remarkTipStr[pageIndex]);
            return;
        }
        showMyDialog();
        // Example for mode 0: with clockType 2 the first time argument stays onOffWorkTime and the
        // second is the picked clockTimeStr; clockType 1 swaps them.
        if (pageIndex == 0) {
            viewModelApplyVerify.saveClock(id, result.getIdNumber(), result.getYcId(), result.getCompanyCode()
                    , result.getDate(), clockTimeHours, clockType == 1 ? clockTimeStr : onOffWorkTime
                    , clockType == 2 ? clockTimeStr : onOffWorkTime, tip, clockType, workCard, result.getYcName(), result.getCompanyName(),
                    tmpWorkerName, teamHead, teamName, sex, age);
        } else {
            // typeCode at selectTypePosition is the code matching the label chosen in the dialog.
            viewModelApplyVerify.saveRewardPenalize(pageIndex, id, bindId, result.getYcId(), result.getCompanyCode()
                    , workCard, result.getDate(), result.getIdNumber(), typeCode.get(selectTypePosition), hours, tip
                    , result.getYcName(), result.getCompanyName(), tmpWorkerName, sex, age);
        }
    }

    @Override
    public void resetListener() {
        // Offers a reset only after a time has been picked for a record.
        if (!TextUtils.isEmpty(id) && clockType >= 0 && clockTimeStr.length() != 0) {
            showCancelConfirm(-1);
        }
    }

    /**
     * Opens a dialog listing the loaded types, with the first one preselected, and takes an hours
     * value that is checked before it is written into the selected row.
     */
    private void showRewardPenalize(String oldHours, String correctHours) {
        NiceDialog.init()
                .setLayoutId(R.layout.casual_dialog_reward_penalize_info)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        TextView tvTypeStr = holder.getView(R.id.tv_type_str);
                        LabelsView labelsView = holder.getView(R.id.label_attr);
                        TextView tvHourTitle = holder.getView(R.id.tv_hour_title);
                        EditText etHour = holder.getView(R.id.et_hour);
                        tvTypeStr.setText(pageIndex == 1 ? "奖赏类型" : "罚扣类型");
                        tvHourTitle.setText(pageIndex == 1 ? "奖励" : "罚扣");
                        labelsView.setLabels(getLabelStr());
                        labelsView.setSelects(0);
                        holder.getView(R.id.tv_cancel).setOnClickListener(view -> dialog.dismiss());
                        holder.getView(R.id.tv_submit).setOnClickListener(view -> {
                            // Any other text that is not a number, such as "abc", also stays 0 and
                            // gets the error message.
                            String str = etHour.getText().toString().trim();
                            // Text that is no number, such as a lone ".", counts as 0 and gets the
                            // error message.
                            double hoursDouble = 0;
                            try {
                                hoursDouble = Double.parseDouble(str);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            // Empty input shows the prompt; zero or a value starting or ending
                            // with "." shows the error; any other value is checked against the
                            // limit.
                            if (TextUtils.isEmpty(str)) {
                                ToastUtils.showCustomToast(hoursTipStr[pageIndex]);
                            } else if (hoursDouble != 0 && !str.startsWith(".") && !str.endsWith(".")) {
                                double oldDouble = 0;
                                double buCardDouble = 0;
                                if (!TextUtils.isEmpty(oldHours)) {
                                    oldDouble = Double.parseDouble(oldHours);
                                }
                                if (!TextUtils.isEmpty(correctHours)) {
                                    buCardDouble = Double.parseDouble(correctHours);
                                }
                                // Example: oldHours "8" and correctHours "1.5" give a limit of
                                // 9.5, so "9.5" is accepted and "10" gets the limit message; an
                                // empty string counts as 0.
                                double totalDouble = oldDouble + buCardDouble;
                                if (hoursDouble <= totalDouble) {
                                    dialog.dismiss();
                                    // The chosen type index, the hours and the type name are
                                    // stored, and the row's action is hidden so the entry appears
                                    // as filled.
                                    selectTypePosition = labelsView.getSelectLabels().get(0);
                                    hours = etHour.getText().toString().trim();
                                    clockListResult.getRows().get(selectCurrentPosition).setHours(hours);
                                    clockListResult.getRows().get(selectCurrentPosition).setType(typeStr.get(selectTypePosition));
                                    rewardPenalize.setShow(false);
                                    // Setting the adapter again rebinds every row, so the edited
                                    // row shows its new values.
                                    binding.rvLayout.setAdapter(adapter);
                                } else {
                                    ToastUtils.showCustomToast(pageIndex == 2 ? "罚扣时长".concat("不能超过考勤时长和补卡时长之和")
                                            : "奖励时长".concat("不能超过考勤时长和补卡时长之和"));
                                }
                            } else {
                                ToastUtils.showCustomToast(hoursErrorStr[pageIndex]);
                            }
                        });
                    }
                })
                .setDimAmount(0.6f)
                .setWidth(-3)
                .setPosition(Gravity.CENTER)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }

    /**
     * Asks for confirmation, then clears the entered value from the row, enables the record item
     * again and resets the selection fields for the current mode.
     */
    private void showCancelConfirm(int type) {
        NiceDialog.init()
                .setLayoutId(R.layout.casual_dialog_confirm)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        ((TextView) holder.getView(R.id.tv_content)).setText(confirmTipStr[pageIndex]);
                        holder.getView(R.id.tv_cancel).setOnClickListener(view -> dialog.dismiss());
                        holder.getView(R.id.tv_sure).setOnClickListener(view -> {
                            dialog.dismiss();
                            // Mode 0 re-enables record picking and clears the shown time; the
                            // other modes clear hours and type and show the row's action again.
                            if (pageIndex == 0) {
                                viewTypeClockList.setEnable(true);
                                clockListResult.getRows().get(clockTypePosition).setHours("");
                                binding.rvLayout.setAdapter(adapter);
                                resetClockTime();
                            } else {
                                clockListResult.getRows().get(selectCurrentPosition).setHours("");
                                clockListResult.getRows().get(selectCurrentPosition).setType("");
                                rewardPenalize.setShow(true);
                                binding.rvLayout.setAdapter(adapter);
                                resetRewardPenalize();
                            }
                        });
                    }
                })
                .setDimAmount(0.6f)
                .setWidth(-3)
                .setPosition(Gravity.CENTER)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }

    /**
     * Rebuilds both parallel lists from typeResults each time the dialog opens, so label positions
     * match typeCode.
     */
    private List<String> getLabelStr() {
        typeStr = new ArrayList<>();
        typeCode = new ArrayList<>();
        for (int i = 0; i < typeResults.size(); i++) {
            typeStr.add(typeResults.get(i).getTypename());
            typeCode.add(typeResults.get(i).getTypecode());
        }
        return typeStr;
    }

    /**
     * Picker limited to the range from offTime to onTime and starting at offTime; its callback
     * fills the clock fields and the row display.
     */
    private void showTimePickerDialog(Date offTime, Date onTime, int type) {
        TimePickerDialog timePickerDialog = new TimePickerDialog.Builder()
                .setCallBack((timePickerView, millseconds) -> {
                    Date date = new Date(millseconds);
                    clockTimeStr = TimeUtils.dateToString(date, "yyyy-MM-dd HH:mm:ss");
                    // Example: a row time of 18:00 and a picked time of 20:30 give 2.5, formatted
                    // as "2.50"; the absolute value keeps the result positive either way.
                    double diffHour = Math.abs(viewTypeClockList.getClockMillSeconds(onOffWorkTime) - millseconds) / (1000.0 * 60 * 60);
                    DecimalFormat decimalFormat = new DecimalFormat("0.00");
                    clockTimeHours = decimalFormat.format(diffHour);
                    String str = TimeUtils.dateToString(date, "MM-dd HH:mm");
                    // The row shows the short "MM-dd HH:mm" form, while clockTimeStr keeps the
                    // full timestamp for saving.
                    clockListResult.getRows().get(clockTypePosition).setHours(str);
                    // Disables the record list so only one record can be changed until a reset.
                    viewTypeClockList.setEnable(false);
                    binding.rvLayout.setAdapter(adapter);
                    isResetClick.setValue(true);
                })
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("时")
                .setMinuteText("分")
                .setCyclic(false)
                .setCurrentMillseconds(offTime.getTime())
                .setMinMillseconds(offTime.getTime())
                .setMaxMillseconds(onTime.getTime())
                .setThemeColor(Color.parseColor("#f5f5f5"))
                .setType(Type.ALL)
                .setToolBarTextColor(Color.parseColor("#4070ff"))
                .setWheelItemTextNormalColor(Color.parseColor("#a8a8a8"))
                .setWheelItemTextSelectorColor(Color.parseColor("#2a2a2a"))
                .setWheelItemTextSize(18)
                .build();
        timePickerDialog.show(getSupportFragmentManager(), "clock");
    }

    /**
     * Sets every clock field back to its unselected value, so submit and resetListener treat the
     * form as empty again.
     */
    private void resetClockTime() {
        bindId = "";
        id = "";
        clockType = -1;
        clockTimeStr = "";
        clockTimeHours = "";
        clockTypePosition = -1;
        binding.rvLayout.setAdapter(adapter);
        isResetClick.setValue(false);
    }

    /**
     * Clears the reward or penalty selection; typeStr and typeCode are left for the next dialog,
     * which rebuilds them.
     */
    private void resetRewardPenalize() {
        bindId = "";
        id = "";
        selectTypePosition = -1;
        hours = "";
    }
}
