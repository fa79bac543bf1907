/*
 * Every builder concatenates onto the one static base URL, read at call time, so a later
 * setBaseUrl redirects all later URLs. Before any set, the results begin with "null".
 */
package app.core.main.util;

/**
 * Builds server URLs on the base URL that App sets from its server_base_url setting at start
 * (or that setBaseUrl was given since).
 */
public class UrlHelper {

    /**
     * Static, so one value serves the whole process. It is null until first set.
     */
    private static String baseUrl;

    /**
     * The server base URL, ending with "/" (App sets it from its setting at start).
     */
    public static String getBaseUrl() {
        return baseUrl;
    }

    /**
     * Points the app at another server, e.g. one a test started. A missing trailing "/" is added.
     */
    public static void setBaseUrl(String url) {
        // Normalising the trailing slash here lets every builder append paths that have no leading
        // slash.
        baseUrl = url.endsWith("/") ? url : url + "/";
    }

    /**
     * A URL that already starts with http(s) is returned as is; a path is appended to the base
     * URL, e.g. "/a/b.png" and "a/b.png" both give base + "a/b.png".
     */
    public static String toFullUrl(String path) {
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        // Only one leading slash is removed: "//a" gives base + "/a".
        return getBaseUrl() + (path.startsWith("/") ? path.substring(1) : path);
    }

    /**
     * The avatar image of a voice type: base + "voice/avatar/" + id + ".png".
     */
    public static String getVoiceAvatarUrl(String id) {
        return getBaseUrl() + "voice/avatar/" + id + ".png";
    }

    /**
     * A voice recording: base + "voice/" + fileName.
     */
    public static String getVoiceFileUrl(String fileName) {
        return getBaseUrl() + "voice/" + fileName;
    }
}
