/*
 * A touch-transparent activity that installs a live wallpaper's module through SplitInstallManager
 * when it is launched with DOWNLOAD_LIVE_WALLPAPER. The listener fields are built with this
 * activity, and the request's success and failure listeners and the state listener are attached to
 * the install. The outcome leaves through sendResultAndFinish, which broadcasts a state code with
 * the WallpaperInfo under a permission and then finishes. A cancel request, from back or from a
 * CANCEL_LIVE_WALLPAPER intent sent to the running instance, opens a confirmation dialog while a
 * download is under way.
 */
package com.google.pixel.livewallpaper.split;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperInfo;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.splitinstall.SplitInstallManager;
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory;
import com.google.android.play.core.splitinstall.SplitInstallRequest;
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener;
import com.google.pixel.livewallpaper.R;

import unnamed.ConfirmDialogClickListener;
import unnamed.DownloadStateCallback;
import unnamed.FailureCallback;
import unnamed.TaskResultListener;
import unnamed.ResultCallback2;

public class FeatureActivity extends Activity {
    public int installState;
    public SplitInstallManager installManager;
    public WallpaperInfo wallpaperInfo;
    public boolean isDownloading;
    public String moduleName;
    /**
     * Same listener classes as DownloadActivity, built here with this activity and different
     * integer selectors.
     */
    private final OnSuccessListener onSuccessListener = new ResultCallback2(this, 5);
    private final OnFailureListener onFailureListener = new FailureCallback(this, 4);
    public final OnCompleteListener onCompleteListener = new TaskResultListener(this, 3);
    final SplitInstallStateUpdatedListener stateUpdateListener = new DownloadStateCallback(this, 2);

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 returning RESULT_CANCELED (0) reports state 3 and finishes.
        if (requestCode == 1) {
            if (resultCode == 0) {
                sendResultAndFinish(3);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        if (!this.isDownloading) {
            super.onBackPressed();
        } else {
            showCancelDialog();
        }
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // With these flags the window takes no touches at all, so touches reach whatever lies
        // behind it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        WallpaperInfo wallpaperInfo = (WallpaperInfo) getIntent().getParcelableExtra("android.live_wallpaper.info");
        // These two early exits finish without sending any result broadcast.
        if (wallpaperInfo == null) {
            finish();
        } else if (!TextUtils.equals(getPackageName(), wallpaperInfo.getPackageName())) {
            finish();
        } else {
            this.wallpaperInfo = wallpaperInfo;
            ServiceInfo serviceInfo = wallpaperInfo.getServiceInfo();
            if (!(serviceInfo == null || serviceInfo.metaData == null)) {
                this.moduleName = serviceInfo.metaData.getString("com.google.pixel.livewallpaper.module");
            }
            setContentView(R.layout.download_activity_background);
            this.installManager = SplitInstallManagerFactory.create(getApplicationContext());
            // Any action other than DOWNLOAD_LIVE_WALLPAPER reports state 3 at once and finishes
            // without starting an install.
            if (!TextUtils.equals(getIntent().getAction(), "com.google.pixel.livewallpaper.action.DOWNLOAD_LIVE_WALLPAPER")) {
                sendResultAndFinish(3);
            } else {
                String moduleName = this.moduleName;
                // The flag is set and the listener registered before startInstall, so state
                // updates for this request and a back press during it are both handled.
                this.isDownloading = true;
                this.installManager.registerListener(this.stateUpdateListener);
                SplitInstallRequest.Builder builder = SplitInstallRequest.newBuilder();
                builder.addModule(moduleName);
                // Only success and failure listeners are attached to the returned task.
                Task task = this.installManager.startInstall(builder.build());
                task.addOnSuccessListener(this.onSuccessListener);
                task.addOnFailureListener(this.onFailureListener);
            }
        }
    }

    @Override
    protected final void onDestroy() {
        // Detaching the state listener stops install updates from reaching this destroyed
        // activity; the null check covers the early exits in onCreate that never create the
        // manager.
        SplitInstallManager manager = this.installManager;
        if (manager != null) {
            manager.unregisterListener(this.stateUpdateListener);
        }
        super.onDestroy();
    }

    @Override
    protected final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the cancel action is acted on; other new intents are ignored.
        if (TextUtils.equals(intent.getAction(), "com.google.pixel.livewallpaper.action.CANCEL_LIVE_WALLPAPER")) {
            showCancelDialog();
        }
    }

    /**
     * Receivers must hold the DOWNLOAD_LIVE_WALLPAPER permission to get this broadcast. In this
     * file state 3 is sent for a cancelled result and for an unexpected action. isDownloading is
     * cleared first, so back no longer prompts while the activity finishes.
     */
    public final void sendResultAndFinish(int state) {
        Context applicationContext = getApplicationContext();
        WallpaperInfo wallpaperInfo = this.wallpaperInfo;
        Intent intent = new Intent("com.google.pixel.livewallpaper.action.DOWNLOAD_STATE");
        intent.putExtra("com.google.pixel.livewallpaper.download_state", state);
        intent.putExtra("android.live_wallpaper.info", wallpaperInfo);
        applicationContext.sendBroadcast(intent, "com.google.pixel.livewallpaper.permission.DOWNLOAD_LIVE_WALLPAPER");
        this.isDownloading = false;
        finish();
    }

    protected final void showCancelDialog() {
        // Same dialog as DownloadActivity's, but its confirm handler is built with selector 0.
        new AlertDialog.Builder(this, R.style.DownloadDialogTheme).setTitle(R.string.download_cancel_title).setMessage(R.string.download_cancel_message).setPositiveButton(R.string.download_cancel_confirm, new ConfirmDialogClickListener(this, 0)).setNegativeButton(android.R.string.cancel, null).create().show();
    }

}
