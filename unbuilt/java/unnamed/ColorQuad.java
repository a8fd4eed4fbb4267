/*
 * Builds a four-vertex mesh drawn as two triangles, with public color, alpha, size and transform
 * fields and a label. applyUniforms sets the transform and color on the given shader before the
 * call to the superclass.
 */
package unnamed;

public class ColorQuad extends ts {
    public TimedNode transform;
    public float alpha, size;
    public tm color;

    private String label;

    public ColorQuad() {
        super(true, 4, 6,
                ub.a(),
                ub.a(0));

        color = new tm(0xffffffff);
        alpha = 0;
        transform = new TimedNode();

        // Twenty floats give four vertices of five floats each.
        a(new float[]{
                -7.0f, 0.0f, -7.0f,
                0.0f, 1.0f, 7.0f,
                0.0f, -7.0f, 1.0f, 1.0f,
                7.0f,  0.0f,  7.0f,
                1.0f,  0.0f, -7.0f,  0.0f,  7.0f,  0.0f,  0.0f
        });

        // Indices 0,1,2 and 2,3,0 give two triangles over the four vertices.
        a(new short[]{
                0, 1, 2, 2, 3, 0
        });
    }

    public void applyUniforms(yc shader) {
        shader.a("u_worldMatrix", transform);
        shader.a("u_color", color);

        super.a(shader, 4);
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
