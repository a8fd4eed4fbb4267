package unnamed;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads the stored entry history from an asset and builds one FluidRenderer for each of the most
 * recent entries.
 */
public final class TrailController {
    public PaletteSettings settings;
    private List history;
    public final List particles;
    public ShaderProgram shader;
    private int viewWidth;
    private int viewHeight;
    public float speed;
    public float threshold;
    public float fadeStep;
    public SineTween sineTween;
    public PropertyTween tween;
    public float scale;

    public TrailController(Context context, PaletteSettings paletteSettings) {
        this.scale = 1.0F;
        this.settings = paletteSettings;
        this.speed = 1.0F;
        this.particles = new ArrayList();
        context.createDeviceProtectedStorageContext();
        FeatureFlags.DEFAULT_DISABLED.booleanValue();
        List<CameraConfigBuilder> entries = new ArrayList();

        try {
            // Lines are joined with ';' and then split again. Each row needs exactly six
            // comma-separated fields: three floats, a string, a boolean and a long. Other rows are
            // skipped. A malformed number throws NumberFormatException, which the IOException
            // catch does not handle.
            InputStreamReader streamReader = new InputStreamReader(context.getAssets().open("imprint/zero_state.csv"));
            StringBuilder builder = new StringBuilder("");
            BufferedReader reader = new BufferedReader(streamReader);
            boolean firstLine = true;

            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    String[] rows = MathUtils2.cleanParts(builder.toString().split(";"));
                    ArrayList parsed = new ArrayList();
                    int rowCount = rows.length;

                    for (int index = 0; index < rowCount; ++index) {
                        String row = rows[index];
                        CameraConfigBuilder entry = new CameraConfigBuilder(null);
                        String[] columns = MathUtils2.cleanParts(row.split(","));
                        if (columns.length == 6) {
                            float first = Float.parseFloat(columns[0]);
                            float second = Float.parseFloat(columns[1]);
                            float third = Float.parseFloat(columns[2]);
                            entry.intrinsics = new Vector3(first, second, third);
                            entry.primaryState = columns[3];
                            entry.isDirty = Boolean.parseBoolean(columns[4]);
                            entry.secondaryState = Long.parseLong(columns[5]);
                            parsed.add(entry);
                        }
                    }

                    entries.addAll(parsed);
                    break;
                }

                if (firstLine) {
                    builder.append(line);
                    firstLine = false;
                } else {
                    builder.append(";");
                    builder.append(line);
                }
            }
        } catch (IOException exception) {
            // Entries are added only at end of file, so a read failure leaves the history empty.
            exception.printStackTrace();
        }

        this.history = entries;
        // Keeps the newest 50 entries. subList returns a view backed by the full list.
        this.trimHistory();
        this.threshold = 0.01F;
        // fadeStep = 1/quality - threshold. For example, a quality of 10 gives 0.09. From quality
        // 100 upward the result is 0 or less, so the threshold drops to 0 and fadeStep becomes
        // 1/quality. A quality of 0 gives Infinity and skips that fallback.
        this.fadeStep = 1.0F / paletteSettings.quality + -this.threshold;
        if (this.fadeStep <= 0.0F) {
            this.threshold = 0.0F;
            this.fadeStep = 1.0F / paletteSettings.quality;
        }

    }

    public final void trimHistory() {
        if (this.history.size() > 50) {
            List entries = this.history;
            this.history = entries.subList(this.history.size() - 50, this.history.size());
        }

    }

    /**
     * Keeps only the last quality entries. The newest gets index 0, so it stays at y = 0, and
     * older entries step further down. The quads use the shader and view size as currently set.
     */
    public final void rebuildParticles() {
        List entries = this.history;
        if (this.history.size() > this.settings.quality) {
            entries = this.history;
            entries = this.history.subList(entries.size() - this.settings.quality, this.history.size());
        }

        this.particles.clear();

        for (int index = 0; index < entries.size(); ++index) {
            CameraConfigBuilder entry = (CameraConfigBuilder) entries.get(index);
            int count = entries.size();
            FluidRenderer renderer = new FluidRenderer(this.shader, (float) this.viewWidth, (float) this.viewHeight, this.settings);
            renderer.draw(entry, (float) (count - 1 - index));
            this.particles.add(renderer);
        }

    }

    /**
     * Resizes existing quads without rebuilding them. It repeats the scaling step of drawSegment
     * with the new aspect.
     */
    public final void onSurfaceChanged(int width, int height) {
        this.setViewSize(width, height);
        for (Object next : this.particles) {
            FluidRenderer renderer = (FluidRenderer) next;
            float newWidth = (float) this.viewWidth;
            float newHeight = (float) this.viewHeight;
            renderer.width = newWidth;
            renderer.height = newHeight;
            renderer.aspect = newWidth / newHeight;
            TransformMatrix transformMatrix = renderer.transform;
            float radius = renderer.settings.radius;
            float scaledWidth = renderer.aspect * radius;
            transformMatrix.extractScale(scaledWidth, radius);
            transformMatrix.updateTransform();
        }
    }

    public final void setViewSize(int width, int height) {
        this.viewWidth = width;
        this.viewHeight = height;

        this.shader.e();
        // The value is the reciprocal pixel size. For example, 1080 by 2400 gives (1/1080,
        // 1/2400). The shader must be assigned before this call.
        this.shader.r("uResolution", 1.0F / (float) this.viewWidth, 1.0F / (float) this.viewHeight);
    }
}
