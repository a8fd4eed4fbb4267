/*
 * Forwards rotation-change callbacks to one of two wallpaper engines, chosen by the mode fixed at
 * construction. A nonzero mode casts the owner to ParallaxFlowerEngine, and zero casts it to
 * FlowerWallpaperEngine. In both paths the engine's camera controller takes the new mode value,
 * the engine's orientation or transition handling runs with it, and the gyro controller receives
 * the display rotation.
 */
package unnamed;

public final class PageChangeListener implements RotationListener {
	private final int mode;
	final FilamentView owner;

	public PageChangeListener(FilamentView filamentView, int mode) {
		this.mode = mode;
		this.owner = filamentView;
	}

	public final void onRotationChanged(int mode, int rotation) {
		SceneCameraController sceneCameraController = null;
		CameraController cameraController = null;
		// The owner must be the engine type that matches this mode, or the cast throws
		// ClassCastException.
		if(this.mode != 0) {
			ParallaxFlowerEngine engine = (ParallaxFlowerEngine)this.owner;
			SceneCameraController current = engine.cameraController;
			// This path needs the engine's cameraController to be set already; otherwise the
			// uninitialized-property helper is called.
			if(current == null) {
				Intrinsics.throwUninitializedPropertyAccessException("cameraController");
			}
			else {
				sceneCameraController = current;
			}
			sceneCameraController.pageIndex = mode;
			engine.updatePreviewOrientation(mode);
			GyroController gyroController = engine.parallaxController;
			gyroController.setDisplayRotation(rotation);
			return;
		}
		FlowerWallpaperEngine engine = (FlowerWallpaperEngine)this.owner;
		CameraController current = engine.cameraController;
		if(current == null) {
			Intrinsics.throwUninitializedPropertyAccessException("cameraController");
		}
		else {
			cameraController = current;
		}
		cameraController.mode = mode;
		LightfieldGeometry lightfieldGeometry = engine.wallpaperConfig.geometry;
		engine.applyTransition(mode, lightfieldGeometry);
		GyroController gyroController2 = engine.motionController;
		gyroController2.setDisplayRotation(rotation);
	}
}
