package com.jalriria.jt.job_grade.project_evaluation.model.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * One department from jt.base.common.depart.getFlatlist. The picker lists departname; id is sent
 * as the department filter.
 */
public class DepartmentListResult implements IPickerViewData {
    private String id;
    private String departname;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDepartname() {
        return departname == null ? "" : departname;
    }

    public void setDepartname(String departname) {
        this.departname = departname;
    }

    @Override
    public String getPickerViewText() {
        return getDepartname();
    }
}
