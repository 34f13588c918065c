package com.jalriria.jt.job_grade.project_evaluation.model.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * One post from jt.itoc.getPostSimplePageList. The picker lists name; id is sent as the post
 * filter.
 */
public class PostListResult implements IPickerViewData {
    private String id;
    private String name;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getPickerViewText() {
        return getName();
    }
}
