package com.jalriria.jt.work.viewmodel

import com.google.gson.reflect.TypeToken
import com.jalriria.module_base.entity.WorkMenuBean

//工作台功能列表数据
class WorkMenuListTypeToken internal constructor() : TypeToken<List<WorkMenuBean>>()
