/*
 * Forwards every broadcast that a caller-supplied filter matches to a ReceiverRegistrar's
 * handleIntent. createFilter hands back that same filter object, so the caller alone decides which
 * intents arrive.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Passes the intents that the renderer's own filter matches on to the renderer.
 */
public final class SceneWatcher extends BroadcastWatcher2 {
    private final ReceiverRegistrar listener;
    private final IntentFilter filter;

    public SceneWatcher(Context context, ReceiverRegistrar listener, IntentFilter filter) {
        super(context);
        this.listener = listener;
        this.filter = filter;
    }

    @Override
    protected final IntentFilter createFilter(boolean notify) {
        return filter;
    }

    @Override
    public final void onAction(Context context, Intent intent, String action) {
        // There is no action check here: the filter already decided, so each intent goes to
        // handleIntent unchanged.
        listener.handleIntent(intent);
    }

    @Override
    protected final void onActivate() {
    }

    @Override
    protected final boolean isSupported() {
        return true;
    }
}
