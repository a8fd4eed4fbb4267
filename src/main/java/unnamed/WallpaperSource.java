package unnamed;

import android.app.WallpaperColors;

import com.badlogic.gdx.graphics.g3d.ModelInstance;
import com.badlogic.gdx.math.Matrix4;

import aurelienribon.tweenengine.TweenEquation;

/**
 * Supplies the model, texture, poses and per-frame transform that ModelWallpaperRenderer draws.
 */
public interface WallpaperSource {
    /** Colors reported to the system for this wallpaper. */
    WallpaperColors computeColors();

    /** The easing of the pose animations. */
    TweenEquation getModelSource();

    PoseState getLockedPose();

    PoseState getIdlePose();

    PoseState getUnlockedPose();

    PoseState getDefaultPose();

    PoseState getRestPose();

    String getTexturePath();

    String getModelPath();

    /**
     * Apply any transformations to the given matrix.
     */
    void applyTransform(Matrix4 transform, float deltaTime);

    /**
     * Called after loading and on every frame with the current model instance.
     */
    void setScene(ModelInstance scene);

    public float getDensity();

    public int getOrientation();
}
