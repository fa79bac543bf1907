/*
 * A single void method with no arguments, so any matching lambda or method reference fits it.
 */
package app.common.core.callback;

/**
 * A callback without arguments.
 */
public interface ImageLoadCallback {

    void call();
}
