package unnamed;

final class SceneTouchListener extends DefaultTouchHandler {
    final SceneHost owner;

    public SceneTouchListener(SceneHost host) {
        super();
        this.owner = host;
    }

    /**
     * While in power save, every callback returns false and leaves touching as it is. Status 0 means
     * handleTouch consumed the down, 1 that it did not.
     */
    @Override
    public final boolean onTouchDown(int x, int y, int pointerCount) {
        SceneHost host = this.owner;
        if (host.lowPower) return false;
        host.awake = true;
        if (host.pickParticle(x, y)) {
            host.clouds.touchMode = 0;
            return true;
        }
        host.clouds.touchMode = 1;
        return false;
    }

    @Override
    public final boolean onTouchMove(int x, int y, int pointerCount) {
        SceneHost host = this.owner;
        if (host.lowPower) return false;
        return host.pickParticle(x, y);
    }

    @Override
    public final boolean onTouchUp(int x, int y, int pointerCount) {
        SceneHost host = this.owner;
        if (host.lowPower) return false;
        // Up always returns false, even after a consumed down.
        host.awake = false;
        return false;
    }
}
