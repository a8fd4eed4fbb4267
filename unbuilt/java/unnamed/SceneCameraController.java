/*
 * Computes the wallpaper camera on each update call. It picks portrait or landscape camera states
 * by pageIndex and blends them with the animation controller's stage values, using weight 0
 * instead while power save is active. It then applies the gyro angle as a rotation, builds a
 * 60-degree perspective, and gives the combined view-projection matrix to the Filament camera as a
 * custom projection. The same call derives nearFocus and farFocus as weighted averages of
 * depth-of-field presets, and sets dirty whenever either differs from the previous update.
 * viewportSize, pageIndex and transitionProgress are public and are read fresh on each call.
 */
package unnamed;

import android.opengl.Matrix;
import android.util.Size;

import com.google.android.filament.Camera;
import com.google.pixel.wallpapers21.parallaxflower.core.animation.controller.AnimationController;

public final class SceneCameraController {
	private final AnimationController animation;
	private final Camera camera;
	private final RenderState2 cameraMatrices;
	private final SceneConfig config;
	private final PowerSaveMonitor displaySettings;
	private float lastFarFocus;
	private float lastNearFocus;
	private final double[] projectionMatrix;
	/**
	 * Starts true and is set again whenever a focus value changes; this class never clears it.
	 */
	public boolean dirty;
	public float farFocus;
	public int pageIndex;
	public float nearFocus;
	public float transitionProgress;
	/**
	 * Starts at 1×1, so the first update gets an aspect ratio of 1 before a real size is assigned.
	 */
	public Size viewportSize;

	public SceneCameraController(SceneConfig config, AnimationController animation, Camera camera, int pageIndex, PowerSaveMonitor displaySettings, float transitionProgress) {
		config.getClass();
		animation.getClass();
		// A pageIndex of 0 is rejected by throwing a NullPointerException. In update, 1 selects
		// the portrait states and any other value selects landscape.
		if(pageIndex == 0) throw null;
		displaySettings.getClass();
		this.config = config;
		this.animation = animation;
		this.camera = camera;
		this.pageIndex = pageIndex;
		this.displaySettings = displaySettings;
		this.transitionProgress = transitionProgress;
		this.dirty = true;
		this.viewportSize = new Size(1, 1);
		this.projectionMatrix = new double[16];
		Object settings = config.cameraSetup.fieldOfView;
		this.cameraMatrices = new RenderState2();
	}
	/**
	 * interpolationType 1 uses the three-argument adapter constructor; every other type uses the
	 * two-argument one.
	 */
	private final Interpolator2 createInterpolator(int type) {
		if(type == 1) return new SphericalTransformAdapter((Object)this, 1, (byte[])null);
		return new SphericalTransformAdapter(this, 0);
	}
	public final void update(Vec2 angle) {
		angle.getClass();
		Object cameraStates;
		if(this.pageIndex == 1) cameraStates = this.config.cameraSetup.portrait;
		else cameraStates = this.config.cameraSetup.landscape;
		RenderState2 cameraMatrices = this.cameraMatrices;
		int width = this.viewportSize.getWidth();
		int height = this.viewportSize.getHeight();
		cameraMatrices.surfaceSize = new Size(width, height);
		// defaultScale is the surface aspect ratio and becomes the perspective aspect below.
		cameraMatrices.defaultScale = Dimensions.aspectRatio(cameraMatrices.surfaceSize);
		AnimationController animationController = this.animation;
		// f scales the gyro tilt down as unlockedStart grows: unlockedStart 0 keeps full tilt,
		// 0.25 keeps 0.75, and 1 removes it.
		float f = 1.0F - animationController.unlockedStart;
		boolean d = this.displaySettings.isPowerSaveActive();
		LightUniforms lightUniforms = (LightUniforms)cameraStates;
		// Blend the camera state of each animation stage into the previous result
		CameraState identify = (CameraState)lightUniforms.lightColors;
		// The blend order matters because each result is the start of the next. The weights are
		// sleepStart, then 1 − getUnlockedValue(), then getSleepValue(), then unlockedStart.
		Object object = this.createInterpolator(identify.interpolationType).interpolate(((CameraState)lightUniforms.lightPositions).value, identify.value, d ? 0.0F : animationController.sleepStart);
		CameraState directions = (CameraState)lightUniforms.lightDirections;
		object = this.createInterpolator(directions.interpolationType).interpolate(object, directions.value, d ? 0.0F : 1.0F - animationController.getUnlockedValue());
		CameraState falloff = (CameraState)lightUniforms.lightFalloffDistances;
		object = this.createInterpolator(falloff.interpolationType).interpolate(object, falloff.value, d ? 0.0F : animationController.getSleepValue());
		CameraState types = (CameraState)lightUniforms.lightTypes;
		object = this.createInterpolator(types.interpolationType).interpolate(object, types.value, !d ? animationController.unlockedStart : 0.0F);
		// For example, angle (0.2, 0.1) with f 0.5 gives pitch 0.1 and a first rotate argument of
		// 0.1 × −0.5 = −0.05.
		float pitch = angle.x * f;
		float yaw = angle.y;
		cameraMatrices.pose = ((OrbitCamera)object).rotate(yaw * -f, pitch);
		cameraMatrices.viewMatrix = cameraMatrices.pose.toMatrix();
		float[] projection = cameraMatrices.projectionMatrix;
		int index = 0;
		Matrix.setIdentityM(projection, 0);
		// The field of view is 60 degrees vertically, with near 0.01 and far 100. The same near
		// and far values are passed to setCustomProjection.
		Matrix.perspectiveM(projection, 0, 60.0F, cameraMatrices.defaultScale, 0.01F, 100.0F);
		float[] viewProjection = cameraMatrices.viewProjectionMatrix;
		// The product is projection × view, so in column-major order the view transform applies
		// first.
		Matrix.multiplyMM(viewProjection, 0, projection, 0, cameraMatrices.viewMatrix, 0);
		PingBackParams dofPresets = (PingBackParams)lightUniforms.lightConeAngles;
		DofAttributes minDof = dofPresets.minDofPreset;
		float minFocalDistance = minDof.focalDistance;
		DofAttributes maxDof = dofPresets.maxDofPreset;
		float maxFocalDistance = maxDof.focalDistance;
		// Focal distance and aperture are lerped between the min and max presets by
		// transitionProgress. For example, focal distances 1 and 3 at progress 0.5 give 2.
		DofAttributes dofAttributes = new DofAttributes(DisplayUtil.lerp(minFocalDistance, maxFocalDistance, this.transitionProgress, false), DisplayUtil.lerp(minDof.lensAperture, maxDof.lensAperture, this.transitionProgress, false));
		// Weight each depth-of-field preset by its animation stage
		ModulationProfile[] modulations = new ModulationProfile[4];
		Float focalDistance = dofAttributes.focalDistance;
		// The first two entries share the interpolated focal distance, weighted by unlockedStart
		// and by 1. The swipe preset is weighted by sleepStart and the unlocked preset by
		// getUnlockedDofValue().
		modulations[0] = new ModulationProfile(focalDistance, animationController.unlockedStart);
		Float one = 1.0F;
		modulations[1] = new ModulationProfile(focalDistance, one);
		DofAttributes swipeDof = dofPresets.swipeDofPreset;
		modulations[2] = new ModulationProfile(swipeDof.focalDistance, animationController.sleepStart);
		DofAttributes unlockedDof = dofPresets.unlockedDofPreset;
		modulations[3] = new ModulationProfile(unlockedDof.focalDistance, animationController.getUnlockedDofValue());
		float nearFocus = Checks.weightedAverage(modulations);
		this.nearFocus = nearFocus;
		// Exact float comparison means any change, however small, marks the state dirty.
		if(this.lastNearFocus != nearFocus) {
			this.lastNearFocus = nearFocus;
			this.dirty = true;
		}
		ModulationProfile[] apertureModulations = new ModulationProfile[4];
		Float lensAperture = dofAttributes.lensAperture;
		// The same weighting is applied to lens apertures, and the result is stored as farFocus.
		apertureModulations[0] = new ModulationProfile(lensAperture, animationController.unlockedStart);
		apertureModulations[1] = new ModulationProfile(lensAperture, one);
		apertureModulations[2] = new ModulationProfile(swipeDof.lensAperture, animationController.sleepStart);
		apertureModulations[3] = new ModulationProfile(unlockedDof.lensAperture, animationController.getUnlockedDofValue());
		float farFocus = Checks.weightedAverage(apertureModulations);
		this.farFocus = farFocus;
		if(this.lastFarFocus != farFocus) {
			this.lastFarFocus = farFocus;
			this.dirty = true;
		}
		// The float matrix is copied into doubles because Filament's setCustomProjection takes a
		// double array.
		for(; index < 16; index++) {
			this.projectionMatrix[index] = viewProjection[index];
		}
		Camera camera = this.camera;
		double[] projectionMatrix = this.projectionMatrix;
		Object settings = this.config.cameraSetup.fieldOfView;
		// The matrix handed to Filament already includes the view transform, not only the
		// projection.
		camera.setCustomProjection(projectionMatrix, 0.01, 100.0);
	}
}
