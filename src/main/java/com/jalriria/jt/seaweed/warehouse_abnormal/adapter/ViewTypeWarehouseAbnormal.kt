/*
 * Fills a single RecyclerView row with eleven count figures and nine money figures, each taken
 * from the first element of one of two optional lists given to the constructor. bindViewHolder
 * decides for each list whether to blank or fill its views. An empty or null count list blanks the
 * whole row through setEmptyData, which in turn calls setEmptyMoneyData, while an empty money list
 * blanks only the money views. Filled counts and amounts are grey when zero and take a stronger
 * color otherwise. WarehouseAbnormalHolder looks up every TextView once when the holder is built,
 * so binding only writes text and colors.
 */
package com.jalriria.jt.seaweed.warehouse_abnormal.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.seaweed.R
import com.jalriria.jt.seaweed.warehouse_abnormal.model.entity.WarehouseAbnormalMoneyResult
import com.jalriria.jt.seaweed.warehouse_abnormal.model.entity.WarehouseAbnormalResult
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.utils.FormatUtils
import com.jalriria.library_base.utils.NumberUtil

/**
 * Acts as one ItemViewType that reports a layout, builds its own holder type and binds it. Both
 * lists default to null, so a caller may pass only one of them or neither, and the row then shows
 * dashes for whatever is missing. The context is kept to resolve color resources during each bind.
 */
class ViewTypeWarehouseAbnormal(
    val context: Context,
    private val numberData: List<WarehouseAbnormalResult.ListBean>? = null,
    private val moneyData: List<WarehouseAbnormalMoneyResult.ListBean>? = null
) : ItemViewType {
    /**
     * The layout inflated from this id must contain every view id that WarehouseAbnormalHolder
     * looks up.
     */
    override fun getLayoutId(): Int {
        return  R.layout.seaweed_item_warehouse_abnormal
    }

    /**
     * The cast at the top of bindViewHolder depends on this method: the holder passed there must
     * be the one created here, or the cast throws a ClassCastException.
     */
    override fun getViewHolder(view: View): RecyclerView.ViewHolder {
        return  WarehouseAbnormalHolder(view)
    }

    /**
     * Both lists are checked before either is bound. A missing money list still lets the counts
     * be bound.
     */
    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as WarehouseAbnormalHolder).apply {
            // An empty or null count list ends the bind here, so the money list is not read even
            // if it holds data, and setEmptyData blanks the money views as well.
            if (numberData.isNullOrEmpty()){
                setEmptyData(holder)
                return
            }
            // This branch blanks only the money views. The count views are still bound below.
            if (moneyData.isNullOrEmpty()){
                setEmptyMoneyData(holder)
            }

            // isNullOrEmpty carries a contract, so after the first check above numberData is
            // smart-cast to non-null. That lets index 0 be read without !!. Elements past the
            // first are ignored.
            numberData[0].apply {
                // Every count view gets both text and color on each bind, because the holder may
                // be reused from an earlier bind whose color would otherwise stay. Example: a
                // content1 of 0 is passed as the string "0" to num2Thousand and drawn in
                // color_CACACA, while any non-zero value, negative included, gets color_35373B.
                tvItem1Num.text = FormatUtils.num2Thousand(content1.toString())
                tvItem1Num.setTextColor(
                    if (content1 == 0){
                        ContextCompat.getColor(context,R.color.color_CACACA)
                    }else{
                        ContextCompat.getColor(context,R.color.color_35373B)
                    }
                )
                tvItem2Num.text = FormatUtils.num2Thousand(content2.toString())
                tvItem2Num.setTextColor(
                    if (content2 == 0){
                        ContextCompat.getColor(context,R.color.color_CACACA)
                    }else{
                        ContextCompat.getColor(context,R.color.color_35373B)
                    }
                )
                tvItem3Num.text = FormatUtils.num2Thousand(content3.toString())
                tvItem3Num.setTextColor(
                    if (content3 == 0){
                        ContextCompat.getColor(context,R.color.color_CACACA)
                    }else{
                        ContextCompat.getColor(context,R.color.color_35373B)
                    }
                )
                // content4 lands in the view with id tv_item8_num, because of how the holder
                // assigns tvItem4Num; the holder's field list gives the full order.
                tvItem4Num.text = FormatUtils.num2Thousand(content4.toString())
                tvItem4Num.setTextColor(
                    if (content4 == 0){
                        ContextCompat.getColor(context,R.color.color_CACACA)
                    }else{
                        ContextCompat.getColor(context,R.color.color_35373B)
                    }
                )
                tvItem5Num.text = FormatUtils.num2Thousand(content5.toString())
                tvItem5Num.setTextColor(
                    if (content5 == 0){
                        ContextCompat.getColor(context,R.color.color_CACACA)
                    }else{
                        ContextCompat.getColor(context,R.color.color_35373B)
                    }
                )
                tvItem6Num.text = FormatUtils.num2Thousand(content6.toString())
                tvItem6Num.setTextColor(
                    if (content6 == 0){
                        ContextCompat.getColor(context,R.color.color_CACACA)
                    }else{
                        ContextCompat.getColor(context,R.color.color_35373B)
                    }
                )
                tvItem7Num.text = FormatUtils.num2Thousand(content7.toString())
                tvItem7Num.setTextColor(
                    if (content7 == 0){
                        ContextCompat.getColor(context,R.color.color_CACACA)
                    }else{
                        ContextCompat.getColor(context,R.color.color_35373B)
                    }
                )
                tvItem8Num.text = FormatUtils.num2Thousand(content8.toString())
                tvItem8Num.setTextColor(
                    if (content8 == 0){
                        ContextCompat.getColor(context,R.color.color_CACACA)
                    }else{
                        ContextCompat.getColor(context,R.color.color_35373B)
                    }
                )
                tvItem9Num.text = FormatUtils.num2Thousand(content9.toString())
                tvItem9Num.setTextColor(
                    if (content9 == 0){
                        ContextCompat.getColor(context,R.color.color_CACACA)
                    }else{
                        ContextCompat.getColor(context,R.color.color_35373B)
                    }
                )
                // After content9 the bind continues with content12 and content13, which the holder
                // ties to tv_item12_num and tv_item13_num.
                tvItem12Num.text = FormatUtils.num2Thousand(content12.toString())
                tvItem12Num.setTextColor(
                    if (content12 == 0){
                        ContextCompat.getColor(context,R.color.color_CACACA)
                    }else{
                        ContextCompat.getColor(context,R.color.color_35373B)
                    }
                )
                tvItem13Num.text = FormatUtils.num2Thousand(content13.toString())
                tvItem13Num.setTextColor(
                    if (content13 == 0){
                        ContextCompat.getColor(context,R.color.color_CACACA)
                    }else{
                        ContextCompat.getColor(context,R.color.color_35373B)
                    }
                )
            }
            // firstOrNull makes this block do nothing when the money list is null or empty, so the
            // dashes written by setEmptyMoneyData above stay in place. Otherwise only the first
            // element's nine amounts are read.
            moneyData?.firstOrNull()?.apply {
                // Each amount is shown as the ¥ sign followed by whatever
                // NumberUtil.getMoreThanOneDigits returns for it. For example, a content1Money of
                // 0f becomes "¥" plus that method's text for zero, drawn grey by the check below.
                tvMoney1.text = "¥${NumberUtil.getMoreThanOneDigits(content1Money)}"
                // Zero is tested against the float literal 0f, so only an exact zero turns grey. A
                // very small non-zero amount such as 0.001f still gets color_FF6060, whatever the
                // formatted text shows.
                tvMoney1.setTextColor(
                    if (content1Money == 0f){
                        ContextCompat.getColor(context,R.color.color_CACACA)
                    }else{
                        ContextCompat.getColor(context,R.color.color_FF6060)
                    }
                )
                tvMoney2.text = "¥${NumberUtil.getMoreThanOneDigits(content2Money)}"
                tvMoney2.setTextColor(
                    if (content2Money == 0f){
                        ContextCompat.getColor(context,R.color.color_CACACA)
                    }else{
                        ContextCompat.getColor(context,R.color.color_FF6060)
                    }
                )
                tvMoney3.text = "¥${NumberUtil.getMoreThanOneDigits(content3Money)}"
                tvMoney3.setTextColor(
                    if (content3Money == 0f){
                        ContextCompat.getColor(context,R.color.color_CACACA)
                    }else{
                        ContextCompat.getColor(context,R.color.color_FF6060)
                    }
                )
                tvMoney4.text = "¥${NumberUtil.getMoreThanOneDigits(content4Money)}"
                tvMoney4.setTextColor(
                    if (content4Money == 0f){
                        ContextCompat.getColor(context,R.color.color_CACACA)
                    }else{
                        ContextCompat.getColor(context,R.color.color_FF6060)
                    }
                )
                tvMoney5.text = "¥${NumberUtil.getMoreThanOneDigits(content5Money)}"
                tvMoney5.setTextColor(
                    if (content5Money == 0f){
                        ContextCompat.getColor(context,R.color.color_CACACA)
                    }else{
                        ContextCompat.getColor(context,R.color.color_FF6060)
                    }
                )
                tvMoney6.text = "¥${NumberUtil.getMoreThanOneDigits(content6Money)}"
                tvMoney6.setTextColor(
                    if (content6Money == 0f){
                        ContextCompat.getColor(context,R.color.color_CACACA)
                    }else{
                        ContextCompat.getColor(context,R.color.color_FF6060)
                    }
                )
                tvMoney7.text = "¥${NumberUtil.getMoreThanOneDigits(content7Money)}"
                tvMoney7.setTextColor(
                    if (content7Money == 0f){
                        ContextCompat.getColor(context,R.color.color_CACACA)
                    }else{
                        ContextCompat.getColor(context,R.color.color_FF6060)
                    }
                )
                tvMoney8.text = "¥${NumberUtil.getMoreThanOneDigits(content8Money)}"
                tvMoney8.setTextColor(
                    if (content8Money == 0f){
                        ContextCompat.getColor(context,R.color.color_CACACA)
                    }else{
                        ContextCompat.getColor(context,R.color.color_FF6060)
                    }
                )
                tvMoney9.text = "¥${NumberUtil.getMoreThanOneDigits(content9Money)}"
                tvMoney9.setTextColor(
                    if (content9Money == 0f){
                        ContextCompat.getColor(context,R.color.color_CACACA)
                    }else{
                        ContextCompat.getColor(context,R.color.color_FF6060)
                    }
                )
            }

        }
    }

    /**
     * Always one row: the two lists feed this single item's views rather than producing one row
     * per element.
     */
    override fun getItemCount(): Int {
        return 1
    }

    /**
     * Writes a dash and color_CACACA to all eleven count views, then hands the nine money views to
     * setEmptyMoneyData, so a row with no count data shows no figures at all.
     */
    fun setEmptyData(holder: WarehouseAbnormalHolder){
        holder.apply {
            tvItem1Num.text = "-"
            tvItem2Num.text = "-"
            tvItem3Num.text = "-"
            tvItem4Num.text = "-"
            tvItem5Num.text = "-"
            tvItem6Num.text = "-"
            tvItem7Num.text = "-"
            tvItem8Num.text = "-"
            tvItem9Num.text = "-"
            tvItem12Num.text = "-"
            tvItem13Num.text = "-"

            // Colors are reset along with the text, since a reused holder may still carry the dark
            // color from an earlier non-zero bind.
            tvItem1Num.setTextColor(ContextCompat.getColor(context,R.color.color_CACACA))
            tvItem2Num.setTextColor(ContextCompat.getColor(context,R.color.color_CACACA))
            tvItem3Num.setTextColor(ContextCompat.getColor(context,R.color.color_CACACA))
            tvItem4Num.setTextColor(ContextCompat.getColor(context,R.color.color_CACACA))
            tvItem5Num.setTextColor(ContextCompat.getColor(context,R.color.color_CACACA))
            tvItem6Num.setTextColor(ContextCompat.getColor(context,R.color.color_CACACA))
            tvItem7Num.setTextColor(ContextCompat.getColor(context,R.color.color_CACACA))
            tvItem8Num.setTextColor(ContextCompat.getColor(context,R.color.color_CACACA))
            tvItem9Num.setTextColor(ContextCompat.getColor(context,R.color.color_CACACA))
            tvItem12Num.setTextColor(ContextCompat.getColor(context,R.color.color_CACACA))
            tvItem13Num.setTextColor(ContextCompat.getColor(context,R.color.color_CACACA))
            // Called last so the money views are blanked even when this is reached from the
            // count-list check, which returns before any money handling.
            setEmptyMoneyData(holder)
        }
    }

    /**
     * Writes dashes and grey to the nine money views only. It is reached both directly from
     * bindViewHolder and from the end of setEmptyData.
     */
    fun setEmptyMoneyData(holder: WarehouseAbnormalHolder){
        holder.apply {
            tvMoney1.text = "-"
            tvMoney2.text = "-"
            tvMoney3.text = "-"
            tvMoney4.text = "-"
            tvMoney5.text = "-"
            tvMoney6.text = "-"
            tvMoney7.text = "-"
            tvMoney8.text = "-"
            tvMoney9.text = "-"

            // The grey color replaces color_FF6060 left by a previous bind of the same reused
            // holder.
            tvMoney1.setTextColor(ContextCompat.getColor(context,R.color.color_CACACA))
            tvMoney2.setTextColor(ContextCompat.getColor(context,R.color.color_CACACA))
            tvMoney3.setTextColor(ContextCompat.getColor(context,R.color.color_CACACA))
            tvMoney4.setTextColor(ContextCompat.getColor(context,R.color.color_CACACA))
            tvMoney5.setTextColor(ContextCompat.getColor(context,R.color.color_CACACA))
            tvMoney6.setTextColor(ContextCompat.getColor(context,R.color.color_CACACA))
            tvMoney7.setTextColor(ContextCompat.getColor(context,R.color.color_CACACA))
            tvMoney8.setTextColor(ContextCompat.getColor(context,R.color.color_CACACA))
            tvMoney9.setTextColor(ContextCompat.getColor(context,R.color.color_CACACA))
        }
    }

    /**
     * Caches each TextView in a val at construction, so findViewById runs once per holder rather
     * than on every bind.
     */
    class WarehouseAbnormalHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        val tvItem1Num:TextView = itemView.findViewById(R.id.tv_item1_num)
        val tvItem2Num:TextView = itemView.findViewById(R.id.tv_item2_num)
        val tvItem3Num:TextView = itemView.findViewById(R.id.tv_item3_num)
        /**
         * Here the field numbers and view ids part ways. tvItem4Num is tv_item8_num, and
         * tvItem5Num through tvItem8Num take tv_item4_num through tv_item7_num in order. Both
         * bindViewHolder and setEmptyData address views only through these fields, so they stay
         * consistent with each other. When matching a value to a spot in the layout, follow these
         * ids, not the field numbers.
         */
        val tvItem4Num:TextView = itemView.findViewById(R.id.tv_item8_num)
        val tvItem5Num:TextView = itemView.findViewById(R.id.tv_item4_num)
        val tvItem6Num:TextView = itemView.findViewById(R.id.tv_item5_num)
        val tvItem7Num:TextView = itemView.findViewById(R.id.tv_item6_num)
        val tvItem8Num:TextView = itemView.findViewById(R.id.tv_item7_num)
        val tvItem9Num:TextView = itemView.findViewById(R.id.tv_item9_num)
        val tvItem12Num:TextView = itemView.findViewById(R.id.tv_item12_num)
        val tvItem13Num:TextView = itemView.findViewById(R.id.tv_item13_num)

        val tvMoney1:TextView = itemView.findViewById(R.id.tv_money1)
        val tvMoney2:TextView = itemView.findViewById(R.id.tv_money2)
        val tvMoney3:TextView = itemView.findViewById(R.id.tv_money3)
        /**
         * The money views follow the same shift as the counts. tvMoney4 is tv_money8, and tvMoney5
         * through tvMoney8 are tv_money4 through tv_money7, so content4Money shows in tv_money8
         * and content5Money in tv_money4.
         */
        val tvMoney4:TextView = itemView.findViewById(R.id.tv_money8)
        val tvMoney5:TextView = itemView.findViewById(R.id.tv_money4)
        val tvMoney6:TextView = itemView.findViewById(R.id.tv_money5)
        val tvMoney7:TextView = itemView.findViewById(R.id.tv_money6)
        val tvMoney8:TextView = itemView.findViewById(R.id.tv_money7)
        val tvMoney9:TextView = itemView.findViewById(R.id.tv_money9)
    }
}
