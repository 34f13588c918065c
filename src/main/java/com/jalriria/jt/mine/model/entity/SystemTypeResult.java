package com.jalriria.jt.mine.model.entity;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * One dictionary entry (jt.base.dic.getdic): system type, problem type or refuse type. The picker
 * lists typename; typecode is what gets submitted and matched.
 */
public class SystemTypeResult implements IPickerViewData {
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
