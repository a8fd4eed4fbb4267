/*
 * Draws the Mexico diorama by blending its base texture with a mask image and an animated sand
 * texture in one shader. onSetup compiles the mask shader and renders a first sand pass before the
 * parent setup. initScene queues the mask for loading and markDestroyed fetches it, so the asset
 * manager must have finished loading by then. While the fade is below 1 and not paused, each frame
 * advances and re-renders the sand.
 */
package unnamed;

import android.app.WallpaperColors;
import android.content.Context;

public class MexicoDiorama extends DioramaEngine implements AnimationAware
{

    protected SandLayer sandLayer;
    private Texture2 maskTexture;
    private float elapsedTime = 0f;

    public MexicoDiorama(Context context, WallpaperColors colors)
    {
        super(context, colors);
    }

    @Override
    protected void onSetup()
    {
        shader = ShaderLoader.compile(
                ShaderLoader.readVertexShader("dioramas/glsl/base"),
                ShaderLoader.readFragmentShader("dioramas/mexico/glsl/base_mask"));
        Camera2D2 camera = new Camera2D2(1f, 1f);
        sandLayer = new SandLayer(engine, camera);
        // Renders the sand once up front, so its texture has content before onFadeProgress first
        // updates it.
        sandLayer.runPass();
        super.onSetup();
    }

    @Override
    protected Scene2 drawBackground()
    {
        return new MexicoCamera(context);
    }

    @Override
    protected void initScene()
    {
        assetManager.load(getTint(), Texture2.class);
    }

    @Override
    protected void markDestroyed()
    {
        maskTexture = assetManager.get(getTint(), Texture2.class);
        maskTexture.setFilter(Texture2.Filter.Linear, Texture2.Filter.Linear);
        super.markDestroyed();
    }

    @Override
    protected void onFadeProgress(float progress, float delta)
    {
        // The clock grows even when paused or fully faded in, so u_time keeps counting; only the
        // sand update stops.
        elapsedTime += delta;
        if (progress < 1f && !isPaused())
        {
            sandLayer.advance(delta);
            sandLayer.runPass();
        }
    }

    @Override
    public void dispose()
    {
        super.dispose();
        elapsedTime = 0f;
        // Only clears the sand clock; its texture keeps the last rendered pass until runPass is
        // called again.
        sandLayer.reset();
    }

    @Override
    protected void setupRenderState()
    {
        maskTexture.bindTo(2);
        shader.setUniformi("mask", 2);
        sandLayer.getTexture().bindTo(1);
        shader.setUniformi("sand", 1);
        shader.setUniformf("u_time", elapsedTime);
        shader.setUniform2f("u_screenSize", screenSize.getWidth(), screenSize.getHeight());
    }

    @Override
    protected String getTexturePath()
    {
        return "dioramas/mexico/textures/mexico.ktx";
    }

    @Override
    protected String getPreviewColorPath()
    {
        return "dioramas/mexico_preview_color_extractor.png";
    }

    protected String getTint()
    {
        return "dioramas/mexico/textures/mexico-mask.jpg";
    }
}
