/*
 * Sorts not-sent distribution rows by descending getNotSendNum, subtracting the first row's count
 * from the second's, so larger counts lead.
 */
package com.jalriria.jt.seaweed.cockpit.model.entity;

import java.util.Comparator;

public class WarehouseNosSendDistributionOrder implements Comparator<WareHouseNotSendDistributionResult.ListBean> {
    @Override
    public int compare(WareHouseNotSendDistributionResult.ListBean t1, WareHouseNotSendDistributionResult.ListBean t2) {
        return t2.getNotSendNum() - t1.getNotSendNum();
    }
}
