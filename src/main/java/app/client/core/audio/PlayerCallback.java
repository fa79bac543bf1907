/*
 * Notifies a listener of playback start, pause, stop, end and progress, each call tagged with the
 * id of what is playing.
 */
package app.client.core.audio;

/**
 * Receives the state changes of a player; id names what is playing (the player's url).
 */
public interface PlayerCallback {

    void onPlayStart(String id);

    void onPlayPause(String id);

    void onStop(String id);

    void onPlayEnd(String id);

    void onPlayProgress(String id, long progress);
}
