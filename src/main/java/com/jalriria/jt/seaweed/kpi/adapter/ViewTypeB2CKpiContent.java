/*
 * Fills one row of a RecyclerView with a fixed grid of 37 KPI text cells from a
 * B2CKpiResult.ListBean. The enclosing adapter uses the ItemViewType methods in order: it asks for
 * getItemCount, inflates getLayoutId, wraps the view in B2CKpiHolder via getViewHolder, then calls
 * bindViewHolder for each position. bindViewHolder either writes dashes through setEmptyData or
 * formats each bean field. The cells come in groups, each pairing a percentage with the counts
 * that follow it, and some counts are tinted by sign. The list is shared state replaced through
 * setList, and the Context is used only for color lookups.
 */
package com.jalriria.jt.seaweed.kpi.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.seaweed.R;
import com.jalriria.jt.seaweed.kpi.model.entity.B2CKpiResult;
import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.utils.FormatUtils;
import com.jalriria.library_base.utils.NumberUtil;

import java.util.List;

/**
 * Each instance owns one list and one Context, and the same instance binds every holder it
 * creates, so all rows read these fields.
 */
@Deprecated
public class ViewTypeB2CKpiContent implements ItemViewType {

    /**
     * Used only to resolve the two tint colors in bindViewHolder, so it must be non-null whenever
     * a row with data is bound.
     */
    private Context context;
    /**
     * One row per element; it may be null or empty, in which case a single placeholder row is
     * shown, and individual elements may also be null.
     */
    private List<B2CKpiResult.ListBean> list;

    /**
     * Stores both references as given; a null list is allowed and is treated as empty by
     * getItemCount and bindViewHolder.
     */
    public ViewTypeB2CKpiContent(Context context, List<B2CKpiResult.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Swaps the reference only and does not notify the RecyclerView, so the caller has to trigger
     * a refresh for the new rows to appear.
     */
    public void setList(List<B2CKpiResult.ListBean> list) {
        this.list = list;
    }

    /**
     * Never returns 0: a null or empty list still yields one row, so the grid stays visible and
     * filled with dashes. For example, an empty list gives 1 and a list of 3 gives 3.
     */
    @Override
    public int getItemCount() {
        if (list == null || list.isEmpty()) {
            return 1;
        }
        return list.size();
    }

    /**
     * The layout must contain every id from tv_item1_num to tv_item37_num, because B2CKpiHolder
     * looks each one up and bindViewHolder writes to all of them.
     */
    @Override
    public int getLayoutId() {
        return R.layout.seaweed_item_b2c_kpi_content;
    }

    /**
     * The view passed in is expected to be inflated from getLayoutId, and the returned holder is
     * what bindViewHolder later casts back to B2CKpiHolder.
     */
    @Override
    public RecyclerView.ViewHolder getViewHolder(View itemView) {
        return new B2CKpiHolder(itemView);
    }

    /**
     * The cast assumes the holder came from getViewHolder; any other holder type throws
     * ClassCastException.
     */
    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        B2CKpiHolder b2CKpiHolder = (B2CKpiHolder) holder;

        // Matches the single placeholder row counted by getItemCount, so position 0 of an empty
        // list never reaches list.get.
        if (list == null || list.isEmpty()) {
            setEmptyData(b2CKpiHolder);
            return;
        }

        // Position is used directly as an index, so it must lie between 0 and size minus 1 of the
        // current list.
        B2CKpiResult.ListBean listBean = list.get(position);
        // A null element is shown as an all-dash row rather than skipped, which keeps the row
        // count equal to the list size.
        if (listBean == null) {
            setEmptyData(b2CKpiHolder);
            return;
        }

        // Each percentage cell shows a dash when the count in the cell right after it is zero;
        // otherwise it shows its value times 100 with "%" appended. For example, content2 = 0
        // gives "-" whatever content1 holds, while content1 = 0.25 with content2 = 40 passes 25.0
        // to getMoreThanTwoDigits and then appends "%".
        if (listBean.getContent2() == 0) {
            b2CKpiHolder.tvItem1Num.setText("-");
        } else {
            b2CKpiHolder.tvItem1Num.setText(NumberUtil.INSTANCE.getMoreThanTwoDigits(listBean.getContent1() * 100.0F).concat("%"));
        }
        // Counts are turned into text with String.valueOf and then passed to num2Thousand for
        // grouping. A zero count still prints its formatted zero, not a dash.
        b2CKpiHolder.tvItem2Num.setText(FormatUtils.num2Thousand(String.valueOf(listBean.getContent2())));
        b2CKpiHolder.tvItem3Num.setText(FormatUtils.num2Thousand(String.valueOf(listBean.getContent3())));
        b2CKpiHolder.tvItem4Num.setText(FormatUtils.num2Thousand(String.valueOf(listBean.getContent4())));
        if (listBean.getContent6() == 0) {
            b2CKpiHolder.tvItem5Num.setText("-");
        } else {
            b2CKpiHolder.tvItem5Num.setText(NumberUtil.INSTANCE.getMoreThanTwoDigits(listBean.getContent5() * 100.0F).concat("%"));
        }
        b2CKpiHolder.tvItem6Num.setText(FormatUtils.num2Thousand(String.valueOf(listBean.getContent6())));
        b2CKpiHolder.tvItem7Num.setText(FormatUtils.num2Thousand(String.valueOf(listBean.getContent7())));
        b2CKpiHolder.tvItem8Num.setText(FormatUtils.num2Thousand(String.valueOf(listBean.getContent8())));
        if (listBean.getContent10() == 0) {
            b2CKpiHolder.tvItem9Num.setText("-");
        } else {
            b2CKpiHolder.tvItem9Num.setText(NumberUtil.INSTANCE.getMoreThanTwoDigits(listBean.getContent9() * 100.0F).concat("%"));
        }
        b2CKpiHolder.tvItem10Num.setText(FormatUtils.num2Thousand(String.valueOf(listBean.getContent10())));
        b2CKpiHolder.tvItem11Num.setText(FormatUtils.num2Thousand(String.valueOf(listBean.getContent11())));
        b2CKpiHolder.tvItem12Num.setText(FormatUtils.num2Thousand(String.valueOf(listBean.getContent12())));
        if (listBean.getContent14() == 0) {
            b2CKpiHolder.tvItem13Num.setText("-");
        } else {
            b2CKpiHolder.tvItem13Num.setText(NumberUtil.INSTANCE.getMoreThanTwoDigits(listBean.getContent13() * 100.0F).concat("%"));
        }
        b2CKpiHolder.tvItem14Num.setText(FormatUtils.num2Thousand(String.valueOf(listBean.getContent14())));
        b2CKpiHolder.tvItem15Num.setText(FormatUtils.num2Thousand(String.valueOf(listBean.getContent15())));
        b2CKpiHolder.tvItem16Num.setText(FormatUtils.num2Thousand(String.valueOf(listBean.getContent16())));
        if (listBean.getContent18() == 0) {
            b2CKpiHolder.tvItem17Num.setText("-");
        } else {
            b2CKpiHolder.tvItem17Num.setText(NumberUtil.INSTANCE.getMoreThanTwoDigits(listBean.getContent17() * 100.0F).concat("%"));
        }
        b2CKpiHolder.tvItem18Num.setText(FormatUtils.num2Thousand(String.valueOf(listBean.getContent18())));
        b2CKpiHolder.tvItem19Num.setText(FormatUtils.num2Thousand(String.valueOf(listBean.getContent19())));
        b2CKpiHolder.tvItem20Num.setText(FormatUtils.num2Thousand(String.valueOf(listBean.getContent20())));
        if (listBean.getContent22() == 0) {
            b2CKpiHolder.tvItem21Num.setText("-");
        } else {
            b2CKpiHolder.tvItem21Num.setText(NumberUtil.INSTANCE.getMoreThanTwoDigits(listBean.getContent21() * 100.0F).concat("%"));
        }
        b2CKpiHolder.tvItem22Num.setText(FormatUtils.num2Thousand(String.valueOf(listBean.getContent22())));
        b2CKpiHolder.tvItem23Num.setText(FormatUtils.num2Thousand(String.valueOf(listBean.getContent23())));
        b2CKpiHolder.tvItem24Num.setText(FormatUtils.num2Thousand(String.valueOf(listBean.getContent24())));
        if (listBean.getContent26() == 0) {
            b2CKpiHolder.tvItem25Num.setText("-");
        } else {
            b2CKpiHolder.tvItem25Num.setText(NumberUtil.INSTANCE.getMoreThanTwoDigits(listBean.getContent25() * 100.0F).concat("%"));
        }
        b2CKpiHolder.tvItem26Num.setText(FormatUtils.num2Thousand(String.valueOf(listBean.getContent26())));
        b2CKpiHolder.tvItem27Num.setText(FormatUtils.num2Thousand(String.valueOf(listBean.getContent27())));
        b2CKpiHolder.tvItem28Num.setText(FormatUtils.num2Thousand(String.valueOf(listBean.getContent28())));
        // The last percentage of the four-cell groups. From item 29 on, groups have three cells: a
        // percentage and two counts, with the percentage guarded by the first of the two counts.
        if (listBean.getContent30() == 0) {
            b2CKpiHolder.tvItem29Num.setText("-");
        } else {
            b2CKpiHolder.tvItem29Num.setText(NumberUtil.INSTANCE.getMoreThanTwoDigits(listBean.getContent29() * 100.0F).concat("%"));
        }
        // Cells 30 and 31 are plain counts; only cell 31 gets a tint below.
        b2CKpiHolder.tvItem30Num.setText(FormatUtils.num2Thousand(String.valueOf(listBean.getContent30())));
        b2CKpiHolder.tvItem31Num.setText(FormatUtils.num2Thousand(String.valueOf(listBean.getContent31())));
        // This percentage reads content32 but is guarded by newContent33, the count shown in
        // tvItem33Num, so the content and newContent fields mix within one group.
        if (listBean.getNewContent33() == 0) {
            b2CKpiHolder.tvItem32Num.setText("-");
        } else {
            b2CKpiHolder.tvItem32Num.setText(NumberUtil.INSTANCE.getMoreThanTwoDigits(listBean.getContent32() * 100.0F).concat("%"));
        }
        b2CKpiHolder.tvItem33Num.setText(FormatUtils.num2Thousand(String.valueOf(listBean.getNewContent33())));
        b2CKpiHolder.tvItem34Num.setText(FormatUtils.num2Thousand(String.valueOf(listBean.getNewContent34())));
        // Same rule as above, with newContent35 as the percentage value and newContent36 as the
        // guard.
        if (listBean.getNewContent36() == 0) {
            b2CKpiHolder.tvItem35Num.setText("-");
        } else {
            b2CKpiHolder.tvItem35Num.setText(NumberUtil.INSTANCE.getMoreThanTwoDigits(listBean.getNewContent35() * 100.0F).concat("%"));
        }
        b2CKpiHolder.tvItem36Num.setText(FormatUtils.num2Thousand(String.valueOf(listBean.getNewContent36())));
        b2CKpiHolder.tvItem37Num.setText(FormatUtils.num2Thousand(String.valueOf(listBean.getNewContent37())));

        // Only the last one or two counts of each group are tinted: a value above zero gets
        // color_FF6060, while zero or a negative value gets color_CACACA. For example, content3 =
        // 5 colors tvItem3Num with color_FF6060, and content3 = 0 colors it with color_CACACA.
        b2CKpiHolder.tvItem3Num.setTextColor(listBean.getContent3() > 0 ? context.getResources().getColor(R.color.color_FF6060) : context.getResources().getColor(R.color.color_CACACA));
        b2CKpiHolder.tvItem4Num.setTextColor(listBean.getContent4() > 0 ? context.getResources().getColor(R.color.color_FF6060) : context.getResources().getColor(R.color.color_CACACA));
        b2CKpiHolder.tvItem7Num.setTextColor(listBean.getContent7() > 0 ? context.getResources().getColor(R.color.color_FF6060) : context.getResources().getColor(R.color.color_CACACA));
        b2CKpiHolder.tvItem8Num.setTextColor(listBean.getContent8() > 0 ? context.getResources().getColor(R.color.color_FF6060) : context.getResources().getColor(R.color.color_CACACA));
        b2CKpiHolder.tvItem11Num.setTextColor(listBean.getContent11() > 0 ? context.getResources().getColor(R.color.color_FF6060) : context.getResources().getColor(R.color.color_CACACA));
        b2CKpiHolder.tvItem12Num.setTextColor(listBean.getContent12() > 0 ? context.getResources().getColor(R.color.color_FF6060) : context.getResources().getColor(R.color.color_CACACA));
        b2CKpiHolder.tvItem15Num.setTextColor(listBean.getContent15() > 0 ? context.getResources().getColor(R.color.color_FF6060) : context.getResources().getColor(R.color.color_CACACA));
        b2CKpiHolder.tvItem16Num.setTextColor(listBean.getContent16() > 0 ? context.getResources().getColor(R.color.color_FF6060) : context.getResources().getColor(R.color.color_CACACA));
        b2CKpiHolder.tvItem19Num.setTextColor(listBean.getContent19() > 0 ? context.getResources().getColor(R.color.color_FF6060) : context.getResources().getColor(R.color.color_CACACA));
        b2CKpiHolder.tvItem20Num.setTextColor(listBean.getContent20() > 0 ? context.getResources().getColor(R.color.color_FF6060) : context.getResources().getColor(R.color.color_CACACA));
        b2CKpiHolder.tvItem23Num.setTextColor(listBean.getContent23() > 0 ? context.getResources().getColor(R.color.color_FF6060) : context.getResources().getColor(R.color.color_CACACA));
        b2CKpiHolder.tvItem24Num.setTextColor(listBean.getContent24() > 0 ? context.getResources().getColor(R.color.color_FF6060) : context.getResources().getColor(R.color.color_CACACA));
        b2CKpiHolder.tvItem27Num.setTextColor(listBean.getContent27() > 0 ? context.getResources().getColor(R.color.color_FF6060) : context.getResources().getColor(R.color.color_CACACA));
        b2CKpiHolder.tvItem28Num.setTextColor(listBean.getContent28() > 0 ? context.getResources().getColor(R.color.color_FF6060) : context.getResources().getColor(R.color.color_CACACA));
        b2CKpiHolder.tvItem31Num.setTextColor(listBean.getContent31() > 0 ? context.getResources().getColor(R.color.color_FF6060) : context.getResources().getColor(R.color.color_CACACA));
        b2CKpiHolder.tvItem34Num.setTextColor(listBean.getNewContent34() > 0 ? context.getResources().getColor(R.color.color_FF6060) : context.getResources().getColor(R.color.color_CACACA));
        b2CKpiHolder.tvItem37Num.setTextColor(listBean.getNewContent37() > 0.0F ? context.getResources().getColor(R.color.color_FF6060) : context.getResources().getColor(R.color.color_CACACA));
    }

    /**
     * Writes a dash into all 37 cells but leaves text colors untouched, so a reused holder keeps
     * the tints from whatever row it last showed.
     */
    private void setEmptyData(B2CKpiHolder b2CKpiHolder) {
        b2CKpiHolder.tvItem1Num.setText("-");
        b2CKpiHolder.tvItem2Num.setText("-");
        b2CKpiHolder.tvItem3Num.setText("-");
        b2CKpiHolder.tvItem4Num.setText("-");
        b2CKpiHolder.tvItem5Num.setText("-");
        b2CKpiHolder.tvItem6Num.setText("-");
        b2CKpiHolder.tvItem7Num.setText("-");
        b2CKpiHolder.tvItem8Num.setText("-");
        b2CKpiHolder.tvItem9Num.setText("-");
        b2CKpiHolder.tvItem10Num.setText("-");
        b2CKpiHolder.tvItem11Num.setText("-");
        b2CKpiHolder.tvItem12Num.setText("-");
        b2CKpiHolder.tvItem13Num.setText("-");
        b2CKpiHolder.tvItem14Num.setText("-");
        b2CKpiHolder.tvItem15Num.setText("-");
        b2CKpiHolder.tvItem16Num.setText("-");
        b2CKpiHolder.tvItem17Num.setText("-");
        b2CKpiHolder.tvItem18Num.setText("-");
        b2CKpiHolder.tvItem19Num.setText("-");
        b2CKpiHolder.tvItem20Num.setText("-");
        b2CKpiHolder.tvItem21Num.setText("-");
        b2CKpiHolder.tvItem22Num.setText("-");
        b2CKpiHolder.tvItem23Num.setText("-");
        b2CKpiHolder.tvItem24Num.setText("-");
        b2CKpiHolder.tvItem25Num.setText("-");
        b2CKpiHolder.tvItem26Num.setText("-");
        b2CKpiHolder.tvItem27Num.setText("-");
        b2CKpiHolder.tvItem28Num.setText("-");
        b2CKpiHolder.tvItem29Num.setText("-");
        b2CKpiHolder.tvItem30Num.setText("-");
        b2CKpiHolder.tvItem31Num.setText("-");
        b2CKpiHolder.tvItem32Num.setText("-");
        b2CKpiHolder.tvItem33Num.setText("-");
        b2CKpiHolder.tvItem34Num.setText("-");
        b2CKpiHolder.tvItem35Num.setText("-");
        b2CKpiHolder.tvItem36Num.setText("-");
        b2CKpiHolder.tvItem37Num.setText("-");

    }

    /**
     * Non-static inner class, so each holder keeps a reference to its enclosing instance. It
     * caches the 37 views once so that binding does not repeat the lookups.
     */
    public class B2CKpiHolder extends RecyclerView.ViewHolder {
        /**
         * Field number N matches layout id tv_itemN_num, and bindViewHolder relies on this
         * numbering to pair each cell with its bean field.
         */
        private TextView tvItem1Num, tvItem2Num, tvItem3Num, tvItem4Num, tvItem5Num, tvItem6Num, tvItem7Num, tvItem8Num, tvItem9Num, tvItem10Num,
                tvItem11Num, tvItem12Num, tvItem13Num, tvItem14Num, tvItem15Num, tvItem16Num, tvItem17Num, tvItem18Num, tvItem19Num, tvItem20Num,
                tvItem21Num, tvItem22Num, tvItem23Num, tvItem24Num, tvItem25Num, tvItem26Num, tvItem27Num, tvItem28Num, tvItem29Num, tvItem30Num,
                tvItem31Num, tvItem32Num, tvItem33Num, tvItem34Num, tvItem35Num, tvItem36Num, tvItem37Num;

        /**
         * Each lookup runs once per holder. If the layout lacks an id, findViewById returns null
         * and the first setText on that field throws NullPointerException.
         */
        public B2CKpiHolder(View itemView) {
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
            tvItem34Num = itemView.findViewById(R.id.tv_item34_num);
            tvItem35Num = itemView.findViewById(R.id.tv_item35_num);
            tvItem36Num = itemView.findViewById(R.id.tv_item36_num);
            tvItem37Num = itemView.findViewById(R.id.tv_item37_num);
        }
    }
}
