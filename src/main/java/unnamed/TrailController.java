package unnamed;

import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Vector3;
import com.google.pixel.livewallpaper.imprint.data.ImprintState;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads the stored entry history from an asset and builds one TrailLayer for each of the most
 * recent entries.
 */
public final class TrailController {
    public PaletteSettings config;
    private List history;
    public final List layers;
    public ShaderProgram shader;
    private int viewWidth;
    private int viewHeight;
    public float intensity;
    public float baseOpacity;
    public float opacityRange;
    public SineTween colorTexture;
    public PropertyTween backgroundTexture;
    public float scale;

    public TrailController(Context context, PaletteSettings paletteSettings) {
        this.scale = 1.0F;
        this.config = paletteSettings;
        this.intensity = 1.0F;
        this.layers = new ArrayList();
        context.createDeviceProtectedStorageContext();
        FeatureFlags.DEFAULT_DISABLED.booleanValue();
        List<ImprintState> entries = new ArrayList();

        try (InputStreamReader streamReader = new InputStreamReader(context.getAssets().open("imprint/zero_state.csv"));
             BufferedReader reader = new BufferedReader(streamReader)) {
            // Lines are joined with ';' and then split again. Each row needs exactly six
            // comma-separated fields: three floats, a string, a boolean and a long. Other rows are
            // skipped. A malformed number throws NumberFormatException, which the IOException
            // catch does not handle.
            StringBuilder builder = new StringBuilder("");
            boolean firstLine = true;

            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    String[] rows = MathUtils2.cleanParts(builder.toString().split(";"));
                    ArrayList parsed = new ArrayList();
                    int rowCount = rows.length;

                    for (int index = 0; index < rowCount; ++index) {
                        String row = rows[index];
                        ImprintState entry = new ImprintState();
                        String[] columns = MathUtils2.cleanParts(row.split(","));
                        if (columns.length == 6) {
                            float first = Float.parseFloat(columns[0]);
                            float second = Float.parseFloat(columns[1]);
                            float third = Float.parseFloat(columns[2]);
                            entry.orientation = new Vector3(first, second, third);
                            entry.userPresence = columns[3];
                            entry.isCharging = Boolean.parseBoolean(columns[4]);
                            entry.timestamp = Long.parseLong(columns[5]);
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
        this.baseOpacity = 0.01F;
        // opacityRange = 1/layerCount - baseOpacity. For example, a layerCount of 10 gives 0.09. From layerCount
        // 100 upward the result is 0 or less, so the baseOpacity drops to 0 and opacityRange becomes
        // 1/layerCount. A layerCount of 0 gives Infinity and skips that fallback.
        this.opacityRange = 1.0F / paletteSettings.layerCount + -this.baseOpacity;
        if (this.opacityRange <= 0.0F) {
            this.baseOpacity = 0.0F;
            this.opacityRange = 1.0F / paletteSettings.layerCount;
        }

    }

    public final void trimHistory() {
        if (this.history.size() > 50) {
            this.history = this.history.subList(this.history.size() - 50, this.history.size());
        }

    }

    /**
     * Keeps only the last layerCount entries. The newest gets index 0, so it stays at y = 0, and
     * older entries step further down. The quads use the shader and view size as currently set.
     */
    public final void rebuildParticles() {
        List entries = this.history;
        if (this.history.size() > this.config.layerCount) {
            entries = this.history;
            entries = this.history.subList(entries.size() - this.config.layerCount, this.history.size());
        }

        this.layers.clear();

        for (int index = 0; index < entries.size(); ++index) {
            ImprintState entry = (ImprintState) entries.get(index);
            int count = entries.size();
            TrailLayer layer = new TrailLayer(this.shader, (float) this.viewWidth, (float) this.viewHeight, this.config);
            layer.respawn(entry, (float) (count - 1 - index));
            this.layers.add(layer);
        }

    }

    /**
     * Resizes existing quads without rebuilding them. It repeats the scaling step of updateHead
     * with the new aspect.
     */
    public final void onSurfaceChanged(int width, int height) {
        this.setViewSize(width, height);
        for (Object next : this.layers) {
            ((TrailLayer) next).resize((float) this.viewWidth, (float) this.viewHeight);
        }
    }

    public final void setViewSize(int width, int height) {
        this.viewWidth = width;
        this.viewHeight = height;

        this.shader.bind();
        // The value is the reciprocal pixel size. For example, 1080 by 2400 gives (1/1080,
        // 1/2400). The shader must be assigned before this call.
        this.shader.setUniformf("uResolution", 1.0F / (float) this.viewWidth, 1.0F / (float) this.viewHeight);
    }
}
