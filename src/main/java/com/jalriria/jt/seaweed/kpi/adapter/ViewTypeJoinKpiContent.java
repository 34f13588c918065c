/*
 * Fills RecyclerView rows from JoinKpiResult.ListBean elements, one element per row, through the
 * ItemViewType contract. getLayoutId names the layout, getViewHolder wraps it in a JoinKpiHolder,
 * and bindViewHolder writes one element into its 33 text views. The views fall into eight groups.
 * Each group opens with a percentage, which shows only when the count right after it is non-zero,
 * and ends with counts coloured by their sign. setList only replaces the list reference and does
 * not redraw anything itself. A null or empty list still yields one row filled with dashes.
 */
package com.jalriria.jt.seaweed.kpi.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.seaweed.R;
import com.jalriria.jt.seaweed.kpi.model.entity.JoinKpiResult;
import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.utils.FormatUtils;
import com.jalriria.library_base.utils.NumberUtil;

import java.util.List;

@Deprecated
public class ViewTypeJoinKpiContent implements ItemViewType {
    /**
     * Rows shown by this view type, one element per row; null is treated the same as an empty list
     * by both getItemCount and bindViewHolder.
     */
    private List<JoinKpiResult.ListBean> list;
    /**
     * Used only to resolve the two text colours applied at the end of bindViewHolder.
     */
    private Context context;


    /**
     * The list is stored as given, not copied, so later changes to it appear on the next bind.
     */
    public ViewTypeJoinKpiContent(Context context, List<JoinKpiResult.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<JoinKpiResult.ListBean> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // A null or empty list still reports one row so a placeholder line of dashes is drawn;
        // otherwise each element gets a row and position maps directly to list index.
        return list != null && !list.isEmpty() ? list.size() : 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.seaweed_item_join_kpi_content;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new JoinKpiHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast relies on getViewHolder building only JoinKpiHolder instances; a holder of
        // another type passed here would throw ClassCastException.
        JoinKpiHolder holder = ((JoinKpiHolder) viewHolder);
        // Serves the single placeholder row that getItemCount reports for a null or empty list,
        // where position is 0 but there is no element to read.
        if (list == null || list.isEmpty()) {
            setEmptyData(holder);
            return;
        }
        JoinKpiResult.ListBean bean = list.get(position);
        // A null element inside a non-empty list is drawn as a dashed row instead of failing on
        // the getters below.
        if (bean == null) {
            setEmptyData(holder);
            return;
        }

        // A percentage shows "-" when the count that follows it is zero. Here content2 gates
        // content1, and the same pairing holds for 6 with 5, 10 with 9 and so on up to 32 with 31.
        if (bean.getContent2() == 0) {
            holder.tvItem1Num.setText("-");
        } else {
            // The value is multiplied by 100 before NumberUtil formats it, and a percent sign is
            // appended. For example, a stored 0.125 reaches the formatter as 12.5 and is shown as
            // the formatter's digits followed by "%".
            holder.tvItem1Num.setText(NumberUtil.INSTANCE.getMoreThanTwoDigits(bean.getContent1() * 100).concat("%"));
        }
        // Each count is turned into its String form before being passed to num2Thousand, whose
        // result goes straight into the view.
        holder.tvItem2Num.setText(FormatUtils.num2Thousand(String.valueOf(bean.getContent2())));
        holder.tvItem3Num.setText(FormatUtils.num2Thousand(String.valueOf(bean.getContent3())));
        holder.tvItem4Num.setText(FormatUtils.num2Thousand(String.valueOf(bean.getContent4())));

        if (bean.getContent6() == 0) {
            holder.tvItem5Num.setText("-");
        } else {
            holder.tvItem5Num.setText(NumberUtil.INSTANCE.getMoreThanTwoDigits(bean.getContent5() * 100).concat("%"));
        }
        holder.tvItem6Num.setText(FormatUtils.num2Thousand(String.valueOf(bean.getContent6())));
        holder.tvItem7Num.setText(FormatUtils.num2Thousand(String.valueOf(bean.getContent7())));
        holder.tvItem8Num.setText(FormatUtils.num2Thousand(String.valueOf(bean.getContent8())));

        if (bean.getContent10() == 0) {
            holder.tvItem9Num.setText("-");
        } else {
            holder.tvItem9Num.setText(NumberUtil.INSTANCE.getMoreThanTwoDigits(bean.getContent9() * 100).concat("%"));
        }
        holder.tvItem10Num.setText(FormatUtils.num2Thousand(String.valueOf(bean.getContent10())));
        holder.tvItem11Num.setText(FormatUtils.num2Thousand(String.valueOf(bean.getContent11())));
        holder.tvItem12Num.setText(FormatUtils.num2Thousand(String.valueOf(bean.getContent12())));

        if (bean.getContent14() == 0) {
            holder.tvItem13Num.setText("-");
        } else {
            holder.tvItem13Num.setText(NumberUtil.INSTANCE.getMoreThanTwoDigits(bean.getContent13() * 100).concat("%"));
        }
        holder.tvItem14Num.setText(FormatUtils.num2Thousand(String.valueOf(bean.getContent14())));
        holder.tvItem15Num.setText(FormatUtils.num2Thousand(String.valueOf(bean.getContent15())));
        holder.tvItem16Num.setText(FormatUtils.num2Thousand(String.valueOf(bean.getContent16())));

        if (bean.getContent18() == 0) {
            holder.tvItem17Num.setText("-");
        } else {
            holder.tvItem17Num.setText(NumberUtil.INSTANCE.getMoreThanTwoDigits(bean.getContent17() * 100).concat("%"));
        }
        holder.tvItem18Num.setText(FormatUtils.num2Thousand(String.valueOf(bean.getContent18())));
        holder.tvItem19Num.setText(FormatUtils.num2Thousand(String.valueOf(bean.getContent19())));
        holder.tvItem20Num.setText(FormatUtils.num2Thousand(String.valueOf(bean.getContent20())));

        if (bean.getContent22() == 0) {
            holder.tvItem21Num.setText("-");
        } else {
            holder.tvItem21Num.setText(NumberUtil.INSTANCE.getMoreThanTwoDigits(bean.getContent21() * 100).concat("%"));
        }
        holder.tvItem22Num.setText(FormatUtils.num2Thousand(String.valueOf(bean.getContent22())));
        holder.tvItem23Num.setText(FormatUtils.num2Thousand(String.valueOf(bean.getContent23())));
        holder.tvItem24Num.setText(FormatUtils.num2Thousand(String.valueOf(bean.getContent24())));

        // From this group on, each group has three views (rate, gating count, one more count)
        // instead of four, so the item numbers advance by three.
        if (bean.getContent26() == 0) {
            holder.tvItem25Num.setText("-");
        } else {
            holder.tvItem25Num.setText(NumberUtil.INSTANCE.getMoreThanTwoDigits(bean.getContent25() * 100).concat("%"));
        }
        holder.tvItem26Num.setText(FormatUtils.num2Thousand(String.valueOf(bean.getContent26())));
        holder.tvItem27Num.setText(FormatUtils.num2Thousand(String.valueOf(bean.getContent27())));

        if (bean.getContent29() == 0) {
            holder.tvItem28Num.setText("-");
        } else {
            holder.tvItem28Num.setText(NumberUtil.INSTANCE.getMoreThanTwoDigits(bean.getContent28() * 100).concat("%"));
        }
        holder.tvItem29Num.setText(FormatUtils.num2Thousand(String.valueOf(bean.getContent29())));
        holder.tvItem30Num.setText(FormatUtils.num2Thousand(String.valueOf(bean.getContent30())));

        if (bean.getContent32() == 0) {
            holder.tvItem31Num.setText("-");
        } else {
            holder.tvItem31Num.setText(NumberUtil.INSTANCE.getMoreThanTwoDigits(bean.getContent31() * 100).concat("%"));
        }
        holder.tvItem32Num.setText(FormatUtils.num2Thousand(String.valueOf(bean.getContent32())));
        holder.tvItem33Num.setText(FormatUtils.num2Thousand(String.valueOf(bean.getContent33())));

        // Only the trailing counts of each group are recoloured: color_FF6060 when the value is
        // above zero, color_CACACA for zero or below. The rate and gating views are never
        // recoloured, so they keep the colour set in the layout.
        holder.tvItem3Num.setTextColor(bean.getContent3() > 0 ? context.getResources().getColor(R.color.color_FF6060) : context.getResources().getColor(R.color.color_CACACA));
        holder.tvItem4Num.setTextColor(bean.getContent4() > 0 ? context.getResources().getColor(R.color.color_FF6060) : context.getResources().getColor(R.color.color_CACACA));
        holder.tvItem7Num.setTextColor(bean.getContent7() > 0 ? context.getResources().getColor(R.color.color_FF6060) : context.getResources().getColor(R.color.color_CACACA));
        holder.tvItem8Num.setTextColor(bean.getContent8() > 0 ? context.getResources().getColor(R.color.color_FF6060) : context.getResources().getColor(R.color.color_CACACA));
        holder.tvItem11Num.setTextColor(bean.getContent11() > 0 ? context.getResources().getColor(R.color.color_FF6060) : context.getResources().getColor(R.color.color_CACACA));
        holder.tvItem12Num.setTextColor(bean.getContent12() > 0 ? context.getResources().getColor(R.color.color_FF6060) : context.getResources().getColor(R.color.color_CACACA));
        holder.tvItem15Num.setTextColor(bean.getContent15() > 0 ? context.getResources().getColor(R.color.color_FF6060) : context.getResources().getColor(R.color.color_CACACA));
        holder.tvItem16Num.setTextColor(bean.getContent16() > 0 ? context.getResources().getColor(R.color.color_FF6060) : context.getResources().getColor(R.color.color_CACACA));
        holder.tvItem19Num.setTextColor(bean.getContent19() > 0 ? context.getResources().getColor(R.color.color_FF6060) : context.getResources().getColor(R.color.color_CACACA));
        holder.tvItem20Num.setTextColor(bean.getContent20() > 0 ? context.getResources().getColor(R.color.color_FF6060) : context.getResources().getColor(R.color.color_CACACA));
        holder.tvItem23Num.setTextColor(bean.getContent23() > 0 ? context.getResources().getColor(R.color.color_FF6060) : context.getResources().getColor(R.color.color_CACACA));
        holder.tvItem24Num.setTextColor(bean.getContent24() > 0 ? context.getResources().getColor(R.color.color_FF6060) : context.getResources().getColor(R.color.color_CACACA));
        holder.tvItem27Num.setTextColor(bean.getContent27() > 0 ? context.getResources().getColor(R.color.color_FF6060) : context.getResources().getColor(R.color.color_CACACA));
        holder.tvItem30Num.setTextColor(bean.getContent30() > 0 ? context.getResources().getColor(R.color.color_FF6060) : context.getResources().getColor(R.color.color_CACACA));
        holder.tvItem33Num.setTextColor(bean.getContent33() > 0 ? context.getResources().getColor(R.color.color_FF6060) : context.getResources().getColor(R.color.color_CACACA));
    }


    /**
     * Writes a dash into all 33 views and touches only their text, so colours applied to a
     * recycled holder by an earlier bind stay on the coloured views.
     */
    private void setEmptyData(JoinKpiHolder holder) {
        holder.tvItem1Num.setText("-");
        holder.tvItem2Num.setText("-");
        holder.tvItem3Num.setText("-");
        holder.tvItem4Num.setText("-");
        holder.tvItem5Num.setText("-");
        holder.tvItem6Num.setText("-");
        holder.tvItem7Num.setText("-");
        holder.tvItem8Num.setText("-");
        holder.tvItem9Num.setText("-");
        holder.tvItem10Num.setText("-");
        holder.tvItem11Num.setText("-");
        holder.tvItem12Num.setText("-");
        holder.tvItem13Num.setText("-");
        holder.tvItem14Num.setText("-");
        holder.tvItem15Num.setText("-");
        holder.tvItem16Num.setText("-");
        holder.tvItem17Num.setText("-");
        holder.tvItem18Num.setText("-");
        holder.tvItem19Num.setText("-");
        holder.tvItem20Num.setText("-");
        holder.tvItem21Num.setText("-");
        holder.tvItem22Num.setText("-");
        holder.tvItem23Num.setText("-");
        holder.tvItem24Num.setText("-");
        holder.tvItem25Num.setText("-");
        holder.tvItem26Num.setText("-");
        holder.tvItem27Num.setText("-");
        holder.tvItem28Num.setText("-");
        holder.tvItem29Num.setText("-");
        holder.tvItem30Num.setText("-");
        holder.tvItem31Num.setText("-");
        holder.tvItem32Num.setText("-");
        holder.tvItem33Num.setText("-");
    }


    /**
     * Looks up each view once when the holder is created, so binds need no repeated findViewById
     * calls. Every tv_itemN_num id must exist in seaweed_item_join_kpi_content, otherwise that
     * field is null and the first setText on it throws.
     */
    public class JoinKpiHolder extends RecyclerView.ViewHolder {
        private TextView tvItem1Num;
        private TextView tvItem2Num;
        private TextView tvItem3Num;
        private TextView tvItem4Num;
        private TextView tvItem5Num;
        private TextView tvItem6Num;
        private TextView tvItem7Num;
        private TextView tvItem8Num;
        private TextView tvItem9Num;
        private TextView tvItem10Num;
        private TextView tvItem11Num;
        private TextView tvItem12Num;
        private TextView tvItem13Num;
        private TextView tvItem14Num;
        private TextView tvItem15Num;
        private TextView tvItem16Num;
        private TextView tvItem17Num;
        private TextView tvItem18Num;
        private TextView tvItem19Num;
        private TextView tvItem20Num;
        private TextView tvItem21Num;
        private TextView tvItem22Num;
        private TextView tvItem23Num;
        private TextView tvItem24Num;
        private TextView tvItem25Num;
        private TextView tvItem26Num;
        private TextView tvItem27Num;
        private TextView tvItem28Num;
        private TextView tvItem29Num;
        private TextView tvItem30Num;
        private TextView tvItem31Num;
        private TextView tvItem32Num;
        private TextView tvItem33Num;

        public JoinKpiHolder(View itemView) {
            super(itemView);
            tvItem1Num = itemView.findViewById(R.id.tv_item1_num);
            tvItem2Num = itemView.findViewById(R.id.tv_item2_num);
            tvItem3Num = itemView.findViewById(R.id.tv_item3_num);
            tvItem4Num = itemView.findViewById(R.id.tv_item4_num);
            tvItem5Num = itemView.findViewById(R.id.tv_item5_num);
            tvItem6Num = itemView.findViewById(R.id.tv_item6_num);
            tvItem7Num = itemView.findViewById(R.id.tv_item7_num);
            tvItem8Num = itemView.findViewById(R.id.tv_item8_num);
            tvItem9Num = itemView.findViewById(R.id.tv_item9_num);
            tvItem10Num = itemView.findViewById(R.id.tv_item10_num);
            tvItem11Num = itemView.findViewById(R.id.tv_item11_num);
            tvItem12Num = itemView.findViewById(R.id.tv_item12_num);
            tvItem13Num = itemView.findViewById(R.id.tv_item13_num);
            tvItem14Num = itemView.findViewById(R.id.tv_item14_num);
            tvItem15Num = itemView.findViewById(R.id.tv_item15_num);
            tvItem16Num = itemView.findViewById(R.id.tv_item16_num);
            tvItem17Num = itemView.findViewById(R.id.tv_item17_num);
            tvItem18Num = itemView.findViewById(R.id.tv_item18_num);
            tvItem19Num = itemView.findViewById(R.id.tv_item19_num);
            tvItem20Num = itemView.findViewById(R.id.tv_item20_num);
            tvItem21Num = itemView.findViewById(R.id.tv_item21_num);
            tvItem22Num = itemView.findViewById(R.id.tv_item22_num);
            tvItem23Num = itemView.findViewById(R.id.tv_item23_num);
            tvItem24Num = itemView.findViewById(R.id.tv_item24_num);
            tvItem25Num = itemView.findViewById(R.id.tv_item25_num);
            tvItem26Num = itemView.findViewById(R.id.tv_item26_num);
            tvItem27Num = itemView.findViewById(R.id.tv_item27_num);
            tvItem28Num = itemView.findViewById(R.id.tv_item28_num);
            tvItem29Num = itemView.findViewById(R.id.tv_item29_num);
            tvItem30Num = itemView.findViewById(R.id.tv_item30_num);
            tvItem31Num = itemView.findViewById(R.id.tv_item31_num);
            tvItem32Num = itemView.findViewById(R.id.tv_item32_num);
            tvItem33Num = itemView.findViewById(R.id.tv_item33_num);
        }
    }
}
