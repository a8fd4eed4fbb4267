/*
 * Supplies constant camera and scene settings: five fixed orientations, each built as a new
 * Orientation on every call, one shared easing state, and fixed scalar values.
 */
package unnamed;

public class CameraSettings extends Scene2 implements Coordinates2f {

	/**
	 * A single instance built with 3f and EXPO_OUT is returned by every getState call, so all
	 * callers share its state.
	 */
	private Scene2.SceneState zoomEase = new Scene2.SceneState(3f, Tween.Easing.EXPO_OUT);

	@Override public Orientation getPrimary() {
		return new Orientation(0.68399453f, -0.22113322f, 85.2f, new Vector32(-0.2f, -2.45f, 3.25f));
	}

	@Override public Orientation getSecondary() {
		return new Orientation(0.7014478f, -0.13962634f, 92.2f, new Vector32(-0.2f, -2f, 3.25f));
	}

	@Override public Orientation getTertiary() {
		return new Orientation(0.78871423f, -0.09896017f, 89.2f, new Vector32(-0.2f, -1.45f, 3.25f));
	}

	@Override public Orientation getQuaternary() {
		return new Orientation(0.94579387f, 0f, 92f, new Vector32(0.5f, -1.7f, 3.25f));
	}

	@Override public Orientation getQuinary() {
		return new Orientation(-0.08726646f, 0.05235988f, 4f, new Vector32(0, -6, -3));
	}

	@Override public Scene2.SceneState getState() {
		return zoomEase;
	}

	@Override public float getOpacity() {
		return 20f;
	}

	@Override public float getScale() {
		return 1f;
	}

	@Override public float getX() {
		return 0f;
	}

	@Override public float getSpeed() {
		return 1000f;
	}

	@Override public float getY() {
		return 5.75f;
	}
}
