/*
 * A libGDX Shader that draws the wave model one sprite-sheet frame at a time. init loads the
 * texture and program. begin turns on blending, advances time unless paused, and sets the texture
 * and camera uniforms. render picks the frame and draws the mesh part, and end turns blending off.
 * init must run before begin, render or dispose, since it creates the shader and texture they use.
 */
package unnamed;

import android.opengl.GLES20;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g3d.Renderable;
import com.badlogic.gdx.graphics.g3d.Shader;
import com.badlogic.gdx.graphics.g3d.utils.RenderContext;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

public final class WaveRenderer implements Shader {

        private ShaderProgram shader;
        private Texture texture;

        private float time;

        public boolean paused = false;

        @Override
        public final void begin(Camera camera, RenderContext glState) {

                GLES20.glEnable(GLES20.GL_BLEND);
                GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
                if (!this.paused) this.time += Gdx.graphics.getDeltaTime();

                shader.bind();
                texture.bind(0);
                shader.setUniformi("u_texture", 0);
                shader.setUniformMatrix("u_projectionViewMatrix", camera.combined);
        }

        @Override public final void end() {
                GLES20.glDisable(GLES20.GL_BLEND);
        }

        @Override
        public final void init() {
                time = 0;
                texture = new Texture(Gdx.files.internal("lagos/lagos_waves.ktx"));
                shader = new ShaderProgram(Gdx.files.internal("lagos/lagos_waves-vertex.glsl").readString(), Gdx.files.internal("lagos/lagos_waves-fragment.glsl").readString());
        }

        @Override
        public final void render(Renderable renderContext) {
                float time = 0;

                // Pick one of the 69 frames of the 3 x 23 wave sprite sheet
                if (!this.paused) {
                        // Twenty frames per second; when the frame count passes 69 the stored time
                        // is wrapped, e.g. time 3.6 gives 72, t = 3, and time is stored as 0.15.
                        time = this.time * 20;

                        float t = (time % 69);

                        if (time != t) {
                                this.time = t / 20;
                        }

                        time = (int)t;
                } else {
                        // Paused: the frame comes from the stored time without changing it.
                        time = (this.time * 20) % 69;
                }

                time = (int)time;

                float f = (float)Math.floor(time / 3.0);

                shader.setUniformMatrix("u_worldMatrix", renderContext.worldTransform);
                // Frame 34, the paused still, gives column 1 and row 11, so the region starts at
                // (1/3, 11/23) and spans one 1/3 by 1/23 cell.
                shader.setUniformf("u_textureRegion", (time % 3f) / 3f, f / 23f, 0.33333334f, 0.04347826f);
                renderContext.meshPart.render(shader);
        }

        @Override public final boolean canRender(Renderable renderContext) { return true; }

        @Override public final int compareTo(Shader other) { return 0; }

        @Override public final void dispose() {
                shader.dispose();
                texture.dispose(); }

        public final void resetTime() {
                // A running renderer keeps its time.
                if (paused) {
                        // 1.7 * 20 = 34, so a paused scene shows the still frame 34.
                        time = 1.7f;
                }
        }
}
