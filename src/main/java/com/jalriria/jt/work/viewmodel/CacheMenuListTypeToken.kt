package com.jalriria.jt.work.viewmodel

import com.google.gson.reflect.TypeToken
import com.jalriria.module_base.entity.WorkMenuBean

//获取缓存菜单列表
class CacheMenuListTypeToken internal constructor() : TypeToken<List<WorkMenuBean>>()
