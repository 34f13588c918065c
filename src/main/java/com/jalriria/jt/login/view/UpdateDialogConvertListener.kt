package com.jalriria.jt.login.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalriria.jt.login.R
import com.jalriria.lib.UpdateInfoAdapter
import com.jalriria.library_base.dialog.BaseNiceDialog
import com.jalriria.library_base.dialog.ViewConvertListener
import com.jalriria.library_base.dialog.ViewHolder

/**
 * The new-version dialog of the login screen: the server's notes (or the screen's fixed lines when
 * there are none), a close icon unless the update is forced, and the update button that asks for
 * the storage permission and downloads the package from url.
 */
class UpdateDialogConvertListener(
    private val forceUpdate: Int,
    private val description: List<String>?,
    private val activity: LoginActivity,
    private val url: String
) : ViewConvertListener() {

    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
        val ivClose = holder.getView<View>(R.id.iv_close)
        ivClose.visibility = if (forceUpdate == 1) View.GONE else View.VISIBLE
        ivClose.setOnClickListener { dialog.dismiss() }
        holder.getView<View>(R.id.tv_update).setOnClickListener {
            dialog.dismiss()
            activity.showTipDialog(forceUpdate, url)
        }
        val lines = if (description.isNullOrEmpty()) activity.updateInfo.toList() else description
        val rvLayout = holder.getView<RecyclerView>(R.id.rv_layout)
        rvLayout.layoutManager = LinearLayoutManager(activity)
        rvLayout.adapter = UpdateInfoAdapter(lines)
    }
}
