/*
 * Draws a scene from three models: ocean, terrain and waves. loadModels loads them, places them
 * with applyMaterial and keeps them in fields, while handing the base an empty array. renderFrame2
 * draws the ocean and terrain in one batch pass with the environment, then the waves in a second
 * pass through a WaveRenderer. The WaveRenderer is created in setup, and its paused flag follows
 * pausedForPowerSave on setup, on resume and on every frame.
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
import com.badlogic.gdx.graphics.g3d.ModelBatch;
import com.badlogic.gdx.graphics.g3d.ModelInstance;
import com.badlogic.gdx.graphics.g3d.Shader;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

import aurelienribon.tweenengine.TweenEquation;
import aurelienribon.tweenengine.equations.Quad;

public final class LagosScene extends DioramaSurface implements DioramaScene {
        private ModelInstance ocean;
        private ModelInstance terrain;
        private ModelInstance waves;

        private WaveRenderer waveRenderer;

        public LagosScene(final AndroidLiveWallpaper gc, Context context) {
                super(gc, context);
        }

        @Override
        public final synchronized void setup() {
                super.setup();
                // Set after super.setup, so this value wins over any value set there.
                defaultFps = 25;
                waveRenderer = new WaveRenderer();
                waveRenderer.init();
                waveRenderer.paused = pausedForPowerSave;
                // A paused renderer jumps to a fixed still frame; a running one keeps its time.
                waveRenderer.resetTime();
        }

        @Override
        public final int getVersion() {
                // Screens that are not live wallpapers fall through to 57. On a wallpaper, the
                // isLargeScreen check with true gives 45 and the check with false gives 53.
                if (screen instanceof AndroidLiveWallpaper) {
                        Context context = screen.getContext();
                        if (DisplayUtil.isLargeScreen(context, true)) {
                                return 45;
                        } else if (DisplayUtil.isLargeScreen(context, false)) {
                                return 53;
                        }
                }
                return 57;
        }

        @Override
        protected final Texture createImage() {
                return new Texture(Gdx.files.internal("lagos/lagos_preview_color_extractor.png"));
        }

        @Override
        public final WallpaperColors computeColors() {
                return new WallpaperColors(
                        Color.valueOf(0xffb06217),
                        Color.valueOf(0xff008290),
                        Color.valueOf(0xff047db7),
                        0
                );
        }

        @Override
        public final TweenEquation getSettings() {
                return Quad.INOUT;
        }

        @Override
        public final VectorPair getDefaultLayout() {
                VectorPair v = getUnlockedLayout();
                // e.g. the unlocked position (0, 1.8, 0) becomes (0, 1.944, 0) here and (0, 1.89,
                // 0) in the locked layout; each call scales fresh vectors.
                v.getPosition().scl(1.08f);
                return v;
        }

        @Override
        public final VectorPair getLockedLayout() {
                VectorPair v = getUnlockedLayout();
                v.getPosition().scl(1.05f);
                return v;
        }

        @Override
        public final VectorPair getUnlockedLayout() {
                return new VectorPair(new Vector3(0,1.8f,0), new Vector3(75,0,0));
        }

        @Override
        public final VectorPair getPreviewLayout() {
                return new VectorPair(
                        new Vector3(-0.18f, -0.3f, 0f),
                        new Vector3(10, 0, 0));

        }

        @Override
        public final VectorPair getTransitionLayout() {
                Vector3 start = new Vector3(-0.163f, -0.15f, 0.00f);
                // start becomes (-0.15485, -0.1425, 0) and end becomes (-1.71, 6.9825, 0).
                start.scl(0.95f);
                Vector3 end = new Vector3(-1.8f, 7.35f, 0);
                end.scl(0.95f);
                return new VectorPair(start, end);
        }

        @Override
        public final void initAssets(AssetManager assets) {
                assets.load("lagos/lagos_ocean.g3db", Model.class);
                assets.load("lagos/lagos_terrain.g3db", Model.class);
                assets.load("lagos/lagos_waves.g3db", Model.class);
        }

        @Override
        public final void applyMaterial(ModelInstance modelInstance) {
                // Changes the instance's matrix in place, so calling this twice on one instance
                // scales, turns and moves it twice. Points are scaled by 0.0012, turned 30 degrees
                // about Y, then moved -0.47 along x.
                Matrix4 t = modelInstance.transform;
                t.translate(-0.47f, 0,0);
                t.rotate(Vector3.Y, 30);
                t.scale(0.0012f, 0.0012f, 0.0012f);
        }

        @Override
        public final ModelInstance[] loadModels(AssetManager assets) {
                waves = new ModelInstance(assets.get("lagos/lagos_waves.g3db", Model.class));
                ocean = new ModelInstance(assets.get("lagos/lagos_ocean.g3db", Model.class));
                terrain = new ModelInstance(assets.get("lagos/lagos_terrain.g3db", Model.class));

                applyMaterial(waves);
                applyMaterial(ocean);
                applyMaterial(terrain);

                // The three instances stay in fields and are drawn by renderFrame2 itself.
                return new ModelInstance[]{};
        }

        public final void onFinish() {

        }

        @Override
        public final synchronized void resume() {
                super.resume();
                if (waveRenderer != null) {
                        waveRenderer.paused = pausedForPowerSave;
                        // Restores the still frame if the scene resumes in power-save.
                        waveRenderer.resetTime();
                }
        }

        @Override
        public final synchronized void dispose() {
                super.dispose();

                if (waveRenderer != null) {
                        waveRenderer.dispose();
                        // Nulling the field keeps a second dispose from releasing the wave shader
                        // and texture again.
                        waveRenderer = null;
                }
        }

        @Override
        protected final boolean renderFrame2() {
                synchronized (this) {
                        boolean b = super.renderFrame2();

                        // With no batch nothing can be drawn this frame, so false is returned in
                        // place of the base result.
                        if (modelBatch == null) return false;

                        if (waveRenderer != null) {
                                // Synced before drawing because WaveRenderer.begin reads the flag
                                // to decide whether time advances.
                                waveRenderer.paused = pausedForPowerSave;
                        }

                        modelBatch.begin(camera);

                        modelBatch.render(ocean, environment);
                        modelBatch.render(terrain, environment);

                        // end() flushes the ocean and terrain, so they are drawn before the waves
                        // pass.
                        modelBatch.end();

                        // The waves get their own pass, so WaveRenderer's blending, turned on in
                        // begin and off in end, covers only them.
                        modelBatch.begin(camera);
                        {
                                final ModelBatch batch = modelBatch;
                                final ModelInstance model = waves;
                                final Shader renderer = waveRenderer;

                                // Route the wave renderables through the wave renderer; the
                                // batch's shader provider keeps it when it can render them.
                                batch.render(model, renderer);
                        }
                        modelBatch.end();

                        return b;
                }
        }
}
