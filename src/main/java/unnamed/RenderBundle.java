package unnamed;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.google.pixel.livewallpaper.windy.gl.RGBAFloatFrameBuffer;

/**
 * The city scene's shadow pass: in builder the light's orthographic camera (size by size world
 * units, near 2, far 25), in current the depth program, in context the four-component float
 * frame buffer the depth is drawn into.
 */
public final class RenderBundle {
    public Object current;
    public final Object builder;
    public Object context;

    public RenderBundle(int size) {
        builder = new OrthographicCamera(size, size);
        ((OrthographicCamera) builder).near = 2f;
        ((OrthographicCamera) builder).far = 25f;

        current = ShaderLoader.loadProgram("cities/glsl/depth");
        context = new RGBAFloatFrameBuffer(3584, 3584, true);
        ((RGBAFloatFrameBuffer) context).getColorBufferTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
    }
}
