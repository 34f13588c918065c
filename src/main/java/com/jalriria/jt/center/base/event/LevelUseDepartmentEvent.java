/*
 * String keys for events that drive a three-level department picker: showing or switching each
 * level, refreshing the current adapter, showing the next level and deleting a level.
 */
package com.jalriria.jt.center.base.event;

/**
 * Each value is its constant name in lower case, so all keys are distinct, and senders and
 * listeners must use the same constant to match.
 */
public class LevelUseDepartmentEvent {
    // 显示第一组织架构
    public static final String SHOW_FIRST_LEVEL_DEPARTMENT = "show_first_level_department";
    // 切换第一级组织
    public static final String CHANGE_FIRST_LEVEL_DEPARTMENT = "change_first_level_department";

    // 显示第二组织架构
    public static final String SHOW_SECOND_LEVEL_DEPARTMENT = "show_second_level_department";
    // 切换第二级组织
    public static final String CHANGE_SECOND_LEVEL_DEPARTMENT = "change_second_level_department";

    // 显示第三组织架构
    public static final String SHOW_THIRD_LEVEL_DEPARTMENT = "show_third_level_department";
    // 切换第三组织
    public static final String CHANGE_THIRD_LEVEL_DEPARTMENT = "change_third_level_department";


    // 刷新当前适配器
    public static final String USE_DEPARTMENT_NOTIFY_CURRENT_ADAPTER = "use_department_notify_current_adapter";

    // 显示下一级
    public static final String SHOW_NEXT_LEVEL_PERMISSION = "show_next_level_permission";

    // 删除级组织架构
    public static final String DELETED_LEVEL_DEPARTMENT = "deleted_level_department";
}
