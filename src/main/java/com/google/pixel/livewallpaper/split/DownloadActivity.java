/*
 * Shows a download screen for a live wallpaper whose code sits in an on-demand module, using the
 * WallpaperInfo passed in the launching intent. onCreate checks that extra, reads the module name
 * from the wallpaper service's meta-data, fills the title, author and description, and starts
 * loading the thumbnail. The listener fields and DownloadStateRegistration are all built with this
 * activity, and together they drive the progress views, the action button and the downloading
 * flag. The registration and the SplitInstallManager listener are released in onDestroy. The
 * static helpers publish a download state on a per-module local broadcast action.
 */
package com.google.pixel.livewallpaper.split;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperInfo;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.splitinstall.SplitInstallManager;
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory;
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener;
import com.google.pixel.livewallpaper.R;

import unnamed.ConfirmDialogClickListener;
import unnamed.ClickHandler;
import unnamed.DownloadStateCallback;
import unnamed.DownloadStateRegistration;
import unnamed.FailureCallback;
import unnamed.RoundedOutlineProvider;
import unnamed.ResultCallback2;
import unnamed.TaskResultListener;
import unnamed.ThumbnailLoadTask;

public class DownloadActivity extends Activity {
    public Button actionButton;
    private TextView authorText;
    public ProgressBar progressBar;
    private TextView descriptionText;
    public int requestCode;
    DownloadStateRegistration downloader;
    /**
     * True while a download is running; back and the toolbar arrow then ask for confirmation
     * instead of leaving, and a cancelled result for request code 1 clears it.
     */
    public boolean downloading;
    public SplitInstallManager installManager;
    /**
     * Each listener receives this activity and a different integer selector; FeatureActivity
     * builds the same listener classes with other selectors.
     */
    public final OnSuccessListener onSuccessListener = new ResultCallback2(this, 3);
    public final OnFailureListener onFailureListener = new FailureCallback(this, 2);
    public final OnCompleteListener onCompleteListener = new TaskResultListener(this, 0);
    public final SplitInstallStateUpdatedListener stateUpdateListener = new DownloadStateCallback(this, 1);
    public TextView progressText;
    private ImageView previewImage;
    public WallpaperInfo wallpaperInfo;
    public String moduleName;
    private AsyncTask imageTask;
    private TextView titleText;
    private View cardView;
    /**
     * Suffix read from resources in onCreate and appended after the number in updateProgress.
     */
    private String percentSign;

    /**
     * The action is the fixed prefix followed by the module name, so each module gets its own
     * channel; for module "foo" and state 2 the action ends in DOWNLOAD_STATE_foo and the STATE
     * extra is 2. A null name becomes the text "null" through String.valueOf, and only an empty
     * name leaves the bare prefix.
     */
    public static final Intent createStateIntent(String moduleName, int state) {
        String valueOf = String.valueOf(moduleName);
        Intent intent = new Intent(valueOf.length() != 0 ? "com.google.pixel.livewallpaper.action.DOWNLOAD_STATE_".concat(valueOf) : new String("com.google.pixel.livewallpaper.action.DOWNLOAD_STATE_"));
        intent.putExtra("com.google.pixel.livewallpaper.STATE", state);
        return intent;
    }

    /**
     * Goes through LocalBroadcastManager, so only receivers in this process that registered for
     * this module's action receive it.
     */
    public static final void broadcastState(Context context, int state, String moduleName) {
        LocalBroadcastManager broadcaster = LocalBroadcastManager.getInstance(context);
        Intent createStateIntent = createStateIntent(moduleName, state);
        broadcaster.sendBroadcast(createStateIntent);
    }

    /**
     * Each text view is hidden when its value is empty. The author and description loaders can
     * throw Resources.NotFoundException, and an empty result is turned into that same exception,
     * so both cases end in one hiding branch.
     */
    private final void showMetadata(WallpaperInfo wallpaperInfo) {
        // When the wallpaper does not ask for metadata in preview, all three views are hidden and
        // nothing is loaded.
        if (!wallpaperInfo.getShowMetadataInPreview()) {
            this.titleText.setVisibility(View.GONE);
            this.authorText.setVisibility(View.GONE);
            this.descriptionText.setVisibility(View.GONE);
            return;
        }
        PackageManager packageManager = getPackageManager();
        CharSequence loadLabel = wallpaperInfo.loadLabel(packageManager);
        if (!TextUtils.isEmpty(loadLabel)) {
            this.titleText.setText(loadLabel);
        } else {
            this.titleText.setVisibility(View.GONE);
        }
        try {
            CharSequence loadAuthor = wallpaperInfo.loadAuthor(packageManager);
            if (TextUtils.isEmpty(loadAuthor)) {
                throw new Resources.NotFoundException();
            }
            this.authorText.setText(loadAuthor);
        } catch (Resources.NotFoundException unused) {
            this.authorText.setVisibility(View.GONE);
        }
        try {
            CharSequence loadDescription = wallpaperInfo.loadDescription(packageManager);
            if (TextUtils.isEmpty(loadDescription)) {
                throw new Resources.NotFoundException();
            }
            this.descriptionText.setText(loadDescription);
        } catch (Resources.NotFoundException unused) {
            this.descriptionText.setVisibility(View.GONE);
        }
    }

    /**
     * Returns to the idle layout: the progress views become INVISIBLE, which keeps their layout
     * space, and the button is shown and can be pressed again.
     */
    public final void showActionButton() {
        this.progressBar.setVisibility(View.INVISIBLE);
        this.progressText.setVisibility(View.INVISIBLE);
        this.actionButton.setVisibility(View.VISIBLE);
        this.actionButton.setEnabled(true);
    }

    /**
     * Any value of 99 or more is capped at 99, so this method never shows 100. The fraction is
     * dropped by the int cast, so 42.7 sets the bar to 42 and the text to "42" followed by the
     * suffix.
     */
    public final void updateProgress(float progress) {
        ProgressBar progressBar = this.progressBar;
        if (progress >= 99.0f) {
            progress = 99.0f;
        }
        int percent = (int) progress;
        progressBar.setProgress(percent);
        String percentText = String.valueOf(String.valueOf(percent));
        String percentSign = String.valueOf(this.percentSign);
        this.progressText.setText(new StringBuilder(percentSign.length() + percentText.length()).append(percentText).append(percentSign).toString());
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 coming back with RESULT_CANCELED (0) ends downloading mode and brings the
        // action button back; every other code or result is ignored.
        if (requestCode == 1) {
            if (resultCode == 0) {
                this.downloading = false;
                showActionButton();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // While downloading, back opens a cancel dialog instead of finishing. Its confirm handler
        // is a ConfirmDialogClickListener built with this activity and selector 1, and the cancel
        // button only closes the dialog.
        if (!this.downloading) {
            super.onBackPressed();
        } else {
            new AlertDialog.Builder(this, R.style.DownloadDialogTheme).setTitle(R.string.download_cancel_title).setMessage(R.string.download_cancel_message).setPositiveButton(R.string.download_cancel_confirm, new ConfirmDialogClickListener(this, 1)).setNegativeButton(android.R.string.cancel, null).create().show();
        }
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        int systemUiVisibility;
        super.onCreate(bundle);
        // A missing WallpaperInfo extra, or one from another package, finishes the activity before
        // any view is inflated. The code after this branch still runs on that path: the install
        // manager is created, and downloader stays null, so register is skipped.
        WallpaperInfo wallpaperInfo = (WallpaperInfo) getIntent().getParcelableExtra("android.live_wallpaper.info");
        if (wallpaperInfo == null) {
            Log.w("DownloadActivity", "Wallpaper info is null.");
            finish();
        } else if (!TextUtils.equals(getPackageName(), wallpaperInfo.getPackageName())) {
            Log.w("DownloadActivity", "Not this scope for other package.");
            finish();
        } else {
            this.wallpaperInfo = wallpaperInfo;
            ServiceInfo serviceInfo = wallpaperInfo.getServiceInfo();
            // moduleName stays null when the wallpaper service has no meta-data.
            if (serviceInfo == null || serviceInfo.metaData == null) {
                systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            } else {
                this.moduleName = serviceInfo.metaData.getString("com.google.pixel.livewallpaper.module");
                systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            }
            getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
            setContentView(R.layout.download_activity);
            this.titleText = findViewById(R.id.title_text);
            this.authorText = findViewById(R.id.author_text);
            this.descriptionText = findViewById(R.id.description_text);
            this.progressBar = findViewById(R.id.progress_bar);
            // The bar runs from 0 to 100, with the secondary progress filled to the maximum and
            // the primary progress starting at 0 for updateProgress to raise.
            this.progressBar.setMax(100);
            this.progressBar.setSecondaryProgress(100);
            this.progressBar.setProgress(0);
            this.progressText = findViewById(R.id.progress_text);
            this.percentSign = getString(R.string.progress_percent);
            this.actionButton = findViewById(R.id.action_button);
            this.actionButton.setOnClickListener(new ClickHandler(this, 4));
            this.cardView = findViewById(R.id.card_view);
            this.previewImage = findViewById(R.id.preview_image);
            // The task is kept in imageTask so that onDestroy can cancel it while it is still
            // loading.
            this.imageTask = new ThumbnailLoadTask(this.previewImage, this.wallpaperInfo).execute(new Void[0]);
            // The toolbar becomes the action bar. Its up arrow is sent through
            // onOptionsItemSelected to onBackPressed, so it follows the same cancel-confirmation
            // rule as back.
            Toolbar findViewById = findViewById(R.id.download_toolbar);
            setActionBar(findViewById);
            ActionBar actionBar = getActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            // Auto-mirroring flips the back arrow in right-to-left layouts.
            Drawable drawable = getDrawable(R.drawable.ic_arrow_back);
            drawable.setAutoMirrored(true);
            findViewById.setNavigationIcon(drawable);
            // Clipping to the outline from RoundedOutlineProvider makes the card's content follow
            // that outline's shape.
            this.cardView.setOutlineProvider(new RoundedOutlineProvider(this));
            this.cardView.setClipToOutline(true);
            showMetadata(this.wallpaperInfo);
            Context applicationContext = getApplicationContext();
            this.downloader = new DownloadStateRegistration(this, applicationContext, this.moduleName);
        }
        // Created on every path, including the ones that finish early, so this field is set when
        // onDestroy runs.
        this.installManager = SplitInstallManagerFactory.create(getApplicationContext());
        DownloadStateRegistration downloadStateRegistration = this.downloader;
        if (downloadStateRegistration != null) {
            downloadStateRegistration.register();
        }
    }

    @Override
    protected final void onDestroy() {
        // Teardown undoes onCreate's work: it interrupts the thumbnail task, drops the download
        // registration and detaches the state listener, so no more updates reach this destroyed
        // activity.
        AsyncTask asyncTask = this.imageTask;
        if (asyncTask != null) {
            asyncTask.cancel(true);
        }
        DownloadStateRegistration downloadStateRegistration = this.downloader;
        if (downloadStateRegistration != null) {
            downloadStateRegistration.unregister();
        }
        SplitInstallManager manager = this.installManager;
        if (manager != null) {
            manager.unregisterListener(this.stateUpdateListener);
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar's home item goes through onBackPressed, so a running download still asks for
        // confirmation.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
