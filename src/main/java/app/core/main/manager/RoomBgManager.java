/*
 * A singleton holding two in-memory values: the config JSON fetched through UserApi and the chosen
 * room background. Each is replaced whole, never merged.
 */
package app.core.main.manager;

import com.renverio.renverio.App;
import com.renverio.renverio.bean.ConfigBean;

import app.core.main.module.user.api.UserApi;
import app.log.Logger;

/**
 * Holds the app config that the server hands out as JSON.
 */
public class RoomBgManager {

    private static final RoomBgManager instance = new RoomBgManager();

    private String configJson;
    /**
     * Starts empty rather than null, so callers can compare or concatenate it before any pick.
     */
    private String currentBg = "";

    public static RoomBgManager getInstance() {
        return instance;
    }

    /**
     * Loads the config from the server and keeps it; a failure is logged and the config kept
     * before stays.
     */
    public void loadConfig() {
        // UserApi delivers on the main thread, so configJson is assigned there later. This call
        // returns at once and never waits for the answer.
        UserApi.getInstance().getConfigJson().subscribe(json -> configJson = json, Logger::e);
    }

    /**
     * The config as JSON text; null before it is loaded.
     */
    public String getConfigJson() {
        return configJson;
    }

    /**
     * The config parsed from {@link #getConfigJson()}; null before it is loaded.
     */
    public ConfigBean getConfig() {
        // Parses the text again on every call, returning a new object each time. Gson returns null
        // for a null string, so this yields null before any load.
        return App.getGson().fromJson(configJson, ConfigBean.class);
    }

    /**
     * The room background the user picked last, a server path or a full URL; empty until one is
     * picked.
     */
    public String getCurrentBg() {
        return currentBg;
    }

    /**
     * Keeps the room background the user picked.
     */
    public void setCurrentBg(String currentBg) {
        this.currentBg = currentBg;
    }
}
