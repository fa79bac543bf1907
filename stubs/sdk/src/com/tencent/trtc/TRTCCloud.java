// Stand-in for Tencent's TRTC SDK (TRTCCloud): the real SDK loads Android-only native audio
// libraries, which a JVM can't load. Only the members the app calls. Not part of the app.
package com.tencent.trtc;

import android.content.Context;

import com.tencent.liteav.audio.TXAudioEffectManager;

/**
 * The room's audio engine; one per process.
 */
public class TRTCCloud {

    private static TRTCCloud instance;

    private final TXAudioEffectManager audioEffectManager = new TXAudioEffectManager();

    /**
     * The context is not used; the SDK's sharedInstance uses it to set up its native audio engine.
     */
    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCCloud();
        }
        return instance;
    }

    public TXAudioEffectManager getAudioEffectManager() {
        return audioEffectManager;
    }
}
