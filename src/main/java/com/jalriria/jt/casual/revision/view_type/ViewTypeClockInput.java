/*
 * A single-row form for a reason with a prompt, a character counter, a submit button and a reset
 * button. pageIndex 0, 1 or 2 picks the prompt text, and only index 0 shows the reset button and a
 * detailed hint. Submit is enabled by a text watcher once the trimmed input is non-empty, and
 * passes that trimmed text to the listener. Reset starts disabled and follows the Boolean LiveData
 * given by the caller.
 */
package com.jalriria.jt.casual.revision.view_type;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.casual.R;
import com.jalriria.library_base.adapter.ItemViewType;

public class ViewTypeClockInput implements ItemViewType {
    /**
     * Indexed directly by pageIndex, so only 0, 1 and 2 are valid; any other value throws when the
     * row is bound.
     */
    private final String[] reasonTipStr = {
            "补卡原因",
            "奖赏原因",
            "罚扣原因",
    };
    private final int pageIndex;
    private final ApplySubmitListener listener;
    private final LifecycleOwner owner;
    private final MutableLiveData<Boolean> isResetClick;
    /**
     * Kept so the observer from the previous bind can be removed before a new one is added.
     */
    private Observer<Boolean> resetObserver;

    public ViewTypeClockInput(int pageIndex, ApplySubmitListener listener, LifecycleOwner owner,
                              MutableLiveData<Boolean> isResetClick) {
        this.pageIndex = pageIndex;
        this.listener = listener;
        this.owner = owner;
        this.isResetClick = isResetClick;
    }

    @Override
    public int getItemCount() {
        // The form is always a single row.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.casual_view_type_clock_reason;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new ClockInputHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ClockInputHolder itemHolder = (ClockInputHolder) holder;
        itemHolder.tvInputTip.setText(reasonTipStr[pageIndex]);
        itemHolder.tvReset.setVisibility(pageIndex == 0 ? View.VISIBLE : View.GONE);
        // Reset begins disabled at 0.6 alpha until the LiveData delivers true.
        itemHolder.tvReset.setEnabled(false);
        itemHolder.tvReset.setAlpha(.6f);

        if (pageIndex == 0)
            itemHolder.etReason.setHint("请填写补卡原因,如忘记打卡、因公外出、系统/网络故障等");
        else
            itemHolder.etReason.setHint("请输入");


        itemHolder.tvSubmit.setOnClickListener(v -> {
            // Only the trimmed text is passed; surrounding spaces never reach the listener.
            String reason = itemHolder.etReason.getText().toString().trim();
            listener.submitListener(reason);
        });

        itemHolder.tvReset.setOnClickListener(v -> listener.resetListener());

        // Each bind replaces the previous observer with one tied to the owner's lifecycle. LiveData
        // delivers its current value, if set, to the new observer.
        if (resetObserver != null)
            isResetClick.removeObserver(resetObserver);
        resetObserver = aBoolean -> {
            itemHolder.tvReset.setEnabled(aBoolean);
            itemHolder.tvReset.setAlpha(aBoolean ? 1f : .6f);
        };
        // Tied to owner, so the observer is dropped when the owner is destroyed.
        isResetClick.observe(owner, resetObserver);
    }

    public class ClockInputHolder extends RecyclerView.ViewHolder {
        private final EditText etReason;
        private final TextView tvInputTip;
        private final TextView tvRemarkCount;
        private final TextView tvSubmit;
        public final TextView tvReset;

        /**
         * Each holder adds its text watcher once here rather than on every bind.
         */
        public ClockInputHolder(View view) {
            super(view);
            etReason = view.findViewById(R.id.et_reason);
            tvInputTip = view.findViewById(R.id.tv_input_tip);
            tvRemarkCount = view.findViewById(R.id.tv_remark_count);
            tvSubmit = view.findViewById(R.id.tv_submit);
            tvReset = view.findViewById(R.id.tv_reset);

            etReason.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    String str = s.toString().trim();
                    // The counter shows the trimmed length, so input like "  ab " shows 2/120, and
                    // blank input shows 0/120 and disables submit.
                    String count1 = "0/120";
                    if (TextUtils.isEmpty(str)) {
                        tvSubmit.setEnabled(false);
                        tvSubmit.setAlpha(.6f);
                    } else {
                        count1 = (str.length() + "/120");
                        tvSubmit.setEnabled(true);
                        tvSubmit.setAlpha(1f);
                    }
                    tvRemarkCount.setText(count1);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }

    /**
     * submitListener receives the trimmed reason text even though its parameter is named time.
     */
    public interface ApplySubmitListener {
        void submitListener(String time);

        void resetListener();
    }

}
