/*
 * Read-only result holding the best-fitting voice type, the further matches and the file name of
 * the recording. OtherUserInfo keeps one as voiceData.
 */
package com.renverio.renverio.bean.soundcolor;

import java.util.List;

/**
 * The result of a user's voice identification.
 */
public class IdentifyResult {

    /**
     * The voice type that fits best.
     */
    private IdentifyVoiceBean mainVoice;
    /**
     * Further voice types that fit, best first.
     */
    private List<IdentifyVoiceBean> subVoices;
    /**
     * The recording's file name (made full with UrlHelper.getVoiceFileUrl).
     */
    private String fileName;

    public IdentifyVoiceBean getMainVoice() {
        return mainVoice;
    }

    public List<IdentifyVoiceBean> getSubVoices() {
        return subVoices;
    }

    public String getFileName() {
        return fileName;
    }
}
