// Stand-in for UMeng share (com.umeng.socialize), not served: the share platforms the callers name.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    DINGTALK
}
