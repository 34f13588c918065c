/*
 * Holds string keys for mine events and extras, plus one int request code. Most string values
 * mirror their constant names, but USER_FLOATING_NAME holds floating_name without the user_
 * prefix.
 */
package com.jalriria.export_mine;

public class MineParamsConstants {

    //用户头像改变事件
    public static final String USER_CHANGE_AVATAR_EVENT = "user_change_avatar_event";

    //更新需求列表数据
    public static final String UPDATE_DEMAND_LIST_DATA = "update_demand_list_data";

    //悬浮窗名字
    public static final String USER_FLOATING_NAME = "floating_name";

    /**
     * This key and MINE_VPN_CONNECT_INFO both carry a mine_ prefix in their values, unlike the
     * user_ and update_ keys above.
     */
    public static final String MINE_OPEN_PUSH = "mine_open_push";

    //mine跳转过来的 vpn连接状态info
    public static final String MINE_VPN_CONNECT_INFO= "mine_vpn_connect_info";

    //用户更改头像的requestCode
    public  static final int USER_CHANGE_AVATAR =  1000001;

}
