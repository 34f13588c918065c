/*
 * Holds two boolean flags, a message and a numeric code.
 */
package com.jalriria.page.oa.model.entity;

/**
 * description:      提交请假申请接口
 */
public class CommitLeaveApplyResult {

    private boolean success;
    private boolean result;
    private String msg;
    private int code;
}
