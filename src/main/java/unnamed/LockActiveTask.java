package unnamed;

import aurelienribon.tweenengine.Tween;

/**
 * Charging change on the GL thread: the sunset's flash (flashOpacity, accessor index 1) fades in
 * while the charger is connected and out when it is removed.
 */
final class LockActiveTask implements Runnable {
    private final SunsetRenderer renderer;
    private final boolean active;

    LockActiveTask(SunsetRenderer renderer, boolean active) {
        this.renderer = renderer;
        this.active = active;
    }

    @Override
    public final void run() {
        // Before setup there is no tween manager to run the fade.
        if (renderer.sceneManager == null) return;
        renderer.sceneManager.killTarget(renderer);
        renderer.sceneManager.add(Tween.to(renderer, 1, 1f).target(active ? 1f : 0f));
        renderer.updateRenderState(true);
    }
}
