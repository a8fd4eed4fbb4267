/*
 * Deferred step of a scene switch: it either shows the director's pending scene or runs the
 * director's onSceneReady callback, then returns the Unit value.
 */
package unnamed;

public final class SceneSwitchTask implements SceneSupplier {
    public final FlowerSceneSwitcher director;
    public final boolean forward;

    public SceneSwitchTask(boolean toHighScene, FlowerSceneSwitcher sceneDirector) {
        this.forward = toHighScene;
        this.director = sceneDirector;
    }

    @Override
    public final Object call() {
        // The pending scene is shown when forward equals fadeReversed (both true or both false);
        // otherwise onSceneReady runs.
        if (forward == director.fadeReversed) {
            FlowerSceneSwitcher director = this.director;
            RenderingController targetScene = director.pendingScene;
            if (targetScene == null) {
                Intrinsics.throwUninitialized("targetScene");
                targetScene = null;
            }
            director.showScene(targetScene);
        } else {
            director.onSceneReady.run();
        }
        return UnitValue.INSTANCE;
    }
}
