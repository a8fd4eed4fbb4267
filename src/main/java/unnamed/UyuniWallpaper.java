/*
 * Describes the Uyuni scene for DioramaSurface: layouts as position and rotation vector pairs,
 * fixed wallpaper colors, a Quad in-out tween curve, and one model from uyuni.g3db. initAssets
 * queues the model, loadModels instantiates it, and applyMaterial places it in the world.
 */
package unnamed;

import android.app.WallpaperColors;
import android.content.Context;
import android.graphics.Color;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaper;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.graphics.g3d.ModelInstance;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

import aurelienribon.tweenengine.TweenEquation;
import aurelienribon.tweenengine.equations.Quad;

public final class UyuniWallpaper extends DioramaSurface implements DioramaScene {

    @Override
    public final int getVersion() {
        // Without a screen the result is 57.
        return screen instanceof AndroidLiveWallpaper &&
                DisplayUtil.isLargeScreen(screen.getContext(), true) ?
                55 : 57;
    }

    @Override
    public final TweenEquation getSettings() {
        return Quad.INOUT;
    }

    @Override
    public final VectorPair getLockedLayout() {
        // getUnlockedLayout returns a new pair on each call, so calling scl on its position here
        // leaves later unlocked layouts untouched.
        VectorPair unlocked = getUnlockedLayout();
        // Example: the locked position is (-0.105, 2.52, 0.0525), and the rotation stays (90, 0,
        // 0).
        unlocked.getPosition().scl(1.05f);
        return unlocked;
    }

    @Override
    public final VectorPair getPreviewLayout() {
        return new VectorPair(new Vector3(0.05f, 0, -0.7f), new Vector3(-15, -10, 0));
    }

    @Override
    public final VectorPair getDefaultLayout() {
        getUnlockedLayout();
        // Same position and rotation as the unlocked layout, before scl(0.95f).
        Vector3 position = new Vector3(-0.1f, 2.4f, 0.05f);
        // This gives a position of (-0.095, 2.28, 0.0475).
        position.scl(0.95f);
        Vector3 rotation = new Vector3(90f, 0, 0f);
        return new VectorPair(position, rotation);
    }

    public final void update() {}

    @Override
    public final WallpaperColors computeColors() {
        // Three fixed ARGB colors, with no color hints.
        return new WallpaperColors(Color.valueOf(0xFF00847D), Color.valueOf(0xFF957100), Color.valueOf(0xFF4F74C2), 0);
    }

    @Override
    public final VectorPair getTransitionLayout() {
        // scl(0.35f) is applied to both vectors.
        Vector3 position = new Vector3(-0.4f, 0f, 0.6f);
        // The result is position (-0.14, 0, 0.21) and rotation (-1.75, -3.5, 0).
        position.scl(0.35f);
        Vector3 rotation = new Vector3(-5, -10, 0);
        rotation.scl(0.35f);
        return new VectorPair(position, rotation);
    }

    @Override
    public final VectorPair getUnlockedLayout() {
        return new VectorPair(new Vector3(-0.1f, 2.4f, 0.05f), new Vector3(90f, 0, 0f));
    }


    // *** DioramaRender hooks
    public UyuniWallpaper(AndroidLiveWallpaper target, Context context) {
        super(target, context);
    }

    @Override
    protected final Texture createImage() {
        return new Texture(Gdx.files.internal("uyuni/uyuni_preview_color_extractor.png"));
    }

    @Override
    public final void initAssets(AssetManager assets) {
        assets.load("uyuni/uyuni.g3db", Model.class);
    }

    @Override
    public final void applyMaterial(ModelInstance mesh) {
        Matrix4 transform = mesh.transform;
        // Matrix4 operations post-multiply, so vertices are scaled first, then rotated, then
        // translated. For example, model point (100, 0, 0) becomes (1, 0, 0), then about (-0.71,
        // 0, 0.71), then about (-2.06, 0, 2.71).
        transform.translate(-1.35f, 0, 2.0f);
        transform.rotate(Vector3.Y, -135);
        transform.scale(0.01f, 0.01f, 0.01f);
    }

    @Override
    public final ModelInstance[] loadModels(AssetManager assets) {
        // Uses the same path that initAssets queued; AssetManager.get throws if that load has not
        // finished.
        ModelInstance[] models = new ModelInstance[] {
                new ModelInstance(assets.get("uyuni/uyuni.g3db", Model.class))
        };
        return models;
    }

}
