/*
 * Drives an orthographic camera from three poses supplied by a ColorSetProvider. applyToModel
 * blends the start and end poses by tiltOffset and pulls the rest pose toward that result by
 * scale. It then places the camera from the pose position and sets zoom to the pose weight times
 * swayFactor. updateBlend must run after progress or the range changes, because swayFactor is
 * written only there.
 */
package unnamed;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector2;

public final class ParallaxRig {
    private final Keyframe currentPose;
    private Keyframe startPose;
    private Keyframe endPose;
    private Keyframe restPose;
    /**
     * Must be assigned before applyToModel; the constructor does not set it.
     */
    public OrthographicCamera node;
    private final Keyframe targetPose;
    public float scale;
    public float progress;
    public float tiltOffset;

    public float rangeStart;
    public float rangeEnd;
    /**
     * Starts at 0, which gives a zoom of 0 until updateBlend runs.
     */
    private float swayFactor;

    public ParallaxRig(ColorSetProvider source) {
        this.scale = 1.0f;
        this.currentPose = new Keyframe();
        this.targetPose = new Keyframe();
        setSource(source);
    }

    public final void applyToModel() {
        Keyframe current = this.currentPose;
        current.copyFrom(this.restPose);
        Keyframe animated = this.targetPose;
        animated.copyFrom(this.startPose);
        animated.lerpTo(this.endPose, this.tiltOffset);
        current.lerpTo(animated, this.scale);
        // The position is reset to (0.5, 0.5, 0) before translating, so offsets never build up
        // across frames.
        this.node.position.set(0.5f, 0.5f, 0.0f);
        Vector2 p = current.position;
        this.node.translate(p.x, p.y, 0.0f);
        OrthographicCamera cam = this.node;
        cam.zoom = current.weight * this.swayFactor;
        cam.update();
    }

    public final void setSource(ColorSetProvider source) {
        this.tiltOffset = 0.0f;
        this.startPose = source.getPrimaryColors();
        this.endPose = source.getSecondaryColors();
        this.restPose = source.getAccentColors();
        // A new source also zeroes tiltOffset and seeds currentPose, so the next frame starts from
        // its start pose.
        this.currentPose.copyFrom(this.startPose);
    }

    public final void updateBlend() {
        this.swayFactor = MathUtils2.mapRange(this.progress, 0.0f, 1.0f, this.rangeStart, this.rangeEnd);
    }
}
