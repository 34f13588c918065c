/*
 * Serializable push payload with read-only title, image, content and link fields defaulting to
 * empty strings.
 */
package com.jalriria.jt.message.model

import java.io.Serializable

class JPushMessageContent : Serializable {
    val title: String = ""

    val img: String = ""

    val content: String = ""

    val href: String = ""

    val url:String = ""
}
