/*
 * A single bird sprite: a 0.4 by 0.4 quad lying flat in the XZ plane, with five floats per vertex
 * (position plus texture coordinate). It is drawn with a per-bird world matrix and a flap frame
 * picked from a 40-row texture strip. Each instance gets a random scale and a random starting
 * phase, so birds in a group don't flap in step.
 */
package unnamed;

public class GooseMesh extends Mesh {

    public TransformMatrix transform = new TransformMatrix();
    public float scale;

    private int frame;
    private float time = 0;
    private Float heading = 0f;
    private Float flapRange = 0f;
    private int phase;

    public GooseMesh() {
        super(true, 4, 6,
            VertexAttribute.position(),
            VertexAttribute.texCoords(0)
        );

        // scale falls in [0.8, 1.0) and phase in 0 to 39.
        this.scale = (float) Math.random() * 0.2f + 0.8f;
        this.phase = (int) (Math.random() * 40);

        setVertices(new float[] {
            -0.2f, 0f, -0.2f, 0f, 0f,
             0.2f, 0f, -0.2f, 0f, 1f,
             0.2f, 0f,  0.2f, 1f, 1f,
            -0.2f, 0f,  0.2f, 1f, 0f,
        });

        setIndices(new short[] {0, 1, 2, 2, 3, 0});
    }

    /**
     * Changing heading rebuilds the rotation immediately, with heading as the third Euler angle.
     */
    public void setHeading(Float angle) {
        this.heading = angle;
        updateTransform();
    }

    private void updateTransform() {
        transform.rotation.setEulerAngles(-flapRange, flapRange, heading);
    }

    public void draw(ShaderProgram2 shader) {
        transform.apply();

        shader.setUniformMatrix("u_worldMatrix", transform);

        // 40-frame flap animation at 20 fps, offset per bird
        frame = (int) ((time += Engine2.graphics.getDeltaTime()) * 20f + phase) % 40;
        shader.setUniform4f("u_textureRegion", 0, frame / 40f, 0, 0.025f);

        super.render(shader, 4);
    }

}
