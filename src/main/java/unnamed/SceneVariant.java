/*
 * Supplies per-scene settings through WallpaperSource, choosing one of four scenes by the variant
 * number: 0, 1, 2, or any other value as the fallback. Most getters return fixed data for their
 * scene: model and texture asset names, wallpaper colors, density and orientation numbers, and
 * poses built from a position vector and a rotation vector. applyTransform holds the only changing
 * state: on each call it tilts the given matrix from an angle that keeps advancing. setScene
 * places a model instance by applying scale, rotation and translation to its transform.
 */
package unnamed;

import android.app.WallpaperColors;
import android.graphics.Color;

import com.badlogic.gdx.graphics.g3d.ModelInstance;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

import aurelienribon.tweenengine.TweenEquation;
import aurelienribon.tweenengine.equations.Quad;

public final class SceneVariant implements WallpaperSource {
    /**
     * Phase in radians used by applyTransform. It is never reset and only grows, so each
     * SceneVariant keeps its own running wobble.
     */
    private float angle;
    /**
     * Fixed at construction. Values other than 0, 1 and 2 all fall through to the last branch of
     * every method.
     */
    private final int variant;

    public SceneVariant(int variant) {
        this.variant = variant;
    }

    @Override
    public final float getDensity() {
        // Only variant 1 gets 6; every other variant, including the fallback, gets 4.
        return this.variant == 1 ? 6.0f : 4.0f;
    }

    @Override
    public final int getOrientation() {
        // Only variant 2 returns 20; all others return 57.
        return this.variant == 2 ? 20 : 57;
    }

    @Override
    public final WallpaperColors computeColors() {
        int variant = this.variant;
        if (variant == 0) {
            // Each colour is a packed ARGB int written as a negative number because the high alpha
            // bit is set. The arguments are primary, secondary and tertiary colours, and the
            // trailing 0 passes no colour hints.
            return new WallpaperColors(Color.valueOf(-16742810), Color.valueOf(-9470700), Color.valueOf(-5152232), 0);
        }
        if (variant == 1) {
            return new WallpaperColors(Color.valueOf(-9147455), Color.valueOf(-1314305), Color.valueOf(-16743527), 0);
        }
        if (variant == 2) {
            return new WallpaperColors(Color.valueOf(-4564668), Color.valueOf(-5089149), Color.valueOf(-7445577), 0);
        }
        return new WallpaperColors(Color.valueOf(-16743050), Color.valueOf(-10649304), Color.valueOf(-14907564), 0);
    }

    @Override
    public final TweenEquation getModelSource() {
        // Every branch returns the default easing, so the result does not depend on variant.
        int variant = this.variant;
        if (variant == 0) {
            return Quad.INOUT;
        }
        if (variant == 1) {
            return Quad.INOUT;
        }
        if (variant == 2) {
            return Quad.INOUT;
        }
        return Quad.INOUT;
    }

    @Override
    public final PoseState getLockedPose() {
        // Every pose getter builds new Vector3 and PoseState objects on each call, so a caller may
        // change the result without affecting later calls.
        int variant = this.variant;
        if (variant == 0) {
            return new PoseState(new Vector3(0.015f, 1.39f, -0.07f), new Vector3(83.0f, 0.0f, 0.0f));
        }
        if (variant == 1) {
            return new PoseState(new Vector3(0.85f, 2.4f, -1.2f), new Vector3(82.0f, 28.0f, 7.48f));
        }
        if (variant == 2) {
            return new PoseState(new Vector3(0.4f, 1.48f, -0.52f), new Vector3(67.22f, -43.36f, 0.0f));
        }
        return new PoseState(new Vector3(0.007f, 1.29f, -0.17f), new Vector3(81.0f, 0.0f, 0.0f));
    }

    @Override
    public final PoseState getIdlePose() {
        int variant = this.variant;
        if (variant == 0) {
            // Variants 0, 1 and the fallback get the no-argument PoseState. Only variant 2 gets
            // its own small offset.
            return new PoseState();
        }
        if (variant == 1) {
            return new PoseState();
        }
        if (variant == 2) {
            return new PoseState(new Vector3(0.0f, 0.02f, 0.005f), new Vector3(0.0f, 0.0f, 0.0f));
        }
        return new PoseState();
    }

    @Override
    public final PoseState getUnlockedPose() {
        int variant = this.variant;
        if (variant == 0) {
            return new PoseState(new Vector3(0.0f, 1.45f, -0.07f), new Vector3(86.0f, 0.0f, 0.0f));
        }
        if (variant == 1) {
            return new PoseState(new Vector3(1.0f, 2.55f, -1.2f), new Vector3(82.0f, 27.1f, 7.0f));
        }
        if (variant == 2) {
            return new PoseState(new Vector3(0.44f, 1.63f, -0.56f), new Vector3(67.22f, -43.36f, 0.0f));
        }
        return new PoseState(new Vector3(0.0f, 1.3f, -0.18f), new Vector3(82.0f, 0.0f, 0.0f));
    }

    @Override
    public final PoseState getDefaultPose() {
        int variant = this.variant;
        if (variant == 0) {
            Vector3 position = new Vector3(-0.12f, 0.0f, 0.0f);
            Vector3 rotation = new Vector3(0.0f, -9.0f, 0.0f);
            return new PoseState(position, rotation);
        }
        if (variant == 1) {
            Vector3 position2 = new Vector3(0.03f, 0.09f, 0.0f);
            // Both vectors are scaled in place by 0.7. The position becomes (0.021, 0.063, 0) and
            // the rotation becomes (4.2, -4.2, 0).
            position2.scl(0.7f);
            Vector3 rotation2 = new Vector3(6.0f, -6.0f, 0.0f);
            rotation2.scl(0.7f);
            return new PoseState(position2, rotation2);
        }
        if (variant == 2) {
            Vector3 position3 = new Vector3(-3.0f, 0.0f, 0.0f);
            Vector3 rotation3 = new Vector3(0.0f, -12.0f, 0.0f);
            return new PoseState(position3, rotation3);
        }
        Vector3 position4 = new Vector3(-45.0f, 0.0f, 0.0f);
        Vector3 rotation4 = new Vector3(0.0f, -4.0f, 0.0f);
        return new PoseState(position4, rotation4);
    }

    @Override
    public final PoseState getRestPose() {
        int variant = this.variant;
        if (variant == 0) {
            return new PoseState(new Vector3(0.015f, 1.19f, -0.15f), new Vector3(80.0f, 0.0f, 0.0f));
        }
        if (variant == 1) {
            return new PoseState(new Vector3(1.15f, 2.43f, -0.97f), new Vector3(83.0f, 30.0f, 0.0f));
        }
        if (variant == 2) {
            return new PoseState(new Vector3(0.59f, 1.27f, -0.78f), new Vector3(52.54f, -40.79f, 0.0f));
        }
        // The fallback reuses variant 0's rest pose values exactly.
        return new PoseState(new Vector3(0.015f, 1.19f, -0.15f), new Vector3(80.0f, 0.0f, 0.0f));
    }

    @Override
    public final String getTexturePath() {
        // Texture names are flat file names, while the model paths below sit in per-scene
        // subfolders.
        int variant = this.variant;
        if (variant == 0) {
            return "kent_preview_color_extractor.png";
        }
        if (variant == 1) {
            return "half_dome_preview_color_extractor.png";
        }
        if (variant == 2) {
            return "pantheon_preview_color_extractor.png";
        }
        return "whitehaven_preview_color_extractor.png";
    }

    @Override
    public final String getModelPath() {
        int variant = this.variant;
        if (variant == 0) {
            return "kent/kent.g3db";
        }
        if (variant == 1) {
            return "halfDome/half_dome.g3db";
        }
        if (variant == 2) {
            return "pantheon/pantheon.g3db";
        }
        return "whitehaven/whitehaven.g3db";
    }

    @Override
    public final void applyTransform(Matrix4 modelMatrix, float deltaTime) {
        // Rotations are multiplied into the passed matrix in place, first about X and then about a
        // second axis. The two sine and cosine terms trace a circular tilt as angle advances.
        int variant = this.variant;
        if (variant == 0) {
            float cosAngle = (float) Math.cos(this.angle);
            float sinAngle = (float) Math.sin(this.angle);
            // Matrix4.rotate takes degrees, so variant 0 tilts up to 10 degrees on each axis. At
            // angle 0 that is 10 about X and 0 about Z.
            modelMatrix.rotate(Vector3.X, cosAngle * 10.0f);
            modelMatrix.rotate(Vector3.Z, sinAngle * 10.0f);
            // angle advances after the rotation, so the first call uses angle 0. At 0.05 per unit
            // of deltaTime, one full cycle takes about 125.7 units of summed deltaTime.
            this.angle += 0.05f * deltaTime;
            return;
        }
        if (variant == 1) {
            float cosAngle = (float) Math.cos(this.angle);
            float sinAngle = (float) Math.sin(this.angle);
            // Adding cos to itself doubles the term, so the tilt is at most 2 degrees. angle
            // advances three times faster than in variant 0, cycling in about 41.9 units.
            modelMatrix.rotate(Vector3.X, cosAngle + cosAngle);
            modelMatrix.rotate(Vector3.Z, sinAngle + sinAngle);
            this.angle += 0.15f * deltaTime;
            return;
        }
        if (variant == 2) {
            float cosAngle = (float) Math.cos(this.angle);
            float sinAngle = (float) Math.sin(this.angle);
            modelMatrix.rotate(Vector3.X, cosAngle + cosAngle);
            // Unlike the other variants, variant 2 turns the sine term about Y instead of Z.
            modelMatrix.rotate(Vector3.Y, sinAngle + sinAngle);
            // At 0.2 per unit, a cycle takes about 31.4 units of deltaTime, the fastest of the
            // four.
            this.angle += 0.2f * deltaTime;
            return;
        }
        float cosAngle = (float) Math.cos(this.angle);
        float sinAngle = (float) Math.sin(this.angle);
        // The fallback tilts up to 7 degrees, and a cycle takes about 62.8 units of deltaTime.
        modelMatrix.rotate(Vector3.X, cosAngle * 7.0f);
        modelMatrix.rotate(Vector3.Z, sinAngle * 7.0f);
        this.angle += 0.1f * deltaTime;
    }

    @Override
    public final void setScene(ModelInstance renderable) {
        // Variant 0 and the fallback call trn, translate and scale in different orders, and variant 2
        // calls only scale.
        int variant = this.variant;
        // trn adds straight to the translation, while scale and translate post-multiply. The later
        // translate is therefore stretched by 1.6: starting from identity, the translation ends at
        // (0.08, 1.4, 179.84).
        if (variant == 0) {
            Matrix4 transform = renderable.transform;
            transform.trn(0.0f, 1.0f, 180.0f);
            transform.scale(1.6f, 1.6f, 1.6f);
            transform.translate(0.05f, 0.25f, -0.1f);
            return;
        }
        if (variant == 1) {
            Matrix4 transform = renderable.transform;
            // Scale and rotate come first, so the following translate moves along the scaled and
            // turned axes rather than world axes.
            transform.scale(1.8f, 1.8f, 1.8f);
            transform.rotate(Vector3.Y, 10.0f);
            transform.translate(0.4f, 0.0f, 0.2f);
            return;
        }
        if (variant == 2) {
            // Variant 2 only shrinks the model to 0.004 and leaves its position unchanged.
            renderable.transform.scale(0.004f, 0.004f, 0.004f);
            return;
        }
        // Here translate runs before scale, so its offset is not shrunk by 0.0035. Starting from
        // identity, the translation ends at (-0.05, 1, 184.8).
        Matrix4 transform = renderable.transform;
        transform.trn(0.0f, 1.0f, 185.0f);
        transform.translate(-0.05f, 0.0f, -0.2f);
        transform.scale(0.0035f, 0.0035f, 0.0035f);
    }
}
