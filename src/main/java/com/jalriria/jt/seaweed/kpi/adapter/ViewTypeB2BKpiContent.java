/*
 * Supplies one row type for a RecyclerView assembled from ItemViewType pieces: it reports how many
 * rows it adds, which layout to inflate, how to wrap an inflated view in a holder, and how to fill
 * that holder for a position. Each row shows one B2BKpiResult.ListBean across 33 text views, which
 * the holder looks up once so that bindViewHolder only writes text and colours. The values come in
 * groups: a percentage built from a ratio field, then two or three counts, where the first count
 * decides whether the percentage is shown at all. A null or empty list still yields one row, and
 * binding that row fills every view with a dash, so the list shows a placeholder row instead of
 * collapsing.
 */
package com.jalriria.jt.seaweed.kpi.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.seaweed.R;
import com.jalriria.jt.seaweed.kpi.model.entity.B2BKpiResult;
import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.utils.FormatUtils;
import com.jalriria.library_base.utils.NumberUtil;

import java.util.List;

/**
 * Keeps the Context only for colour lookups and the list it renders; the list can be swapped later
 * through setList.
 */
@Deprecated
public class ViewTypeB2BKpiContent implements ItemViewType {
    /**
     * Only bindViewHolder reads this, to resolve the two text colours, so it must be non-null
     * whenever the list has items.
     */
    private Context context;
    /**
     * May be null, and its elements may be null; both cases lead to dash placeholders rather than
     * an exception.
     */
    private List<B2BKpiResult.ListBean> list;

    public ViewTypeB2BKpiContent(Context context, List<B2BKpiResult.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Only swaps the reference and triggers no redraw, so the rows change on the next count and
     * bind the adapter performs.
     */
    public void setList(List<B2BKpiResult.ListBean> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // Returns 1 for a null or empty list so that one placeholder row is bound; three beans
        // give 3, an empty list gives 1.
        return list == null || list.isEmpty() ? 1 : list.size();
    }

    @Override
    public int getLayoutId() {
        return R.layout.seaweed_item_b2b_kpi_content;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        // The holder resolves all 33 views once here, so binding does no view lookups.
        return new B2BKpiHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds only for holders made by getViewHolder of this same type.
        B2BKpiHolder b2BKpiHolder = (B2BKpiHolder) holder;
        // In this branch the only row is the placeholder at position 0.
        if (list == null || list.isEmpty()) {
            setEmptyData(b2BKpiHolder);
        } else {
            // Position stays below list.size() only while the list is not replaced between
            // getItemCount and binding.
            B2BKpiResult.ListBean bean = list.get(position);
            // A null element gets dashes; setEmptyData changes only text, so the return skips
            // colouring and the views keep the colours they last had.
            if (bean == null) {
                setEmptyData(b2BKpiHolder);
                return;
            }
            // The percentage is shown only when its group's first count is nonzero; a zero count
            // shows "-". Otherwise the ratio is scaled by 100 and formatted, so content1 of 0.25
            // becomes 25.0, then gets "%" appended.
            if (bean.getContent2() == 0) {
                b2BKpiHolder.tvItem1Num.setText("-");
            } else {
                b2BKpiHolder.tvItem1Num.setText(NumberUtil.INSTANCE.getMoreThanTwoDigits(bean.getContent1() * 100.0F) + "%");
            }
            // Each count is turned into text with String.valueOf and passed to
            // FormatUtils.num2Thousand, so the string it receives is the getter's plain value,
            // such as "12345".
            b2BKpiHolder.tvItem2Num.setText(FormatUtils.num2Thousand(String.valueOf(bean.getContent2())));
            b2BKpiHolder.tvItem3Num.setText(FormatUtils.num2Thousand(String.valueOf(bean.getContent3())));
            b2BKpiHolder.tvItem4Num.setText(FormatUtils.num2Thousand(String.valueOf(bean.getContent4())));
            // Second group: content6 guards the percentage from content5, then counts 6 to 8
            // follow, same pattern as the first group.
            if (bean.getContent6() == 0) {
                b2BKpiHolder.tvItem5Num.setText("-");
            } else {
                b2BKpiHolder.tvItem5Num.setText(NumberUtil.INSTANCE.getMoreThanTwoDigits(bean.getContent5() * 100.0F) + "%");
            }
            b2BKpiHolder.tvItem6Num.setText(FormatUtils.num2Thousand(String.valueOf(bean.getContent6())));
            b2BKpiHolder.tvItem7Num.setText(FormatUtils.num2Thousand(String.valueOf(bean.getContent7())));
            b2BKpiHolder.tvItem8Num.setText(FormatUtils.num2Thousand(String.valueOf(bean.getContent8())));
            // Third group: content10 guards the percentage from content9, with counts 10 to 12.
            if (bean.getContent10() == 0) {
                b2BKpiHolder.tvItem9Num.setText("-");
            } else {
                b2BKpiHolder.tvItem9Num.setText(NumberUtil.INSTANCE.getMoreThanTwoDigits(bean.getContent9() * 100.0F) + "%");
            }
            b2BKpiHolder.tvItem10Num.setText(FormatUtils.num2Thousand(String.valueOf(bean.getContent10())));
            b2BKpiHolder.tvItem11Num.setText(FormatUtils.num2Thousand(String.valueOf(bean.getContent11())));
            b2BKpiHolder.tvItem12Num.setText(FormatUtils.num2Thousand(String.valueOf(bean.getContent12())));
            // Fourth group: content14 guards the percentage from content13, with counts 14 to 16.
            if (bean.getContent14() == 0) {
                b2BKpiHolder.tvItem13Num.setText("-");
            } else {
                b2BKpiHolder.tvItem13Num.setText(NumberUtil.INSTANCE.getMoreThanTwoDigits(bean.getContent13() * 100.0F) + "%");
            }
            b2BKpiHolder.tvItem14Num.setText(FormatUtils.num2Thousand(String.valueOf(bean.getContent14())));
            b2BKpiHolder.tvItem15Num.setText(FormatUtils.num2Thousand(String.valueOf(bean.getContent15())));
            b2BKpiHolder.tvItem16Num.setText(FormatUtils.num2Thousand(String.valueOf(bean.getContent16())));
            // Fifth group: content18 guards the percentage from content17, with counts 18 to 20.
            if (bean.getContent18() == 0) {
                b2BKpiHolder.tvItem17Num.setText("-");
            } else {
                b2BKpiHolder.tvItem17Num.setText(NumberUtil.INSTANCE.getMoreThanTwoDigits(bean.getContent17() * 100.0F) + "%");
            }
            b2BKpiHolder.tvItem18Num.setText(FormatUtils.num2Thousand(String.valueOf(bean.getContent18())));
            b2BKpiHolder.tvItem19Num.setText(FormatUtils.num2Thousand(String.valueOf(bean.getContent19())));
            b2BKpiHolder.tvItem20Num.setText(FormatUtils.num2Thousand(String.valueOf(bean.getContent20())));
            // From here the groups vary in size: this one, guarded by content22, has only counts
            // 22 and 23 after its percentage, so the next ratio is content24, not content25.
            if (bean.getContent22() == 0) {
                b2BKpiHolder.tvItem21Num.setText("-");
            } else {
                b2BKpiHolder.tvItem21Num.setText(NumberUtil.INSTANCE.getMoreThanTwoDigits(bean.getContent21() * 100.0F) + "%");
            }
            b2BKpiHolder.tvItem22Num.setText(FormatUtils.num2Thousand(String.valueOf(bean.getContent22())));
            b2BKpiHolder.tvItem23Num.setText(FormatUtils.num2Thousand(String.valueOf(bean.getContent23())));
            // Guard content25 covers the percentage from content24, followed by counts 25 to 27.
            if (bean.getContent25() == 0) {
                b2BKpiHolder.tvItem24Num.setText("-");
            } else {
                b2BKpiHolder.tvItem24Num.setText(NumberUtil.INSTANCE.getMoreThanTwoDigits(bean.getContent24() * 100.0F) + "%");
            }
            b2BKpiHolder.tvItem25Num.setText(FormatUtils.num2Thousand(String.valueOf(bean.getContent25())));
            b2BKpiHolder.tvItem26Num.setText(FormatUtils.num2Thousand(String.valueOf(bean.getContent26())));
            b2BKpiHolder.tvItem27Num.setText(FormatUtils.num2Thousand(String.valueOf(bean.getContent27())));
            // Guard content29 covers the percentage from content28, followed by counts 29 and 30
            // only.
            if (bean.getContent29() == 0) {
                b2BKpiHolder.tvItem28Num.setText("-");
            } else {
                b2BKpiHolder.tvItem28Num.setText(NumberUtil.INSTANCE.getMoreThanTwoDigits(bean.getContent28() * 100.0F) + "%");
            }
            b2BKpiHolder.tvItem29Num.setText(FormatUtils.num2Thousand(String.valueOf(bean.getContent29())));
            b2BKpiHolder.tvItem30Num.setText(FormatUtils.num2Thousand(String.valueOf(bean.getContent30())));
            // Last group: guard content32 covers the percentage from content31, followed by counts
            // 32 and 33.
            if (bean.getContent32() == 0) {
                b2BKpiHolder.tvItem31Num.setText("-");
            } else {
                b2BKpiHolder.tvItem31Num.setText(NumberUtil.INSTANCE.getMoreThanTwoDigits(bean.getContent31() * 100.0F) + "%");
            }
            b2BKpiHolder.tvItem32Num.setText(FormatUtils.num2Thousand(String.valueOf(bean.getContent32())));
            b2BKpiHolder.tvItem33Num.setText(FormatUtils.num2Thousand(String.valueOf(bean.getContent33())));

            // Positive values are highlighted, zero or less shown in grey
            b2BKpiHolder.tvItem3Num.setTextColor(bean.getContent3() > 0 ? context.getResources().getColor(R.color.color_FF6060) : context.getResources().getColor(R.color.color_CACACA));
            // Only the counts after each group's guard count get a colour; guard counts such as 2,
            // 6 or 10 and all percentage views keep whatever colour they already had. Each colour
            // is resolved through the context on every bind.
            b2BKpiHolder.tvItem4Num.setTextColor(bean.getContent4() > 0 ? context.getResources().getColor(R.color.color_FF6060) : context.getResources().getColor(R.color.color_CACACA));
            b2BKpiHolder.tvItem7Num.setTextColor(bean.getContent7() > 0 ? context.getResources().getColor(R.color.color_FF6060) : context.getResources().getColor(R.color.color_CACACA));
            b2BKpiHolder.tvItem8Num.setTextColor(bean.getContent8() > 0 ? context.getResources().getColor(R.color.color_FF6060) : context.getResources().getColor(R.color.color_CACACA));
            // Third group: counts 11 and 12 are coloured, count 10 is not.
            b2BKpiHolder.tvItem11Num.setTextColor(bean.getContent11() > 0 ? context.getResources().getColor(R.color.color_FF6060) : context.getResources().getColor(R.color.color_CACACA));
            b2BKpiHolder.tvItem12Num.setTextColor(bean.getContent12() > 0 ? context.getResources().getColor(R.color.color_FF6060) : context.getResources().getColor(R.color.color_CACACA));
            b2BKpiHolder.tvItem15Num.setTextColor(bean.getContent15() > 0 ? context.getResources().getColor(R.color.color_FF6060) : context.getResources().getColor(R.color.color_CACACA));
            b2BKpiHolder.tvItem16Num.setTextColor(bean.getContent16() > 0 ? context.getResources().getColor(R.color.color_FF6060) : context.getResources().getColor(R.color.color_CACACA));
            // Fifth group: counts 19 and 20 are coloured, count 18 is not.
            b2BKpiHolder.tvItem19Num.setTextColor(bean.getContent19() > 0 ? context.getResources().getColor(R.color.color_FF6060) : context.getResources().getColor(R.color.color_CACACA));
            b2BKpiHolder.tvItem20Num.setTextColor(bean.getContent20() > 0 ? context.getResources().getColor(R.color.color_FF6060) : context.getResources().getColor(R.color.color_CACACA));
            // The group guarded by content22 has one count after its guard, so only item 23 is
            // coloured here.
            b2BKpiHolder.tvItem23Num.setTextColor(bean.getContent23() > 0 ? context.getResources().getColor(R.color.color_FF6060) : context.getResources().getColor(R.color.color_CACACA));
            // Group guarded by content25: counts 26 and 27 are coloured.
            b2BKpiHolder.tvItem26Num.setTextColor(bean.getContent26() > 0 ? context.getResources().getColor(R.color.color_FF6060) : context.getResources().getColor(R.color.color_CACACA));
            b2BKpiHolder.tvItem27Num.setTextColor(bean.getContent27() > 0 ? context.getResources().getColor(R.color.color_FF6060) : context.getResources().getColor(R.color.color_CACACA));
            // Group guarded by content29 has one count after its guard, so only item 30 is
            // coloured.
            b2BKpiHolder.tvItem30Num.setTextColor(bean.getContent30() > 0 ? context.getResources().getColor(R.color.color_FF6060) : context.getResources().getColor(R.color.color_CACACA));
            // Final group: only count 33 follows its guard content32, so it is the last view
            // coloured.
            b2BKpiHolder.tvItem33Num.setTextColor(bean.getContent33() > 0 ? context.getResources().getColor(R.color.color_FF6060) : context.getResources().getColor(R.color.color_CACACA));
        }
    }

    /**
     * Writes "-" into all 33 text views and leaves their colours alone; used both for the
     * placeholder row and for a null element.
     */
    private void setEmptyData(B2BKpiHolder b2BKpiHolder) {
        b2BKpiHolder.tvItem1Num.setText("-");
        b2BKpiHolder.tvItem2Num.setText("-");
        b2BKpiHolder.tvItem3Num.setText("-");
        b2BKpiHolder.tvItem4Num.setText("-");
        b2BKpiHolder.tvItem5Num.setText("-");
        b2BKpiHolder.tvItem6Num.setText("-");
        b2BKpiHolder.tvItem7Num.setText("-");
        b2BKpiHolder.tvItem8Num.setText("-");
        b2BKpiHolder.tvItem9Num.setText("-");
        b2BKpiHolder.tvItem10Num.setText("-");
        b2BKpiHolder.tvItem11Num.setText("-");
        b2BKpiHolder.tvItem12Num.setText("-");
        b2BKpiHolder.tvItem13Num.setText("-");
        b2BKpiHolder.tvItem14Num.setText("-");
        b2BKpiHolder.tvItem15Num.setText("-");
        b2BKpiHolder.tvItem16Num.setText("-");
        b2BKpiHolder.tvItem17Num.setText("-");
        b2BKpiHolder.tvItem18Num.setText("-");
        b2BKpiHolder.tvItem19Num.setText("-");
        b2BKpiHolder.tvItem20Num.setText("-");
        b2BKpiHolder.tvItem21Num.setText("-");
        b2BKpiHolder.tvItem22Num.setText("-");
        b2BKpiHolder.tvItem23Num.setText("-");
        b2BKpiHolder.tvItem24Num.setText("-");
        b2BKpiHolder.tvItem25Num.setText("-");
        b2BKpiHolder.tvItem26Num.setText("-");
        b2BKpiHolder.tvItem27Num.setText("-");
        b2BKpiHolder.tvItem28Num.setText("-");
        b2BKpiHolder.tvItem29Num.setText("-");
        b2BKpiHolder.tvItem30Num.setText("-");
        b2BKpiHolder.tvItem31Num.setText("-");
        b2BKpiHolder.tvItem32Num.setText("-");
        b2BKpiHolder.tvItem33Num.setText("-");
    }

    /**
     * Inner, non-static holder, so each instance keeps a reference to its outer item type; the
     * outer class reaches its private fields directly, which Java allows between nested and
     * enclosing classes.
     */
    public class B2BKpiHolder extends RecyclerView.ViewHolder {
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

        /**
         * Each id must exist in seaweed_item_b2b_kpi_content; findViewById returns null for a
         * missing id, and the first setText on that field would then throw a NullPointerException.
         */
        public B2BKpiHolder(View view) {
            super(view);
            tvItem1Num = view.findViewById(R.id.tv_item1_num);
            tvItem2Num = view.findViewById(R.id.tv_item2_num);
            tvItem3Num = view.findViewById(R.id.tv_item3_num);
            tvItem4Num = view.findViewById(R.id.tv_item4_num);
            tvItem5Num = view.findViewById(R.id.tv_item5_num);
            tvItem6Num = view.findViewById(R.id.tv_item6_num);
            tvItem7Num = view.findViewById(R.id.tv_item7_num);
            tvItem8Num = view.findViewById(R.id.tv_item8_num);
            tvItem9Num = view.findViewById(R.id.tv_item9_num);
            tvItem10Num = view.findViewById(R.id.tv_item10_num);
            tvItem11Num = view.findViewById(R.id.tv_item11_num);
            tvItem12Num = view.findViewById(R.id.tv_item12_num);
            tvItem13Num = view.findViewById(R.id.tv_item13_num);
            tvItem14Num = view.findViewById(R.id.tv_item14_num);
            tvItem15Num = view.findViewById(R.id.tv_item15_num);
            tvItem16Num = view.findViewById(R.id.tv_item16_num);
            tvItem17Num = view.findViewById(R.id.tv_item17_num);
            tvItem18Num = view.findViewById(R.id.tv_item18_num);
            tvItem19Num = view.findViewById(R.id.tv_item19_num);
            tvItem20Num = view.findViewById(R.id.tv_item20_num);
            tvItem21Num = view.findViewById(R.id.tv_item21_num);
            tvItem22Num = view.findViewById(R.id.tv_item22_num);
            tvItem23Num = view.findViewById(R.id.tv_item23_num);
            tvItem24Num = view.findViewById(R.id.tv_item24_num);
            tvItem25Num = view.findViewById(R.id.tv_item25_num);
            tvItem26Num = view.findViewById(R.id.tv_item26_num);
            tvItem27Num = view.findViewById(R.id.tv_item27_num);
            tvItem28Num = view.findViewById(R.id.tv_item28_num);
            tvItem29Num = view.findViewById(R.id.tv_item29_num);
            tvItem30Num = view.findViewById(R.id.tv_item30_num);
            tvItem31Num = view.findViewById(R.id.tv_item31_num);
            tvItem32Num = view.findViewById(R.id.tv_item32_num);
            tvItem33Num = view.findViewById(R.id.tv_item33_num);
        }
    }
}
