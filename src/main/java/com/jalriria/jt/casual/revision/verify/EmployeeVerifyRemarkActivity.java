/*
 * Collects a rejection reason for one application and submits it. initData reads the id, status,
 * type and refresh value from the intent. The submit button sends the trimmed remark with these
 * values to rejectVerify on the view model. On success the refresh value is posted on
 * casual_verify_reject_success, which EmployeeVerifyDetailActivity observes to close itself, and
 * then this screen finishes.
 */
package com.jalriria.jt.casual.revision.verify;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jalriria.jt.casual.databinding.CasualEmployeeVerifyRemarkBinding;
import com.jalriria.jt.casual.revision.model.ViewModelApplyVerify;
import com.jalriria.library_base.base.BaseActivity;
import com.jalriria.library_base.utils.NoDoubleClickUtils;
import com.jalriria.library_base.utils.ToastUtils;
import com.jalriria.resource_base.databinding.LayoutToolbarBackWhiteBinding;

/**
 * 驳回原因
 */
@Deprecated
public class EmployeeVerifyRemarkActivity extends BaseActivity<ViewModelApplyVerify> {
    private CasualEmployeeVerifyRemarkBinding binding;
    private LayoutToolbarBackWhiteBinding titleBinding;

    private ViewModelApplyVerify viewModelApplyVerify;
    private String id;
    private int status;
    private int type;
    private String casualVerifyRefresh = "";

    public EmployeeVerifyRemarkActivity() {
    }

    @Override
    public View getRootView() {
        binding = CasualEmployeeVerifyRemarkBinding.inflate(getLayoutInflater());
        titleBinding = LayoutToolbarBackWhiteBinding.bind(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        titleBinding.tvTitle.setText("驳回原因");
        titleBinding.tvBack.setOnClickListener(v -> finish());
        viewModelApplyVerify = viewModel;
        binding.etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The counter counts the trimmed text, so leading and trailing spaces are not
                // counted: typing "  ab " shows 2/120.
                String text = charSequence.toString().trim();
                String countStr = TextUtils.isEmpty(text) ? "0/120" : text.length() + "/120";
                binding.tvRemarkCount.setText(countStr);

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Reads the fields set in initData at click time. The remark is trimmed the same way as
        // the counter, and an empty remark is still sent.
        binding.tvSubmit.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) return;
            showMyDialog();
            viewModelApplyVerify.rejectVerify(id, binding.etRemark.getText().toString().trim(), status, type);
        });

        viewModelApplyVerify.loadingLive.observe(this, aBoolean -> {
            if (aBoolean) {
                showMyDialog();
            } else {
                dismissMyDialog();
            }
        });

        viewModelApplyVerify.rejectVerifySuccess.observe(this, aBoolean -> {
            if (aBoolean) {
                // Posts the value even when it is null. The detail screen only closes itself when
                // the value is non-empty.
                LiveEventBus.get("casual_verify_reject_success").post(casualVerifyRefresh);
                finish();
            }
        });

        viewModelApplyVerify.tipMsg.observe(this, msg -> ToastUtils.showCustomToast(msg));
    }

    @Override
    public void initData() {
        id = getIntent().getStringExtra("id");
        // status defaults to 2 and type to 0 when the caller leaves them out. The detail screen
        // passes both explicitly.
        status = getIntent().getIntExtra("status", 2);
        type = getIntent().getIntExtra("type", 0);
        casualVerifyRefresh = getIntent().getStringExtra("casual_verify_refresh");
    }
}
