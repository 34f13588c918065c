/*
 * Holds shared log tag constants: a global tag plus tags for workbench, socket, push and lifecycle
 * messages.
 */
package com.jalriria.library_base.utils.logger

object Tags {
    /**
     * 全局
     */
    const val TAG = "JingTian"

    /**
     * 工作台
     */
    const val WORKBENCH = "Workbench"

    /**
     * Socket
     */
    const val SOCKET = "JT_SOCKET"

    /**
     * 极光推送
     */
    const val PUSH = "JPush"

    /**
     * 生命周期
     */
    const val LIFECYCLE = "lifecycle"
}
