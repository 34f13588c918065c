package com.jalriria.jt.work.viewmodel

import com.google.gson.reflect.TypeToken
import com.jalriria.jt.work.model.OwnerSaveInfo

//常用菜单数据
class CommonlyUsedMenuTypeToken internal constructor() : TypeToken<OwnerSaveInfo>()
