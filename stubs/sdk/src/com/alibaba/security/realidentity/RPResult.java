// Stand-in for Alibaba's real-person verification SDK (RPResult). Not part of the app.
package com.alibaba.security.realidentity;

/**
 * How a verification ended.
 */
public enum RPResult {
    /** Not verified: the user left or did not finish. */
    AUDIT_NOT(-1),
    AUDIT_PASS(1),
    AUDIT_FAIL(2);

    public final int code;

    RPResult(int code) {
        this.code = code;
    }
}
