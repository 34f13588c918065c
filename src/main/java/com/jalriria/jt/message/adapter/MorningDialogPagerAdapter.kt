/*
 * Supplies the image pages of a ViewPager: each page is a fixed-size ImageView created on demand,
 * loaded through Glide, added to the container, and removed again in destroyItem.
 */
package com.jalriria.jt.message.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.jalriria.library_base.glide.GlideApp
import com.jalriria.library_base.utils.DensityUtils

class MorningDialogPagerAdapter(
    private val context: Context,
    var list: List<String>? = null
) : PagerAdapter() {

    override fun getCount(): Int {
        // A null or empty list still yields one page, which loads the built-in image URL below.
        return if (list.isNullOrEmpty()) 1 else list!!.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // instantiateItem returns the ImageView itself as the page key, so comparing identity
        // matches each page to its view.
        return view == obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        val imageView = ImageView(context).apply {
            // The WRAP_CONTENT values are replaced right away by a size of 295dp by 447dp.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                width = DensityUtils.dp2px(context, 295F)
                height = DensityUtils.dp2px(context, 447F)
            }
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        com.jalriria.library_base.glide.GlideApp
            .with(context)
            .load(list?.getOrNull(position) ?: "https://files.example/download/6124feebdaf54e8c889d9245a6966811?isShow=true")
            .into(imageView)
        container.addView(imageView)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
