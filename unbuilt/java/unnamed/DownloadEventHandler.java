/*
 * Handler that takes numbered command messages from a client and answers through the client's
 * replyTo Messenger. Command 1 starts an install of the controller's module and attaches the
 * controller's listeners. Command 2 replies 5 when a download is flagged in progress and 6 when it
 * is not. Command 3 cancels the tracked session when it can and replies 6. The controller is
 * reached through callback.target.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

public final class DownloadEventHandler extends Handler {
    private final Callback callback;
    public Messenger replyMessenger;

    public DownloadEventHandler(Callback callback) {
        this.callback = callback;
    }

    public final void sendState(int state) {
        if (replyMessenger == null) {
            // With no reply address, the state is only logged; nothing is queued for later.
            Log.w("DownloadEventHandler", StringUtil.concat(state, "Can't response download state: "));
            return;
        }
        // Message.obtain takes a pooled message, and only what is set, carrying the state code.
        Message message = Message.obtain();
        message.what = state;
        try {
            replyMessenger.send(message);
        } catch (RemoteException exception) {
            Log.e("DownloadEventHandler", StringUtil.concat(state, "Can't response download state: "));
        }
    }

    @Override
    public final void handleMessage(Message message) {
        // replyMessenger is overwritten on every incoming message, including unknown codes passed
        // to super, so sendState and IntentSenderResponder reply to whoever sent the last message.
        replyMessenger = message.replyTo;
        DownloadController controller;
        String moduleName;
        InstallRequest request;
        PendingTask download;
        switch (message.what) {
            case 1:
                controller = (DownloadController) callback.target;
                moduleName = controller.moduleName;
                if (controller.splitInstallManager == null) {
                    Log.w("DownloadController", "Can't download without SplitInstallManager");
                    return;
                }
                // The flag is set before startInstall, so from here on the status command answers
                // 5.
                controller.downloading = true;
                // FenceSection is built with two null byte arrays; the module name is added to it,
                // and the InstallRequest is created from it.
                FenceSection builder = new FenceSection((byte[]) null, (byte[]) null);
                builder.addModule(moduleName);
                request = new InstallRequest(builder);
                download = controller.splitInstallManager.startInstall(request);
                download.addSuccessListener(controller.completeListener);
                download.addFailureListener(controller.failureListener);
                return;
            case 2:
                controller = (DownloadController) callback.target;
                if (controller.downloading) {
                    controller.eventHandler.sendState(5);
                    return;
                } else {
                    controller.eventHandler.sendState(6);
                    return;
                }
            case 3:
                controller = (DownloadController) callback.target;
                // Cancelling needs both a manager and a download flagged in progress; otherwise
                // only a warning is logged. State 6 is replied in both cases.
                if (controller.splitInstallManager != null && controller.downloading) {
                    controller.splitInstallManager.cancelInstall(controller.sessionId);
                } else {
                    Log.w("DownloadController", "Can't cancel download without SplitInstallManager");
                }
                controller.eventHandler.sendState(6);
                return;
            default:
                super.handleMessage(message);
        }
    }
}
