/*
 * Builds one RecyclerView row that shows the reason, submit time and review outcome of a single
 * clock, reward or penalize request. Each constructor stores one bean plus a type index.
 * bindViewHolder later uses that index to pick the title string and to choose which bean to read,
 * so the index must match the constructor used: 0 for clock, 1 for reward, 2 for penalize. Binding
 * fills the holder's text views first. Then setStatus and the status checks decide which date and
 * reject-reason views are visible.
 */
package com.jalriria.jt.casual.revision.view_type;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.casual.R;
import com.jalriria.jt.casual.revision.model.entity.VerifyClockListResult;
import com.jalriria.jt.casual.revision.model.entity.VerifyPenalizeListResult;
import com.jalriria.jt.casual.revision.model.entity.VerifyRewardListResult;
import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.utils.DateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ViewTypeVerifyDetailReason implements ItemViewType {

    /**
     * Only the bean given to the constructor is set. The other two stay null and are not read as
     * long as type matches that bean.
     */
    private VerifyClockListResult.VerifyClockBean clockBean;
    private VerifyRewardListResult.VerifyRewardBean rewardBean;
    private VerifyPenalizeListResult.VerifyPenalizeBean penalizeBean;
    /**
     * Pattern handed to DateUtil.specialTimeToDate for every shown time and also used by
     * nowDateFormat, so both produce the same layout.
     */
    private final String formatStr = "yyyy-MM-dd HH:mm:ss";
    /**
     * Parses times that have a literal T between the date and the time, which is the form
     * getDateStr expects as input.
     */
    private final SimpleDateFormat sourceDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.CHINA);
    private final SimpleDateFormat nowDateFormat = new SimpleDateFormat(formatStr, Locale.CHINA);
    private final int type;
    /**
     * Indexed directly by type, so type must lie between 0 and 2. The order matches the switch
     * cases in bindViewHolder.
     */
    private final String[] tvTitleClockReasonStr = new String[] {
      "补卡原因",
      "奖赏原因",
      "罚扣原因"
    };

    public ViewTypeVerifyDetailReason(VerifyClockListResult.VerifyClockBean clockBean, int type) {
        this.clockBean = clockBean;
        this.type = type;
    }

    public ViewTypeVerifyDetailReason(VerifyPenalizeListResult.VerifyPenalizeBean penalizeBean, int type) {
        this.penalizeBean = penalizeBean;
        this.type = type;
    }

    public ViewTypeVerifyDetailReason(VerifyRewardListResult.VerifyRewardBean rewardBean, int type) {
        this.rewardBean = rewardBean;
        this.type = type;
    }

    @Override
    public int getLayoutId() {
        return R.layout.casual_view_type_verify_detail_reason;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new ViewTypeVerifyDetailReasonHolder(view);
    }

    /**
     * One row per instance, so the position passed to bindViewHolder is never read.
     */
    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds only when the adapter binds a holder made by this class's getViewHolder.
        ViewTypeVerifyDetailReasonHolder viewTypeVerifyDetailReasonHolder = (ViewTypeVerifyDetailReasonHolder) holder;
        viewTypeVerifyDetailReasonHolder.tvTitleReason.setText(tvTitleClockReasonStr[type]);
        // Each case runs the same steps on a different bean. Reward and penalize rows both take
        // their reason text from getAwardRemark.
        switch (type) {
            case 0:
                viewTypeVerifyDetailReasonHolder.tvReason.setText(clockBean.getReason());
                viewTypeVerifyDetailReasonHolder.tvSubmitDate.setText("提交时间：".concat(
                        DateUtil.specialTimeToDate(clockBean.getCreateDate(), formatStr)));
                viewTypeVerifyDetailReasonHolder.tvRejectReason.setText(clockBean.getRefuseRemark());
                // setStatus only changes visibility, so the date texts set below are filled even
                // when hidden.
                setStatus(clockBean.getStatus(), viewTypeVerifyDetailReasonHolder.tvRejectDate, viewTypeVerifyDetailReasonHolder.tvVerifyDate);
                // Reject and verify dates both come from getUpdateDate. Which one the user sees
                // depends only on the visibility chosen by setStatus.
                viewTypeVerifyDetailReasonHolder.tvRejectDate.setText("驳回时间：".concat(DateUtil.specialTimeToDate(clockBean.getUpdateDate(), formatStr)));
                viewTypeVerifyDetailReasonHolder.tvVerifyDate.setText("审核时间：".concat(DateUtil.specialTimeToDate(clockBean.getUpdateDate(), formatStr)));
                // The reject reason label and its value appear together and only for status 4.
                // That is the same status for which setStatus shows the reject date.
                viewTypeVerifyDetailReasonHolder.textRejectReason.setVisibility(clockBean.getStatus() == 4 ? View.VISIBLE : View.GONE);
                viewTypeVerifyDetailReasonHolder.tvRejectReason.setVisibility(clockBean.getStatus() == 4 ? View.VISIBLE : View.GONE);
                break;
            case 1:
                viewTypeVerifyDetailReasonHolder.tvReason.setText(rewardBean.getAwardRemark());
                viewTypeVerifyDetailReasonHolder.tvSubmitDate.setText("提交时间：".concat(
                        DateUtil.specialTimeToDate(rewardBean.getCreateDate(), formatStr)));
                viewTypeVerifyDetailReasonHolder.tvRejectReason.setText(rewardBean.getRefuseRemark());
                setStatus(rewardBean.getStatus(), viewTypeVerifyDetailReasonHolder.tvRejectDate, viewTypeVerifyDetailReasonHolder.tvVerifyDate);
                viewTypeVerifyDetailReasonHolder.tvRejectDate.setText("驳回时间：".concat(DateUtil.specialTimeToDate(rewardBean.getUpdateDate(), formatStr)));
                viewTypeVerifyDetailReasonHolder.tvVerifyDate.setText("审核时间：".concat(DateUtil.specialTimeToDate(rewardBean.getUpdateDate(), formatStr)));
                viewTypeVerifyDetailReasonHolder.textRejectReason.setVisibility(rewardBean.getStatus() == 4 ? View.VISIBLE : View.GONE);
                viewTypeVerifyDetailReasonHolder.tvRejectReason.setVisibility(rewardBean.getStatus() == 4 ? View.VISIBLE : View.GONE);
                break;
            default:
            case 2:
                viewTypeVerifyDetailReasonHolder.tvReason.setText(penalizeBean.getAwardRemark());
                viewTypeVerifyDetailReasonHolder.tvSubmitDate.setText("提交时间：".concat(
                        DateUtil.specialTimeToDate(penalizeBean.getCreateDate(), formatStr)));
                viewTypeVerifyDetailReasonHolder.tvRejectReason.setText(penalizeBean.getRefuseRemark());
                setStatus(penalizeBean.getStatus(), viewTypeVerifyDetailReasonHolder.tvRejectDate, viewTypeVerifyDetailReasonHolder.tvVerifyDate);
                viewTypeVerifyDetailReasonHolder.tvRejectDate.setText("驳回时间：".concat(DateUtil.specialTimeToDate(penalizeBean.getUpdateDate(), formatStr)));
                viewTypeVerifyDetailReasonHolder.tvVerifyDate.setText("审核时间：".concat(DateUtil.specialTimeToDate(penalizeBean.getUpdateDate(), formatStr)));
                viewTypeVerifyDetailReasonHolder.textRejectReason.setVisibility(penalizeBean.getStatus() == 4 ? View.VISIBLE : View.GONE);
                viewTypeVerifyDetailReasonHolder.tvRejectReason.setVisibility(penalizeBean.getStatus() == 4 ? View.VISIBLE : View.GONE);
                break;
        }
    }

    /**
     * Maps a status code to the visibility of the two date views: 3 shows only the verify date, 4
     * shows only the reject date, and 2 or any other value hides both. Every branch sets both
     * views because RecyclerView reuses holders, and a view left visible from an earlier row would
     * otherwise stay visible.
     */
    private void setStatus(int status, TextView tvRejectDate, TextView tvVerifyDate) {
        if (status == 2) {
            tvRejectDate.setVisibility(View.GONE);
            tvVerifyDate.setVisibility(View.GONE);
        } else if (status == 3) {
            tvRejectDate.setVisibility(View.GONE);
            tvVerifyDate.setVisibility(View.VISIBLE);
        } else if (status == 4) {
            tvRejectDate.setVisibility(View.VISIBLE);
            tvVerifyDate.setVisibility(View.GONE);
        } else {
            tvRejectDate.setVisibility(View.GONE);
            tvVerifyDate.setVisibility(View.GONE);
        }
    }

    /**
     * Rewrites a time from sourceDateFormat's pattern into formatStr, so the T separator becomes a
     * space. Null or empty input, unparsable input and a null parse result all give an empty
     * string. SimpleDateFormat is not thread-safe, so these shared instances suit calls from one
     * thread only.
     */
    private String getDateStr(String dateTimeStr) {
        if (TextUtils.isEmpty(dateTimeStr))
            return "";
        String lastDateStr = "";
        try {
            Date date = sourceDateFormat.parse(dateTimeStr);
            if (date != null)
                lastDateStr = nowDateFormat.format(date);
        } catch (ParseException e) {
            // unparsable input yields an empty string
        }

        return lastDateStr;
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its outer
     * ViewTypeVerifyDetailReason.
     */
    public class ViewTypeVerifyDetailReasonHolder extends RecyclerView.ViewHolder {

        private final TextView tvTitleReason;
        private final TextView tvReason;
        private final TextView tvSubmitDate;
        private final TextView tvRejectReason;
        private final TextView textRejectReason;
        private final TextView tvRejectDate;
        private final TextView tvVerifyDate;

        public ViewTypeVerifyDetailReasonHolder(View itemView) {
            super(itemView);

            // Lookups run once per holder so every bind reuses the same views. An id missing from
            // the layout makes findViewById return null, and the first bind that touches that view
            // then fails.
            tvTitleReason = itemView.findViewById(R.id.tv_title_reason);
            tvReason = itemView.findViewById(R.id.tv_reason);
            tvRejectReason = itemView.findViewById(R.id.tv_reject_reason);
            textRejectReason = itemView.findViewById(R.id.text_reject_reason);
            tvSubmitDate = itemView.findViewById(R.id.tv_submit_date);
            tvVerifyDate = itemView.findViewById(R.id.tv_verify_date);
            tvRejectDate = itemView.findViewById(R.id.tv_reject_date);
        }
    }
}
