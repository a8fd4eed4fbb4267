/*
 * Completes session-related futures, with mode deciding both the target's type and the reaction.
 * Mode 0 fills a SessionState with the returned id and expiry, derives a numeric session hash and
 * schedules a refresh task; on failure it clears all three fields. Mode 1 only logs failures, and
 * on a non-empty session string it chains a dispatch onto a pending future. Any other mode ignores
 * failures, and on success it refreshes the parallax of a visible engine.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.pixel.wallpapers21.parallaxflower.rendering.controller.PreviewController;

import j$.time.Instant;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class SessionCallback implements ResultCallback {
    private final int mode;
    final Object target;

    public SessionCallback(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        int mode = this.mode;
        if (mode != 0) {
            if (mode != 1) {
                return;
            }
            Log.w("ZBCC", "Failed to get session", throwable);
            return;
        }
        SessionState state = (SessionState) this.target;
        state.sessionId = null;
        state.expireTime = null;
        state.sessionHash = null;
    }

    @Override
    public final void onSuccess(Object object) {
        int mode = this.mode;
        switch (mode) {
            case 0: {
                SessionIdProto sessionProto = (SessionIdProto) object;
                long id = sessionProto.id;
                Object target = this.target;
                // Keeps only the low 32 bits as an unsigned value; for example, an id of -1
                // becomes 4294967295.
                Long sessionId = id & 0xFFFFFFFFL;
                SessionState state = (SessionState) target;
                state.sessionId = sessionId;
                TimestampProto expireTime = sessionProto.expireTime;
                // A missing expiry becomes the default timestamp, so the expiry read below is not
                // null.
                state.expireTime = expireTime == null ? TimestampProto.DEFAULT_INSTANCE : expireTime;
                Long currentId = state.sessionId;
                if (currentId != null) {
                    // Mixes the session id and the package name into a short numeric hash.
                    Context context = state.context;
                    long idValue = currentId;
                    String packageName = context.getPackageName();
                    int size = packageName.length() + 1;
                    long[] values = new long[size];
                    values[0] = idValue;
                    for (int n = 0; n < packageName.length(); n++) {
                        values[n + 1] = packageName.codePointAt(n) & 0xFFFFFFFFL;
                    }
                    long hash = 0L;
                    // Example: id 5 with package name "a" gives values [5, 97]. The hash goes to
                    // 5, then (5*1729+97) % 131071 = 8742, stored as "8742". The modulus keeps
                    // each running value below 131071, so the multiply stays well within a long.
                    for (int n = 0; n < size; n++) {
                        hash = (hash * 1729L + values[n]) % 131071L;
                    }
                    state.sessionHash = String.valueOf(hash);
                }
                TimestampProto expiry = state.expireTime;
                if (expiry != null) {
                    // The refresh is scheduled one hour before expiry. An expiry 7200 seconds away
                    // gives a 3600-second delay, while an expiry within the hour schedules
                    // nothing.
                    long delay = expiry.seconds + -3600L - Instant.now().getEpochSecond();
                    if (delay > 0L) {
                        state.scheduler.schedule(new TaskRunnable(target, 5), delay, TimeUnit.SECONDS);
                    }
                }
                return;
            }
            case 1: {
                SessionResponseProto response = (SessionResponseProto) object;
                CharSequence session = response.session;
                // An empty session string skips the chain entirely.
                if (session.length() > 0) {
                    Object target = this.target;
                    String sessionValue = response.session;
                    SceneCallback sceneCallback = new SceneCallback(sessionValue, 0);
                    DispatchFunction dispatch = new DispatchFunction(sceneCallback, 3);
                    // The target is a pair whose second element is another pair: the pending
                    // future and the executor the transform runs on. The transformed future is not
                    // kept.
                    PickHelper pending = (PickHelper) ((PickHelper) target).second;
                    Object executor = pending.second;
                    FutureChains.transform((FlowerScene) pending.first, dispatch, (Executor) executor);
                }
                return;
            }
            default: {
                ParallaxFlowerEngine engine = (ParallaxFlowerEngine) this.target;
                // Hidden engines are left untouched. A visible one gets the target parallax pushed
                // to its preview controller, if it has one, and is flagged for redraw.
                if (engine.visibilityTracker.isVisible()) {
                    PreviewController previewController = engine.previewController;
                    if (previewController != null) {
                        previewController.updateParallax(engine.getTargetParallax());
                    }
                    engine.needsRedraw = true;
                }
                return;
            }
        }
    }
}
