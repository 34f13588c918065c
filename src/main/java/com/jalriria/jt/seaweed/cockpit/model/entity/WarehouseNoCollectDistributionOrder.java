/*
 * Sorts not-collected distribution rows by descending getNotCollectNum; for counts 2 and 7,
 * compare returns 7 − 2, so 7 comes first.
 */
package com.jalriria.jt.seaweed.cockpit.model.entity;

import java.util.Comparator;

public class WarehouseNoCollectDistributionOrder implements Comparator<WareHouseNotCollectDistributionResult.ListBean> {

    @Override
    public int compare(WareHouseNotCollectDistributionResult.ListBean t1, WareHouseNotCollectDistributionResult.ListBean t2) {
        return t2.getNotCollectNum() - t1.getNotCollectNum();
    }
}
