/*
 * Configures the sand shader pass for a 128 by 128 HDR buffer and feeds it a running time. The
 * resolution uniform is set once in the constructor. advance adds delta and uploads the total, and
 * reset zeroes the total without touching the shader.
 */
package unnamed;

public class SandLayer extends ShaderPass
{

    private float elapsed = 0f;
    public SandLayer(EngineContext engine, Camera2D2 camera)
    {
        super(engine, camera,"dioramas/mexico/glsl/sand");
        initFrameBuffer();
    }

    @Override
    protected Config createConfig()
    {
        Config config = new Config();
        config.hdr = true;
        config.hasBuffer = true;
        config.size = new SizeF(128, 128);
        return config;
    }

    public void advance(float delta)
    {
        elapsed += delta;
        shader.begin();
        shader.setUniformf("u_time", elapsed);
        shader.end();
    }

    private void initFrameBuffer()
    {
        shader.begin();
        shader.setUniform2f("u_resolution", size.getWidth(), size.getHeight());
        shader.end();
    }

    public void reset()
    {
        this.elapsed = 0f;
    }
}
