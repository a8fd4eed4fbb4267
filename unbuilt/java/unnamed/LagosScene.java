package unnamed;

import android.app.WallpaperColors;
import android.content.Context;
import android.graphics.Color;

import com.badlogic.gdx.math.Matrix4;

/**
 * Lagos diorama: ocean and terrain go through the model batch, and the waves get a second pass
 * drawn by WaveRenderer.
 */
public final class LagosScene extends DioramaSurface implements Diorama {
        private RenderState ocean;
        private RenderState terrain;
        private RenderState waves;

        private WaveRenderer waveRenderer;

        public LagosScene(final GameContext gc, Context context) {
                super(gc, context);
        }

        @Override
        public final synchronized void setup() {
                super.setup();
                defaultFps = 25;
                waveRenderer = new WaveRenderer();
                waveRenderer.create();
                // Syncs the pause state first, because resetTime only moves the clock when paused.
                waveRenderer.paused = paused;
                waveRenderer.resetTime();
        }

        @Override
        public final int getVersion() {
                if (screen instanceof GameContext) {
                        HostContext context = ((GameContext) screen).context;
                        if (DisplayUtil.isLargeScreen(context, true)) {
                                return 45;
                        } else if (DisplayUtil.isLargeScreen(context, false)) {
                                return 53;
                        }
                }
                return 57;
        }

        @Override
        protected final Texture3 createSprite() {
                return new Texture3(Engine.files.get("lagos/lagos_preview_color_extractor.png"));
        }

        @Override
        public final WallpaperColors getSecondaryColor2() {
                return new WallpaperColors(
                        Color.valueOf(0xffb06217),
                        Color.valueOf(0xff008290),
                        Color.valueOf(0xff047db7),
                        0
                );
        }

        @Override
        public final Interpolation getSettings() {
                return Easing.DEFAULT;
        }

        @Override
        public final VectorPair getDefaultLayout() {
                VectorPair v = getUnlockedLayout();
                v.vector().scale(1.08f);
                return v;
        }

        @Override
        public final VectorPair getLockedLayout() {
                VectorPair v = getUnlockedLayout();
                v.vector().scale(1.05f);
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
                start.scale(0.95f);
                Vector3 end = new Vector3(-1.8f, 7.35f, 0);
                end.scale(0.95f);
                return new VectorPair(start, end);
        }

        @Override
        public final void initAssets(AssetManager2 assets) {
                assets.load("lagos/lagos_ocean.g3db", Mesh2.class);
                assets.load("lagos/lagos_terrain.g3db", Mesh2.class);
                assets.load("lagos/lagos_waves.g3db", Mesh2.class);
        }

        @Override
        public final void applyMaterial(RenderState modelInstance) {
                // All three models get the same transform so they stay aligned.
                Matrix4 t = modelInstance.transform;
                t.r(-0.47f, 0,0);
                t.s(Vector3.Y, 30);
                t.k(0.0012f, 0.0012f, 0.0012f);
        }

        @Override
        public final RenderState[] loadModels(AssetManager2 assets) {
                waves = new RenderState(assets.get("lagos/lagos_waves.g3db", Mesh2.class));
                ocean = new RenderState(assets.get("lagos/lagos_ocean.g3db", Mesh2.class));
                terrain = new RenderState(assets.get("lagos/lagos_terrain.g3db", Mesh2.class));

                applyMaterial(waves);
                applyMaterial(ocean);
                applyMaterial(terrain);

                // Nothing is returned. The three models are kept in fields and drawn in
                // renderFrame2.
                return new RenderState[]{};
        }

        @Override
        public final void onFinish() {

        }

        @Override
        public final synchronized void resume() {
                super.resume();
                // Null before setup has run. Resume re-syncs the pause state and the paused frame.
                if (waveRenderer != null) {
                        waveRenderer.paused = paused;
                        waveRenderer.resetTime();
                }
        }

        @Override
        public final synchronized void release2() {
                super.release2();

                // Disposed and nulled so a second release does nothing.
                if (waveRenderer != null) {
                        waveRenderer.dispose();
                        waveRenderer = null;
                }
        }

        @Override
        protected final boolean renderFrame2() {
                synchronized (this) {
                        boolean b = super.renderFrame2();

                        // Without a model batch nothing is drawn and the frame reports false.
                        if (modelBatch == null) return false;

                        if (waveRenderer != null) {
                                waveRenderer.paused = paused;
                        }

                        // Ocean and terrain share one pass. The waves get their own begin/end so
                        // only their renderables are rerouted.
                        modelBatch.begin(camera);

                        modelBatch.render(ocean, environment);
                        modelBatch.render(terrain, environment);

                        modelBatch.end();

                        modelBatch.begin(camera);
                        {
                                final ModelBatch batch = modelBatch;
                                final RenderState model = waves;
                                final Renderer2 renderer = waveRenderer;

                                AssetDependencies dependencies = batch.dependencies;

                                // Renderables already in the list belong to earlier models. Only
                                // those collected from here on are the waves.
                                int offset = dependencies.size;
                                model.collect(dependencies, batch.renderables);

                                // Route the newly collected wave renderables through the wave renderer
                                for (int i = offset; i < dependencies.size; i++) {
                                        RenderContext renderContext = (RenderContext) dependencies.get(i);
                                        // The wave renderer is set before sorter.choose runs, and
                                        // whatever choose returns is what is kept.
                                        renderContext.renderer = renderer;
                                        renderContext.renderer = batch.sorter.choose(renderContext);
                                }
                        }
                        modelBatch.end();

                        return b;
                }
        }
}
