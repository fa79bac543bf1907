// Stand-in for Alibaba's real-person verification SDK (RPEventListener): the SDK is not served.
// Not part of the app.
package com.alibaba.security.realidentity;

/**
 * Receives the end of a verification started with {@link RPVerify#start}.
 */
public abstract class RPEventListener {

    public abstract void onFinish(RPResult auditResult, String code, String msg);
}
