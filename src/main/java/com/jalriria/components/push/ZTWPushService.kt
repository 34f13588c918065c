package com.jalriria.components.push

import cn.jpush.android.service.JCommonService

/**
 *
 * 极光提供的负责事件处理和触发的Service服务，可以开发者自己继承这个后在里面对用户行
 * 为自定义（例如自动开启服务，自动重连）
 *
 */
class ZTWPushService : JCommonService() {
}
