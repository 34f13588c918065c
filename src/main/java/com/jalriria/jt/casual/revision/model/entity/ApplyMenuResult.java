/*
 * Describes one menu entry: a label, an int resource id, two navigation strings, a target Class
 * and a page index. It is a plain holder with no logic, and unlike the result types beside it, it
 * does not implement Serializable.
 */
package com.jalriria.jt.casual.revision.model.entity;

public class ApplyMenuResult {
    private String menuText;
    private int menuResId;
    private String jumpRouterPath;

    private String routerUrl;
    /**
     * Raw Class type, so any class can be stored, and nothing at compile time ties it to a
     * particular screen type.
     */
    private Class className;
    /**
     * Defaults to 0 when never set.
     */
    private int pageIndex;

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public Class getClassName() {
        return className;
    }

    public void setClassName(Class className) {
        this.className = className;
    }

    public String getRouterUrl() {
        return routerUrl;
    }

    public void setRouterUrl(String routerUrl) {
        this.routerUrl = routerUrl;
    }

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

    public String getJumpRouterPath() {
        return jumpRouterPath;
    }

    public void setJumpRouterPath(String jumpRouterPath) {
        this.jumpRouterPath = jumpRouterPath;
    }
}
