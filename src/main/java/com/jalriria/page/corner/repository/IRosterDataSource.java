package com.jalriria.page.corner.repository;

/**
 * The binding argument of getRosterList is passed through by ViewModelRoster, which sends null for
 * 2.
 */
public interface IRosterDataSource {

    /**
     * 获取花名册信息
     *
     * @param roster 花名册名称
     * @param index  请求页码
     */
    void getRosterList(String roster, int index, int binding);

    /**
     * 获取用户信息
     */
    void getUserInfo();

    /**
     * 保存绑定花名的信息
     * rosterId 花名 id
     * roster  花名
     */
    void saveRosterData(String rosterId, String roster);

    /**
     * 获取花名册详情
     */
    void getRosterDetail(String scientificName);

}
