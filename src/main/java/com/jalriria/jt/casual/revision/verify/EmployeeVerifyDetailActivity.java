/*
 * Shows one application (a clock correction, a reward or a penalty, chosen by the intent's type
 * extra) and lets the user cancel, reject or pass it. initData reads the intent, picks the bean
 * for that type, then calls setSubmitVisible and initRecycler; the bean's status decides which
 * action buttons appear. Cancel and pass go through a confirm dialog into submit, which calls the
 * shared ViewModelApplyVerify. Reject opens the remark screen instead, which reports back over
 * LiveEventBus. Each success posts the casualVerifyRefresh value and closes the screen.
 */
package com.jalriria.jt.casual.revision.verify;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sankuai.waimai.router.common.DefaultUriRequest;
import com.jalriria.jt.casual.R;
import com.jalriria.jt.casual.databinding.CasualActivityVerifyDetailBinding;
import com.jalriria.jt.casual.revision.model.ViewModelApplyVerify;
import com.jalriria.jt.casual.revision.model.entity.VerifyClockListResult;
import com.jalriria.jt.casual.revision.model.entity.VerifyPenalizeListResult;
import com.jalriria.jt.casual.revision.model.entity.VerifyRewardListResult;
import com.jalriria.jt.casual.revision.view_type.ViewTypeVerifyDetail;
import com.jalriria.jt.casual.revision.view_type.ViewTypeVerifyDetailReason;
import com.jalriria.library_base.adapter.BaseAdapter;
import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.base.BaseActivity;
import com.jalriria.library_base.dialog.BaseNiceDialog;
import com.jalriria.library_base.dialog.NiceDialog;
import com.jalriria.library_base.dialog.ViewConvertListener;
import com.jalriria.library_base.dialog.ViewHolder;
import com.jalriria.library_base.utils.NoDoubleClickUtils;
import com.jalriria.library_base.utils.ToastUtils;
import com.jalriria.resource_base.databinding.LayoutToolbarBackWhiteBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 审核详情
 */
@Deprecated
public class EmployeeVerifyDetailActivity extends BaseActivity<ViewModelApplyVerify> {

    private CasualActivityVerifyDetailBinding binding;
    private LayoutToolbarBackWhiteBinding titleBinding;
    /**
     * Titles indexed by type: 0 clock correction, 1 reward, 2 penalty. Because initData uses
     * typeStr[type], type must be 0, 1 or 2.
     */
    private final String[] typeStr = {"补卡申请", "奖赏申请", "罚扣申请"};

    /**
     * Prompts for cancel, reject and pass. The index that goes with a prompt into showBindConfirm
     * is the same action index that submit later checks.
     */
    private final String[] dialogStr = {"确定要撤销该申请吗?", "确定要驳回该申请吗?", "确定要通过该申请吗?"};
    private VerifyClockListResult.VerifyClockBean clockResult;
    private VerifyRewardListResult.VerifyRewardBean rewardResult;
    private VerifyPenalizeListResult.VerifyPenalizeBean penalizeResult;
    private String rewardTypeStr;  // 奖罚时用的
    /**
     * Read from the intent. setSubmitVisible compares it with 91 to choose between offering cancel
     * alone or reject and pass.
     */
    private int pageIndex;
    private int type;
    /**
     * Forwarded to the remark screen and posted with each success event. initData overwrites this
     * default with the intent extra, which is null when the extra is absent.
     */
    private String casualVerifyRefresh = "";

    public EmployeeVerifyDetailActivity() {
    }

    @Override
    public View getRootView() {
        binding = CasualActivityVerifyDetailBinding.inflate(getLayoutInflater());
        // Binds against the same root view, so the toolbar views must be included in this
        // activity's layout.
        titleBinding = LayoutToolbarBackWhiteBinding.bind(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        // viewModel comes from BaseActivity. It must be copied here before the observers below are
        // registered on this field.
        viewModelApplyVerify = viewModel;
        // The page shows a fixed two-row list, so refresh and load-more are switched off and only
        // over-scroll drag is left on.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableOverScrollDrag(true);

        // 撤销
        binding.tvCancel.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) return;
            showBindConfirm(dialogStr[0], 0);
        });
        // 驳回申请
        binding.tvReject.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) return;
            // Reject needs a reason, so it skips the confirm dialog and opens the remark screen
            // with the id, status, type and refresh value that rejectVerify needs there. The
            // result returns through the casual_verify_reject_success event observed below.
            startUri(new DefaultUriRequest(this, "/verify_reject_remark")
                    .putExtra("id", getSubmitId())
                    .putExtra("status", getSubmitStatus())
                    .putExtra("type", type)    // 驳回框使用
                    .putExtra("casual_verify_refresh", casualVerifyRefresh));
        });
        // 通过申请
        binding.tvPass.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) return;
            showBindConfirm(dialogStr[2], 2);
        });

        // 撤销成功
        viewModelApplyVerify.cancelApplyVerifySuccess.observe(this, aBoolean -> {
            if (aBoolean) {
                ToastUtils.showCustomToast("撤销成功");
                LiveEventBus.get("casual_verify_cancel_success").post(casualVerifyRefresh);
                finish();
            }
        });

        // 通过成功
        viewModelApplyVerify.passVerifySuccess.observe(this, aBoolean -> {
            if (aBoolean) {
                ToastUtils.showCustomToast("审核通过成功");
                LiveEventBus.get("casual_verify_pass_params").post(casualVerifyRefresh);
                finish();
            }
        });

        // 驳回成功
        LiveEventBus.get("casual_verify_reject_success", String.class).observe(this, s -> {
            if (!TextUtils.isEmpty(s)) {
                ToastUtils.showCustomToast("驳回成功");
                finish();
            }
        });

        viewModelApplyVerify.loadingLive.observe(this, aBoolean -> {
            if (aBoolean) {
                showMyDialog();
            } else {
                dismissMyDialog();
            }
        });

        viewModelApplyVerify.tipMsg.observe(this, msg -> ToastUtils.showCustomToast(msg));

    }

    @Override
    public void initData() {
        // Both extras default to 0, so a missing type is treated as a clock correction
        // application.
        pageIndex = getIntent().getIntExtra("pageIndex", 0);
        type = getIntent().getIntExtra("type", 0);
        casualVerifyRefresh = getIntent().getStringExtra("casual_verify_refresh");
        titleBinding.tvTitle.setText(typeStr[type]);
        titleBinding.tvBack.setOnClickListener(v -> finish());

        initResult();
    }

    /**
     * Each branch reads its bean from a different extra. A missing bean counts as status 5, which
     * hides every action, so getSubmitId and getSubmitStatus are only reachable through the
     * buttons when the bean is present.
     */
    private void initResult() {
        if (type == 0) {
            clockResult = (VerifyClockListResult.VerifyClockBean) getIntent().getSerializableExtra("clock");
            setSubmitVisible(clockResult != null ? clockResult.getStatus() : 5);
        } else if (type == 1) {
            rewardResult = (VerifyRewardListResult.VerifyRewardBean) getIntent().getSerializableExtra("reward");
            setSubmitVisible(rewardResult != null ? rewardResult.getStatus() : 5);
        } else {
            penalizeResult = (VerifyPenalizeListResult.VerifyPenalizeBean) getIntent().getSerializableExtra("penalize");
            setSubmitVisible(penalizeResult != null ? penalizeResult.getStatus() : 5);
        }
        // Read for every type but only passed to the reward and penalty detail rows.
        rewardTypeStr = getIntent().getStringExtra("rewardTypeStr");
        initRecycler();
    }

    /**
     * Builds exactly two rows, a detail row and a reason row, from the bean that matches type. The
     * reward and penalty detail rows also take rewardTypeStr.
     */
    private void initRecycler() {
        List<ItemViewType> list = new ArrayList<>();
        if (type == 0) {
            list.add(new ViewTypeVerifyDetail(clockResult, type));
            list.add(new ViewTypeVerifyDetailReason(clockResult, type));
        } else if (type == 1) {
            list.add(new ViewTypeVerifyDetail(rewardResult, rewardTypeStr, type));
            list.add(new ViewTypeVerifyDetailReason(rewardResult, type));
        } else {
            list.add(new ViewTypeVerifyDetail(penalizeResult, rewardTypeStr, type));
            list.add(new ViewTypeVerifyDetailReason(penalizeResult, type));
        }
        BaseAdapter adapter = new BaseAdapter(this, list);
        binding.rvLayout.setLayoutManager(new LinearLayoutManager(this));
        binding.rvLayout.setAdapter(adapter);
    }

    /**
     * Only status 2 shows the submit bar: with pageIndex 91 it offers cancel alone, otherwise
     * reject and pass. Status 3, status 4 and every other value hide all three buttons and the
     * bar. Example: status 2 with pageIndex 0 shows reject and pass but hides cancel.
     */
    private void setSubmitVisible(int status) {
        if (status == 2) {
            if (pageIndex == 91) {
                binding.tvReject.setVisibility(View.GONE);
                binding.tvPass.setVisibility(View.GONE);
                binding.tvCancel.setVisibility(View.VISIBLE);
            } else {
                binding.tvReject.setVisibility(View.VISIBLE);
                binding.tvPass.setVisibility(View.VISIBLE);
                binding.tvCancel.setVisibility(View.GONE);
            }
            binding.layoutSubmit.setVisibility(View.VISIBLE);
        } else if (status == 3) {
            binding.tvReject.setVisibility(View.GONE);
            binding.tvPass.setVisibility(View.GONE);
            binding.tvCancel.setVisibility(View.GONE);
            binding.layoutSubmit.setVisibility(View.GONE);
        } else if (status == 4) {
            binding.tvReject.setVisibility(View.GONE);
            binding.tvPass.setVisibility(View.GONE);
            binding.tvCancel.setVisibility(View.GONE);
            binding.layoutSubmit.setVisibility(View.GONE);
        } else {
            binding.tvReject.setVisibility(View.GONE);
            binding.tvPass.setVisibility(View.GONE);
            binding.tvCancel.setVisibility(View.GONE);
            binding.layoutSubmit.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the id of the bean for the current type. Callers rely on that bean being non-null,
     * which the button visibility rules above guarantee.
     */
    private String getSubmitId() {
        if (type == 0)
            return clockResult.getId();
        else if (type == 1)
            return rewardResult.getId();
        else
            return penalizeResult.getId();
    }

    private int getSubmitStatus() {
        if (type == 0)
            return clockResult.getStatus();
        else if (type == 1)
            return rewardResult.getStatus();
        else
            return penalizeResult.getStatus();
    }


    /**
     * The type parameter here is the action index (0 cancel, 2 pass), not the application-type
     * field of the same name. It is forwarded unchanged to submit.
     */
    private void showBindConfirm(String content, int type) {
        // setOutCancel(false) stops taps outside the dialog from closing it, so only the two
        // buttons wired in convertView close it.
        NiceDialog.init()
                .setLayoutId(R.layout.casual_dialog_confirm)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {

                        holder.<TextView>getView(R.id.tv_content).setText(content);
                        holder.getView(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
                        holder.getView(R.id.tv_sure).setOnClickListener(v -> {
                            dialog.dismiss();
                            submit(type);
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
     * Same object as the inherited viewModel, assigned in initView. submit and the observers use
     * it.
     */
    private ViewModelApplyVerify viewModelApplyVerify;

    /**
     * Action 0 cancels and sends status 2; any other action passes and sends status 3. this.type,
     * the application kind, goes along as the third argument.
     */
    private void submit(int type) {
        showMyDialog();
        if (type == 0) {
            // 撤销
            viewModelApplyVerify.cancelApplyVerify(getSubmitId(), 2, this.type);
        } else {
            // 通过 status = 3
            viewModelApplyVerify.passVerify(getSubmitId(), 3, this.type);
        }
    }
}
