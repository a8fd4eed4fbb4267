package unnamed;

import com.badlogic.gdx.graphics.g3d.Renderable;
import com.badlogic.gdx.graphics.g3d.Shader;
import com.badlogic.gdx.graphics.g3d.utils.DefaultShaderProvider;

public final class EarthRendererFactory extends DefaultShaderProvider {
    /**
     * Only the name "earth" gets an EarthShader. Any other name goes to the base class.
     */
    @Override
    protected final Shader createShader(Renderable renderContext) {
        if ("earth".equals(renderContext.userData)) {
            return new EarthShader(renderContext);
        }

        return super.createShader(renderContext);
    }
}
