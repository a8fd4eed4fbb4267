package unnamed;

import android.app.WallpaperColors;
import android.content.Context;
import android.graphics.Color;

import com.badlogic.gdx.math.Matrix4;

/**
 * Static scene built from a single model. update() does nothing and the wallpaper colors are
 * fixed.
 */
public final class UyuniWallpaper extends DioramaSurface implements DioramaScene {

    @Override
    public final int getVersion() {
        // Any screen that is not a GameContext gets 57.
        return screen instanceof GameContext &&
                DisplayUtil.isLargeScreen(((GameContext)screen).context, true) ?
                55 : 57;
    }

    @Override
    public final add getSettings() {
        return Easing.DEFAULT;
    }

    @Override
    public final VectorPair getLockedLayout() {
        // getUnlockedLayout returns a new pair on each call, so calling s on its position here
        // leaves later unlocked layouts untouched.
        VectorPair unlocked = getUnlockedLayout();
        unlocked.getPosition().s(1.05f);
        return unlocked;
    }

    @Override
    public final VectorPair getPreviewLayout() {
        return new VectorPair(new Vector3(0.05f, 0, -0.7f), new Vector3(-15, -10, 0));
    }

    @Override
    public final VectorPair getDefaultLayout() {
        getUnlockedLayout();
        // Same position and rotation as the unlocked layout, before s(0.95f).
        Vector3 position = new Vector3(-0.1f, 2.4f, 0.05f);
        position.s(0.95f);
        Vector3 rotation = new Vector3(90f, 0, 0f);
        return new VectorPair(position, rotation);
    }

    @Override
    public final void update() {}

    @Override
    public final WallpaperColors getWallpaperColors() {
        // Three fixed ARGB colors with no hint flags.
        return new WallpaperColors(Color.valueOf(0xFF00847D), Color.valueOf(0xFF957100), Color.valueOf(0xFF4F74C2), 0);
    }

    @Override
    public final VectorPair getTransitionLayout() {
        // s(0.35f) is applied to both vectors.
        Vector3 position = new Vector3(-0.4f, 0f, 0.6f);
        position.s(0.35f);
        Vector3 rotation = new Vector3(-5, -10, 0);
        rotation.s(0.35f);
        return new VectorPair(position, rotation);
    }

    @Override
    public final VectorPair getUnlockedLayout() {
        return new VectorPair(new Vector3(-0.1f, 2.4f, 0.05f), new Vector3(90f, 0, 0f));
    }


    // *** DioramaRender hooks
    public UyuniWallpaper(GameContext target, Context context) {
        super(target, context);
    }

    @Override
    protected final Texture createSprite() {
        return new Texture(Gdx.g.n("uyuni/uyuni_preview_color_extractor.png"));
    }

    @Override
    public final void initAssets(AssetManager assets) {
        // Queued under the same path that loadModels fetches, so it must finish loading first.
        assets.i("uyuni/uyuni.g3db", Model.class);
    }

    @Override
    public final void applyMaterial(ModelInstance mesh) {
        Matrix4 transform = mesh.d;
        transform.r(-1.35f, 0, 2.0f);
        transform.s(Vector3.b, -135);
        transform.k(0.01f, 0.01f, 0.01f);
    }

    @Override
    public final ModelInstance[] loadModels(AssetManager assets) {
        ModelInstance[] models = new ModelInstance[] {
                new ModelInstance((Model) assets.e("uyuni/uyuni.g3db", Model.class))
        };
        return models;
    }

}
