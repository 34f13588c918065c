/*
 * Holds one menu entry: the label and drawable resource that ViewTypeApplyMenu shows, plus a page
 * index, a Class object and two router strings for whoever handles the tap. Every accessor returns
 * or stores its field as is, so unset strings and the Class stay null and ints stay 0.
 */
package com.jalriria.page.oa.model.entity;

/**
 * description:      申请菜单
 */
public class ApplyMenuResult {

    private int pageIndex;
    /**
     * Raw Class type, so no type parameter limits which class is stored.
     */
    private Class className;
    private String routerUrl;
    // 文字
    private String menuText;
    // 图标
    private int menuResId;
    /**
     * 路由跳转到流程 绑定的 流程表单页 Url
     */
    private String jumpRouterPath;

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

    /**
     * The value is passed straight to ImageView.setImageResource when bound, so it must be a
     * drawable resource id.
     */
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
