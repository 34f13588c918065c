/*
 * Shows a dialog with an image loaded from imgUrl, drawn with rounded corners over a placeholder,
 * and three buttons: close, save and share. Save passes the URL to the listener with type 0 and
 * share passes it with type 1; both then dismiss the dialog, while close only dismisses. The
 * constructor arguments are copied into public vars in init, so callers can change them until
 * onCreate reads them.
 */
package com.jalriria.jt.message.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.gson.Gson
import com.jalriria.jt.message.R
import com.jalriria.library_base.glide.GlideApp
import com.jalriria.library_base.utils.NoDoubleClickUtils

class MorningDialog(context: Context,imgUrl: String,isLocalHave:Boolean=false,listener: ((imgUrl:String,type:Int) ->Unit)?=null) : Dialog(context, R.style.MyDialog2), View.OnClickListener{

    var imgUrl = ""
    var isLocalHave = false
    var listener: ((String,Int) -> Unit)? = null

    init {
        this.imgUrl = imgUrl
        this.isLocalHave = isLocalHave
        this.listener = listener
    }

    private var position = 0
    private var gson: Gson? = null

    private var tvSave: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.msg_dialog_morning)
        val ivImage = findViewById<ImageView>(R.id.iv_image)
        val ivClose = findViewById<ImageView>(R.id.iv_close)
        ivClose.setOnClickListener(this)
        tvSave = findViewById<TextView>(R.id.tv_save)
        tvSave!!.setOnClickListener(this)
        val tvShare = findViewById<TextView>(R.id.tv_share)
        tvShare.setOnClickListener(this)

        // With an empty URL no image is loaded and the label is not changed, but all three buttons
        // are already wired, so save and share still pass an empty string to the listener.
        if (imgUrl.isEmpty()) return

        GlideApp.with(context)
            .load(imgUrl)
            .transform(MultiTransformation(RoundedCorners(8)))
            .placeholder(R.drawable.msg_mrcy_image_placeholder)
            .into(ivImage)

        // isLocalHave only changes the label text, and the listener still receives type 0, so the
        // caller has to tell "save" from "view" on its own.
        if (isLocalHave){
            tvSave?.text = "查看图片"
        }
    }

    override fun onClick(v: View?) {
        // A click reported as a double click is ignored completely, and this includes close.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return
        }
        when (v?.id) {
            R.id.iv_close -> {
                dismiss()
            }
            R.id.tv_save -> {
                listener?.invoke(imgUrl,0)
                dismiss()
            }
            R.id.tv_share -> {
                listener?.invoke(imgUrl,1)
                dismiss()
            }
        }
    }

    /**
     * Empty text is ignored. Before onCreate, tvSave is still null, so the call does nothing.
     */
    fun updateSaveText(text: String){
        if (text.isEmpty()) return
        tvSave?.text = text
    }

}
