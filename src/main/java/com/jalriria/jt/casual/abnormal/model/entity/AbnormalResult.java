package com.jalriria.jt.casual.abnormal.model.entity;

import com.jalriria.jt.casual.common.entity.EmployeeResult;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the abnormal-report list (jt.twnewapp.abnormalreport.getList): the count shown as the total,
 * the page count that decides load more, and the page's rows.
 */
public class AbnormalResult implements Serializable {

    private int total;
    private int totalPage;
    private List<EmployeeResult> rows;

    public int getTotal() {
        return total;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<EmployeeResult> getRows() {
        return rows;
    }
}
