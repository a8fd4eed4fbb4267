package unnamed;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

/**
 * Clears a cached field when a tween completes (event 8) or ends (event 4). Kind 0 targets ModelWallpaperRenderer, any
 * other kind DioramaSurface.
 */
public final class NullingCallback implements TweenCallback {
    final Object owner;
    private final int kind;

    public NullingCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onEvent(int level, BaseTween<?> source) {
        switch (kind) {
            case 0:
                // With lastPose cleared, applyLockPose animates again even toward the same pose.
                if (level == 8 || level == 4) {
                    ((ModelWallpaperRenderer) owner).lastPose = null;
                }
                break;
            default:
                if (level == 8 || level == 4) {
                    ((DioramaSurface) owner).currentLayout = null;
                }
                break;
        }
    }
}
