/*
 * Launches a confirmation IntentSender in one of two ways chosen by mode. Mode 0 launches nothing
 * locally: it wraps the sender in an Intent and sends it as message code 7 to the controller
 * handler's latest reply Messenger. Any other mode treats the target as an Activity and starts the
 * sender for result with request code 1.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Message;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

public final class IntentSenderResponder implements IntentSenderLauncher {
    private final int mode;
    final Object target;

    public IntentSenderResponder(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }


    @Override
    public final void launch(IntentSender sender) throws IntentSender.SendIntentException {
        switch (mode) {
            case 0:
                DownloadEventHandler handler = ((DownloadController) target).eventHandler;
                if (handler.replyMessenger == null) {
                    Log.w("DownloadEventHandler", "Null Messenger to response IntentSender");
                    return;
                }
                Message message = Message.obtain();
                message.what = 7;
                Intent data = new Intent();
                data.putExtra("com.google.pixel.livewallpaper.sender", sender);
                // The fill-in intent is sent as null and both flag values as 0, the same arguments
                // the Activity branch passes to startIntentSenderForResult.
                data.putExtra("com.google.pixel.livewallpaper.fill_in", (Parcelable) null);
                data.putExtra("com.google.pixel.livewallpaper.flags_mask", 0);
                data.putExtra("com.google.pixel.livewallpaper.flags_value", 0);
                message.obj = data;
                try {
                    handler.replyMessenger.send(message);
                    // break ends the switch after a successful send; without it, execution would
                    // fall into the default branch and cast the controller to Activity.
                    break;
                } catch (RemoteException exception) {
                    Log.e("DownloadEventHandler", "Can't response IntentSender");
                    return;
                }
            default:
                ((Activity) target).startIntentSenderForResult(sender, 1, (Intent) null, 0, 0, 0);
        }
    }
}
