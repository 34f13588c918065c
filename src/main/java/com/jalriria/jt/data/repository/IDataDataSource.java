/*
 * Declares the dashboard's data requests: banners, warehouse and province types, national
 * operation, ranking, collection and order-count figures, and a combined refresh. Every method
 * returns void, so results reach callers outside these signatures.
 */
package com.jalriria.jt.data.repository;

import java.util.List;

public interface IDataDataSource {
    void getBanner();

    void getWarehouseType();

    //获取管理省区
    void getProvinceType();

    void getNationOptData(String warehouseType);

    void getNationCompRank(List<String> mobileType,List<String> warehouseType);

    void getCollectResult(List<String> mobileType,List<String> warehouseType);

    void getOrderCountResult(List<String> mobileType,List<String> warehouseType);

    //获取全国揽件排行
    void getNationRcpRank(List<String> txs);

    //根据仓库编码获取揽件排行
    void getNationRcpLoc(String warehouseCode);

    void getNationCompRank2B(List<String> mobileType,List<String> warehouseType);

    //获取2B揽件排行
    void getNationRcpRank2B(List<String> txs);

    /**
     * Takes one warehouse type string plus the type and branch-code lists, combining filters that
     * the separate calls receive one by one.
     */
    void refreshData(String warehouseType,List<String> mobileType,List<String> branchCodeLists);
}
