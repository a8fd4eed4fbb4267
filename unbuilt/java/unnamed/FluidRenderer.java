/*
 * Places a flat quad for one drawn segment. The constructor builds its mesh, transform and color
 * set. drawSegment scales the transform by aspect and radius, orients it from the camera
 * intrinsics and shifts it down by index times speed. It then refreshes amount from the settings
 * and updates the transform last. applyAmount relies on drawSegment having set amount first.
 */
package unnamed;

public final class FluidRenderer {
    private float amount;
    public int vertexCount = 0;
    public float phase = 0.0f;
    public final ShaderProgram program;
    public final PaletteSettings settings;
    public float width;
    public float height;
    public float aspect;
    public final TransformMatrix transform;
    public final ColorSet3 colorPalette;
    public float offsetFactor;
    public final Mesh3 mesh;

    public FluidRenderer(ShaderProgram shaderProgram, float width, float height, PaletteSettings paletteSettings) {
        this.program = shaderProgram;
        this.settings = paletteSettings;
        this.width = width;
        this.height = height;
        // Fixed at construction, so changing width or height later does not update it. A height of
        // 0 makes it Infinity or NaN.
        this.aspect = width / height;
        TransformMatrix transformMatrix = new TransformMatrix();
        this.transform = transformMatrix;
        transformMatrix.position.l(0.0f, 0.0f, 0.0f);
        this.colorPalette = new ColorSet3(paletteSettings.primaryColors);
        this.offsetFactor = 0.2f;
        float[] vertices = new float[48];
        // Six vertices of eight floats each: x, y, z on the y = 0 plane within ±0.5, then the
        // normal (0, 1, 0), then two values from 0 to 1. Together they form two triangles that
        // cover the square.
        System.arraycopy(new float[]{0.5f, 0.0f, -0.5f, 0.0f, 1.0f, 0.0f, 1.0f, 0.0f, -0.5f, 0.0f, -0.5f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, -0.5f, 0.0f, 0.5f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 0.5f, 0.0f, -0.5f, 0.0f, 1.0f, 0.0f, 1.0f, 0.0f, -0.5f, 0.0f, 0.5f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 0.5f, 0.0f, 0.5f, 0.0f, 1.0f, 0.0f, 1.0f, 1.0f}, 0, vertices, 0, 48);
        Mesh3 mesh3 = new Mesh3(48, new VertexAttribute(1, 3, "a_position"), new VertexAttribute(8, 3, "a_normal"), VertexAttribute.b(0));
        mesh3.i(vertices, 48);
        this.mesh = mesh3;
        this.vertexCount = mesh3.b();
    }

    public final void applyAmount(float factor) {
        // amount stays 0 until drawSegment first runs, so an earlier call sets offsetFactor to 0.
        // Once set, amount 0.5 with factor 0.4 gives 0.2.
        this.offsetFactor = factor * this.amount;
    }

    public final void shiftTransform(float index, float speed) {
        // Each segment sits lower in y by speed per index: index 3 with speed 0.5 passes y = -1.5.
        this.transform.position.l(0.0f, (-speed) * index, 0.0f);
    }

    public final void draw(CameraConfigBuilder cameraConfigBuilder, float index) {
        PaletteSettings paletteSettings = this.settings;
        // Uses the settings' own speed; call drawSegment directly to use another speed.
        drawSegment(cameraConfigBuilder, index, paletteSettings.speed);
    }

    public final void drawSegment(CameraConfigBuilder cameraConfigBuilder, float index, float speed) {
        PaletteSettings paletteSettings = this.settings;
        float radius = paletteSettings.radius;
        // For example, a 1080x1920 view has aspect 0.5625, so a radius of 2 gives scaledWidth
        // 1.125 while the height scale stays 2.
        float scaledWidth = this.aspect * radius;
        TransformMatrix transformMatrix = this.transform;
        transformMatrix.extractScale(scaledWidth, radius);
        // The cast requires intrinsics to hold a Vector3.
        Vector3 vector3 = (Vector3) cameraConfigBuilder.intrinsics;
        float first = vector3.f;
        float second = vector3.e;
        float third = vector3.g;
        apb orientation = transformMatrix.tmpTranslation;
        orientation.f(first, second, third);
        transformMatrix.rotation.e(orientation);
        shiftTransform(index, speed);
        this.amount = MathUtils.a(paletteSettings.decay, 0.0f, 1.0f);
        // Runs last so it picks up the scale, orientation and position set above.
        transformMatrix.updateTransform();
    }
}
