/*
 * Chooses the shader for each renderable: renderables tagged "earth" get an EarthOrbitShader, and
 * all others get the default.
 */
package unnamed;

import com.badlogic.gdx.graphics.g3d.Renderable;
import com.badlogic.gdx.graphics.g3d.Shader;
import com.badlogic.gdx.graphics.g3d.utils.DefaultShaderProvider;

public final class EarthShaderProvider extends DefaultShaderProvider
{
  @Override
  protected final Shader createShader(Renderable ctx)
  {
    // Calling equals on the literal first lets a null userData fall through to the default.
    if("earth".equals(ctx.userData)) {
      return new EarthOrbitShader();
    } else {
      return super.createShader(ctx);
    }
  }
}
