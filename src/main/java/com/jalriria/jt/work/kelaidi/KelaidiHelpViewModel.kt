/*
 * Sends a message through the repository inside the base class's launch and routes the reply by
 * its code: a nonzero code posts the server's msg to topicLiveData, and code zero posts the page
 * payload to getMessageLiveData. loadingLiveData goes true before the call and back to false in
 * the error and completion callbacks.
 */
package com.jalriria.jt.work.kelaidi

import androidx.lifecycle.MutableLiveData
import com.jalriria.jt.work.kelaidi.entity.KelaidiResult
import com.jalriria.library_base.base.kt.BaseViewModel

class KelaidiHelpViewModel : BaseViewModel() {

    val loadingLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    private val repository = KelaidiHelpRepository()

    val topicLiveData: MutableLiveData<String> by lazy { MutableLiveData() }

    val getMessageLiveData: MutableLiveData<KelaidiResult> by lazy { MutableLiveData() }

    fun send(msg: String) {
        launch(
            {
                loadingLiveData.postValue(true)
                val result = repository.send(msg)
                // Only code 0 counts as success; any other code shows the message text instead of
                // data.
                if (result.code != 0) {
                    topicLiveData.postValue(result.msg)
                } else {
                    getMessageLiveData.postValue(result.result)
                }
            },
            onError = {
                loadingLiveData.postValue(false)
            },
            onComplete = {
                loadingLiveData.postValue(false)
            }
        )
    }

}
