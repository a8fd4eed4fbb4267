/*
 * Tracks whether the configuration's ui mode is night mode and passes that to a NightModeListener.
 * The first value comes from the Context's configuration at construction, and later values come
 * from callers of onUiModeChanged. The registered IntentFilter has no actions, so it matches no
 * broadcast.
 */
package unnamed;

import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

public class UiModeReceiver extends BaseReceiver {

    private final NightModeListener listener;
    private UiModeManager uiModeManager;
    private AtomicBoolean uiState;

    public UiModeReceiver(Context context, NightModeListener listener) {
        super(context);

        this.listener = listener;
        // Runs after listener is set, so the listener gets the starting night mode during
        // construction; uiState already exists because isAvailable ran from the superclass
        // constructor.
        onUiModeChanged(context.getResources().getConfiguration().uiMode, false);
    }

    @Override
    protected boolean isAvailable() {
        if (this.uiState == null) {
            this.uiState = new AtomicBoolean(false);
        }

        if (this.uiModeManager == null) {
            this.uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        }

        return (this.uiModeManager != null);
    }

    @Override
    protected void onStop() {

    }

    @Override
    void onAction(Context context, Intent intent, String action) {
        Log.wtf(getClass().getName(), "Receiver not implemented");
    }

    @Override
    protected IntentFilter createFilter(boolean dispatch) {
        // Empty filter
        return new IntentFilter();
    }

    public void onUiModeChanged(int uiMode, boolean notify) {
        boolean mode = isNightMode(uiMode);
        dispatchNightMode(mode, notify);
    }

    private void dispatchNightMode(boolean mode, boolean notify) {
        uiState.set(mode);

        if (listener != null) {
            listener.onNightModeChanged(mode);
        }
    }

    public boolean isNightMode(int uiMode) {
        // Example: uiMode 0x21 masked with 0x30 gives 0x20, which is UI_MODE_NIGHT_YES, so the
        // result is true; 0x11 gives 0x10, which is not night.
        return (uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
