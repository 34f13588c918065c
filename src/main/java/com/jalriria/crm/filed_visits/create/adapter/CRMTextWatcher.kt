/*
 * Passes each finished edit to the callback along with the tag given at construction, so one
 * callback can tell several fields apart.
 */
package com.jalriria.crm.filed_visits.create.adapter

import android.text.Editable
import android.text.TextWatcher

/**
 * 文本输入监听，监听TextView的输入动作，通知到上层
 *
 * @param textTag 输入框索引
 * @param textChanged 监听回调
 */
class CRMTextWatcher(private val textTag:Int, private val textChanged:(Int,Editable)->Unit):TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    /**
     * Only this hook reports; the other two do nothing.
     */
    override fun afterTextChanged(s: Editable) {
        textChanged(textTag,s)
    }

}
