/*
 * Stand-in for Play Core's SplitInstallSessionState (not served): one session's status (0 unknown,
 * 1 pending, 2 downloading, 3 downloaded, 4 installing, 5 installed, 6 failed, 7 canceled,
 * 8 requires user confirmation, 9 canceling), error code and byte counts.
 */
package com.google.android.play.core.splitinstall;

import java.util.List;

/**
 * Carries only an id, status, error code, byte counts and module names; Play Core's
 * SplitInstallSessionState also has languages(), resolutionIntent() and hasTerminalStatus().
 */
public class SplitInstallSessionState {
    private final int sessionId;
    private final int status;
    private final int errorCode;
    private final long bytesDownloaded;
    private final long totalBytesToDownload;
    private final List<String> moduleNames;

    private SplitInstallSessionState(int sessionId, int status, int errorCode, long bytesDownloaded,
            long totalBytesToDownload, List<String> moduleNames) {
        this.sessionId = sessionId;
        this.status = status;
        this.errorCode = errorCode;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
        this.moduleNames = moduleNames;
    }

    public static SplitInstallSessionState create(int sessionId, int status, int errorCode,
            long bytesDownloaded, long totalBytesToDownload, List<String> moduleNames) {
        return new SplitInstallSessionState(sessionId, status, errorCode, bytesDownloaded,
                totalBytesToDownload, moduleNames);
    }

    public int sessionId() {
        return sessionId;
    }

    public int status() {
        return status;
    }

    public int errorCode() {
        return errorCode;
    }

    public long bytesDownloaded() {
        return bytesDownloaded;
    }

    public long totalBytesToDownload() {
        return totalBytesToDownload;
    }

    public List<String> moduleNames() {
        return moduleNames;
    }

    @Override
    public String toString() {
        return "SplitInstallSessionState{sessionId=" + sessionId + ", status=" + status
                + ", errorCode=" + errorCode + ", bytes=" + bytesDownloaded + "/" + totalBytesToDownload
                + ", modules=" + moduleNames + "}";
    }
}
