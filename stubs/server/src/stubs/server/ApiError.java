// Stand-in for the app's backend (the real backend can't be had): an error answer of the stand-in
// server. Not part of the app.
package stubs.server;

/**
 * A request the stand-in server refuses. It is answered as {"code": code, "msg": message,
 * "data": null} with HTTP 200, like every answer of the app's backend.
 */
public class ApiError extends RuntimeException {

    /** A parameter is missing or has a wrong value. */
    public static final int BAD_INPUT = 1001;
    /** No signed-in user: the X-User-Id header is missing or names no user. */
    public static final int NOT_SIGNED_IN = 1002;
    /** The signed-in user may not do this (e.g. delete another user's trend). */
    public static final int FORBIDDEN = 1003;
    /** An id names nothing the server holds. */
    public static final int NOT_FOUND = 1004;
    /** The request contradicts the current state (e.g. removing a user not on the black list). */
    public static final int CONFLICT = 1005;
    /** The signed-in user is not verified by real-name verification. */
    public static final int NOT_VERIFIED = 2001;
    /** The signed-in user's coins do not cover the gifts. */
    public static final int NO_BALANCE = 3001;

    private final int code;

    public ApiError(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
