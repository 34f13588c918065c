/*
 * Serializable user search hit holding id, username and realname as three separate strings that
 * default to empty.
 */
package com.jalriria.jt.center.base.model.entity;

import java.io.Serializable;

/**
 * 搜索到的使用人
 */
public class UserListResult implements Serializable {

    private String id = "";
    /**
     * username and realname are kept apart; which one a list displays is decided by the caller,
     * not here.
     */
    private String username = "";
    private String realname = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }
}
