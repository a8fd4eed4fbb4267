/*
 * Completion handler for loading a scene in a FlowerSceneSwitcher. A result for a scene that is no
 * longer the pending target is ignored, so an outdated load cannot alter the current switch.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class SceneTransitionCallback implements FutureCallback {
    final FlowerSceneSwitcher director;
    final RenderingController scene;
    final boolean animate;

    public SceneTransitionCallback(RenderingController scene, FlowerSceneSwitcher director, boolean animate) {
        this.scene = scene;
        this.director = director;
        this.animate = animate;
    }

    /**
     * When the pending scene fails, falls back to the previous scene and clears the pending state;
     * with no previous scene, nothing changes.
     */
    @Override
    public final void onFailure(Throwable th) {
        th.getClass();
        FlowerSceneSwitcher director = this.director;
        RenderingController targetScene = director.pendingScene;
        if (targetScene == null) {
            Intrinsics.throwUninitialized("targetScene");
            targetScene = null;
        }
        if (Intrinsics.areEqual(scene, targetScene)) {
            RenderingController previousScene = director.previousScene;
            if (previousScene != null) {
                director.showScene(previousScene);
                FlowerSceneSwitcher.clearPendingState(director);
            }
        }
    }

    /**
     * On success, releases the previous scene, clears the pending state and completes the switch.
     * When animate is set it also ends the fade at once, jumping it to its final value and firing
     * its end listeners.
     */
    @Override
    public final void onSuccess(Object obj) {
        Void unit = (Void) obj;
        FlowerSceneSwitcher director = this.director;
        RenderingController targetScene = director.pendingScene;
        if (targetScene == null) {
            Intrinsics.throwUninitialized("targetScene");
            targetScene = null;
        }
        if (Intrinsics.areEqual(scene, targetScene)) {
            RenderingController previousScene = director.previousScene;
            if (previousScene != null) {
                director.releaseScene(previousScene);
                FlowerSceneSwitcher.clearPendingState(director);
            }
            FlowerSceneSwitcher.finishSceneSwitch(director);
            if (this.animate) {
                ValueAnimator valueAnimator = director.fadeAnimator;
                if (valueAnimator != null) {
                    valueAnimator.end();
                }
            }
        }
    }
}
