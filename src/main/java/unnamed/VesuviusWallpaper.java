/*
 * Vesuvius diorama on the DioramaSurface base. initAssets queues the model, loadModels wraps it in
 * a single instance, and applyMaterial turns that instance 180 degrees about Y and scales it to a
 * hundredth. The locked and default layouts are scaled copies of the unlocked one. Each frame,
 * renderFrame2 draws the base scene, then updates and draws the birds, which are built in setup
 * and freed in dispose.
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
import com.google.pixel.livewallpaper.dioramas.vesuvius.BirdsEngine;

import aurelienribon.tweenengine.TweenEquation;
import aurelienribon.tweenengine.equations.Quad;

/**
 * Vesuvius diorama: one model, with a flock of birds crossing the crater while the screen is
 * locked. A flock that leaves the scene while unlocked is not launched again until the next lock.
 */
public final class VesuviusWallpaper extends DioramaSurface implements DioramaScene {

    private BirdsEngine birds;
    private boolean locked = true;

    public VesuviusWallpaper(AndroidLiveWallpaper target, Context context) {
        super(target, context);
    }

    @Override
    public final synchronized void setup() {
        super.setup();
        // The bird meshes need the GL context, so the flock is built here rather than in the
        // constructor. Power save keeps the birds still.
        birds = new BirdsEngine(powerSave);
    }

    @Override
    public final int getVersion() {
        // Large screens on the live-wallpaper target get 50; every other case gets 57.
        return screen instanceof AndroidLiveWallpaper &&
                DisplayUtil.isLargeScreen(screen.getContext(), true) ?
                50 : 57;
    }

    @Override
    public final TweenEquation getSettings() {
        return Quad.INOUT;
    }

    @Override
    public final VectorPair getLockedLayout() {
        // The locked layout scales the unlocked position by 1.05, so (0, 2.2, -0.6) becomes (0,
        // 2.31, -0.63); the rotation stays at 75 about x.
        VectorPair unlocked = getUnlockedLayout();
        unlocked.getPosition().scl(1.05f);
        return unlocked;
    }

    @Override
    public final VectorPair getPreviewLayout() {
        return new VectorPair(new Vector3(0.1f, 0, -0.6f), new Vector3(-12, 8, 0));
    }

    @Override
    public final VectorPair getDefaultLayout() {
        // Same as the locked layout but at 1.08, so the position becomes (0, 2.376, -0.648).
        VectorPair unlocked = getUnlockedLayout();
        unlocked.getPosition().scl(1.08f);
        return unlocked;
    }

    @Override
    public final VectorPair getTransitionLayout() {
        // Both vectors are scaled to 0.4 of their base values, giving a position of (-0.12, 0,
        // 0.2) and a rotation of (-2, -4.8, 0).
        Vector3 position = new Vector3(-0.3f, 0f, 0.5f);
        position.scl(0.4f);
        Vector3 rotation = new Vector3(-5, -12, 0);
        rotation.scl(0.4f);
        return new VectorPair(position, rotation);
    }

    @Override
    public final VectorPair getUnlockedLayout() {
        return new VectorPair(new Vector3(0f, 2.2f, -0.6f), new Vector3(75f, 0, 0f));
    }

    @Override
    public final WallpaperColors computeColors() {
        return new WallpaperColors(Color.valueOf(0xFF6E7F4A), Color.valueOf(0xFF4E6C9A), Color.valueOf(0xFFB07A4F), 0);
    }

    @Override
    protected final Texture createImage() {
        return new Texture(Gdx.files.internal("vesuvius/vesuvius_preview_color_extractor.png"));
    }

    @Override
    public final void initAssets(AssetManager assets) {
        assets.load("vesuvius/vesuvius.g3db", Model.class);
    }

    @Override
    public final void applyMaterial(ModelInstance mesh) {
        Matrix4 transform = mesh.transform;
        transform.rotate(Vector3.Y, 180);
        transform.scale(0.01f, 0.01f, 0.01f);
    }

    @Override
    public final ModelInstance[] loadModels(AssetManager assets) {
        return new ModelInstance[] {
                new ModelInstance(assets.get("vesuvius/vesuvius.g3db", Model.class))
        };
    }

    @Override
    public final synchronized void onLockStateChanged(String state) {
        super.onLockStateChanged(state);
        // Any state other than "unlocked", "off" included, counts as locked, and that is the flag
        // passed to birds.update.
        locked = !"unlocked".equals(state);
    }

    @Override
    protected final synchronized boolean renderFrame2() {
        boolean moving = super.renderFrame2();
        // Before setup or after dispose there are no birds, so only the base result counts.
        if (birds == null) return moving;
        // Power save is read again each frame because it can change after the flock is built.
        birds.setIsPowerSave(powerSave);
        // While the birds fly the scene keeps asking for full frame rate.
        moving |= birds.update(locked);
        // The birds are drawn after the base scene, with the same camera.
        birds.render(camera);
        return moving;
    }

    @Override
    public final synchronized void dispose() {
        super.dispose();
        // Nulling the field makes renderFrame2 skip the birds once they are disposed.
        if (birds != null) {
            birds.dispose();
            birds = null;
        }
    }
}
