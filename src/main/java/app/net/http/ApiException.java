/*
 * Carries a numeric error code together with the message, so callers such as
 * HttpCallback.onFailure can branch on the code.
 */
package app.net.http;

/**
 * A failed request, with the server's error code (or -1 when the failure did not come from the
 * server).
 */
public class ApiException extends Exception {

    /**
     * Fixed at construction; no setter changes it.
     */
    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
