package com.google.pixel.livewallpaper.split;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

/**
 * Receive download request and transfer to controller to handle and controller
 *   notifies download states to this class, and this class will notify result to client
 */
public class DownloadEventHandler extends Handler {

  private static final String TAG = "DownloadEventHandler";
  private Messenger mMessenger;
  private DownloadEventCallback mCallback;

  private static final int MSG_DOWNLOAD = 1;
  private static final int MSG_CANCEL_DOWNLOAD = 2;
  private static final int MSG_CANCEL_CONFIRM = 3;

  private static final String KEY_SENDER = "com.google.pixel.livewallpaper.sender";
  private static final String KEY_FILL_IN = "com.google.pixel.livewallpaper.fill_in";
  private static final String KEY_FLAGS_MASK = "com.google.pixel.livewallpaper.flags_mask";
  private static final String KEY_FLAGS_VALUE = "com.google.pixel.livewallpaper.flags_value";

  /**
   * Callback to notify download controller when receiving special download event
   */
  interface DownloadEventCallback {
    void onDownload();
    void onCancelDownload();
    void onCancelConfirm();
  }

  /**
   * Constructor
   *
   * @param callback for notifing download controller to handle special download event
   */
  DownloadEventHandler(DownloadEventCallback callback) {
    // Handler's no-argument constructor binds to the current thread's Looper, so this must be
    // created on a thread that has one.
    mCallback = callback;
  }

  @Override
  public void handleMessage(Message msg) {
    // Every incoming message replaces the reply target, so all replies go to the latest sender. A
    // message without replyTo makes later replies drop.
    mMessenger = msg.replyTo;
    switch (msg.what) {
      case MSG_DOWNLOAD:
        mCallback.onDownload();
        break;
      case MSG_CANCEL_DOWNLOAD:
        mCallback.onCancelDownload();
        break;
      case MSG_CANCEL_CONFIRM:
        mCallback.onCancelConfirm();
        break;
      default:
        // Unknown codes are passed to the default Handler handling.
        super.handleMessage(msg);
        break;
    }
  }

  /**
   * Send download state result to client
   *
   * @param state for notifying client what the state of download
   */
  public void responseDownloadState(int state) {
    // Replies before any client message has arrived are dropped with a warning.
    if (mMessenger == null) {
      Log.w(TAG, "Can't response download state: " + state);
      return;
    }

    Message msg = Message.obtain();
    // The state code is carried only in `what`, with no payload.
    msg.what = state;
    try {
      mMessenger.send(msg);
    } catch (RemoteException e) {
      Log.e(TAG, "Can't response download state: " + state);
    }
  }

  /**
   * Sends the IntentSender of the user confirmation dialog to the client.
   */
  public void responseIntentSender(IntentSender sender, Intent fillInIntent, int flagsMask,
      int flagsValue) {
    if (mMessenger == null) {
      Log.w(TAG, "Null Messenger to response IntentSender");
      return;
    }

    Message msg = Message.obtain();
    // Code 7 marks an IntentSender reply. The client reads the fields back using the KEY_
    // constants.
    msg.what = 7;
    Intent m = new Intent();
    m.putExtra(KEY_SENDER, sender);
    m.putExtra(KEY_FILL_IN, fillInIntent);
    m.putExtra(KEY_FLAGS_MASK, flagsMask);
    m.putExtra(KEY_FLAGS_VALUE, flagsValue);
    msg.obj = m;

    try {
      mMessenger.send(msg);
    } catch (RemoteException e) {
      Log.e(TAG, "Can't response IntentSender");
    }
  }
}
