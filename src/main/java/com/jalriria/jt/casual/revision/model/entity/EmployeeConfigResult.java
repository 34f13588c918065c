/*
 * Carries the single integer setting that getEmployeeConfig reads into this class;
 * minSupplementCard stays 0 when never set.
 */
package com.jalriria.jt.casual.revision.model.entity;

import java.io.Serializable;

public class EmployeeConfigResult implements Serializable {

    private int minSupplementCard;

    public int getMinSupplementCard() {
        return minSupplementCard;
    }

    public void setMinSupplementCard(int minSupplementCard) {
        this.minSupplementCard = minSupplementCard;
    }
}
