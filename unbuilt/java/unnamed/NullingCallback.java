package unnamed;

/**
 * Clears a cached field when trim level 8 or 4 arrives. Kind 0 targets ModelWallpaperRenderer, any
 * other kind DioramaSurface.
 */
public final class NullingCallback implements TrimListener {
    final Object owner;
    private final int kind;

    public NullingCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onTrimLevel(int level) {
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
