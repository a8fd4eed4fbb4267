/* Stand-in for Play Core's SplitInstallManager interface (not served). */
package com.google.android.play.core.splitinstall;

import android.app.Activity;
import android.content.IntentSender;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.common.IntentSenderForResultStarter;
import java.util.List;
import java.util.Set;

/**
 * Play Core's SplitInstallManager also has deferredInstall and language install, uninstall and
 * query methods, which this stub lacks.
 */
public interface SplitInstallManager {
    void registerListener(SplitInstallStateUpdatedListener listener);

    void unregisterListener(SplitInstallStateUpdatedListener listener);

    Task<Integer> startInstall(SplitInstallRequest request);

    Task<Void> cancelInstall(int sessionId);

    Task<List<SplitInstallSessionState>> getSessionStates();

    Task<Void> deferredUninstall(List<String> moduleNames);

    Set<String> getInstalledModules();

    boolean startConfirmationDialogForResult(SplitInstallSessionState sessionState, Activity activity,
            int requestCode) throws IntentSender.SendIntentException;

    boolean startConfirmationDialogForResult(SplitInstallSessionState sessionState,
            IntentSenderForResultStarter starter, int requestCode) throws IntentSender.SendIntentException;
}
