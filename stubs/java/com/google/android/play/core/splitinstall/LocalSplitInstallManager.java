/*
 * Stand-in for the store's split-install service behind Play Core's SplitInstallManager (not
 * served). It installs and uninstalls modules in its own record, one per application:
 *  - installed at start: the comma list in the system property "playcore.installed" (none if unset);
 *  - modules the store lacks: "playcore.unavailable" (their install fails with -2);
 *  - "playcore.network=off" makes every download fail (status 6, error -6).
 * startInstall hands out a session id first, then posts the session's states on the main looper,
 * 100 ms apart: pending, downloading (half, then all bytes), installing, installed.
 */
package com.google.android.play.core.splitinstall;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.common.IntentSenderForResultStarter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

final class LocalSplitInstallManager implements SplitInstallManager {
    private static final long STEP_MS = 100;
    /**
     * A fixed one mebibyte per module, so totals here are module count times 1048576, where the
     * real service reports each module's actual download size.
     */
    private static final long BYTES_PER_MODULE = 1 << 20;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<SplitInstallStateUpdatedListener> listeners = new CopyOnWriteArrayList<>();
    private final Set<String> installed = new LinkedHashSet<>(setting("playcore.installed"));
    private final Map<Integer, SplitInstallSessionState> active = new LinkedHashMap<>();
    private int lastSessionId;

    private static List<String> setting(String name) {
        String value = System.getProperty(name, "").trim();
        return value.isEmpty() ? new ArrayList<>() : Arrays.asList(value.split("\\s*,\\s*"));
    }

    @Override
    public void registerListener(SplitInstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    @Override
    public void unregisterListener(SplitInstallStateUpdatedListener listener) {
        listeners.remove(listener);
    }

    @Override
    public synchronized Task<Integer> startInstall(SplitInstallRequest request) {
        TaskCompletionSource<Integer> source = new TaskCompletionSource<>();
        List<String> modules = request.getModuleNames();
        if (modules.isEmpty() || modules.contains(null)) {
            source.setException(new SplitInstallException(-3));
        } else if (!active.isEmpty()) {
            source.setException(new SplitInstallException(-1));
        } else if (!java.util.Collections.disjoint(modules, setting("playcore.unavailable"))) {
            source.setException(new SplitInstallException(-2));
        } else {
            int id = ++lastSessionId;
            long total = BYTES_PER_MODULE * modules.size();
            update(SplitInstallSessionState.create(id, 1, 0, 0, total, modules));
            source.setResult(id);
            step(id, 1);
        }
        return source.getTask();
    }

    /** Moves session id on from step n, unless it was cancelled meanwhile. */
    private void step(int id, int n) {
        main.postDelayed(() -> {
            SplitInstallSessionState state;
            synchronized (this) {
                SplitInstallSessionState s = active.get(id);
                if (s == null) {
                    return;
                }
                long total = s.totalBytesToDownload();
                if ("off".equals(System.getProperty("playcore.network"))) {
                    state = SplitInstallSessionState.create(id, 6, -6, 0, total, s.moduleNames());
                } else if (n == 1) {
                    state = SplitInstallSessionState.create(id, 2, 0, total / 2, total, s.moduleNames());
                } else if (n == 2) {
                    state = SplitInstallSessionState.create(id, 2, 0, total, total, s.moduleNames());
                } else if (n == 3) {
                    // After all bytes arrive, this stub goes straight from downloading (2) to
                    // installing (4), without the downloaded status (3) that Play Core reports.
                    state = SplitInstallSessionState.create(id, 4, 0, total, total, s.moduleNames());
                } else {
                    installed.addAll(s.moduleNames());
                    state = SplitInstallSessionState.create(id, 5, 0, total, total, s.moduleNames());
                }
                update(state);
            }
            notifyListeners(state);
            if (state.status() < 5) {
                step(id, n + 1);
            }
        }, STEP_MS);
    }

    private void update(SplitInstallSessionState state) {
        if (state.status() >= 5 && state.status() <= 7) {
            active.remove(state.sessionId());
        } else {
            active.put(state.sessionId(), state);
        }
    }

    private void notifyListeners(SplitInstallSessionState state) {
        for (SplitInstallStateUpdatedListener listener : listeners) {
            listener.onStateUpdate(state);
        }
    }

    @Override
    public synchronized Task<Void> cancelInstall(int sessionId) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        SplitInstallSessionState s = active.get(sessionId);
        if (s == null) {
            source.setException(new SplitInstallException(-4));
            return source.getTask();
        }
        // The session jumps straight to canceled (7) here, while Play Core first reports canceling
        // (9).
        SplitInstallSessionState canceled = SplitInstallSessionState.create(sessionId, 7, 0,
                s.bytesDownloaded(), s.totalBytesToDownload(), s.moduleNames());
        update(canceled);
        source.setResult(null);
        main.post(() -> notifyListeners(canceled));
        return source.getTask();
    }

    @Override
    public synchronized Task<List<SplitInstallSessionState>> getSessionStates() {
        TaskCompletionSource<List<SplitInstallSessionState>> source = new TaskCompletionSource<>();
        source.setResult(new ArrayList<>(active.values()));
        return source.getTask();
    }

    @Override
    public synchronized Task<Void> deferredUninstall(List<String> moduleNames) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        if (moduleNames.isEmpty() || moduleNames.contains(null)) {
            source.setException(new SplitInstallException(-3));
        } else {
            // Modules are dropped from the installed set at once here, so getInstalledModules
            // stops listing them immediately; Play Core removes deferred modules only at some
            // later time.
            installed.removeAll(moduleNames);
            source.setResult(null);
        }
        return source.getTask();
    }

    @Override
    public synchronized Set<String> getInstalledModules() {
        return new LinkedHashSet<>(installed);
    }

    /** No session here ever asks for confirmation, so there is no dialog to start. */
    @Override
    public boolean startConfirmationDialogForResult(SplitInstallSessionState sessionState,
            Activity activity, int requestCode) {
        return false;
    }

    @Override
    public boolean startConfirmationDialogForResult(SplitInstallSessionState sessionState,
            IntentSenderForResultStarter starter, int requestCode) {
        return false;
    }
}
