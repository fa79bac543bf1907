/*
 * A process-wide singleton that keeps the signed-in user, the UI config and a refresh hook in
 * plain fields, in memory only. Callers read and replace them through getInstance().
 */
package app.core.main.manager;

import com.renverio.renverio.bean.UIConfigBean;
import com.renverio.renverio.bean.UserInfoBean;

/**
 * Holds the signed-in user's info and the UI config in memory.
 */
public class AppConfigManager {

    private static final AppConfigManager instance = new AppConfigManager();

    private UserInfoBean userInfo;
    private UIConfigBean uiConfig;
    /**
     * Starts as a no-op, so getUserRefresher().refresh() can be called before sign-in without a
     * null check.
     */
    private UserRefresher userRefresher = () -> {
    };

    public static AppConfigManager getInstance() {
        return instance;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void saveUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * The saved UI config, or a new default one when none was saved.
     */
    public UIConfigBean getUiConfig() {
        // The default is created lazily and kept, so later calls return the same object until
        // saveUiConfig replaces it.
        if (uiConfig == null) {
            uiConfig = new UIConfigBean();
        }
        return uiConfig;
    }

    public void saveUiConfig(UIConfigBean uiConfig) {
        this.uiConfig = uiConfig;
    }

    public long getCurrentTimeMillis() {
        // Reads the device clock, not a time from the server.
        return System.currentTimeMillis();
    }

    /**
     * Reloads the user's info from the server. Does nothing until sign-in sets one.
     */
    public UserRefresher getUserRefresher() {
        return userRefresher;
    }

    public void setUserRefresher(UserRefresher userRefresher) {
        this.userRefresher = userRefresher;
    }

    public interface UserRefresher {
        void refresh();
    }
}
