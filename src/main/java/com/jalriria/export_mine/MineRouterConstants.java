/*
 * Holds route path strings for mine module screens and its fragment key, and every value starts
 * with a slash.
 */
package com.jalriria.export_mine;

public class MineRouterConstants {

    //Mine跳转模块内fragment
    public static final String MINE_FRAGMENT_KEY = "/Mine_fragment_key";

    public static final String JUMP_MODIFY = "/modify";              //换号
    public static final String JUMP_FIND_PWD = "/find_pwd";          //找回密码
    public static final String JUMP_SUGGESTION = "/suggestion";      //意见反馈
    public static final String JUMP_USER_INFO = "/user_info";        //个人信息
    public static final String JUMP_UPDATE_HISTORY = "/update_history";    //升级更新历史
    /**
     * The value adds a jump_ prefix that the other paths lack, so callers should use the constant
     * rather than retype the path.
     */
    public static final String JUMP_DEMAND_LIST = "/jump_demand_list";    //需求列表
}
