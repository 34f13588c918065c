/*
 * Shows one ticket passed in the intent, lists its attached files, and lets the user open or
 * download each one. initData reads the ticket, registers for download callbacks and hands the
 * ticket to setData, which turns the comma-separated uploadFiles into PunishFile rows held in
 * fileList. A row click either opens the file or, after a storage permission request, asks the
 * view model to download it. The @Download callbacks then update every row whose downLoadUrl
 * equals the task key. onResume and onPause send page-view, daily-visitor and dwell-time events to
 * MobclickAgent.
 */
package com.jalriria.jt.center.ticket.view.info

import android.text.format.DateUtils
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.arialyy.annotations.Download
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.umeng.analytics.MobclickAgent
import com.jalriria.jt.center.R
import com.jalriria.jt.center.databinding.AssetActivityTicketInfoBinding
import com.jalriria.jt.center.ticket.adapter.TicketInfoFileListAdapter
import com.jalriria.jt.center.ticket.adapter.TicketInfoPunishListAdapter
import com.jalriria.jt.center.ticket.model.PunishFile
import com.jalriria.jt.center.ticket.model.TicketList.Ticket
import com.jalriria.jt.center.ticket.viewmodel.TicketViewModel
import com.jalriria.jt.center.utils.DownFileUtil
import com.jalriria.library_base.base.kt.BaseActivity
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.utils.FileTypeUtil
import com.jalriria.library_base.utils.SPUtils
import com.jalriria.library_base.utils.SharedPrefUtils
import com.jalriria.library_base.utils.TimeUtils
import com.jalriria.library_base.utils.ToastUtils

class TicketInfoActivity : BaseActivity() {
    private val viewModel: TicketViewModel by viewModels()

    private lateinit var binding: AssetActivityTicketInfoBinding
    private lateinit var adapter: TicketInfoPunishListAdapter
    private var fileAdapter: TicketInfoFileListAdapter? = null
    private var ticket: Ticket? = null
    /**
     * Shared by the file adapter and the download callbacks, which find rows by comparing a task
     * key with downLoadUrl.
     */
    private val fileList = ArrayList<PunishFile>()

    override fun getRootView(): View {
        binding = AssetActivityTicketInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.clTitle.tvTitleBar.text = "详情"
        binding.clTitle.tvBackBar.setOnClickListener { finish() }

        // Vertical scrolling is switched off on both lists' layout managers.
        binding.rcvList.layoutManager =
            object : LinearLayoutManager(this@TicketInfoActivity) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        binding.rcvPic.layoutManager =
            object : LinearLayoutManager(this@TicketInfoActivity) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
    }

    override fun initData() {
        // Without a ticket extra this returns before registering for downloads or creating either
        // adapter, so the screen keeps its inflated defaults.
        ticket = intent.getSerializableExtra("ticket") as Ticket?
        if (ticket == null) return

        // Registers this activity so its @Download methods receive task events; this happens
        // before fileAdapter exists, which is why the callbacks use fileAdapter?.
        Aria.download(this).register()
        adapter = TicketInfoPunishListAdapter(this, ticket!!.managementDetailDtoList)
        binding.rcvList.adapter = adapter

        // A click does nothing while the row is downloading. A non-empty filePath (a finished
        // download, or an image's URL) is opened; otherwise the download flow starts.
        fileAdapter = TicketInfoFileListAdapter(this, fileList) { position, view ->
            val bean = fileList[position]
            if (!bean.isDownload) {
                if (bean.filePath.isNotEmpty()) {
                    DownFileUtil.openFile(this, bean.filePath, bean.isImage)
                } else {
                    toDownLoad(position)
                }
            }
        }
        binding.rcvPic.adapter = fileAdapter

        setData(ticket!!)
    }

    private fun setData(bean: Ticket) {
        binding.tvWarehouse.text = bean.ycName

        // Only ticketType 1 gets the first label; every other value, including 0, gets the second.
        if (bean.ticketType == 1) {
            binding.tvTicketType.text = "非现场罚单"
        } else {
            binding.tvTicketType.text = "现场罚单"
        }

        binding.tvTime.text = TimeUtils.replaceTimeYMD(bean.dateStr)
        binding.tvModel.text = bean.punishModuleName
        binding.tvProject.text = bean.punishItemName

        if (bean.instruction.isEmpty()) {
            binding.tvRemarks.text = "-"
        } else {
            binding.tvRemarks.text = bean.instruction
        }

        if (bean.uploadFiles.isNotEmpty()) {
            binding.tvPic.visibility = View.VISIBLE
            binding.rcvPic.visibility = View.VISIBLE

            // Each entry is read as id/name. For example "12/report.pdf" gives id "12" and name
            // "report.pdf", and the download URL becomes the base URL + "12/report.pdf?token=" +
            // the stored token. Any further path segments are not used for the name.
            val list = bean.uploadFiles.split(",")
            if (list.isNotEmpty()) {
                // Cleared so that calling setData again replaces the rows instead of appending
                // duplicates.
                fileList.clear()
                for (url in list) {
                    val fileBean = PunishFile()
                    val arr = url.split("/")
                    val id = arr[0]
                    val name = arr[1]
                    val downUrl =
                        HostUrlConfig.getDownUrl() + url + "?token=" + SPUtils.getString("token_casual", "")
                    fileBean.downLoadUrl = downUrl
                    fileBean.resourcesId = id
                    fileBean.name = name
                    // A non-empty result makes a later click open the file instead of downloading
                    // it.
                    fileBean.filePath = DownFileUtil.checkDownLoad(this, fileBean)
                    // Adding the id keeps same-named files with different ids in separate folders.
                    fileBean.saveDirPath = DownFileUtil.checkDownPath(this) + id + "/"

                    // The first matching type wins. Images also replace filePath with the download
                    // URL and set isImage, so clicking them opens the URL and never starts a
                    // download.
                    if (FileTypeUtil.isDOCFile(name)) {
                        fileBean.imageId = R.mipmap.ic_filetype_word
                    } else if (FileTypeUtil.isXLSFile(name)) {
                        fileBean.imageId = R.mipmap.ic_filetype_xls
                    } else if (FileTypeUtil.isPDFFile(name)) {
                        fileBean.imageId = R.mipmap.ic_filetype_pdf
                    } else if (FileTypeUtil.isImageFile(name)) {
                        fileBean.imageId = R.mipmap.ic_filetype_image
                        fileBean.filePath = downUrl
                        fileBean.isImage = true
                    } else {
                        fileBean.imageId = R.mipmap.ic_filetype_other
                    }

                    fileList.add(fileBean)
                }
                fileAdapter?.notifyDataSetChanged()
            }
        } else {
            binding.tvPic.visibility = View.GONE
            binding.rcvPic.visibility = View.GONE
        }
    }

    override fun initObserve() {}

    /**
     * Asks for MANAGE_EXTERNAL_STORAGE. Only a full grant marks the row as downloading and starts
     * the download. A permanent denial opens the permission settings page, and any other refusal
     * shows a toast.
     */
    private fun toDownLoad(position: Int) {
        XXPermissions.with(this)
            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {

                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        // Set before the request completes so repeated clicks on this row are
                        // ignored until a stop, cancel, fail or complete callback clears it.
                        fileList[position].isDownload = true
                        viewModel.downLoadFile(
                            fileList[position].downLoadUrl,
                            fileList[position].saveDirPath,
                            fileList[position].name
                        )
                    } else {
                        ToastUtils.showCustomToast("未授权存储权限，无法下载文件")
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        XXPermissions.startPermissionActivity(this@TicketInfoActivity, permissions)
                    } else {
                        ToastUtils.showCustomToast("未授权存储权限，无法下载文件")
                    }
                }
            })
    }

    /**
     * Shows the entity's percent with a "%" suffix, e.g. 42 becomes "42%", on every row whose
     * downLoadUrl matches the task key, then redraws the whole list.
     */
    @Download.onTaskRunning
    fun onTaskRunning(task: DownloadTask) {
        for (file in fileList) {
            if (task.key == file.downLoadUrl) {
                file.isDownload = true
                file.progress = task.downloadEntity.percent.toString() + "%"
            }
        }
        fileAdapter?.notifyDataSetChanged()
    }

    /**
     * Resets matching rows; filePath stays unchanged, so if it was empty a later click starts the
     * download again.
     */
    @Download.onTaskStop
    fun onTaskStop(task: DownloadTask) {
        for (file in fileList) {
            if (task.key == file.downLoadUrl) {
                file.isDownload = false
                file.progress = "0%"
            }
        }
        fileAdapter?.notifyDataSetChanged()
    }

    /**
     * Same reset as a stop, for cancelled tasks.
     */
    @Download.onTaskCancel
    fun onTaskCancel(task: DownloadTask) {
        for (file in fileList) {
            if (task.key == file.downLoadUrl) {
                file.isDownload = false
                file.progress = "0%"
            }
        }
        fileAdapter?.notifyDataSetChanged()
    }

    @Download.onTaskFail
    fun onTaskFail(task: DownloadTask?, e: Exception?) {
        for (file in fileList) {
            // With a null task the left side is null, and equals then returns false for each row,
            // so nothing changes except the redraw.
            if (task?.key.equals(file.downLoadUrl)) {
                file.isDownload = false
                file.progress = "0%"
            }
        }
        fileAdapter?.notifyDataSetChanged()
    }

    /**
     * Storing task.filePath makes the next click on the row open the downloaded file.
     */
    @Download.onTaskComplete
    fun onTaskComplete(task: DownloadTask) {
        for (file in fileList) {
            if (task.key == file.downLoadUrl) {
                file.isDownload = false
                file.progress = "0%"
                file.filePath = task.filePath
            }
        }
        fileAdapter?.notifyDataSetChanged()
    }

    /**
     * Set in onResume and read in onPause to measure how long the page stayed visible.
     */
    private var startTime: Long = 0

    override fun onResume() {
        super.onResume()

        // Per-user key holding the time of the last visitor event, in epoch milliseconds, as a
        // string.
        val checkTime = SharedPrefUtils.getStringNotClear(
            SPUtils.getString("user_id", "") + "ticket_info_page",
            "10000"
        )
        if (checkTime!!.isNotEmpty()) {
            // Sends the visitor event only when the stored time is not today, then stores the
            // current time, so it fires at most once per day per user on this device.
            if (!DateUtils.isToday(checkTime.toLong())) {
//                数据量友盟统计
                val map = HashMap<String, Any>()
                map["uv"] = "进入页面人数"
                MobclickAgent.onEventObject(this, "ticket_info_page", map)
                SharedPrefUtils.setStringNotClear(
                    SPUtils.getString("user_id", "") + "ticket_info_page",
                    System.currentTimeMillis().toString() + ""
                )
            }
        }

        // Taken after the daily check so onPause measures from this resume.
        startTime = System.currentTimeMillis()

//        数据量友盟统计
        val map2 = HashMap<String, Any>()
        map2["pv"] = "页面浏览量"
        // Sent on every resume, unlike the once-a-day visitor event above.
        MobclickAgent.onEventObject(this, "ticket_info_page", map2)
    }

    override fun onPause() {
        super.onPause()


//        TicketInfoActivity 统计页面停留时长
        val endTime = System.currentTimeMillis()
        // Milliseconds since the last onResume; toInt keeps only the low 32 bits, so durations
        // beyond about 24.8 days wrap around.
        val time = endTime - startTime

        //开发者需要统计的Key
        val map = HashMap<String, String>()
        map["time"] = "页面停留时长"
        MobclickAgent.onEventValue(
            this,
            "ticket_info_time_page",
            map,
            time.toInt()
        )
    }
}
