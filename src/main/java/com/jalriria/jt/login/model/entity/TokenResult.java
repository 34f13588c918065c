/*
 * Holds a login result: a token string and a nested record of the user's details, all plain fields
 * with getters and setters. Both classes are Serializable, so the whole result can be put in an
 * Intent extra. Any field added here must be Serializable too, or serializing the result fails.
 */
package com.jalriria.jt.login.model.entity;

import java.io.Serializable;

/**
 * Result of the account and phone logins: the token and the logged-in user's details.
 */
public class TokenResult implements Serializable {

    /**
     * Null until set; nothing here checks or trims its content.
     */
    private String token;
    /**
     * Null when no user details were set, so callers reading auth fields must check it first.
     */
    private AuthResult auth;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public AuthResult getAuth() {
        return auth;
    }

    public void setAuth(AuthResult auth) {
        this.auth = auth;
    }

    /**
     * The user's details; each field is saved to SPUtils after a login.
     */
    public static class AuthResult implements Serializable {
        /**
         * AuthResult is a static nested class, so it can be built and serialized without a
         * TokenResult. Every field, ids included, is a String kept exactly as given, with no
         * number parsing, and any of them may be null.
         */
        private String id;
        private String name;
        private String realname;
        private String email;
        private String telphone;
        private String extendAttr2;
        private String departId;
        private String departName;
        private String display;
        private String employeePositionName;
        private String userOrgin;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public String getExtendAttr2() {
            return extendAttr2;
        }

        public void setExtendAttr2(String extendAttr2) {
            this.extendAttr2 = extendAttr2;
        }

        public String getDepartId() {
            return departId;
        }

        public void setDepartId(String departId) {
            this.departId = departId;
        }

        public String getDepartName() {
            return departName;
        }

        public void setDepartName(String departName) {
            this.departName = departName;
        }

        public String getDisplay() {
            return display;
        }

        public void setDisplay(String display) {
            this.display = display;
        }

        public String getEmployeePositionName() {
            return employeePositionName;
        }

        public void setEmployeePositionName(String employeePositionName) {
            this.employeePositionName = employeePositionName;
        }

        public String getUserOrgin() {
            return userOrgin;
        }

        public void setUserOrgin(String userOrgin) {
            this.userOrgin = userOrgin;
        }
    }
}
