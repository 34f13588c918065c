/*
 * Provides a single list item: a banner carousel of WorkBannerResult entries for a list assembled
 * from ItemViewType parts. Binding hides the banner when there is no data. Otherwise it sizes the
 * banner to the screen width and attaches BannerImageAdapter with circle indicators and a
 * five-second delay. Tapping an entry whose redirect starts with http opens a web page.
 */
package com.jalriria.jt.work.adapter

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sankuai.waimai.router.Router
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.jalriria.jt.work.R
import com.jalriria.jt.work.model.WorkBannerResult
import com.jalriria.lib.banner.Banner
import com.jalriria.lib.banner.indicator.CircleIndicator
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.utils.NoDoubleClickUtils
import com.jalriria.library_base.utils.ScreenUtils

public class ViewTypeWorkRecommendBanner(val context: Context, var bannerList: List<WorkBannerResult>? = null) : ItemViewType {
    override fun getLayoutId(): Int {
        return R.layout.work_viewtype_item_work_recommend_banner
    }

    override fun getViewHolder(viewHolder: View?): RecyclerView.ViewHolder {
        return ItemHolder(viewHolder!!)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder?, index: Int) {
        viewHolder as ItemHolder
        if (null == bannerList || bannerList!!.isEmpty()) {
            viewHolder.banner.visibility = View.GONE
            return
        }
        viewHolder.banner.visibility = View.VISIBLE


        //计算比例
        var wt = ScreenUtils.getScreenWidth(context)
        // The height follows the width at a fixed ratio: a 1080-pixel-wide screen gives 1080/2.47
        // ≈ 437.2, which toInt cuts to 437. A width of -1 is MATCH_PARENT.
        var ht = wt/2.47
        var layoutParams = viewHolder.banner.layoutParams
        layoutParams.width = -1
        layoutParams.height = ht.toInt()
        viewHolder.banner.layoutParams = layoutParams

        viewHolder.banner.setAdapter(BannerImageAdapter(context, bannerList!!))
        viewHolder.banner.setIndicator(CircleIndicator(context))
        // A single banner stays still; two or more loop automatically.
        viewHolder.banner.isAutoLoop(bannerList!!.size > 1)
        viewHolder.banner.setIndicatorNormalColor(ContextCompat.getColor(context, R.color.color_50_white))
        viewHolder.banner.setIndicatorSelectedColor(ContextCompat.getColor(context, R.color.white))
        viewHolder.banner.setDelayTime(5000L)

        viewHolder.banner.setOnBannerListener { data, position ->
            if (NoDoubleClickUtils.isDoubleClick())return@setOnBannerListener

            if (data !is WorkBannerResult) return@setOnBannerListener
            if (data.redirectUrl.isEmpty()) return@setOnBannerListener
            if (data.redirectUrl.startsWith("http")){
                // The web page route receives the description as title, the redirect as url, type
                // 2, and a slide-in animation.
                Router.startUri(
                    DefaultUriRequest(context, "/page_webview")
                        .putExtra("title",data.description)
                        .putExtra("url",data.redirectUrl)
                        .putExtra("type",2)
                        .overridePendingTransition(R.anim.enter_right_anim,R.anim.exit_left_anim)
                )
            }
        }
    }

    /**
     * The count is always one, so the banner takes a row even when it is hidden.
     */
    override fun getItemCount(): Int {
        return 1
    }

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val banner = itemView.findViewById<Banner<WorkBannerResult,BannerImageAdapter>>(R.id.banner)
    }
}
