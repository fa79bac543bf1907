// Stand-in for Tencent's TRTC SDK (TXAudioEffectManager): the real one drives the device's audio
// through native libraries. This one only keeps what it was told, so a run can read it back.
// Only the members the app calls, plus the getters. Not part of the app.
package com.tencent.liteav.audio;

/**
 * Voice effects of the local capture: volume, voice changer, reverb and effect playback.
 */
public class TXAudioEffectManager {

    private int voiceCaptureVolume = 100;
    private TXVoiceChangerType voiceChangerType = TXVoiceChangerType.TXLiveVoiceChangerType_0;
    private TXVoiceReverbType voiceReverbType = TXVoiceReverbType.TXLiveVoiceReverbType_0;
    private AudioMusicParam playingMusic;

    /**
     * The volume is only stored; the SDK applies it to the microphone capture at once.
     */
    public void setVoiceCaptureVolume(int volume) {
        voiceCaptureVolume = volume;
    }

    public void setVoiceChangerType(TXVoiceChangerType type) {
        voiceChangerType = type;
    }

    public void setVoiceReverbType(TXVoiceReverbType type) {
        voiceReverbType = type;
    }

    /**
     * Nothing is played: the path is kept as given.
     */
    public void startPlayMusic(AudioMusicParam param) {
        // Nothing is reported back, whereas the SDK plays the file and reports start, progress and
        // completion to a music observer.
        playingMusic = param;
    }

    public int getVoiceCaptureVolume() {
        return voiceCaptureVolume;
    }

    public TXVoiceChangerType getVoiceChangerType() {
        return voiceChangerType;
    }

    public TXVoiceReverbType getVoiceReverbType() {
        return voiceReverbType;
    }

    /**
     * The last music started, or null.
     */
    public AudioMusicParam getPlayingMusic() {
        return playingMusic;
    }

    /**
     * The SDK's param also has loopCount, startTimeMS and endTimeMS, which are absent here.
     */
    public static class AudioMusicParam {
        public int id;
        public String path;
        /**
         * Whether the music is sent to the room as well as played locally.
         */
        public boolean publish;
        public boolean isShortFile;

        public AudioMusicParam(int id, String path) {
            this.id = id;
            this.path = path;
        }
    }

    public enum TXVoiceChangerType {
        TXLiveVoiceChangerType_0, TXLiveVoiceChangerType_1, TXLiveVoiceChangerType_2,
        TXLiveVoiceChangerType_3, TXLiveVoiceChangerType_4, TXLiveVoiceChangerType_5,
        TXLiveVoiceChangerType_6, TXLiveVoiceChangerType_7, TXLiveVoiceChangerType_8,
        TXLiveVoiceChangerType_9, TXLiveVoiceChangerType_10, TXLiveVoiceChangerType_11
    }

    public enum TXVoiceReverbType {
        TXLiveVoiceReverbType_0, TXLiveVoiceReverbType_1, TXLiveVoiceReverbType_2,
        TXLiveVoiceReverbType_3, TXLiveVoiceReverbType_4, TXLiveVoiceReverbType_5,
        TXLiveVoiceReverbType_6, TXLiveVoiceReverbType_7
    }
}
