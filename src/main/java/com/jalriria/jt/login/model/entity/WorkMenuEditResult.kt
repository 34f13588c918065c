package com.jalriria.jt.login.model.entity

import java.io.Serializable

/**
 * One entry of the editable app menu list (ssoadmin.usermenu.getappusermenulist).
 */
class WorkMenuEditResult : Serializable
