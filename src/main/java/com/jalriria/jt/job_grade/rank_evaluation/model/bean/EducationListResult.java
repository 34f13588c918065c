package com.jalriria.jt.job_grade.rank_evaluation.model.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * One education level from the itoc_qualifications dictionary. The picker lists typename; typecode
 * is sent as qualifications.
 */
public class EducationListResult implements IPickerViewData {
    private String typecode;
    private String typename;

    public String getTypecode() {
        return typecode == null ? "" : typecode;
    }

    public void setTypecode(String typecode) {
        this.typecode = typecode;
    }

    public String getTypename() {
        return typename == null ? "" : typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    @Override
    public String getPickerViewText() {
        return getTypename();
    }
}
