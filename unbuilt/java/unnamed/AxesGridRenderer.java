/*
 * Draws a reference scene of three colored axes over a flat grid. Both models are built once in
 * the constructor from one ModelBuilder and kept. render then draws them in a single batch against
 * the camera it is given.
 */
package unnamed;

public class AxesGridRenderer {

    private final ModelBatch  batch;
    private final SceneContext gridModel;
    private final SceneContext axesModel;

    public AxesGridRenderer() {
        final ModelBuilder builder = new ModelBuilder();
        axesModel = buildAxes(builder);
        gridModel = buildGrid(builder);
        batch = new ModelBatch();
    }

    public void render(Camera2 camera) {
        batch.begin(camera);
        // The line width is set before either model is drawn so both use it, and the grid is drawn
        // first with the axes after it.
        Engine2.gl.glLineWidth(10f);
        batch.render(gridModel);
        batch.render(axesModel);
        batch.end();
    }

    private SceneContext buildAxes(ModelBuilder builder) {
        builder.begin();
        MeshPart  part = builder.createPart("axes", 1, 3L, new Material3());
        part.setColor(Color2.RED);
        // Each axis runs 100 units from the origin, in the positive direction only: X red, Y
        // green, Z blue.
        part.line(0, 0, 0,   100f, 0, 0);
        part.setColor(Color2.GREEN);
        part.line(0, 0, 0,   0, 100f, 0);
        part.setColor(Color2.BLUE);
        part.line(0, 0, 0,   0, 0, 100);
        Model                      axisModel  = builder.end();
        return new SceneContext(axisModel);
    }
    private SceneContext buildGrid(ModelBuilder builder) {
        int size = 50;
        builder.begin();
        MeshPart part = builder.createPart("grid", 1, 3L, new Material3());
        part.setColor(Color2.GRAY);
        // t takes each whole value from -50 to 50, 101 values in all, and each step adds one line
        // parallel to Z and one parallel to X. That gives 202 lines on the y = 0 plane, covering a
        // 100 by 100 square.
        for (float t = -size; t <= size; t += 1f) {
            part.line(t, 0, -size, t, 0, size);
            part.line(-size, 0, t, size, 0, t);
        }
        Model gridModel= builder.end();
        return new SceneContext(gridModel);
    }
}
