/*
 * Holds a public static field that any class can read or reassign at any time.
 */
package app.common.core.config;

public class Constants {

    /**
     * Directory of the downloaded resources, ending with "/". Set by App.onCreate to the app's
     * files directory + "/resource/"; empty before that.
     */
    public static String RESOURCE_DIR = "";
}
