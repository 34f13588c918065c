/*
 * Holds one selectable option with a code, a name and an id. Through IPickerViewData it hands its
 * name to a picker as the display text.
 */
package com.jalriria.page.oa.model.entity;

import com.contrarywind.interfaces.IPickerViewData;

public class SelectConditionResult implements IPickerViewData {
    private String typecode;
    private String typename;
    private String id;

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

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the raw name, so an unset name reaches the picker as null, whereas getTypename turns
     * it into an empty string.
     */
    @Override
    public String getPickerViewText() {
        return typename;
    }
}
