package com.jalriria.jt.data.model.entity;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * Provinces the user may see on the national operations screen (dataset getPvcList).
 */
public class ProvinceTypeResult implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Two entries are equal when they have the same code and name, so a repeated province can be
     * dropped from the list.
     */
    public class ListBean implements Serializable {
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ListBean)) {
                return false;
            }
            ListBean other = (ListBean) o;
            return Objects.equals(code, other.code) && Objects.equals(name, other.name);
        }

        @Override
        public int hashCode() {
            return Objects.hash(code, name);
        }
    }
}
