/*
 * Runs a particle simulation on the GPU by ping-pong rendering. Particle state lives in two 64x64
 * framebuffers, one texel per particle. Each update draws the front target's texture through the
 * particle shader into the back target, then swaps the two. The shader samples a vector field from
 * the camera texture and gets time, wind, lifetime and bounds as uniforms.
 */
package unnamed;

public class ParticleRenderer {
    private float time = 0;
    private final ParticleConfig config;

    private LayerFrame camera;
    Vector22 emitterSize;

    private FrameBuffer2 frontTarget, backTarget;
    private ParticleBuffer particleBuffer;
    ShaderProgram2 shader;
    SpriteBatch mesh;

    public ParticleRenderer(ParticleConfig config, LayerFrame camera, Vector22 emitterSize) {
        this.camera = camera;
        this.emitterSize = emitterSize;
        this.config = config;

        particleBuffer = new ParticleBuffer(true, config.particleCount * 3, VertexAttribute.create());
        frontTarget = new FrameBuffer(64, 64, false);
        backTarget = new FrameBuffer(64, 64, false);

        int COUNT = 3;
        // 64 times 64 texels give room for 4096 particles, one each.
        if (config.particleCount > 4096) {
            throw new RuntimeException("Atlas is not big enough to fit all " + config.particleCount + " particles.");
        }

        mesh = new SpriteBatch(1);
        mesh.getProjection().setOrtho(
                0, 64,
                64, 0,
                0, 10
        );

        float[] vertices = new float[config.particleCount * COUNT];
        fill:
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                // Example: x = 1, y = 2 gives i = (64 + 2) * 3 = 198, so vertices[198] = 2/64 and
                // vertices[199] = 1/64; the third float stays 0.
                int i = (x * 64 + y) * COUNT;
                // Stops both loops once every particle has its vertex, so fewer than 4096
                // particles fill only the first rows.
                if (i >= vertices.length) break fill;

                // Normalized position of the particle in the 64x64 atlas
                vertices[i + 0] = y / 64f;
                vertices[i + 1] = x / 64f;
            }
        }

        particleBuffer.setVertices(vertices, 0, vertices.length);

        shader = new ShaderProgram2(
                Engine2.files.get("windy/particle_system.vert"),
                Engine2.files.get("windy/particle_system.frag")
        );

        if (!shader.isCompiled()) {
            throw new ShaderException(shader.getLog());
        }

        mesh.setShader(shader);
    }

    public ParticleBuffer getParticleBuffer() {
        return particleBuffer;
    }

    public Texture2 getTexture() {
        return (Texture2) backTarget.getTexture();
    }

    public void update(float delta) {
        time += delta;
        // Wraps the accumulated time into the range 0 to 64: for example, 63.9 plus 0.2 becomes
        // about 0.1.
        time %= 64;

        backTarget.begin();
        mesh.begin();

        // Unit 1 holds the vector field and matches the sampler uniform set next, which leaves
        // unit 0 for the particle state.
        camera.getTexture().bind(1);
        shader.setUniform("u_vectorField", 1);

        shader.setUniform("u_timeAcc", time);
        shader.setUniform("u_timeDelta", delta);
        // Aspect ratio with the height normalised to 1; for example, 1920 by 1080 gives about 1.78
        // and 1.
        shader.setUniform("u_resolution", (float) Engine2.graphics.getWidth() / (float) Engine2.graphics.getHeight(), 1);
        shader.setUniform("u_size", emitterSize.x, emitterSize.y);

        shader.setUniform("u_windSpeed", config.windSpeed);
        shader.setUniform("u_particleLife", config.particleLife);

        shader.setUniform("u_vectorFieldBounds",
                camera.getMinX(),
                camera.getMinY(),
                camera.getMaxX() - camera.getMinX(),
                camera.getMaxY() - camera.getMinY()
        );

        // GL_TEXTURE0
        Engine2.gl.glActiveTexture(33984);
        mesh.draw((Texture2) frontTarget.getTexture(), 0, 0);
        mesh.end();
        backTarget.end();

        // After the swap, the freshly drawn target is in front and becomes the input of the next
        // update.
        FrameBuffer2 swap = frontTarget;
        frontTarget = backTarget;
        backTarget = swap;
    }

    public void dispose() {
        if (particleBuffer != null) {
            particleBuffer.dispose();
            particleBuffer = null;
        }

        if (shader != null) {
            shader.dispose();
            shader = null;
        }

        if (frontTarget != null) {
            frontTarget.dispose();
            frontTarget = null;
        }

        if (backTarget != null) {
            backTarget.dispose();
            backTarget = null;
        }

        if (mesh != null) {
            mesh.dispose();
            mesh = null;
        }
    }

    public void setCamera(LayerFrame camera) {this.camera = camera;}
}
