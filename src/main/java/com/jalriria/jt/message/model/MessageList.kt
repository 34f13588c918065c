/*
 * Serializable holder for a page of message rows, null until assigned.
 */
package com.jalriria.jt.message.model

import com.jalriria.export_message.model.MessageInfo

import java.io.Serializable

class MessageList : Serializable {
    var rows: List<MessageInfo>? = null

}
