/*
 * Creates BalloonShader instances that share this provider's light direction; since they accept
 * any renderable, the first one created is reused.
 */
package unnamed;

import com.badlogic.gdx.graphics.g3d.Renderable;
import com.badlogic.gdx.graphics.g3d.Shader;
import com.badlogic.gdx.graphics.g3d.utils.BaseShaderProvider;
import com.badlogic.gdx.math.Vector3;

public final class BalloonShaderProvider extends BaseShaderProvider {
    public Vector3 lightDirection;

    @Override
    protected final Shader createShader(Renderable context) {
        return new BalloonShader(this, context);
    }
}
