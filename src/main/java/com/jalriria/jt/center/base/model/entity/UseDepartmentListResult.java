/*
 * Models a department tree of fixed depth as four near-identical Serializable classes: the root
 * holds ChildrenBeanX nodes, which hold ChildrenBeanXX nodes, which hold ChildrenBeanXXX leaves.
 * Each level repeats the same seven fields (id, name, level, org code and type, parent id,
 * checked) and differs only in the element type of its children list, so a field change has to be
 * repeated at all four levels. No code here links the levels; parent ids, level numbers and
 * checked flags are plain values that whoever builds or edits the tree must keep consistent.
 */
package com.jalriria.jt.center.base.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 使用部门树：根（level 0）下为一级、二级、三级部门，checked 为选择状态。
 */
public class UseDepartmentListResult implements Serializable {

    /**
     * Department key; children refer back to it through their parentdepartid, but only by matching
     * value.
     */
    private String id = "";
    private String departname = "";
    /**
     * Plain int defaulting to 0; nothing ties it to the node's real depth, so a node built without
     * setLevel reads as level 0.
     */
    private int level;
    private String orgCode = "";
    private String orgType = "";
    /**
     * Defaults to an empty string, so an unset parent reads as "" rather than null.
     */
    private String parentdepartid = "";
    /**
     * Selection flag for this node alone; setting it does not touch any child, so a caller wanting
     * a whole branch selected has to walk the children itself.
     */
    private boolean checked;
    /**
     * Null until setChildren is called, not an empty list, so code walking the tree must check for
     * null before iterating.
     */
    private List<ChildrenBeanX> children;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDepartname() {
        return departname;
    }

    public void setDepartname(String departname) {
        this.departname = departname;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getOrgType() {
        return orgType;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    public String getParentdepartid() {
        return parentdepartid;
    }

    public void setParentdepartid(String parentdepartid) {
        this.parentdepartid = parentdepartid;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Returns the stored list itself, so adding or removing through it changes this node's
     * subtree.
     */
    public List<ChildrenBeanX> getChildren() {
        return children;
    }

    /**
     * Keeps the given list by reference; later changes the caller makes to that list show up in
     * this node.
     */
    public void setChildren(List<ChildrenBeanX> children) {
        this.children = children;
    }

    /**
     * 一级部门
     */
    public static class ChildrenBeanX implements Serializable {

        private String id = "";
        private String departname = "";
        private int level;
        private String orgCode = "";
        private String orgType = "";
        private String parentdepartid = "";
        /**
         * Checked independently of the root above and of this node's ChildrenBeanXX entries below.
         */
        private boolean checked;
        /**
         * Second-level nodes, null until set; from outside the element type is reached as
         * UseDepartmentListResult.ChildrenBeanX.ChildrenBeanXX.
         */
        private List<ChildrenBeanXX> children;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDepartname() {
            return departname;
        }

        public void setDepartname(String departname) {
            this.departname = departname;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getOrgCode() {
            return orgCode;
        }

        public void setOrgCode(String orgCode) {
            this.orgCode = orgCode;
        }

        public String getOrgType() {
            return orgType;
        }

        public void setOrgType(String orgType) {
            this.orgType = orgType;
        }

        public String getParentdepartid() {
            return parentdepartid;
        }

        public void setParentdepartid(String parentdepartid) {
            this.parentdepartid = parentdepartid;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        /**
         * Same reference behaviour as the root's getChildren: the stored list itself is handed
         * out.
         */
        public List<ChildrenBeanXX> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBeanXX> children) {
            this.children = children;
        }

        /**
         * 二级部门
         */
        public static class ChildrenBeanXX implements Serializable {

            private String id = "";
            private String departname = "";
            private int level;
            private String orgCode = "";
            private String orgType = "";
            private String parentdepartid = "";
            private boolean checked;
            /**
             * Third-level nodes, null until set; this is the last children list in the tree, since
             * ChildrenBeanXXX declares none.
             */
            private List<ChildrenBeanXXX> children;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getDepartname() {
                return departname;
            }

            public void setDepartname(String departname) {
                this.departname = departname;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public String getOrgCode() {
                return orgCode;
            }

            public void setOrgCode(String orgCode) {
                this.orgCode = orgCode;
            }

            public String getOrgType() {
                return orgType;
            }

            public void setOrgType(String orgType) {
                this.orgType = orgType;
            }

            public String getParentdepartid() {
                return parentdepartid;
            }

            public void setParentdepartid(String parentdepartid) {
                this.parentdepartid = parentdepartid;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public List<ChildrenBeanXXX> getChildren() {
                return children;
            }

            /**
             * Stores the list as given; passing null makes this node read as having no third-level
             * departments.
             */
            public void setChildren(List<ChildrenBeanXXX> children) {
                this.children = children;
            }

            /**
             * 三级部门
             */
            public static class ChildrenBeanXXX implements Serializable {

                /**
                 * Deepest node type: it repeats the six data fields and checked but has no
                 * children field, which fixes the tree at four levels counting the root.
                 */
                private String id = "";
                private String departname = "";
                private int level;
                private String orgCode = "";
                private String orgType = "";
                private String parentdepartid = "";
                /**
                 * For these leaves the checked flag is the whole selection state; there is no
                 * subtree below to consider.
                 */
                private boolean checked;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getDepartname() {
                    return departname;
                }

                public void setDepartname(String departname) {
                    this.departname = departname;
                }

                public int getLevel() {
                    return level;
                }

                public void setLevel(int level) {
                    this.level = level;
                }

                public String getOrgCode() {
                    return orgCode;
                }

                public void setOrgCode(String orgCode) {
                    this.orgCode = orgCode;
                }

                public String getOrgType() {
                    return orgType;
                }

                public void setOrgType(String orgType) {
                    this.orgType = orgType;
                }

                public String getParentdepartid() {
                    return parentdepartid;
                }

                public void setParentdepartid(String parentdepartid) {
                    this.parentdepartid = parentdepartid;
                }

                public boolean isChecked() {
                    return checked;
                }

                public void setChecked(boolean checked) {
                    this.checked = checked;
                }
            }
        }
    }
}
