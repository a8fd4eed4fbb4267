/*
 * Draws balloon renderables with a GLSL program loaded from internal files. ModelBatch calls begin
 * before render, and BaseShader's begin binds the program and sets camera and context. render then
 * sets the uniforms, builds a view-space normal matrix and draws through BaseShader.render,
 * turning culling and depth testing on and off again around the draw. The light direction is
 * cached on the provider, so every shader it creates shares it.
 */
package unnamed;

import android.opengl.GLES20;
import android.util.Log;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g3d.Renderable;
import com.badlogic.gdx.graphics.g3d.Shader;
import com.badlogic.gdx.graphics.g3d.attributes.DirectionalLightsAttribute;
import com.badlogic.gdx.graphics.g3d.attributes.TextureAttribute;
import com.badlogic.gdx.graphics.g3d.environment.DirectionalLight;
import com.badlogic.gdx.graphics.g3d.shaders.BaseShader;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

public final class BalloonShader extends BaseShader {
    private final Renderable renderable;
    private final Matrix4 normalMatrix;
    final BalloonShaderProvider provider;
    private ShaderProgram shader;

    public BalloonShader(BalloonShaderProvider provider, Renderable renderable) {
        super();
        this.normalMatrix = new Matrix4();
        this.provider = provider;
        this.renderable = renderable;
    }

    @Override
    public final void init() {
        shader = new ShaderProgram(Gdx.files.internal("monumentvalley/balloon.vert"),
                Gdx.files.internal("monumentvalley/balloon.frag"));
        // Registers the program with BaseShader, using the renderable that caused creation as the
        // attribute template.
        init(shader, renderable);
    }

    @Override
    public final void render(Renderable renderable) {
        TextureAttribute texture = (TextureAttribute) renderable.material.get(TextureAttribute.Diffuse);

        // the light direction is taken once from the first directional light
        if (provider.lightDirection == null) {
            DirectionalLight directional = ((DirectionalLightsAttribute) renderable.environment.get(DirectionalLightsAttribute.Type)).lights.first();
            if (directional != null) {
                Vector3 direction = directional.direction;
                provider.lightDirection = new Vector3(direction);
                // Negated so the uniform points from the surface toward the light.
                provider.lightDirection.scl(-1f);
            }
        }

        GLES20.glEnable(GLES20.GL_CULL_FACE);
        GLES20.glEnable(GLES20.GL_DEPTH_TEST);
        GLES20.glCullFace(GLES20.GL_BACK);

        final Matrix4 nort = normalMatrix;
        nort.set(camera.view);
        nort.mul(renderable.worldTransform);

        // A zero determinant cannot be inverted, so this renderable is skipped and GL state
        // restored.
        if (nort.det() == 0) {
            Log.w("BalloonShader", "Can't invert matrix because it does not have a determinant, skip this frame");
            GLES20.glDisable(GLES20.GL_CULL_FACE);
            GLES20.glDisable(GLES20.GL_DEPTH_TEST);
            return;
        }

        if (texture != null) {
            shader.setUniformi("u_texture", context.textureBinder.bind(texture.textureDescription));
        }

        // The inverse transpose of view times world keeps normals perpendicular under non-uniform
        // scaling.
        nort.inv();
        nort.tra();
        shader.setUniformMatrix("u_normTrans", nort);
        shader.setUniformMatrix("u_worldTrans", renderable.worldTransform);
        shader.setUniformMatrix("u_projViewTrans", camera.combined);
        // userData is the pivot set by the flock's launch; any value other than a Vector2 fails
        // this cast.
        shader.setUniformf("u_TextureVersion", (Vector2) renderable.userData);
        shader.setUniformf("u_lightDirection", provider.lightDirection);

        super.render(renderable);

        GLES20.glDisable(GLES20.GL_CULL_FACE);
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
    }

    @Override
    public final boolean canRender(Renderable renderable) {
        // Accepting every renderable makes the provider reuse the first shader it creates.
        return true;
    }

    @Override
    public final int compareTo(Shader other) {
        // All shaders rank equal in the batch's sorting.
        return 0;
    }

    @Override
    public final void dispose() {
        if (shader != null) {
            shader.dispose();
            shader = null;
        }
        super.dispose();
    }
}
