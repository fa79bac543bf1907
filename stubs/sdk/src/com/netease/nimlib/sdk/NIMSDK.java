// Stand-in for the NetEase IM SDK (NIMSDK): the real SDK needs NetEase's servers and Android
// native libraries. Only the members the app calls. Not part of the app.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.msg.MsgService;

/**
 * Entry to the IM services.
 */
public class NIMSDK {

    /**
     * This is ready at class load, with no init or login; the SDK needs both before its message
     * service works.
     */
    private static final MsgService msgService = new MsgService();

    public static MsgService getMsgService() {
        return msgService;
    }
}
