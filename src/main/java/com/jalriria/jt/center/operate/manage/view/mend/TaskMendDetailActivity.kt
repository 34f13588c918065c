/*
 * Shows a read-only detail view of one rectification result, a TaskMendResult passed in the
 * launching intent under the key "detail". initData puts that object into the view model's
 * LiveData, and initObserve observes it so that setDetail fills in the views. setDetail covers the
 * header, text fields and two image grids, one for inspection photos and one for rectification
 * photos. Each grid shows a comma-separated photo string through a TaskImageGridAdapter that is
 * not editable.
 */
package com.jalriria.jt.center.operate.manage.view.mend

import android.util.Log
import android.view.View
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.jalriria.jt.center.operate.R
import com.jalriria.jt.center.operate.databinding.OperateActivityMendDetailBinding
import com.jalriria.jt.center.operate.manage.adapter.TaskImageGridAdapter
import com.jalriria.jt.center.operate.manage.model.TaskMendDetailViewModel
import com.jalriria.jt.center.operate.manage.model.entity.TaskMendResult
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.http.net.ApiFactory

class TaskMendDetailActivity : BaseActivity() {

    /**
     * Lazy, so the layout is inflated the first time getRootView or setDetail touches the binding,
     * and the same instance is reused after that.
     */
    private val binding by lazy { OperateActivityMendDetailBinding.inflate(layoutInflater) }
    private val viewModel: TaskMendDetailViewModel by viewModels()

    override fun getRootView(): View {
        return binding.root
    }

    override fun initView() {
        binding.ivBack.setOnClickListener {
            finish()
        }

    }

    override fun initData() {
        // The safe cast gives null when the extra is missing or has another type; that null is
        // still posted, and setDetail then leaves every view untouched.
        val detail = intent.getSerializableExtra("detail") as? TaskMendResult
        viewModel.detailData.value = detail
    }

    override fun initObserve() {
        // The observer is tied to this activity's lifecycle, so it runs once the activity is
        // active and again for every later value set on detailData.
        viewModel.detailData.observe(this) {
            setDetail(it)
        }
    }

    private fun setDetail(detail: TaskMendResult?) {
        if (detail != null) {
            Log.d("JingTian", "整改详情数据 ==> ${ApiFactory.gson.toJson(detail)}")
            Glide.with(this@TaskMendDetailActivity)
                .load(detail.pictureCodeUrl)
                .placeholder(R.drawable.shape_bg_placeholder_circle)
                .error(R.drawable.shape_bg_placeholder_circle)
                .transform(CircleCrop())
                .into(binding.ivType)
            binding.tvType.text = detail.inspectionAreaName
            // The type name falls back to a dash, so a null type with item "Fire exit" shows as
            // "【-】Fire exit".
            binding.tvTaskTitle.text = "【${detail.inspectionTypeName ?: "-"}】${detail.inspectionItem}"
            // A cycle of "7" is shown as "7天"; null or empty leaves the field blank.
            binding.tvPeriod.text = if (detail.abarbeitungCycle.isNullOrEmpty()) {
                ""
            } else {
                "${detail.abarbeitungCycle}天"
            }
            binding.tvFollowBy.text = detail.followName ?: ""
            binding.tvRemark.text = detail.remark ?: ""
            binding.etIntro.text = detail.abarbeitungInstrument ?: ""
            // 检查图片
            if (detail.inspectionPhoto.isNullOrEmpty()) {
                binding.viewCheck.visibility = View.GONE
                binding.tvLabelCheck.visibility = View.GONE
                binding.rcyImageCheck.visibility = View.GONE
            } else {
                binding.viewCheck.visibility = View.VISIBLE
                binding.tvLabelCheck.visibility = View.VISIBLE
                binding.rcyImageCheck.visibility = View.VISIBLE
            }
            // The adapter is created once and reused after that, so later values replace its list
            // and trigger a full refresh instead of building a new adapter.
            if (binding.rcyImageCheck.adapter == null) {
                val adapter = TaskImageGridAdapter()
                adapter.setEditable(false)
                // A string such as "a.jpg,b.jpg" splits into two entries; null gives an empty
                // list.
                adapter.setImages(detail.inspectionPhoto?.split(",") ?: emptyList())
                binding.rcyImageCheck.adapter = adapter
            } else {
                (binding.rcyImageCheck.adapter as? TaskImageGridAdapter)?.setImages(
                    detail.inspectionPhoto?.split(",") ?: emptyList()
                )
                binding.rcyImageCheck.adapter?.notifyDataSetChanged()

            }
            // 整改图片
            if (detail.abarbeitungPhoto.isNullOrEmpty()) {
                binding.viewMend.visibility = View.GONE
                binding.tvLabelMend.visibility = View.GONE
                binding.rcyImageMend.visibility = View.GONE
            } else {
                binding.viewMend.visibility = View.VISIBLE
                binding.tvLabelMend.visibility = View.VISIBLE
                binding.rcyImageMend.visibility = View.VISIBLE
            }
            // Works the same way as the inspection grid, using abarbeitungPhoto.
            if (binding.rcyImageMend.adapter == null) {
                val adapter = TaskImageGridAdapter()
                adapter.setEditable(false)
                adapter.setImages(detail.abarbeitungPhoto?.split(",") ?: emptyList())
                binding.rcyImageMend.adapter = adapter
            } else {
                (binding.rcyImageMend.adapter as? TaskImageGridAdapter)?.setImages(
                    detail.abarbeitungPhoto?.split(",") ?: emptyList()
                )
                binding.rcyImageMend.adapter?.notifyDataSetChanged()
            }
        }
    }
}
