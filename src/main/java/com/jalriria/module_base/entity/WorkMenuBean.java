/*
 * Serializable menu item that can nest child items through its children list, which forms a menu
 * tree. Besides getters and setters, it has a toString that prints the tree recursively and a copy
 * method that makes a new bean sharing the same children list. Its equals and hashCode use only
 * id, menuname, pageKey and routerurl, so collections match beans by those four values alone.
 */
package com.jalriria.module_base.entity;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class WorkMenuBean implements Serializable {
    /**
     * Starts as the string "1L" rather than null. getId maps a null id to "", but equals and
     * hashCode read this field directly, so there a null id and an empty id differ.
     */
    private String id = "1L";

    private String menuname;
    private int iconResId = 0;
    private String menuId;

    /**
     * 图标URL
     */
    private String icon;
    private String parentid;

    /**
     * Defaults to 0 and is not carried over by copy, so a copy always starts back at level 0.
     */
    private int level = 0;

    private int enable;

    private String parentids;
    /**
     * 子的
     */
    private List<WorkMenuBean> children;
    /**
     * 菜单路由
     */
    private String routerurl;
    private int isShow = 1;
    private boolean canDelete = true;
    /**
     * Defaults to 0 and copy leaves it out, so a copy of an item with sort 5 has sort 0;
     * isHaveSeaweed is likewise not copied and reads false on a copy.
     */
    private int sort = 0;
    private boolean isHaveSeaweed = false;

    private boolean isAdd = false;
    private boolean isCanAdd = true;
    /**
     * 识别不同模块
     */
    private String pageKey;

    /**
     * 标识是否是本地缓存
     */
    private boolean isFromLocalCache = false;

    @Override
    public String toString() {
        // The leading newline, and printing children through their own toString, put each nested
        // item on its own line. For example, a parent with two children prints the parent entry,
        // then a list holding two newline-led child entries.
        return "\n" + "WorkMenuBean{" +
                "menuname='" + menuname + '\'' +
                ", children=" + children +
                ", sort=" + sort +
                ", isShow=" + isShow +
                '}';
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getParentid() {
        return parentid;
    }

    public void setParentid(String parentid) {
        this.parentid = parentid;
    }

    public boolean isCanDelete() {
        return canDelete;
    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }

    public int getIsShow() {
        return isShow;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public String getMenuname() {
        return menuname;
    }

    public void setMenuname(String menuname) {
        this.menuname = menuname;
    }

    public List<WorkMenuBean> getChildren() {
        return children;
    }

    public void setChildren(List<WorkMenuBean> children) {
        this.children = children;
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public String getParentids() {
        return parentids;
    }

    public void setParentids(String parentids) {
        this.parentids = parentids;
    }

    public String getRouterurl() {
        return routerurl;
    }

    public void setRouterurl(String routerurl) {
        this.routerurl = routerurl;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Returns "" instead of null, so callers, and copy, never see a null id.
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isHaveSeaweed() {
        return isHaveSeaweed;
    }

    public void setHaveSeaweed(boolean haveSeaweed) {
        isHaveSeaweed = haveSeaweed;
    }

    public boolean isCanAdd() {
        return isCanAdd;
    }

    public void setCanAdd(boolean canAdd) {
        isCanAdd = canAdd;
    }

    public String getPageKey() {
        return pageKey;
    }

    public void setPageKey(String pageKey) {
        this.pageKey = pageKey;
    }

    public boolean isFromLocalCache() {
        return isFromLocalCache;
    }

    public void setFromLocalCache(boolean fromLocalCache) {
        isFromLocalCache = fromLocalCache;
    }

    /**
     * Builds a new bean field by field through the getters. The children list is passed by
     * reference, so adding to the copy's children also changes the source's. Because getId is
     * used, a null id becomes "" in the copy.
     */
    public WorkMenuBean copy() {
        WorkMenuBean workMenuBean = new WorkMenuBean();
        workMenuBean.setIcon(getIcon());
        workMenuBean.setIconResId(getIconResId());
        workMenuBean.setId(getId());
        workMenuBean.setIsShow(getIsShow());
        workMenuBean.setParentid(getParentid());
        workMenuBean.setMenuname(getMenuname());
        workMenuBean.setCanDelete(isCanDelete());
        workMenuBean.setEnable(getEnable());
        workMenuBean.setParentids(getParentids());
        workMenuBean.setRouterurl(getRouterurl());
        workMenuBean.setMenuId(getMenuId());
        workMenuBean.setChildren(getChildren());
        workMenuBean.setAdd(isAdd());
        workMenuBean.setCanAdd(isCanAdd());
        workMenuBean.setPageKey(getPageKey());
        workMenuBean.setFromLocalCache(isFromLocalCache());
        return workMenuBean;
    }

    /**
     * Two beans are equal when id, menuname, pageKey and routerurl all match, with null matching
     * null; every other field, such as sort or isShow, is ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WorkMenuBean that = (WorkMenuBean) o;
        return Objects.equals(id, that.id) && Objects.equals(menuname, that.menuname) && Objects.equals(pageKey, that.pageKey) && Objects.equals(routerurl, that.routerurl);
    }

    /**
     * Hashes the same four fields that equals compares, so equal beans always produce the same
     * hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, menuname, pageKey, routerurl);
    }
}
