/*
 * Renders each row of a VerifyPenalizeListResult as a card in the shared
 * casual_view_type_verify_list layout, through the ItemViewType calls getItemCount, getViewHolder
 * and bindViewHolder. Each bind shows the card number, award date, hours and a status label with
 * its colour. It also resolves the row's penalty type code to a name using the typeList passed to
 * the constructor. getStatusStr leaves its colour in statusColorStr, which bindViewHolder reads
 * straight after, so those two calls must stay in that order. A tap passes the row bean and the
 * resolved type name to the PenalizeVerifyListener.
 */
package com.jalriria.jt.casual.revision.view_type;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.casual.R;
import com.jalriria.jt.casual.revision.model.entity.RewardPenalizeTypeResult;
import com.jalriria.jt.casual.revision.model.entity.VerifyPenalizeListResult;
import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.utils.DateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ViewTypePenalizeVerifyList implements ItemViewType {

    private VerifyPenalizeListResult result;
    private PenalizeVerifyListener listener;
    /**
     * Code-to-name table scanned by getRewardTypeStr on every bind, so it must be non-null once
     * any row is bound.
     */
    private List<RewardPenalizeTypeResult> typeList;


    private final SimpleDateFormat sourceDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.CHINA);
    private final SimpleDateFormat nowDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    /**
     * Labels for status codes 2, 3 and 4 in that order, indexed 0 to 2 by getStatusStr.
     */
    private final String[] statusType = {"待审核", "已审核", "已驳回"};
    private String statusColorStr = "";

    public interface PenalizeVerifyListener {
        /**
         * typeStr is the type name as shown on the card, or "" when no code in typeList matched.
         */
        void penalizeVerifyClick(VerifyPenalizeListResult.VerifyPenalizeBean data, String typeStr);
    }


    public ViewTypePenalizeVerifyList(VerifyPenalizeListResult result, PenalizeVerifyListener listener, List<RewardPenalizeTypeResult> typeList) {
        this.result = result;
        this.listener = listener;
        this.typeList = typeList;
    }

    @Override
    public int getItemCount() {
        return getListSize(result);
    }

    @Override
    public int getLayoutId() {
        return R.layout.casual_view_type_verify_list;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View itemView) {
        return new ViewTypeVerifyHolder(itemView);
    }


    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null result gives size 0, so every position returns here before result.getRows() is
        // dereferenced.
        if (position < 0 || position >= getListSize(result)) return;
        ViewTypeVerifyHolder verifyHolder = (ViewTypeVerifyHolder) holder;
        List<VerifyPenalizeListResult.VerifyPenalizeBean> rows = result.getRows();
        if (rows != null && !rows.isEmpty()) {
            final VerifyPenalizeListResult.VerifyPenalizeBean data = rows.get(position);
            // Clock rows hide the type row in this same layout, so visibility is set on every bind
            // rather than assumed from the layout.
            verifyHolder.textType.setVisibility(View.VISIBLE);
            verifyHolder.tvType.setVisibility(View.VISIBLE);
            verifyHolder.tvCardNumber.setText(data.getCardNo());
            // "yyyy-MM-dd HH:mm" 格式
            String dateStr = DateUtil.specialTimeToDate(data.getAwardDate(), "yyyy-MM-dd HH:mm");
            verifyHolder.tvDate.setText(dateStr);
            // A missing value shows as zero hours: null or "" gives "0小时", while "2" gives "2小时".
            String timeHour = TextUtils.isEmpty(data.getAwardHours()) ? "0" : data.getAwardHours();
            verifyHolder.tvTime.setText(timeHour.concat("小时"));
            // 待审核（2）  已审核（3）  已驳回（4）
            verifyHolder.tvStatus.setText(getStatusStr(data.getStatus()));
            // Relies on getStatusStr on the previous line having just set statusColorStr; status 4
            // sets #FF5858 with the rejected label.
            verifyHolder.tvStatus.setTextColor(Color.parseColor(statusColorStr));

            verifyHolder.textDate.setText("罚扣时间：");
            verifyHolder.textTime.setText("罚扣时长：");
            verifyHolder.textType.setText("罚扣类型：");
            // Resolves the penalty code through typeList; an unknown code leaves the type value
            // blank.
            verifyHolder.tvType.setText(getRewardTypeStr(data.getPenaltyType()));


            // Reads the name back from the view, so the listener gets exactly the text
            // getRewardTypeStr produced for this row.
            verifyHolder.itemView.setOnClickListener(v -> {
                listener.penalizeVerifyClick(data, verifyHolder.tvType.getText().toString());
            });
        }
    }

    private int getListSize(VerifyPenalizeListResult result) {
        if (result == null) return 0;
        return result.getRows() != null ? result.getRows().size() : 0;
    }


    /**
     * Parses the award date as yyyy-MM-dd'T'HH:mm:ss and reformats it as yyyy-MM-dd HH:mm,
     * dropping the T and the seconds; unparsable text yields "".
     */
    private String getDateStr(VerifyPenalizeListResult.VerifyPenalizeBean data) {
        String dateStr = "";
        try {
            Date defDate = sourceDateFormat.parse(data.getAwardDate());
            if (defDate != null) {
                return nowDateFormat.format(defDate);
            }
        } catch (ParseException e) {
            return dateStr;
        }
        return dateStr;
    }


    /**
     * Maps status 2, 3 and 4 to their labels with colours #9A9DA3, #42CC8B and #FF5858; any other
     * code gives an empty label in #9A9DA3. The colour is stored in statusColorStr instead of
     * being returned.
     */
    private String getStatusStr(int status) {
        String str = "";
        if (status == 2) {
            statusColorStr = "#9A9DA3";
            str = statusType[0];
        } else if (status == 3) {
            statusColorStr = "#42CC8B";
            str = statusType[1];
        } else if (status == 4) {
            statusColorStr = "#FF5858";
            str = statusType[2];
        } else {
            statusColorStr = "#9A9DA3";
        }

        return str;
    }


    /**
     * Linear scan in which the first entry whose code equals penaltyType wins, so duplicate codes
     * resolve to the earliest; no match returns "". typeList and each entry's code must be
     * non-null.
     */
    private String getRewardTypeStr(String penaltyType) {
        for (RewardPenalizeTypeResult type : typeList) {
            if (type.getTypecode().equals(penaltyType)) {
                return type.getTypename();
            }
        }
        return "";
    }


    /**
     * Looks up the row's text views once per inflated view, so each bind reuses them.
     */
    public class ViewTypeVerifyHolder extends RecyclerView.ViewHolder {

        private TextView tvCardNumber, tvStatus, tvDate, tvTime, tvCheckMore, textDate, textTime, tvType, textType;

        public ViewTypeVerifyHolder(View itemView) {
            super(itemView);
            tvCardNumber = itemView.findViewById(R.id.tv_card_number);
            tvStatus = itemView.findViewById(R.id.tv_status);
            tvCheckMore = itemView.findViewById(R.id.tv_check_more);
            textDate = itemView.findViewById(R.id.text_date);
            tvDate = itemView.findViewById(R.id.tv_date);
            textTime = itemView.findViewById(R.id.text_time);
            tvTime = itemView.findViewById(R.id.tv_time);
            textType = itemView.findViewById(R.id.text_type);
            tvType = itemView.findViewById(R.id.tv_type);
        }
    }
}
