// Stand-in for HMS Scan Kit (com.huawei.hms), not served (vendor repository): a code image cannot be built.
package com.huawei.hms.hmsscankit;

public class WriterException extends Exception {

    public WriterException(String message, Throwable cause) {
        super(message, cause);
    }
}
