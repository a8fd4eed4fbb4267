/*
 * Stand-in for Play Core's SplitInstallException (not served): a failed split-install request with
 * its error code (-1 active sessions limit, -2 module unavailable, -3 invalid request, -4 session
 * not found, -6 network error, ...).
 */
package com.google.android.play.core.splitinstall;

public class SplitInstallException extends RuntimeException {
    private final int errorCode;

    public SplitInstallException(int errorCode) {
        super("Split Install Error(" + errorCode + ")");
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
