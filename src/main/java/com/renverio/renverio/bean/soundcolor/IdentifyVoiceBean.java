/*
 * Id and name of a voice type, used both as the main voice and among the sub voices of
 * IdentifyResult.
 */
package com.renverio.renverio.bean.soundcolor;

/**
 * A voice type a voice identification can find.
 */
public class IdentifyVoiceBean {

    private String _id;
    private String name;

    public String get_id() {
        return _id;
    }

    public String getName() {
        return name;
    }
}
