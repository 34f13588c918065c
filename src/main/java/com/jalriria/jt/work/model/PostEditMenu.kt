/*
 * Serializable menu entry. toString begins with a newline, so a printed list shows one entry per
 * line.
 */
package com.jalriria.jt.work.model

import java.io.Serializable

class PostEditMenu : Serializable {

    var id = ""
    var sort = 0
    var menuname = ""

    override fun toString(): String {
        return "\nPostEditMenu(id='$id', sort=$sort, menuname='$menuname')"
    }
}
