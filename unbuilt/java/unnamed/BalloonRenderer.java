/*
 * Renders balloon entities with a textured, lit shader. createShader gives each entity a
 * ShaderPass; its init compiles the balloon vertex and fragment programs and registers them for
 * the entity, and its render uploads per-entity uniforms before handing the draw to the
 * superclass. All passes of one BalloonRenderer share a single light direction, read from the
 * environment's first directional light. Cull-face and depth-test are switched on around each draw
 * and switched off again on both exit paths of render.
 */
package unnamed;

import android.opengl.GLES20;
import android.util.Log;

import com.badlogic.gdx.math.Matrix4;

public class BalloonRenderer extends ShaderRenderer {

    public static String TAG = "BalloonShader";
    /**
     * Negated direction of the environment's first directional light. The first render that finds
     * a light fills it, and every ShaderPass of this renderer then reuses it.
     */
    private Vector32 lightDirection;

    @Override
    protected ParticleSystem createShader(RenderableInfo entity) {
        return new ShaderPass(entity);
    }

    public class ShaderPass extends ShaderRenderable {

        private ShaderProgram2 shader;
        private Matrix4 invertedTransform = new Matrix4();
        private RenderableInfo renderContext;

        ShaderPass(RenderableInfo entity) {
            super();

            // The entity given at creation is kept so that init can pass it to initProgram.
            renderContext = entity;
        }

        @Override
        public void init() {
            shader = new ShaderProgram2(Engine2.files.internal("monumentvalley/balloon.vert"), Engine2.files.internal("monumentvalley/balloon.frag"));

            initProgram(shader, renderContext);
        }

        @Override
        public void render(RenderableInfo entry) {

            MaterialInfo material = (MaterialInfo) entry.material.get(MaterialInfo.TYPE);

            // While the environment has no first light this stays null, so the lookup is tried
            // again on the next render.
            if (lightDirection == null) {
                DirectionalLight light = ((PlanetComponent) entry.environment.get(PlanetComponent.TYPE)).lights.first();
                if (light != null) {
                    lightDirection = new Vector32(light.direction);
                    lightDirection.scale(-1f);
                }
            }

            Engine2.gl.glEnable(GLES20.GL_CULL_FACE);
            Engine2.gl.glEnable(GLES20.GL_DEPTH_TEST);
            Engine2.gl.glCullFace(GLES20.GL_BACK);

            // Normal matrix: inverse transpose of view * world
            invertedTransform.a(camera.view).b(entry.worldTransform);
            float det = invertedTransform.e();
            // A zero value skips this entity for the frame. The states enabled above are turned
            // off before returning, because the teardown at the end of the method is not reached.
            if (det == 0f) {
                Log.w(TAG, "Can't invert matrix because it does not have a determinant, skip this frame");
                Engine2.gl.glDisable(GLES20.GL_CULL_FACE);
                Engine2.gl.glDisable(GLES20.GL_DEPTH_TEST);
                return;
            }

            if (material != null) {
                // Bind the texture sampler
                shader.setUniformi("u_texture", context.textureBinder.bind(material.textureDescriptor.texture));
            }

            shader.setUniformMatrix("u_normTrans", invertedTransform.d().b());
            shader.setUniformMatrix("u_worldTrans", entry.worldTransform);
            shader.setUniformMatrix("u_projViewTrans", camera.combined);
            // entry.userData must hold a Vector22 for this entity; any other type fails the cast.
            shader.setUniformVec2("u_TextureVersion", (Vector22) entry.userData);
            shader.setUniformVec3("u_lightDirection", lightDirection);

            super.render(entry);

            Engine2.gl.glDisable(GLES20.GL_CULL_FACE);
            Engine2.gl.glDisable(GLES20.GL_DEPTH_TEST);
        }

        @Override
        public void dispose() {
            if (shader != null) {
                shader.dispose();
                shader = null;
            }
            super.dispose();
        }

        @Override
        public boolean canRender(RenderableInfo entry) {
            // Accepts every renderable.
            return true;
        }
    }
}
