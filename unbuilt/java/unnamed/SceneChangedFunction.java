/*
 * A two-argument function bound to an engine's onSceneChanged method, called with a rendering
 * controller and its scene. invoke chooses its branch by the mode value, not by which constructor
 * was used, so the receiver must match the engine type that branch casts to. A nonzero mode
 * rewires a ParallaxFlowerEngine: it stores the config and controller, resets animations, builds a
 * SceneCameraController, and applies orientation, rotation and size. It then either updates the
 * camera or creates a PreviewController. Mode zero does the matching work for a
 * FlowerWallpaperEngine with a CameraController and a FlowerSceneController. Both branches refresh
 * colours and return UnitValue.INSTANCE.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.Size;
import android.view.Display;

import com.google.android.filament.Camera;
import com.google.pixel.wallpapers21.parallaxflower.core.animation.controller.AnimationController;
import com.google.pixel.wallpapers21.parallaxflower.rendering.controller.PreviewController;

public final class SceneChangedFunction extends FunctionReference implements Function2 {
	private final int mode;

	/**
	 * The byte array only selects this constructor overload and is never read.
	 */
	public SceneChangedFunction(Object object, int i, byte[] b) {
		super(2, object, ParallaxFlowerEngine.class, "onSceneChanged", "onSceneChanged(Lcom/google/pixel/wallpapers21/parallaxflower/rendering/controller/RenderingController;Lcom/google/common/util/concurrent/ListenableFuture;)V");
		this.mode = i;
	}

	public SceneChangedFunction(Object object, int i) {
		super(2, object, FlowerWallpaperEngine.class, "onSceneChanged", "onSceneChanged(Lcom/google/pixel/wallpapers22/lightfieldflower/rendering/controller/RenderingController;Lcom/google/common/util/concurrent/ListenableFuture;)V");
		this.mode = i;
	}

	public final Object invoke(Object object, Object next) {
		int mode = this.mode;
		SceneCameraController sceneCameraController = null;
		RenderingController previewRendering = null;
		FlowerSceneController flowerSceneController = null;
		if(mode != 0) {
			RenderingController renderingController = (RenderingController)object;
			FlowerScene scene = (FlowerScene)next;
			renderingController.getClass();
			scene.getClass();
			SceneConfig settings = renderingController.config;
			ParallaxFlowerEngine engine = (ParallaxFlowerEngine)this.receiver;
			// The config and controller are stored on the engine before any step below reads them
			// from it.
			engine.sceneConfig = settings;
			engine.renderingController = renderingController;
			AnimationController animationController = engine.animationController;
			AnimationConfig animationConfig = engine.sceneConfig.animationConfig;
			animationConfig.getClass();
			animationController.config = animationConfig;
			// Each stage animator is ended, which jumps it to its end value, and then dropped.
			// This way no animator from the previous scene keeps running.
			ObjectAnimator objectAnimator = animationController.unlockedAnimator;
			if(objectAnimator != null) objectAnimator.end();
			animationController.unlockedAnimator = null;
			ObjectAnimator objectAnimator2 = animationController.unlockedDofAnimator;
			if(objectAnimator2 != null) objectAnimator2.end();
			animationController.unlockedDofAnimator = null;
			ObjectAnimator objectAnimator3 = animationController.sleepAnimator;
			if(objectAnimator3 != null) objectAnimator3.end();
			animationController.sleepAnimator = null;
			animationController.unlockedStart = animationController.lockedLevel;
			animationController.sleepStart = animationController.unlockedDofStart;
			SceneConfig sceneConfig = engine.sceneConfig;
			RenderingController current = engine.renderingController;
			// renderingController was just assigned from a null-checked argument, so this branch
			// is not taken in practice.
			if(current == null) {
				Intrinsics.throwUninitializedPropertyAccessException("renderingController");
				current = null;
			}
			DisplayRotationTracker displayRotationTracker = engine.inputController;
			PowerSaveMonitor powerSaveMonitor = engine.visibilityTracker;
			int rotation = displayRotationTracker.orientation;
			float targetParallax = engine.getTargetParallax();
			Camera camera = current.camera;
			// The input controller's orientation becomes pageIndex, and SceneCameraController
			// throws when that value is 0.
			engine.cameraController = new SceneCameraController(sceneConfig, animationController, camera, rotation, powerSaveMonitor, targetParallax);
			Context context = engine.context;
			// Configuration orientation 1 (portrait) maps to 1, and anything else maps to 2.
			engine.updatePreviewOrientation(context.getResources().getConfiguration().orientation != 1 ? 2 : 1);
			GyroController gyroController = engine.parallaxController;
			Display display = engine.display;
			// With no display, rotation 0 is used.
			gyroController.setDisplayRotation(display != null ? display.getRotation() : 0);
			// Resizing is skipped until the surface has a positive width and height.
			if(engine.surfaceSize.getWidth() > 0 && engine.surfaceSize.getHeight() > 0) engine.onResizeScene(engine.surfaceSize.getWidth(), engine.surfaceSize.getHeight());
			// Outside preview, the new camera controller is updated with the current gyro angle
			// before the engine's camera is refreshed. In preview, a PreviewController is built
			// with the current power-save state instead.
			if(!engine.isPreviewMode()) {
				SceneCameraController cameraController = engine.cameraController;
				if(cameraController == null) {
					Intrinsics.throwUninitializedPropertyAccessException("cameraController");
				}
				else {
					sceneCameraController = cameraController;
				}
				sceneCameraController.update(gyroController.angle);
				engine.updateCamera();
			}
			else {
				RenderingController renderingController3 = engine.renderingController;
				if(renderingController3 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("renderingController");
				}
				else {
					previewRendering = renderingController3;
				}
				SceneConfig previewConfig = engine.sceneConfig;
				float targetParallax2 = engine.getTargetParallax();
				boolean powerSaveActive = powerSaveMonitor.isPowerSaveActive();
				engine.previewController = new PreviewController(animationController, previewRendering, previewConfig, targetParallax2, powerSaveActive);
			}
			// The engine's session callback runs on the main executor once the scene future
			// completes.
			FutureUtils.addCallback(scene, new SessionCallback(engine, 2), context.getMainExecutor());
			engine.refreshColors();
			return UnitValue.INSTANCE;
		}
		FlowerSceneController renderingController = (FlowerSceneController)object;
		FlowerScene scene = (FlowerScene)next;
		renderingController.getClass();
		scene.getClass();
		FlowerConfig sceneSettings = renderingController.settings;
		FlowerWallpaperEngine engine = (FlowerWallpaperEngine)this.receiver;
		engine.wallpaperConfig = sceneSettings;
		engine.renderingController = renderingController;
		com.google.pixel.wallpapers22.lightfieldflower.core.animation.controller.AnimationController animationController2 = engine.animationController;
		AnimationConfig2 animationConfig2 = engine.wallpaperConfig.animationConfig;
		animationConfig2.getClass();
		animationController2.config = animationConfig2;
		ObjectAnimator objectAnimator4 = animationController2.unlockedAnimator;
		if(objectAnimator4 != null) objectAnimator4.end();
		animationController2.unlockedAnimator = null;
		ObjectAnimator objectAnimator5 = animationController2.unlockedDofAnimator;
		if(objectAnimator5 != null) objectAnimator5.end();
		animationController2.unlockedDofAnimator = null;
		ObjectAnimator objectAnimator6 = animationController2.sleepAnimator;
		if(objectAnimator6 != null) objectAnimator6.end();
		animationController2.sleepAnimator = null;
		animationController2.unlockedStart = animationController2.lockedLevel;
		animationController2.sleepStart = animationController2.unlockedDofStart;
		LightfieldGeometry lightfieldGeometry = engine.wallpaperConfig.geometry;
		// Portrait (orientation 1) gives 1; every other orientation gives 2.
		int screenOrientation = 2;
		if(engine.context.getResources().getConfiguration().orientation == 1) screenOrientation = 1;
		GyroController motionController = engine.motionController;
		Display display3 = engine.display;
		motionController.setDisplayRotation(display3 != null ? display3.getRotation() : 0);
		FlowerSceneController current = engine.renderingController;
		if(current == null) {
			Intrinsics.throwUninitializedPropertyAccessException("renderingController");
			current = null;
		}
		DisplayRotationTracker rotationTracker = engine.swipeController;
		PowerSaveMonitor powerSaveMonitor = engine.lockState;
		int orientation = rotationTracker.orientation;
		float targetParallax3 = engine.getTargetParallax();
		Camera camera = current.camera;
		engine.cameraController = new CameraController(lightfieldGeometry, animationController2, camera, orientation, powerSaveMonitor, targetParallax3);
		CameraController cameraController = engine.cameraController;
		if(cameraController == null) {
			Intrinsics.throwUninitializedPropertyAccessException("cameraController");
			cameraController = null;
		}
		int width = engine.surfaceSize.getWidth();
		int height = engine.surfaceSize.getHeight();
		// The controller's size must be set before its first update below.
		cameraController.size = new Size(width, height);
		CameraController resetController = engine.cameraController;
		if(resetController == null) {
			Intrinsics.throwUninitializedPropertyAccessException("cameraController");
			resetController = null;
		}
		// A first update with a freshly constructed Vec2 runs in every mode. Outside preview, a
		// second update follows with the live motion angle.
		resetController.update(new Vec2());
		if(!engine.isPreviewMode()) {
			CameraController liveController = engine.cameraController;
			if(liveController == null) {
				Intrinsics.throwUninitializedPropertyAccessException("cameraController");
				liveController = null;
			}
			liveController.update(motionController.angle);
		}
		// applyTransition needs the camera controller created above, and it takes the same screen
		// orientation code as PageChangeListener passes.
		engine.applyTransition(screenOrientation, lightfieldGeometry);
		FlowerSceneController resizeTarget = engine.renderingController;
		if(resizeTarget == null) {
			Intrinsics.throwUninitializedPropertyAccessException("renderingController");
		}
		else {
			flowerSceneController = resizeTarget;
		}
		// Unlike the other branch, this resize runs without checking that the surface size is
		// positive.
		flowerSceneController.resize(engine.surfaceSize.getWidth(), engine.surfaceSize.getHeight());
		// This branch refreshes the engine camera only in preview mode, whereas the other branch
		// does so only outside preview.
		if(engine.isPreviewMode()) engine.updateCamera();
		engine.refreshColors();
		// pendingReset is set last, after all camera, transition and size work is done.
		engine.pendingReset = true;
		return UnitValue.INSTANCE;
	}
}
