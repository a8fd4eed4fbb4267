/*
 * Moves the light camera from blended spherical coordinates. Five SphericalCoords start at radius
 * 10 around the scene's baseLightDirection. updateCamera blends baseCamera toward offsetCamera by
 * a sway weight, caps the polar angle, blends targetCamera toward that result, then aims the
 * renderer's builder camera from there at baseLightDirection. updateIfFrameDue runs updateCamera
 * only once FRAME_INTERVAL_MS has elapsed since startTime.
 */
package unnamed;

import android.os.SystemClock;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector3;

import java.util.Calendar;

public final class SceneDriver {

    /**
     * Rounds 33.33 to 33 ms, about 30 updates per second.
     */
    public static final long FRAME_INTERVAL_MS = Math.round(33.333332f);

    public final BaseScene scene;
    public final SphericalCoords baseCamera;
    public final SphericalCoords offsetCamera;
    public final SphericalCoords targetCamera;
    public final SphericalCoords currentCamera;
    private final SphericalCoords workCamera;
    public final Vector3 sunDirection;
    public final Color sunColor;
    public final Color skyColor;
    public float ambientStrength;
    public Pixmap gradientTexture;
    public RenderBundle renderer;
    public long startTime;
    public long frameTimestamp;
    public float dayDepth;
    public float nightDepth;
    public float zoomScale = 1.0f;
    public int qualityLevel = 1;
    public int dayPhase = 1;
    public float tiltScale = 1.0f;
    public float swayAmount = 0.0f;
    public float swayBase = 0.0f;
    public boolean isPaused = false;
    public float pausedSway = 0.0f;

    public SceneDriver(BaseScene scene) {
        this.scene = scene;
        this.baseCamera = new SphericalCoords(0.0f, 0.0f, 10.0f);
        this.baseCamera.setCenter(scene.baseLightDirection);
        this.baseCamera.updatePosition();
        this.offsetCamera = new SphericalCoords(0.0f, 0.0f, 10.0f);
        this.offsetCamera.setCenter(scene.baseLightDirection);
        this.offsetCamera.updatePosition();
        this.targetCamera = new SphericalCoords(0.0f, 0.0f, 10.0f);
        this.targetCamera.setCenter(scene.baseLightDirection);
        this.targetCamera.updatePosition();
        this.currentCamera = new SphericalCoords(0.0f, 0.0f, 10.0f);
        this.currentCamera.setCenter(scene.baseLightDirection);
        this.currentCamera.updatePosition();
        this.workCamera = new SphericalCoords(0.0f, 0.0f, 10.0f);
        this.workCamera.setCenter(scene.baseLightDirection);
        this.workCamera.updatePosition();
        this.sunDirection = new Vector3();
        this.sunColor = new Color(1.0f, 0.5f, 0.5f, 1.0f);
        this.skyColor = new Color(1.0f, 0.5f, 0.5f, 1.0f);
        this.ambientStrength = 0.5f;
        this.gradientTexture = new Pixmap(Gdx.files.internal("cities/textures/suncalc_gradient.png"));
        this.renderer = new RenderBundle(scene.detailLimit);
        // Backdated by one interval, so the first updateIfFrameDue call is already due.
        this.startTime = SystemClock.elapsedRealtime() - FRAME_INTERVAL_MS;
        Calendar.getInstance();
        Calendar.getInstance();
    }

    public final void updateIfFrameDue() {
        this.frameTimestamp = SystemClock.elapsedRealtime();
        if (this.frameTimestamp - this.startTime < FRAME_INTERVAL_MS) return;
        updateCamera();
    }

    public final void updateCamera() {
        SphericalCoords lerpTarget = this.workCamera;
        lerpTarget.copyFrom(this.baseCamera);
        // While paused, pausedSway replaces swayAmount × tiltScale as the weight.
        float blendFactor = this.isPaused ? this.pausedSway : this.swayAmount * this.tiltScale;
        lerpTarget.lerpTo(lerpTarget, this.offsetCamera, blendFactor);
        // Caps the polar angle at 90°.
        if (lerpTarget.getThetaDegrees() > 90.0f) {
            lerpTarget.theta = MathUtils.HALF_PI;
        }
        SphericalCoords smoothed = this.currentCamera;
        smoothed.copyFrom(this.targetCamera);
        // The weight is (1 − swayBase + tiltScale)/2: swayBase 0 and tiltScale 1 give 1, landing
        // on the capped work pose, and tiltScale 0 gives 0.5.
        smoothed.lerpTo(smoothed, lerpTarget, (1.0f - this.swayBase + this.tiltScale) * 0.5f);
        this.sunDirection.set(smoothed.position);
        // renderer.builder must be an OrthographicCamera, or this cast throws ClassCastException.
        OrthographicCamera lightCamera = (OrthographicCamera) this.renderer.builder;
        lightCamera.position.set(this.sunDirection);
        lightCamera.lookAt(this.scene.baseLightDirection);
        lightCamera.update();
        // up is assigned after update(), so it reaches the camera matrices only on the next update
        // call.
        lightCamera.up.set(0.0f, 1.0f, 0.0f);
    }

}
