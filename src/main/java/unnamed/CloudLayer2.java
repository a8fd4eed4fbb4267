/*
 * Draws a textured cloud quad with its own shader, colour and mask textures and a MotionLayer
 * transform. Each render call advances a wrapped time value, then sets the world-matrix, time,
 * opacity and wind uniforms before drawing. The caller must bind the shader and textures and set
 * the camera and texture uniforms beforehand.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

public final class CloudLayer2 extends Mesh {

        public ShaderProgram cloudShader;

        public Texture cloudTexture;
        public Texture cloudMask;

        public final MotionLayer transform;

        private float time;
        private final float opacity = 0.97f;
        public final float baseWind = 0.5f;
        public final float aspectRatio;

        /**
         * Random in [0.8, 1.0); wrapPeriod below is derived from it only once, so any later change
         * to windFactor must also recompute wrapPeriod.
         */
        public float windFactor = (float)Math.random() * 0.2f + 0.8f;
        public float wrapPeriod = 1f / (baseWind * windFactor);

        public CloudLayer2() {
                // Four vertices and six indices, each vertex holding a 3-component position and
                // one texture-coordinate pair.
                super (true, 4, 6,
                        new VertexAttribute(
                                1, 3, "a_position"),
                        VertexAttribute.TexCoords(0));

                transform = new MotionLayer();

                cloudShader = new ShaderProgram(Gdx.files.internal("honolulu/cloud-vertex.glsl").readString(), Gdx.files.internal("honolulu/cloud-fragment.glsl").readString());
                cloudTexture = new Texture(Gdx.files.internal("honolulu/clouds.ktx"));
                cloudMask = new Texture(Gdx.files.internal("honolulu/cloud-mask.ktx"));

                cloudTexture.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);

                aspectRatio = 0.5626376f;

                float w = 0.35f;
                float h = 0.62207f;

                // A flat quad at y = 0, 0.7 wide in x and about 1.24 deep in z; v runs from 1 at
                // -h to 0 at +h.
                float vertices[] = new float[] {
                        -w, 0.0f, -h, 0.0f, 1.0f,
                        w, 0.0f, -h, 1.0f, 1.0f,
                        w, 0.0f, h, 1.0f, 0.0f,
                        -w, 0.0f, h, 0.0f, 0.0f
                };

                short indices[] = { 0, 1, 2, 2, 3, 0 };

                setVertices(vertices);
                setIndices(indices);
        }

        @Override
        public final void dispose() {
                // The mesh is released only together with the shader, so a second dispose call
                // does not release it again.
                if (cloudShader != null) {
                        cloudShader.dispose();
                        cloudShader = null;
                        super.dispose();
                }
                if (cloudTexture != null) {
                        cloudTexture.dispose();
                        cloudTexture = null;
                }
                if (cloudMask != null) {
                        cloudMask.dispose();
                        cloudMask = null;
                }
        }

        public final void render (boolean paused) {

                if (!paused) {
                        time += Gdx.graphics.getDeltaTime() * 0.1f;
                        // Keeps time within one period; e.g. windFactor 0.9 gives wind 0.45 and a
                        // period of about 2.22. Java's % keeps the dividend's sign, so a negative
                        // period still leaves time in [0, |period|).
                        time %= wrapPeriod;
                }

                final TransformMatrix t = this.transform;
                t.updateTransform();
                cloudShader.setUniformMatrix("u_worldMatrix", t);

                cloudShader.setUniformf("u_time", time);
                cloudShader.setUniformf("u_opacity", opacity);
                cloudShader.setUniformf("u_wind", baseWind * windFactor);

                // Primitive type 4 is GL_TRIANGLES.
                render(cloudShader, 4);
        }
}
