/*
 * Draws animated water from one sprite sheet texture, stepping through its frames as time passes.
 * render enables alpha blending and binds the shader and texture, each draw call picks the current
 * frame and draws one mesh, and end releases the shader and turns blending off. Because of this,
 * draw calls must come between render and end. Pausing stops the clock, and freezeTime pins it to
 * a fixed moment.
 */
package unnamed;

public class WavesLayer implements ParticleSystem
{
    private float time;
    private ShaderProgram2 shader;
    private Texture2 texture;
    private boolean paused = false;

    public void setPaused(boolean paused)
    {
        this.paused = paused;
    }

    public void freezeTime()
    {
        // Has an effect only while paused, so setPaused(true) must be called first.
        if (paused)
            time = 0.49275362f;
    }

    @Override
    public void create()
    {
        time  = 0;
        texture = new Texture2(Engine2.files.open("lagos/lagos_waves.ktx"));
        shader = new ShaderProgram2(
                Engine2.files.open("lagos/lagos_waves-vertex.glsl").readString(),
                Engine2.files.open("lagos/lagos_waves-fragment.glsl").readString());
    }

    @Override
    public void render(Camera2 camera, RenderQueue batch)
    {
        Engine2.gl.glEnable(3042); // blending
        Engine2.gl.glBlendFunc(770, 771); // source alpha, one minus source alpha
        if (!paused)
            time = time + Engine2.graphics.getDeltaTime();
        shader.begin();
        texture.bindTo(0);
        shader.setUniformi("u_texture", 0);
        shader.setUniformMatrix("u_projectionViewMatrix", camera.combined);
    }

    @Override
    public boolean isVisible(RenderableInfo info)
    {
        return true;
    }

    @Override
    public void draw(RenderableInfo info)
    {
        // 69 frames at 20 frames per second, laid out 3 columns by 23 rows
        int frame;
        // Time advances once per frame in render(), so every mesh shows the same frame.
        if (!paused)
        {
            // Wraps the time back into one loop so the float stays small: time 3.5 gives 70 % 69 =
            // 1, which is frame 1, and time is rewritten to 0.05.
            float targetTime = (time * 20) % 69;
            frame = (int) targetTime;
            if (time * 20 != targetTime)
                time = targetTime / 20f;
        } else
        {
            frame = (int) ((time * 20) % 69);
        }

        // Frame 7 maps to column 7 % 3 = 1 and row floor(7 / 3) = 2, giving u = 1/3 and v = 2/23.
        float u = frame % 3f / 3;
        float v = (float) Math.floor(frame / 3.0) / 23f;

        shader.setUniformMatrix("u_worldMatrix", info.worldTransform);
        shader.setUniform4f("u_textureRegion", u, v, 1f / 3, 1f / 23);
        info.mesh.draw(shader);
    }

    @Override
    public void end()
    {
        shader.end();
        Engine2.gl.glDisable(3042); // blending

    }

    @Override
    public void dispose()
    {
        shader.dispose();
        texture.dispose();
    }

}
