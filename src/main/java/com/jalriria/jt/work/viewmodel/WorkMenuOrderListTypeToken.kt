package com.jalriria.jt.work.viewmodel

import com.google.gson.reflect.TypeToken
import com.jalriria.jt.work.model.PostEditMenu

//菜单排序数据
class WorkMenuOrderListTypeToken internal constructor() : TypeToken<List<PostEditMenu>>()
