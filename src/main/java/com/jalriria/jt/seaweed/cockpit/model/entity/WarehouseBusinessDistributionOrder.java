/*
 * Sorts warehouse distribution rows by descending getPortfolio: for 5 and 3, compare returns 3 −
 * 5, a negative number, so 5 comes first.
 */
package com.jalriria.jt.seaweed.cockpit.model.entity;

import java.util.Comparator;

public class WarehouseBusinessDistributionOrder implements Comparator<WarehouseBusinessDistributionResult.ListBean> {

    @Override
    public int compare(WarehouseBusinessDistributionResult.ListBean t1, WarehouseBusinessDistributionResult.ListBean t2) {
        return t2.getPortfolio() - t1.getPortfolio();
    }
}
