package com.jalriria.jt.work.bind.model.entity

/**
 * One entry of the edited workbench menu sent to ssoadmin.usermenu.setmenulist: the menu (its route
 * without slashes), its position within its group and whether it shows (1) or not (0).
 */
class WorkMenuEditBean {
    var menuId: String = ""
    var orderNum: Int = 0
    var isShow: Int = 1
}
