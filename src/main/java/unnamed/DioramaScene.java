/*
 * The scene contract DioramaSurface drives. initAssets queues the assets, loadModels builds
 * instances from them, applyMaterial adjusts each instance, and the remaining methods give the
 * layouts, the tween easing and the field of view (getVersion).
 */
package unnamed;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g3d.ModelInstance;

import aurelienribon.tweenengine.TweenEquation;

public interface DioramaScene {

    int getVersion();

    TweenEquation getSettings();

    VectorPair getLockedLayout();

    VectorPair getPreviewLayout();

    VectorPair getDefaultLayout();

    VectorPair getTransitionLayout();

    VectorPair getUnlockedLayout();

    void initAssets(AssetManager assets);

    void applyMaterial(ModelInstance model);

    ModelInstance[] loadModels(AssetManager assets);

}
