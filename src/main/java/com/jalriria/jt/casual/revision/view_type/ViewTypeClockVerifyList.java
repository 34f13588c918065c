/*
 * Renders each row of a VerifyClockListResult as one card in a RecyclerView assembled from
 * ItemViewType parts. getItemCount reports the row count, getViewHolder wraps the inflated
 * casual_view_type_verify_list layout in a ViewTypeVerifyHolder, and bindViewHolder fills that
 * holder for one position. The date shown depends on the row's type, the hours default to zero,
 * and the status code picks both a label and a colour. getStatusStr leaves the colour in the
 * statusColorStr field as a side effect, so it must run before the colour is applied. Tapping a
 * row hands its bean to the ClockVerifyListener given at construction.
 */
package com.jalriria.jt.casual.revision.view_type;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.casual.R;
import com.jalriria.jt.casual.revision.model.entity.VerifyClockListResult;
import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.utils.DateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ViewTypeClockVerifyList implements ItemViewType {

    private VerifyClockListResult result;
    private ClockVerifyListener listener;
    private final SimpleDateFormat sourceDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.CHINA);
    private final SimpleDateFormat nowDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    /**
     * Labels for status codes 2, 3 and 4 in that order (pending, approved, rejected), indexed 0 to
     * 2 by getStatusStr.
     */
    private final String[] statusType = {"待审核", "已审核", "已驳回"};
    /**
     * Written by getStatusStr and read straight after it in bindViewHolder; it only holds the
     * colour of the most recent lookup, so it is meaningful only right after that call.
     */
    private String statusColorStr = "";

    /**
     * Receives the bean of the tapped row; bindViewHolder calls it without checking for null, so a
     * listener must be supplied before rows can be tapped.
     */
    public interface ClockVerifyListener {
        void clockVerifyClick(VerifyClockListResult.VerifyClockBean data);
    }

    public ViewTypeClockVerifyList(VerifyClockListResult result, ClockVerifyListener listener) {
        this.result = result;
        this.listener = listener;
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
        // A null result gives size 0, so every position returns here and result.getRows() below is
        // never reached with a null result.
        if (position < 0 || position >= getListSize(result)) return;
        ViewTypeVerifyHolder verifyHolder = (ViewTypeVerifyHolder) holder;
        List<VerifyClockListResult.VerifyClockBean> rows = result.getRows();
        if (rows != null && !rows.isEmpty()) {
            final VerifyClockListResult.VerifyClockBean data = rows.get(position);
            // The penalize and reward types use this same layout and show the type row, so clock
            // rows hide both its label and value on every bind.
            verifyHolder.textType.setVisibility(View.GONE);
            verifyHolder.tvType.setVisibility(View.GONE);

            verifyHolder.tvCardNumber.setText(TextUtils.isEmpty(data.getCardNo()) ? "" : data.getCardNo());

            // "yyyy-MM-dd HH:mm" 格式
            String dateStr = "";
            // Type 1 shows the on-work date and type 2 the off-work date; any other type leaves
            // the date blank. Either raw value is handed to DateUtil with the display pattern.
            if (data.getType() == 1) {
                dateStr = DateUtil.specialTimeToDate(data.getOnWorkDate(), "yyyy-MM-dd HH:mm");
            } else if (data.getType() == 2) {
                dateStr = DateUtil.specialTimeToDate(data.getOffWorkDate(), "yyyy-MM-dd HH:mm");
            }
            verifyHolder.tvDate.setText(dateStr);

            // A missing value shows as zero hours: null or "" gives "0小时", while "1.5" gives
            // "1.5小时".
            String timeHour = TextUtils.isEmpty(data.getCorrectHours()) ? "0" : data.getCorrectHours();
            verifyHolder.tvTime.setText(timeHour.concat("小时"));

            // 待审核（2）  已审核（3）  已驳回（4）
            verifyHolder.tvStatus.setText(getStatusStr(data.getStatus()));
            // Relies on getStatusStr on the previous line having just set statusColorStr; status 3
            // sets #42CC8B with the approved label, while status 5 sets #9A9DA3 with an empty
            // label.
            verifyHolder.tvStatus.setTextColor(Color.parseColor(statusColorStr));

            verifyHolder.textDate.setText("补卡时间：");
            verifyHolder.textTime.setText("补卡时长：");

            // data is the final bean captured in this bind, so a recycled holder always reports
            // the row it was last bound to.
            verifyHolder.itemView.setOnClickListener(v -> listener.clockVerifyClick(data));
        }


    }

    /**
     * Null result or null rows both count as an empty list.
     */
    private int getListSize(VerifyClockListResult result) {
        if (result == null) return 0;
        return result.getRows() != null ? result.getRows().size() : 0;
    }


    /**
     * Chooses the raw date by type as bindViewHolder does, parses it as yyyy-MM-dd'T'HH:mm:ss and
     * reformats it without the T and the seconds; a type other than 1 or 2 leaves "", which fails
     * to parse and yields "".
     */
    private String getDateStr(VerifyClockListResult.VerifyClockBean data) {
        String dateStr = "";
        if (data.getType() == 1) {
            dateStr = data.getOnWorkDate();
        } else if (data.getType() == 2) {
            dateStr = data.getOffWorkDate();
        }

        try {
            Date defDate = sourceDateFormat.parse(dateStr);
            if (defDate != null) {
                return nowDateFormat.format(defDate);
            }
        } catch (ParseException e) {
            return "";
        }
        return "";
    }


    /**
     * Maps status 2, 3 and 4 to their labels with colours #9A9DA3, #42CC8B and #FF5858; any other
     * code gives an empty label in #9A9DA3. The colour is stored in statusColorStr rather than
     * returned.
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
     * Looks up the row's text views once per inflated view, so each bind reuses them without
     * calling findViewById again.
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
