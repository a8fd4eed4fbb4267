/*
 * Positions a libGDX perspective camera from blended orbit poses. The constructor reads the field
 * of view, the near and far planes and five poses from a GradientConfig, and it narrows the view
 * on landscape surfaces; configure repeats that sizing when the surface changes. The setters only
 * store inputs. update mixes the poses by offset, panY and panX, places the camera on the
 * resulting orbit and rotates it, so the setters must run before update for a frame to see their
 * values.
 */
package unnamed;

import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

public final class CameraDirector {

    public final PerspectiveCamera camera;
    /**
     * Five poses are read once in the constructor: update blends the first four and adds
     * rollTransform only in landscape.
     */
    private final OrbitPose baseTransform;
    private final OrbitPose panTransform;
    private final OrbitPose tiltTransform;
    private final OrbitPose zoomTransform;
    private final OrbitPose rollTransform;
    private float blendFactor;
    /**
     * Weight from tiltTransform toward zoomTransform in update; it is applied before either pan
     * weight.
     */
    public float offset = 0.0f;
    /**
     * Extra rotation in degrees around the pose position: y turns about the Y axis first, then x
     * about the X axis.
     */
    public Vector2 lookOffset = new Vector2();
    private final OrbitPose scratchA = new OrbitPose();
    private final OrbitPose scratchB = new OrbitPose();
    /**
     * True while the surface is wider than tall; set by the constructor and configure, it decides
     * whether update adds the roll pose.
     */
    private boolean isScaled;
    private float panX = 0.0f;
    private float panY = 0.0f;
    /**
     * Cached output of MathUtils2.mapRange over blendFactor, blendFrom and blendTo; both setters
     * recompute it, and update adds it to the orbit radius as extra distance.
     */
    private float blendedValue = 0.0f;
    private float blendFrom = 0.0f;
    private float blendTo = 0.0f;
    /**
     * Unscaled field of view, kept so configure can start again from it.
     */
    private float baseFov = 40.0f;

    private void updateBlendValue() {
        this.blendedValue = MathUtils2.mapRange(this.blendFactor, 0.0f, 1.0f, this.blendFrom, this.blendTo);
    }

    public CameraDirector(GradientConfig config, Dimensions3 dims) {
        // getSpeed supplies the field of view in degrees, getSmoothing the near plane and
        // getDensity the far plane.
        this.baseFov = config.getSpeed();
        this.camera = new PerspectiveCamera(this.baseFov, dims.width, dims.height);
        this.camera.near = config.getSmoothing();
        this.camera.far = config.getDensity();
        this.isScaled = false;
        // Narrow the field of view on landscape surfaces.
        if ((dims.width / dims.height) > 1.0f) {
            this.isScaled = true;
            // The angle is multiplied by height over width: a 2400×1200 surface turns 40 into 20.
            this.camera.fieldOfView = this.camera.fieldOfView * (1.0f / (dims.width / dims.height));
        }
        this.baseTransform = config.getPrimaryGradient();
        this.panTransform = config.getBlurGradient();
        this.tiltTransform = config.getSecondaryGradient();
        this.zoomTransform = config.getGlowGradient();
        this.rollTransform = config.getFadeGradient();
        this.scratchA.copyFrom(this.tiltTransform);
    }

    public final void configure(Dimensions3 dims) {
        this.camera.viewportWidth = dims.width;
        this.camera.viewportHeight = dims.height;
        // Without this reset, each landscape configure would shrink the already narrowed angle
        // again.
        this.camera.fieldOfView = this.baseFov;
        this.isScaled = false;
        if ((dims.width / dims.height) > 1.0f) {
            this.isScaled = true;
            this.camera.fieldOfView *= 1.0f / (dims.width / dims.height);
        }
        this.camera.update();
    }

    public final void setBlendRange(float start, float end) {
        this.blendFrom = start;
        this.blendTo = end;
        updateBlendValue();
    }

    public final void setPan(float x, float y) {
        this.panX = x;
        this.panY = y;
    }

    public final void setBlendFactor(float blendFactor) {
        this.blendFactor = blendFactor;
        updateBlendValue();
    }

    public final void update() {
        // scratchA and scratchB are reused every frame, so update allocates nothing; whatever they
        // held before is overwritten.
        OrbitPose pose = this.scratchA;
        pose.copyFrom(this.panTransform);
        OrbitPose blend = this.scratchB;
        blend.copyFrom(this.tiltTransform);
        // Blend order: tilt toward zoom by offset, then pan toward that result by panY, then
        // toward baseTransform by panX, so panX is applied last.
        blend.lerpTo(this.zoomTransform, this.offset);
        pose.lerpTo(blend, this.panY);
        pose.lerpTo(this.baseTransform, this.panX);
        if (this.isScaled) {
            // In landscape the roll pose is an additive offset to radius, theta, phi and center;
            // phi goes through setPhi, and updatePosition is then called on the summed sphere.
            SphericalCoords ep = pose.sphere;
            SphericalCoords gp = this.rollTransform.sphere;
            ep.radius += gp.radius;
            ep.theta += gp.theta;
            ep.setPhi(ep.phi + gp.phi);
            ep.center.add(gp.center);
            ep.updatePosition();
        }
        PerspectiveCamera c = this.camera;
        SphericalCoords ep2 = pose.sphere;
        // The camera sits on +Z at the pose radius plus blendedValue, aimed at the origin with Y
        // up, and is then moved by the pose position.
        float z = ep2.radius + this.blendedValue;
        Vector3 pos = c.position;
        pos.set(0.0f, 0.0f, z);
        pos.rotate(Vector3.X, 0.0f);
        pos.rotate(Vector3.Y, 0.0f);
        c.up.set(Vector3.Y);
        c.lookAt(Vector3.Zero);
        c.translate(pose.getPosition());
        // Every rotation pivots on the pose position. Rotations about different axes do not
        // commute, so changing this order changes the view; a theta of 90° gives no tilt about X.
        c.rotateAround(pose.getPosition(), Vector3.Y, this.lookOffset.y);
        c.rotateAround(pose.getPosition(), Vector3.X, this.lookOffset.x);
        c.rotateAround(pose.getPosition(), Vector3.X, -90.0f + ep2.getThetaDegrees());
        c.rotateAround(pose.getPosition(), Vector3.Y, ep2.getPhiDegrees());
        c.update();
    }

}
