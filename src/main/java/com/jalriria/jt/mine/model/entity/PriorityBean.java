/*
 * Pairs a value with a code value as one entry for the contrarywind picker library's
 * IPickerViewData interface.
 */
package com.jalriria.jt.mine.model.entity;

import com.contrarywind.interfaces.IPickerViewData;

public class PriorityBean implements IPickerViewData {
    private String value;
    private String codeValue;

    public PriorityBean(String value, String codeValue) {
        this.value = value;
        this.codeValue = codeValue;
    }

    public String getValue() {
        return value==null?"":value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getCodeValue() {
        return codeValue==null?"":codeValue;
    }

    public void setCodeValue(String codeValue) {
        this.codeValue = codeValue;
    }

    @Override
    public String getPickerViewText() {
        // Reads the field directly, so a null codeValue stays null here while getCodeValue would
        // return "".
        return codeValue;
    }
}
