/*
 * Stand-in for Fast Android Networking's ANError (not served): a failed request, either an HTTP
 * error status (errorBody is the response body) or a failure with its cause.
 */
package com.androidnetworking.error;

public class ANError extends Exception {

    private final String errorBody;

    /** The server answered with an error status. */
    public ANError(int errorCode, String errorBody) {
        super("HTTP " + errorCode);
        this.errorBody = errorBody;
    }

    /** The request failed before a response (network) or its body could not be read or parsed. */
    public ANError(Throwable cause) {
        super(cause);
        this.errorBody = null;
    }

    public String getErrorBody() {
        return errorBody;
    }
}
