/*
 * Renders a wallpaper diorama whose base shader mixes a mask texture with a sand texture produced
 * by a SandShader layer. The layer is drawn once at start-up and then redrawn on updates with a
 * growing offset. A separate time value feeds the base shader, and pause resets both values to
 * zero.
 */
package unnamed;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

import android.app.WallpaperColors;
import android.content.Context;

public final class MexicoScene extends AbstractDioramaRenderer {
        private Texture maskTexture;


        protected SandShader sandLayer;

        private float time = 0;

        @Override
        protected final void onInitialize() {
                {
                        String vertex = ShaderLoader.loadVertexSource("dioramas/glsl/base");
                        String fragment = ShaderLoader.loadFragmentSource("dioramas/mexico/glsl/base_mask");

                        shader = ShaderLoader.createProgram(vertex, fragment);
                }

                sandLayer = new SandShader(screenSize, new OrthographicCamera(1f, 1f));
                // Drawn once here so the sand texture has content before any update redraws it.
                sandLayer.draw();

                super.onInitialize();
        }

        @Override
        protected final void onLoaded() {
                assets.load("dioramas/mexico/textures/mexico-mask.jpg", Texture.class);
        }

        @Override
        protected final void onAssetsReady() {
                maskTexture = assets.get("dioramas/mexico/textures/mexico-mask.jpg", Texture.class);
                maskTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);

                super.onAssetsReady();
        }

        @Override
        protected final void onUpdate(float playerDelta, float backgroundDelta) {
                this.time += backgroundDelta;
                // time grows on every update, but the sand layer advances and redraws only when
                // playerDelta is below 1 and the scene is not active.
                if (playerDelta < 1f && !active) {

                        sandLayer.offset += backgroundDelta;
                        sandLayer.shader.bind();
                        sandLayer.shader.setUniformf("u_time", sandLayer.offset);

                        ShaderProgram shaderProgram = sandLayer.shader;

                        sandLayer.draw();
                }
        }

        @Override
        protected final void onBeforeDraw() {
                // Texture unit 2 holds the mask and unit 1 the sand. maskTexture is set only in
                // onAssetsReady, so that must have run before this.
                maskTexture.bind(2);
                shader.setUniformi("mask", 2);

                sandLayer.getTexture().bind(1);
                shader.setUniformi("sand", 1);

                shader.setUniformf("u_time", time);
                shader.setUniformf("u_screenSize", screenSize.width, screenSize.height);
        }

        public MexicoScene(Context context, WallpaperColors wallpaperColors) {
                super(context, wallpaperColors);
        }

        @Override
        protected final String getBackgroundPath() { return "dioramas/mexico_preview_color_extractor.png"; }
        @Override
        protected final String getPreviewImagePath() { return "dioramas/mexico/textures/mexico.ktx"; }

        @Override
        public final synchronized void pause() {
                super.pause();
                // Both clocks restart from zero after a pause.
                time = 0;
                sandLayer.offset = 0;
        }

        @Override protected final DioramaColorSource createDataSource() { return new SwitzerlandSettings(context, 1); }
}
