/*
 * Lets callers obtain a message Fragment through this interface alone, without naming its
 * implementing class.
 */
package com.jalriria.export_message

import androidx.fragment.app.Fragment

interface IMessageService {
    //获取消息Fragment实例
    fun provideInstance(): Fragment
}
