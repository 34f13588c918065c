/*
 * Drives the message screens: each public method runs repository work through BaseViewModel.launch
 * and posts the outcome to the LiveData fields the UI observes. The list and read-all calls post
 * true to loadingLiveData when they start, completeLiveData when they finish and errorLiveData
 * with the message on failure. getMsgMainList and queryLaborMsgCount share msgMainListLiveData:
 * the count call reads the list already held there, sets the unread number on the labor group
 * entry and posts the list again. downLoadFile works apart from the rest and starts an Aria
 * download.
 */
package com.jalriria.jt.message.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.common.HttpOption
import com.google.gson.Gson
import com.jalriria.export_message.MessageParamConstants
import com.jalriria.export_message.model.MessageInfo
import com.jalriria.jt.message.repository.MsgRepository
import com.jalriria.library_base.base.kt.BaseViewModel
import com.jalriria.library_base.utils.SPUtils

class MsgViewModel : BaseViewModel() {
    val loadingLiveData = MutableLiveData<Boolean>()
    val completeLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<String>()
    /**
     * The three list fields hold null when the server returns nothing or an empty list, so
     * observers have one case for "no data".
     */
    val msgMainListLiveData = MutableLiveData<List<MessageInfo>?>()
    val msgTwoTitleListLiveData = MutableLiveData<List<MessageInfo>?>()
    val msgListLiveData = MutableLiveData<List<MessageInfo>?>()
    val readOneMsgLiveData = MutableLiveData<Int>()
    val readAllMsgLiveData = MutableLiveData<Boolean>()
    val readAllGroupMsgLiveData = MutableLiveData<Boolean>()

    private var gson: Gson? = null
    private val repo = MsgRepository()


    /**
     * The result is read and dropped, and both handlers are empty, so a failed update is silent.
     */
    fun updateJPushId(id: String) {
        launch({
            repo.updateJPushId(id).result
        }, onComplete = {
        }, onError = {
        })
    }

    fun getMsgMainList() {
        launch({
            loadingLiveData.postValue(true)
            val resultModel = repo.getMsgMainList().result
            if (resultModel.isNullOrEmpty()) {
                msgMainListLiveData.postValue(null)
            } else {
                msgMainListLiveData.postValue(resultModel)
                // The labor unread count is fetched only when the main list contains the labor
                // group, with read flags 0 and 1.
                if (resultModel.find { it.messageGroup == MessageParamConstants.laborMessageGroup } != null) {
                    queryLaborMsgCount(listOf(0, 1))
                }
            }
        }, onComplete = {
            completeLiveData.postValue(true)
        }, onError = {
            errorLiveData.postValue(it)
        })
    }

    /**
     * The server returns bare title strings; each is wrapped in a MessageInfo with only title set,
     * so two titles become two items.
     */
    fun getMsgTwoTitleList(messageGroup: Int) {
        launch({
            val resultModel = repo.getMsgTwoTitleList(messageGroup).result
            if (resultModel.isNullOrEmpty()) {
                msgTwoTitleListLiveData.postValue(null)
            } else {
                val list = arrayListOf<MessageInfo>()
                resultModel.forEach {
                    val item = MessageInfo()
                    item.title = it
                    list.add(item)
                }
                msgTwoTitleListLiveData.postValue(list)
            }
        }, onComplete = {
            completeLiveData.postValue(true)
        }, onError = {
            errorLiveData.postValue(it)
        })
    }

    /**
     * page is passed to the repository unchanged, and an empty title is the default when no title
     * filter is given.
     */
    fun getMsgList(messageGroup: Int, page: Int, title: String = "") {
        launch({
            loadingLiveData.postValue(true)
            val resultModel = repo.getMsgList(messageGroup, page, title).result
            // A null page result and a page with null or empty rows both post null.
            if (resultModel == null) {
                msgListLiveData.postValue(null)
            } else if (resultModel.rows.isNullOrEmpty()) {
                msgListLiveData.postValue(null)
            } else {
                msgListLiveData.postValue(resultModel.rows)
            }
        }, onComplete = {
            completeLiveData.postValue(true)
        }, onError = {
            errorLiveData.postValue(it)
        })
    }

    /**
     * The row position is posted instead of the id so the list can update that one row; failures
     * post nothing.
     */
    fun readMsg(id: String, position: Int) {
        launch({
            val resultModel = repo.readMsg(id)
            if (resultModel.success) {
                readOneMsgLiveData.postValue(position)
            }
        }, onComplete = {
        }, onError = {
        })
    }

    fun readAllMsg(messageGroup: Int, title: String = "") {
        launch({
            loadingLiveData.postValue(true)
            val resultModel = repo.readAllMsg(messageGroup, title)
            if (resultModel.success) {
                // A successful response whose data is false is still shown as an error, using the
                // server message.
                if (resultModel.result == false) {//接口返回data为false
                    errorLiveData.postValue(resultModel.msg)
                } else {
                    readAllMsgLiveData.postValue(true)
                }
            } else {
                errorLiveData.postValue(resultModel.msg)
            }
        }, onComplete = {
            completeLiveData.postValue(true)
        }, onError = {
            errorLiveData.postValue(it)
        })
    }

    /**
     * Same flow as readAllMsg, but it takes no group or title and reports on
     * readAllGroupMsgLiveData.
     */
    fun readAllGroupMsg() {
        launch({
            loadingLiveData.postValue(true)
            val resultModel = repo.readAllGroupMsg()
            if (resultModel.success) {
                if (resultModel.result == false) {//接口返回data为false
                    errorLiveData.postValue(resultModel.msg)
                } else {
                    readAllGroupMsgLiveData.postValue(true)
                }
            } else {
                errorLiveData.postValue(resultModel.msg)
            }
        }, onComplete = {
            completeLiveData.postValue(true)
        }, onError = {
            errorLiveData.postValue(it)
        })
    }

    fun queryLaborMsgCount(readFlagList: List<Int>) {
        launch({
            val resultModel = repo.queryLaborMsgCount(readFlagList)
            // The entry found here is changed in place, then the same list is posted again so
            // observers redraw the new count.
            val list = msgMainListLiveData.value
            val laborMessageBean =
                list?.find { it.messageGroup == MessageParamConstants.laborMessageGroup }//劳务消息
            // A null count from the server becomes 0.
            laborMessageBean?.noReadNum = resultModel.result ?: 0
            if (!list.isNullOrEmpty()) {
                msgMainListLiveData.postValue(list)
            }
        })
    }

    /**
     * Returns the task id that Aria's create() gives back.
     */
    fun downLoadFile(downLoadUrl: String, path: String, name: String): Long {
        val option = HttpOption()
        // The token is read from SPUtils under "token_casual"; an empty string is sent when none
        // is stored.
        option.addHeader("Authorization", SPUtils.getString("token_casual", ""))
        option.addHeader("Accept","text/html,application/xhtml+xml,application/xml;q=0.9,image/avif,image/webp,image/apng,*/*;q=0.8,application/signed-exchange;v=b3;q=0.9")
        option.addHeader("Accept-Encoding","identity")
        option.addHeader("Upgrade-Insecure-Requests","1")
        option.useServerFileName(true)//开启自动识别服务器文件名功能
        Log.d("---", "---setFilePath=$path/$name")
        // The target file is path and name joined with "/", and ignoreFilePathOccupy lets the task
        // be created even if that path is already in use.
        return Aria.download(this)
            .load(downLoadUrl)
            .setFilePath("$path/$name")
            .ignoreFilePathOccupy()
            .option(option)
            .create()
    }
}
