/*
 * A record of one call (user id, peer number, own number, start time, express number and express
 * type) that round-trips through a colon-joined string. toString writes the six fields in a fixed
 * order, and the String constructor reads them back in that same order.
 */
package com.dortanex.core;

public class VIPCallInfo {
    private static final String SPLIT = ":";

    String userID = "";
    String phoneNum = "";
    long startTime = System.currentTimeMillis();
    String myPhoneNum = "";
    String expressNumber = "";
    String expressType = "";

    VIPCallInfo(String str) {
        String[] arr = str.split(SPLIT);
        // Input with fewer than six parts leaves every field at its default: empty strings and a
        // start time equal to construction time. Extra parts are ignored, and a non-numeric fourth
        // part makes Long.parseLong throw.
        if (arr.length >= 6) {
            userID = arr[0];
            phoneNum = arr[1];
            myPhoneNum = arr[2];
            startTime = Long.parseLong(arr[3]);
            expressNumber = arr[4];
            expressType = arr[5];
        }
    }

    VIPCallInfo(String userID, CallInfoPri info) {
        this.userID = userID;
        this.phoneNum = info.peerNum;
        this.myPhoneNum = info.myPhoneNum;
        this.startTime = info.callTime;
        this.expressNumber = info.expressNumber;
        this.expressType = info.expressType;
    }

    @Override
    public String toString() {
        // For example, userID u1, peer number 100, own number 200, start 5000, express number 7
        // and type A give "u1:100:200:5000:7:A".
        StringBuffer sb = new StringBuffer();
        sb.append(userID);
        sb.append(SPLIT);
        sb.append(phoneNum);
        sb.append(SPLIT);
        sb.append(myPhoneNum);
        sb.append(SPLIT);
        sb.append(startTime);
        sb.append(SPLIT);
        sb.append(expressNumber);
        sb.append(SPLIT);
        sb.append(expressType);
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        boolean rst = false;
        if (o instanceof VIPCallInfo) {
            VIPCallInfo another = (VIPCallInfo) o;
            // Equality uses only the peer number, own number and express number, so userID,
            // startTime and expressType are ignored.
            if (phoneNum.equals(another.phoneNum)) {
                if (myPhoneNum.equals(another.myPhoneNum)) {
                    if (expressNumber.equals(another.expressNumber)) {
                        rst = true;
                    }
                }
            }
        }
        return rst;
    }
}
