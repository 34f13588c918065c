/*
 * Shows a row of chosen images followed by an add button, holding up to maxSize images. Layout
 * attributes set the title, the description and whether the description is shown. Tapping the add
 * button or an image only calls onUploadItemListener, so the host must then call addImage to add
 * an image view to llUploadContainer and the image to items. Each addition or removal sends a copy
 * of items to onItemChangeListener. Tiles are square, a maxSize-th of the container width, and are
 * measured in posted runnables so that layout has already run.
 */
package com.jalriria.library_base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.jalriria.library_base.R
import com.jalriria.library_base.databinding.LayoutUploadImageBinding
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.utils.SPUtils

class UploadImageLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutUploadImageBinding
    /**
     * Caps the image count and divides the container width into tiles, so a 1000 px container
     * gives 200 px squares.
     */
    val maxSize: Int = 5
    /**
     * Kept in the same order as the image views in llUploadContainer, so entry i matches child i,
     * which the close handler relies on.
     */
    val items: MutableList<Image> = mutableListOf()

    private var uploadTitle: String = ""
    private var uploadDesc: String = ""
    private var isShowDesc: Boolean = true

    private fun setUploadTitle(value: String) {
        this.uploadTitle = value
        binding.tvUploadTitle.text = value
    }

    private fun setUploadDesc(value: String) {
        this.uploadDesc = value
        binding.tvUploadDesc.text = value
    }

    private fun setShowDesc(value: Boolean) {
        this.isShowDesc = value
        // GONE rather than INVISIBLE, so a hidden description takes no space.
        binding.tvUploadDesc.visibility = if (isShowDesc) View.VISIBLE else View.GONE
    }

    var onUploadItemListener: OnUploadItemListener? = null
    var onItemChangeListener: OnItemChangeListener? = null

    init {
        binding = LayoutUploadImageBinding.inflate(LayoutInflater.from(context), this)
        initAttr(attrs)
        initView()
    }

    private fun initAttr(attrs: AttributeSet?) {
        // Missing attributes fall back to an empty title and description and a shown description.
        val mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.UploadImageLayout)
        setUploadTitle(mTypedArray.getString(R.styleable.UploadImageLayout_upload_title) ?: "")
        setUploadDesc(mTypedArray.getString(R.styleable.UploadImageLayout_upload_desc) ?: "")
        mTypedArray.getBoolean(R.styleable.UploadImageLayout_upload_show_desc, true)
            .let { setShowDesc(it) }
        // Recycled only after every attribute has been read.
        mTypedArray.recycle()
    }

    private fun initView() {
        binding.ivImageAdd.setOnClickListener {
            onUploadItemListener?.onAddImage()
        }
        // Posted because the container width is 0 until layout, which would give a zero-sized
        // button.
        binding.llUploadContainer.post {
            val size = binding.llUploadContainer.width / maxSize
            val params = binding.ivImageAdd.layoutParams
            params.width = size
            params.height = size
            binding.ivImageAdd.layoutParams = params
        }
    }

    /**
     * FILE values go to Glide unchanged. RESOURCE values lose the OSS_FILE_ prefix and go after
     * the download host, with the stored token as a query, so OSS_FILE_a.jpg becomes host +
     * "a.jpg?token=" + token.
     */
    fun convertImage(item: Image): String {
        return when (item.type) {
            Type.FILE -> item.image
            Type.RESOURCE -> {
                val mToken = SPUtils.getString("token_casual", "")
                val mRelUrl = item.image.replace("OSS_FILE_", "")
                HostUrlConfig.getDownUrl() + mRelUrl + "?token=" + mToken
            }
        }
    }

    /**
     * 新增图片
     * @param item
     */
    fun addImage(item: Image) {
        // Runs after layout so the width is known, and posted runs keep call order, so items and
        // children stay aligned.
        post {
            val size = binding.llUploadContainer.width / maxSize

            val itemLayoutParams = LinearLayout.LayoutParams(size, size)

            val itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_upload_image, null, false).apply {
                    layoutParams = itemLayoutParams
                }

            val ivImage = itemView.findViewById<ImageView>(R.id.iv_item_image)
            val ivClose = itemView.findViewById<ImageView>(R.id.iv_item_close)

            val mImage = convertImage(item)
            Glide.with(this)
                .load(mImage)
                .placeholder(R.drawable.ic_placeholder_1_1)
                .error(R.drawable.ic_placeholder_1_1)
                .into(ivImage)


            ivImage.setOnClickListener {
                onUploadItemListener?.onClickImage(item)
            }
            ivClose.setOnClickListener {
                // The index is looked up at tap time because earlier removals shift positions, and
                // -1 means the view was already removed.
                val indexOfChild = binding.llUploadContainer.indexOfChild(itemView)
                if (indexOfChild == -1) return@setOnClickListener
                items.removeAt(indexOfChild)
                // The listener gets a copy, so changes to it leave items untouched.
                onItemChangeListener?.onItemChange(items.toMutableList())
                binding.llUploadContainer.removeView(itemView)
                // Any removal brings the count below maxSize, so the add button comes back.
                binding.ivImageAdd.visibility = View.VISIBLE
            }
            items.add(item)
            onItemChangeListener?.onItemChange(items.toMutableList())
            // Checked after adding, so the fifth image hides the button; addImage itself still
            // accepts more.
            if (items.size >= maxSize) {
                binding.ivImageAdd.visibility = View.GONE
            }
            // Inserted at childCount - 1, so the add button stays the last child and image indexes
            // match items.
            binding.llUploadContainer.addView(
                itemView, binding.llUploadContainer.childCount - 1
            )
        }
    }

    /**
     * image is used as given for FILE and rewritten into a download URL for RESOURCE by
     * convertImage.
     */
    data class Image(val type: Type, var image: String)

    enum class Type {
        RESOURCE, FILE
    }

    /**
     *
     * <pre>
     * 添加图片的监听
     * </pre>
     */
    interface OnUploadItemListener {
        /**
         * 添加图片
         */
        fun onAddImage()

        /**
         * 点击图片
         *
         * @param item
         */
        fun onClickImage(item: Image)
    }


    /**
     *
     * <pre>
     * 数据发生改变时的监听
     * </pre>
     */
    interface OnItemChangeListener {

        /**
         * 数据发生改变时的回调
         *
         * @param items
         */
        fun onItemChange(items: MutableList<Image>)
    }
}
