/*
 * Draws the wind map: particles move through a wind field texture and are drawn as GL points over
 * a background colour. The colours come from one of six engine configurations, chosen by a stored
 * colour index. setup builds the field texture, the particle system and the point shader, then
 * marks the surface ready; renderFrame draws nothing until then. resume asks for a fresh field,
 * and a finished download only records its cache path, which the next frame loads into a new
 * texture. A colour broadcast or a preview switch replaces the config and sets a flag that makes
 * the next frame rebuild the particles.
 */
package unnamed;

import android.app.WallpaperColors;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.opengl.GLES20;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Vector2;
import com.google.pixel.livewallpaper.R;
import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences;
import com.google.pixel.livewallpaper.utils.ColorChipsRowBuilder.ColorOption;
import com.google.pixel.livewallpaper.weather.WindVectorField;
import com.google.pixel.livewallpaper.windy.MapParticles;
import com.google.pixel.livewallpaper.windy.config.WindyEngineConfig;
import com.google.pixel.livewallpaper.windy.config.variations.WindyEngineConfigV1;
import com.google.pixel.livewallpaper.windy.config.variations.WindyEngineConfigV2;
import com.google.pixel.livewallpaper.windy.config.variations.WindyEngineConfigV3;
import com.google.pixel.livewallpaper.windy.config.variations.WindyEngineConfigV4;
import com.google.pixel.livewallpaper.windy.config.variations.WindyEngineConfigV5;
import com.google.pixel.livewallpaper.windy.config.variations.WindyEngineConfigV6;

/**
 * The wind map: particles drift over the wind field the service downloads (cached per six-hour
 * slot, a bundled field until then) and are drawn as points whose colour goes from the slow to the
 * fast wind colour, over the variation's background. The colour choice comes from the slice, as
 * an index into the six variations.
 */
public final class WindyRenderer extends GlRendererBase implements ReceiverRegistrar, WindVectorField.WindVectorUpdated {
    /** One option a variation, in variation order; the chip shows the background colour. */
    public static final ColorOption[] colorSources = {
            new ColorOption(0xFF044866, R.string.windy_color_ocean),
            new ColorOption(0xFF4078C8, R.string.windy_color_dusk),
            new ColorOption(0xFF464749, R.string.windy_color_night),
            new ColorOption(0xFFE58186, R.string.windy_color_sunset),
            new ColorOption(0xFF93B9DF, R.string.windy_color_sky),
            new ColorOption(0xFF75AAFA, R.string.windy_color_spring)
    };

    /**
     * Settings file "config.windy"; load and save take a flag that picks the preview copy or the
     * live one.
     */
    private final CustomizedSharedPreferences preferences;
    private WindyEngineConfig config;
    private boolean previewMode;
    /**
     * Set at the end of setup; until then renderFrame draws nothing and handleIntent ignores
     * intents.
     */
    private volatile boolean surfaceReady;
    /**
     * Tells the next frame to rebuild the particles for a replaced config; volatile because it is
     * set outside renderFrame.
     */
    private volatile boolean configChanged;
    /** The cache file a finished download wrote; taken up on the next frame. */
    private volatile String updatedField;
    /**
     * These three GL objects are created in setup and freed in dispose; loadField replaces the
     * texture whenever a new field arrives.
     */
    private Texture fieldTexture;
    private MapParticles particles;
    private ShaderProgram pointShader;

    public WindyRenderer(Context context) {
        this.preferences = new CustomizedSharedPreferences(context, "config.windy");
        // Starts from the live (non-preview) colour index, so config exists before setup reads its
        // zoom level.
        this.config = createConfig(readColorIndex(false));
        this.listener = this;
    }

    private int readColorIndex(boolean preview) {
        // Loading before each read selects the copy: the constructor passes false, while
        // previewStateChange and computeColors pass the current mode.
        preferences.load(preview);
        return preferences.getInt("COlOR_INDEX", 0);
    }

    /**
     * Maps the colour index to a variation in colorSources order: 0 gives V1, 1 gives V2, up to 5
     * giving V6; a negative or larger index such as 7 also gives V1.
     */
    private static WindyEngineConfig createConfig(int colorIndex) {
        switch (colorIndex) {
            case 1:
                return new WindyEngineConfigV2();
            case 2:
                return new WindyEngineConfigV3();
            case 3:
                return new WindyEngineConfigV4();
            case 4:
                return new WindyEngineConfigV5();
            case 5:
                return new WindyEngineConfigV6();
            default:
                return new WindyEngineConfigV1();
        }
    }

    /** The field as a texture; the cached download when there is one, else the bundled field. */
    private void loadField(Pixmap pixmap) {
        // The old texture stays alive until the particles point at the new one, and it is freed
        // last.
        Texture previous = fieldTexture;
        fieldTexture = new Texture(pixmap);
        fieldTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        // The pixmap is disposed once it is uploaded, so callers must not use it afterwards.
        pixmap.dispose();
        // Null on the first call from setup, where the particles are built after the texture.
        if (particles != null) {
            particles.setVectorField(new TextureRegion(fieldTexture));
        }
        if (previous != null) {
            previous.dispose();
        }
    }

    @Override
    protected void setup() {
        // Starts from the pixmap the field singleton holds for this zoom level; a later download
        // replaces it through onWindVectorUpdate.
        loadField(WindVectorField.getInstance().getPixmap(config.zoomLevel));
        particles = new MapParticles(config, new TextureRegion(fieldTexture),
                new Vector2(fieldTexture.getWidth(), fieldTexture.getHeight()));
        pointShader = new ShaderProgram(Gdx.files.internal("windy/particles.vert"), Gdx.files.internal("windy/particles.frag"));
        // A failed compile aborts setup before surfaceReady is set, with the GL log as the
        // message.
        if (!pointShader.isCompiled()) {
            throw new RuntimeException(pointShader.getLog());
        }
        // Set last, so renderFrame and handleIntent never touch a half-built field, particle
        // system or shader.
        surfaceReady = true;
    }

    @Override
    protected void onStarted() {
        // Starting reuses resume, so the first show also requests the field.
        resume();
    }

    @Override
    public synchronized void resume() {
        super.resume();
        // Asks for the current six-hour field; nothing happens when it is cached already.
        WindVectorField.getInstance().requestGribUpdate(this, config.zoomLevel, context, false);
        // Requests frames so the resumed wallpaper draws again.
        updateRenderState(true);
    }

    @Override
    public void onWindVectorUpdate(String cacheFile) {
        // Only the path is kept, and the texture is built in the next renderFrame; a second update
        // before then just overwrites the path.
        updatedField = cacheFile;
        updateRenderState(true);
    }

    @Override
    protected void onResize(int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    protected int renderFrame() {
        if (!surfaceReady) {
            return 18;
        }
        // The flag is cleared before the rebuild, so a change that arrives during it triggers
        // another rebuild on the next frame.
        if (configChanged) {
            configChanged = false;
            particles.dispose();
            particles = new MapParticles(config, new TextureRegion(fieldTexture),
                    new Vector2(fieldTexture.getWidth(), fieldTexture.getHeight()));
        }
        // Read once into a local, so the null check and the load use the same path.
        String field = updatedField;
        if (field != null) {
            updatedField = null;
            // Runs after any rebuild, so loadField points the particles of the current config at
            // the new field.
            loadField(new Pixmap(Gdx.files.local(field)));
        }
        // Caps the step at 1/15 s: after a 2 s stall the particles advance about 0.067 s instead
        // of jumping.
        particles.update(Math.min(Gdx.graphics.getDeltaTime(), 1f / 15f));

        // Clears to the variation's background; source-alpha blending then lets particleOpacity
        // fade the points over it.
        GLES20.glClearColor(config.bgColor.r, config.bgColor.g, config.bgColor.b, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        pointShader.bind();
        // Particle positions are kept in a texture bound to unit 0, which the shader reads as
        // u_positions.
        particles.getPositionTexture().bind(0);
        pointShader.setUniformi("u_positions", 0);
        pointShader.setUniformf("u_slowColor", config.slowWindColor);
        pointShader.setUniformf("u_fastColor", config.fastWindColor);
        pointShader.setUniformf("u_opacity", config.particleOpacity);
        particles.getVbo().bind(pointShader);
        // Draws one point per particle, numParticles in all, from the bound vertex buffer.
        GLES20.glDrawArrays(GLES20.GL_POINTS, 0, config.numParticles);
        particles.getVbo().unbind(pointShader);
        GLES20.glDisable(GLES20.GL_BLEND);
        // The wind never stops: frames keep coming at a calm rate.
        return 30;
    }

    @Override
    public synchronized void dispose() {
        // Base teardown and release run first; each GL object is then freed and nulled, so a
        // second dispose skips it.
        super.dispose();
        release();
        if (particles != null) {
            particles.dispose();
            particles = null;
        }
        if (pointShader != null) {
            pointShader.dispose();
            pointShader = null;
        }
        if (fieldTexture != null) {
            fieldTexture.dispose();
            fieldTexture = null;
        }
    }

    @Override
    public boolean isActive() {
        return surfaceReady;
    }

    @Override
    public void onLockStateChanged(String state) {
        // The map looks the same locked and unlocked.
    }

    @Override
    public void offsetChange(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset) {
    }

    @Override
    public void previewStateChange(boolean preview) {
        previewMode = preview;
        config = createConfig(readColorIndex(preview));
        // Flags a rebuild only when particles exist; before setup, setup itself builds them from
        // this new config.
        configChanged = surfaceReady;
    }

    @Override
    public WallpaperColors computeColors() {
        // Reads the stored index afresh for the current mode rather than using the live config.
        // Primary is the background, secondary is bgColor2, tertiary is the fast-wind colour, and
        // the hints are 0.
        WindyEngineConfig colors = createConfig(readColorIndex(previewMode));
        return new WallpaperColors(android.graphics.Color.valueOf(colors.bgColor.r, colors.bgColor.g, colors.bgColor.b),
                android.graphics.Color.valueOf(colors.bgColor2.r, colors.bgColor2.g, colors.bgColor2.b),
                android.graphics.Color.valueOf(colors.fastWindColor.r, colors.fastWindColor.g, colors.fastWindColor.b), 0);
    }

    @Override
    public IntentFilter createIntentFilter() {
        // The action is the package name plus ".action.SET_COLOR".
        return new IntentFilter(context.getPackageName() + ".action.SET_COLOR");
    }

    @Override
    public void handleIntent(Intent intent) {
        // The slice's choice: applied on the next frame and kept in the preview copy.
        if (surfaceReady && intent != null && intent.hasExtra("extra_color_index")) {
            // The default 0 is never used because hasExtra was checked; an index outside 0 to 5 is
            // stored as given but yields the V1 config.
            int colorIndex = intent.getIntExtra("extra_color_index", 0);
            config = createConfig(colorIndex);
            configChanged = true;
            // Stored in the preview copy, where previewStateChange(true) and computeColors in
            // preview mode read it back.
            preferences.putInt("COlOR_INDEX", colorIndex);
            preferences.save(true);
            updateRenderState(true);
            // Requests a frame for the rebuild and asks for the preview colours to be refreshed.
            updatePreviewColors(true);
        }
    }

    @Override
    protected Texture createImage() {
        return new Texture(Gdx.files.internal("windy/windy_preview_color_extractor.png"));
    }
}
