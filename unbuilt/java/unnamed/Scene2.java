/*
 * Abstract scene whose getState supplies the target fade value and easing used when the lock state
 * changes.
 */
package unnamed;

public abstract class Scene2 implements ThemeParameters {

    public class SceneState {
        public float value;
        public Animation.Easing easing;

        public SceneState(float value, Animation.Easing easing) {
            this.value = value;
            this.easing = easing;
        }
    }

    public abstract SceneState getState();

}
