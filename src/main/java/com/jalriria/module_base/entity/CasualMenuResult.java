/*
 * Pairs a menu label with an int resource id for its icon through plain getters and setters;
 * nothing is validated, so unset fields stay null and 0.
 */
package com.jalriria.module_base.entity;

/**
 * description:      零工菜单
 */
public class CasualMenuResult {
    // 文字
    private String menuText;
    // 图标
    private int menuResId;

    public String getMenuText() {
        return menuText;
    }

    public void setMenuText(String menuText) {
        this.menuText = menuText;
    }

    public int getMenuResId() {
        return menuResId;
    }

    public void setMenuResId(int menuResId) {
        this.menuResId = menuResId;
    }
}
