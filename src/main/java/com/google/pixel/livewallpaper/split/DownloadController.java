/*
 * Runs the on-demand install of one named dynamic feature module through the Play Core
 * split-install API and reports the outcome back to a client. Client messages reach the
 * DownloadEventHandler returned by getHandler, which calls mDownloadEventCallback to start, query
 * or confirm cancelling a download. Replies go back as integer codes through
 * responseDownloadState. start must run before any download so that a SplitInstallManager exists
 * and state updates are heard. mSessionId and mIsDownloading are shared between the request path
 * and the listeners that track install progress.
 */
package com.google.pixel.livewallpaper.split;

import android.app.WallpaperInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.common.IntentSenderForResultStarter;
import com.google.android.play.core.splitinstall.SplitInstallException;
import com.google.android.play.core.splitinstall.SplitInstallManager;
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory;
import com.google.android.play.core.splitinstall.SplitInstallRequest;
import com.google.android.play.core.splitinstall.SplitInstallSessionState;
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener;
import com.google.pixel.livewallpaper.R;
import com.google.pixel.livewallpaper.logging.StatusLogWrapper;
import com.google.pixel.livewallpaper.util.ComponentStateUtils;

import java.util.List;

/**
 * Class for controlling request and request result of download events.
 */
public class DownloadController {

  private static final String TAG = "DownloadController";
  private static final boolean DEBUG = true;
  /**
   * Passed along with the confirmation dialog request, but the starter from getStarter does not
   * forward it.
   */
  private static final int DOWNLOAD_REQUEST_CODE = 1;

  private Context mContext;
  private DownloadEventHandler mDownloadEventHandler;
  private WallpaperInfo mWallpaperInfo;
  private SplitInstallManager mSplitInstallManager;
  /**
   * Set when an install request is sent, and cleared on a request failure or a terminal session
   * state. It decides between reply 5 and reply 6 in onCancelDownload and whether cancelDownload
   * cancels a session.
   */
  private boolean mIsDownloading;
  /**
   * When true, a finished install leaves the process running instead of killing it.
   */
  private boolean mRestoreFlag;
  /**
   * Filled in only by mInstallSuccessListener; state updates for any other session id are ignored.
   */
  private int mSessionId;
  private String mModuleName;

  public DownloadController(Context context, WallpaperInfo info, String moduleName) {
    mContext = context;
    mWallpaperInfo = info;
    mModuleName = moduleName;
    // The handler keeps the callback, so client messages are routed into runDownload and
    // cancelDownload in this controller.
    mDownloadEventHandler = new DownloadEventHandler(mDownloadEventCallback);
  }


  public DownloadController(Context context, WallpaperInfo info, String moduleName,
      boolean restoreFlag) {
    this(context, info, moduleName);
    mRestoreFlag = restoreFlag;
  }

  /**
   * Gets handler of download events.
   * @return the handler handling input request
   */
  public Handler getHandler() {
    return mDownloadEventHandler;
  }

  /**
   * Start request and receive download events.
   */
  public synchronized void start() {
    // Repeated calls reuse the existing manager, so the listener is registered only once.
    if (mSplitInstallManager == null) {
      mSplitInstallManager = SplitInstallManagerFactory.create(mContext.getApplicationContext());
      mSplitInstallManager.registerListener(mSplitInstallStateUpdatedListener);
    }
  }

  /**
   * Stop request and receive download events.
   */
  public synchronized void stop() {
    // Nulling the manager makes later runDownload calls log and return until start is called
    // again.
    if (mSplitInstallManager != null) {
      mSplitInstallManager.unregisterListener(mSplitInstallStateUpdatedListener);
      mSplitInstallManager = null;
    }
  }

  private void runDownload(String module) {
    // Without a prior start nothing is sent and the client gets no reply.
    if (mSplitInstallManager == null) {
      Log.w(TAG, "Can't download without SplitInstallManager");
      return;
    }

    mIsDownloading = true;

    SplitInstallRequest request =
        SplitInstallRequest
            .newBuilder()
            .addModule(module)
            .build();

    // The success listener records the session id, while failures are turned into a reply code and
    // possibly a toast.
    mSplitInstallManager
        .startInstall(request)
        .addOnSuccessListener(mInstallSuccessListener)
        .addOnFailureListener(mInstallFailureListener);
  }

  private void cancelDownload() {
    // A cancel is sent only while an install is in flight, and it uses the last recorded session
    // id.
    if (mSplitInstallManager != null && mIsDownloading) {
      mSplitInstallManager.cancelInstall(mSessionId);
    } else {
      Log.w(TAG, "Can't cancel download without SplitInstallManager");
    }

    // The client receives code 6 whether or not a session was actually cancelled.
    mDownloadEventHandler.responseDownloadState(6);
  }


  private void checkForActiveDownloads() {
    // The listener is mSessionStateListener, which cancels the sessions it finds still in
    // progress.
    mSplitInstallManager
        .getSessionStates()
        .addOnCompleteListener(mSessionStateListener);
  }

  private OnSuccessListener<Integer> mInstallSuccessListener = new OnSuccessListener<Integer>() {
    @Override
    public void onSuccess(Integer sessionId) {
      if (DEBUG) {
        Log.d(TAG, "sessionId: " + sessionId + ", module: " + mModuleName);
      }
      // Stored so that onStateUpdate can tell this request's updates apart from other sessions.
      mSessionId = sessionId;
    }
  };

  private OnFailureListener mInstallFailureListener = new OnFailureListener() {
    @Override
    public void onFailure(Exception exception) {
      // Other exceptions are logged without a toast. mIsDownloading is cleared and 3 is replied.
      if (!(exception instanceof SplitInstallException)) {
        Log.w(TAG, "Generic exception: ", exception);
        mIsDownloading = false;
        mDownloadEventHandler.responseDownloadState(3);
        return;
      }
      SplitInstallException sie = (SplitInstallException) exception;
      // Codes that have no specific resource string keep this generic message for both the toast
      // and the log. The cases that set errorMessage only to a literal log the detail but still
      // toast the generic text.
      String toastMessage = mContext.getString(R.string.split_unknown_error);
      String errorMessage = toastMessage;

      switch (sie.getErrorCode()) {
        case -5:
          errorMessage = toastMessage = mContext.getString(R.string.split_api_not_found);
          break;
        case -7:
          errorMessage = "Access denied (in background)";
          break;
        case -8:
          errorMessage = "Incompatible with existing session";
          break;
        case -10:
          errorMessage = toastMessage = mContext.getString(R.string.split_insufficient_storage);
          break;
        case -3:
          errorMessage = "Invalid request to download";
          break;
        case -2:
          errorMessage = toastMessage = mContext.getString(R.string.split_module_unavailable);
          break;
        case -6:
          errorMessage = toastMessage = mContext.getString(R.string.split_network_error);
          break;
        case -9:
          errorMessage = toastMessage = mContext.getString(R.string.split_service_died);
          break;
        case -1:
          // This case also asks for the current sessions, so the ones still downloading are
          // cancelled before the failure is reported.
          checkForActiveDownloads();
          errorMessage = toastMessage = mContext.getString(R.string.split_session_limit_exceed);
          break;
        case -13:
          errorMessage = "SplitCompat copy error";
          break;
        case -12:
          errorMessage = "SplitCompat can't be installed";
          break;
        case -11:
          errorMessage = "SplitCompat can't be loaded";
          break;
        default:
          break;
      }

      // A toast is shown for every SplitInstallException; only the generic-exception path above
      // returns without one.
      Toast.makeText(mContext, toastMessage, Toast.LENGTH_LONG).show();

      mIsDownloading =false;
      mDownloadEventHandler.responseDownloadState(3);
      Log.e(TAG, errorMessage);
    }
  };

  private SplitInstallStateUpdatedListener mSplitInstallStateUpdatedListener =
      new SplitInstallStateUpdatedListener() {
    @Override
    public void onStateUpdate(SplitInstallSessionState state) {
      if (DEBUG) {
        Log.d(TAG, "SessionId: " + state.sessionId() + ", module: " + mModuleName
            + ", status: " + state.status());
      }
      // Only updates for the session recorded by mInstallSuccessListener are acted on.
      if (mSessionId == state.sessionId()) {
        switch (state.status()) {
          // Installed
          case 5:
            ComponentStateUtils.setComponentEnabled(mContext, mWallpaperInfo.getComponent(), true);
            StatusLogWrapper.logWallpaper(
                new StatusLogWrapper.WallpaperStats.Builder()
                    .setAction(11)
                    .setModuleName(mModuleName)
                    .build());
            mIsDownloading = false;
            mDownloadEventHandler.responseDownloadState(1);
            // With mRestoreFlag false, the process ends itself right after enabling the wallpaper
            // component, logging the event and replying 1.
            if (!mRestoreFlag) {
              android.os.Process.killProcess(android.os.Process.myPid());
            }
            break;
          // Unknown, failed or canceled
          case 0:
          case 6:
          case 7:
            mIsDownloading =false;
            // Status 7 is logged with action 13 and answered with 4; statuses 0 and 6 are logged
            // with 12 and answered with 3.
            int action = (state.status() == 7) ? 13 : 12;
            StatusLogWrapper.logWallpaper(
                new StatusLogWrapper.WallpaperStats.Builder()
                    .setAction(action)
                    .setModuleName(mModuleName)
                    .build());
            if (state.status() == 7) {
              mDownloadEventHandler.responseDownloadState(4);
            } else {
              mDownloadEventHandler.responseDownloadState(3);
            }
            break;
          // Requires user confirmation
          case 8:
            try {
              // The starter from getStarter does not launch anything itself; it passes the
              // confirmation intent to the client to show.
              mSplitInstallManager
                  .startConfirmationDialogForResult(
                      state, getStarter(), DOWNLOAD_REQUEST_CODE);
            } catch (IntentSender.SendIntentException e) {
              Log.e(TAG, "Can't start user confirmation dialog");
            }
            break;
          default:
            break;
        }
      }
    }
  };


  private OnCompleteListener mSessionStateListener =
      new OnCompleteListener() {
    @Override
    public void onComplete(Task task) {
      if (task.isSuccessful()) {
        // The result is cast unchecked to the session-state list that getSessionStates produces.
        List<SplitInstallSessionState> states = (List<SplitInstallSessionState>) task.getResult();

        // Cancel sessions that are still downloading
        for (SplitInstallSessionState state : states) {
          if (state.status() == 2) {
            mSplitInstallManager.cancelInstall(state.sessionId());
          }
        }
      }
    }
  };

  private DownloadEventHandler.DownloadEventCallback mDownloadEventCallback =
      new DownloadEventHandler.DownloadEventCallback() {
    @Override
    public void onDownload() {
      runDownload(mModuleName);
    }

    @Override
    public void onCancelDownload() {
      // No cancel happens here. The client is told 5 while an install is running and 6 otherwise,
      // and the real cancel waits for onCancelConfirm.
      if (mIsDownloading) {
        mDownloadEventHandler.responseDownloadState(5);
      } else {
        mDownloadEventHandler.responseDownloadState(6);
      }
    }

    @Override
    public void onCancelConfirm() {
      cancelDownload();
    }
  };

  private IntentSenderForResultStarter getStarter() {
    return new IntentSenderForResultStarter() {

      @Override
      public void startIntentSenderForResult(IntentSender intent, int requestCode,
          Intent fillInIntent, int flagsMask, int flagsValue, int extraFlags, Bundle options) {
        // Only the sender, fill-in intent and both flag values reach the client; requestCode,
        // extraFlags and options are dropped.
        mDownloadEventHandler.responseIntentSender(intent, fillInIntent, flagsMask, flagsValue);
      }
    };
  }
}
