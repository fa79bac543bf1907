/*
 * Read-only holder of two server settings, filled from JSON and read through its getters.
 */
package com.renverio.renverio.bean;

/**
 * The app config the server hands out as JSON.
 */
public class ConfigBean {

    /**
     * Customer service phone number.
     */
    private String hotline;
    /**
     * Base URL of the app's web pages, without a trailing "/".
     */
    private String webCos;

    public String getHotline() {
        return hotline;
    }

    public String getWebCos() {
        return webCos;
    }
}
