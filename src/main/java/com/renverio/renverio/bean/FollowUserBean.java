/*
 * Adds only the mutual-follow flag to the plain success answer it extends.
 */
package com.renverio.renverio.bean;

/**
 * The answer of a follow request.
 */
public class FollowUserBean extends ResponseBean {

    /**
     * True when the followed user already follows back, so the follow is now mutual.
     */
    private boolean eachOther;

    public boolean isEachOther() {
        return eachOther;
    }
}
