// Stand-in for the app's audio player (the device's media player can't play audio here): it
// records what it was asked to play and reports start, stop and end to its callback.
package com.renverio.renverio.audio;

import android.content.Context;

import app.client.core.audio.PlayerCallback;

/**
 * Plays one url at a time. play reports a start at once, stop reports a stop, and end (the device
 * reaching the end of the file) reports the end.
 */
public class MusicPlayer {

    private PlayerCallback callback;
    private String url;
    private boolean playing;

    public MusicPlayer(Context context) {
    }

    public void setPlayerCallback(PlayerCallback callback) {
        this.callback = callback;
    }

    public void play(String url) {
        this.url = url;
        playing = true;
        if (callback != null) {
            callback.onPlayStart(url);
        }
    }

    public void stop() {
        if (playing) {
            playing = false;
            if (callback != null) {
                callback.onStop(url);
            }
        }
    }

    /**
     * The playing file ends.
     */
    public void end() {
        if (playing) {
            playing = false;
            if (callback != null) {
                callback.onPlayEnd(url);
            }
        }
    }

    /**
     * Stops without reporting and drops the callback.
     */
    public void release() {
        playing = false;
        callback = null;
    }

    /**
     * The url last asked to play, or null.
     */
    public String getUrl() {
        return url;
    }

}
