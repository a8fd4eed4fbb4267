package unnamed;

final class SceneTouchListener extends DefaultTouchHandler {
    final SceneHost owner;

    public SceneTouchListener(SceneHost host) {
        super();
        this.owner = host;
    }

    /**
     * While inputLocked, every callback returns false and leaves touching as it is. Status 0 means
     * handleTouch consumed the down, 1 that it did not.
     */
    @Override
    public final boolean onTouchDown(int x, int y, int pointerCount) {
        SceneHost host = this.owner;
        if (host.inputLocked) return false;
        host.touching = true;
        if (host.handleTouch(x, y)) {
            host.touchState.status = 0;
            return true;
        }
        host.touchState.status = 1;
        return false;
    }

    @Override
    public final boolean onTouchMove(int x, int y, int pointerCount) {
        SceneHost host = this.owner;
        if (host.inputLocked) return false;
        return host.handleTouch(x, y);
    }

    @Override
    public final boolean onTouchUp(int x, int y, int pointerCount) {
        SceneHost host = this.owner;
        if (host.inputLocked) return false;
        // Up always returns false, even after a consumed down.
        host.touching = false;
        return false;
    }
}
