/*
 * Builds a small square mesh 0.013 wide, with a random scale in [0.8, 1.0) and a phase from 0 to
 * 39. render adds to time, then maps time * 30 + phase onto 40 steps. For example, time 0.5 and
 * phase 7 give 22, so t = 0.55, which is sent as u_textureRegion with step size 0.025.
 */
package unnamed;

public final class GrassBlade extends Mesh {
    public final MotionLayer transform;
    public final float scale;
    private final int phase;

    private float time;

    public GrassBlade()
    {
        super(true, 4, 6, 
        		new VertexAttribute(1, 3, "a_position"),
                VertexAttribute.b(0));
        float x = time = 0;
        float z = x;
        scale = 0.8f + (float) Math.random() * 0.2f;
        phase = (int) (Math.random() * 40);
        transform = new MotionLayer();
        u(new float[]{
                -0.0065f, x, -0.0065f, z, 1f,
                 0.0065f, x, -0.0065f, 1f, 1f,
                 0.0065f, x,  0.0065f, 1f, 0f,
                -0.0065f, x,  0.0065f, z, 0f,
        });
        t(new short[]{0, 1, 2, 2, 3, 0 });
    }

    public final void render(ShaderProgram shader)
    {
        int timeWithOffset = (int) ((time += ((ahi) Gdx.a).h) * 30 + phase);
        float t = timeWithOffset % 40 / 40f; // looping cycle
        MotionLayer transform = this.transform;
        transform.updateTransform();
        shader.k("u_worldMatrix", transform);
        float z = 0f;
        shader.v("u_textureRegion", z, t, z, 0.025f);
        super.l(shader, 4);
    }

}
