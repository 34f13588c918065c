package com.jalriria.jt.casual.collect.model.entity;

/**
 * One entry of a drop-down filter: the name shown in the list and on the tab, and the label sent as the filter
 * value ("" for 全部).
 */
public class DropDownResult {

    private final String name;
    private final String label;

    public DropDownResult(String name, String label) {
        this.name = name;
        this.label = label;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }
}
