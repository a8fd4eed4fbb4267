/*
 * Runs a conveyor scene of sprites in lanes and slots, drawing it into an offscreen buffer and
 * compositing that buffer onto the screen through a noise shader. The constructor loads shaders,
 * the noise texture and the atlas. It builds one AnimatedSprite per category and a Sprite per
 * "-static" region, sizes the buffers through resize, then fills every slot with an unused static
 * sprite laid end to end. setGroupEnabled and setCategoryEnabled toggle category sprites from the
 * answers in prefs, and the latter also sets per-lane spawn delays that hasSpriteAbove checks.
 * draw relies on resize having created sceneBuffer and camera.
 */
package unnamed;

import android.content.Context;
import android.opengl.GLES31;

import java.util.EnumMap;

public final class ConveyorRenderer {
    static {
        ConveyorRenderer.class.toString();
    }

    private boolean landscape;
    private Dimensions3 screenSize;
    public ConveyorPrefs prefs;

    public FrameBuffer sceneBuffer;
    public final WaveState waveState;

    SpriteAtlas spriteAtlas;

    public AssetDependencies staticSprites;
    public EnumMap categoryMap;

    /**
     * One delay per lane, set to random values below 1500 on each resize and pushed further out
     * when a category is switched on.
     */
    public float[] spawnDelays;
    public int spawnCursor;
    public AssetDependencies activeCategories;
    public float offset;
    public int slotsPerLane;
    public int laneCount;
    public Sprite[] sprites;
    public int selectedLane;
    public int selectedSlot;

    public float pan;
    public float scroll;
    Camera3 camera;

    public Context context;
    public ThemePalette theme;

    private ShaderProgram spriteShader;
    public ShaderProgram noiseShader;
    private Texture3 noiseTexture;

    public Mesh mesh;

    public Batch batch;

    public boolean needsRedraw;
    public boolean anySpriteDrawn;

    public ConveyorRenderer(Context context, ThemePalette themePalette, Dimensions3 screenSize, WaveState waveModifier, ConveyorPrefs prefs) {
        this.offset = 0f;
        this.slotsPerLane = 4;
        this.laneCount = 5;
        this.spawnCursor = 0;
        this.selectedLane = -1;
        this.selectedSlot = -1;
        this.context = context;
        this.theme = themePalette;
        this.prefs = prefs;
        this.waveState = waveModifier;

        this.screenSize = new Dimensions3(screenSize.width, screenSize.height);
        this.landscape = screenSize.width > screenSize.height;
        this.screenSize.copyFrom(screenSize);

        this.needsRedraw = true;
        this.spriteShader = ShaderLoader.loadProgram("conveyor/glsl/sprite");
        this.noiseShader = ShaderLoader.loadProgram("conveyor/glsl/composer");
        this.mesh = WallpaperMeshes.createGrid(2, 2, 1, 1);
        this.noiseTexture = new Texture3("conveyor/noise.png");
        this.noiseTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);

        this.spriteAtlas = new SpriteAtlas(AppContext.files.internal("conveyor/sprites/pack.atlas"));
        AssetDependencies<AtlasRegion> regions = this.spriteAtlas.regions;
        this.staticSprites = new AssetDependencies();
        this.categoryMap = new EnumMap(SpriteCategory.class);
        for (SpriteCategory spriteCategory : SpriteCategory.values()) {
            this.categoryMap.put(spriteCategory, new AnimatedSprite(spriteCategory, this.spriteAtlas, this.theme));
        }
        for (int iFloor = 0; iFloor < regions.size; iFloor++) {
            AtlasRegion atlasRegion = regions.get(iFloor);
            if (atlasRegion.name.endsWith("-static")) {
                this.staticSprites.add(new Sprite(atlasRegion.name, atlasRegion));
            }
        }
        this.batch = new Batch();
        this.batch.setShader(this.spriteShader);

        // 5 lanes by 4 slots gives 20 sprites, stored lane by lane so that index =
        // lane*slotsPerLane + slot.
        this.sprites = new Sprite[this.laneCount * this.slotsPerLane];
        this.activeCategories = new AssetDependencies<>();

        this.spawnDelays = new float[this.laneCount];
        for (int iFloor = 0; iFloor < this.spawnDelays.length; iFloor++) {
            this.spawnDelays[iFloor] = 0f;
        }

        // Must run before placement, since it creates sceneBuffer and camera and reseeds
        // spawnDelays, replacing the zeros above.
        this.resize((int) screenSize.width, (int) screenSize.height);

        int iCol = 0;
        // Setting enabled stops pickInactiveSprite from returning the same sprite again, so every
        // slot holds a distinct static sprite; this needs at least as many static regions as
        // slots.
        while (iCol < this.sprites.length) {
            this.sprites[iCol] = this.pickInactiveSprite();
            this.sprites[iCol].enabled = true;
            iCol++;
        }

        int sprite_i = 0;
        iCol = 0;
        while (iCol < this.laneCount) {
            // Each lane starts between -400 and -300 and its slots follow end to end. For example,
            // a start of -350 with widths 120 and 80 puts slots at -350, -230 and -150.
            float accumulatedWidth = -400f + (float) (Math.random() * 100.0);
            for (int jFloor = 0; jFloor < this.slotsPerLane; jFloor++) {
                Sprite sprite = this.sprites[sprite_i];
                float width = sprite.getWidth();
                sprite.place(accumulatedWidth, jFloor, iCol);
                accumulatedWidth += width;
                sprite_i += 1;
            }
            iCol += 1;
        }
    }

    /**
     * Starts at a random index and walks forward, wrapping to 0, until it meets a static sprite
     * that is not enabled; the caller claims it by setting enabled.
     */
    public final Sprite pickInactiveSprite() {
        int randIndex = (int) Math.floor(Math.random() * staticSprites.size);
        Sprite inactiveSprite = (Sprite) staticSprites.get(randIndex);
        while (inactiveSprite.enabled) {
            if (randIndex < staticSprites.size - 1) {
                randIndex += 1;
            } else {
                randIndex = 0;
            }
            inactiveSprite = (Sprite) staticSprites.get(randIndex);
        }
        return inactiveSprite;
    }

    /**
     * drawAsShadow swaps in the theme's shadow palette for the background, the static-sprite
     * colour and the category colours. Both the screen and the scene buffer are cleared, sprites
     * are batched into the buffer, and the buffer's colour texture is then drawn over the mesh
     * with the noise shader.
     */
    public final void draw(boolean drawAsShadow) {
        Color bgColor = drawAsShadow ? theme.shadow : theme.tertiary;
        Color eraserCellColor = drawAsShadow ? theme.secondary : theme.primary;
        Color[] categoryColors = drawAsShadow ? theme.darkColors : theme.lightColors;
        GLES31.glClearColor(bgColor.r, bgColor.g, bgColor.b, 1.0f);
        GLES31.glClear(16384);
        this.sceneBuffer.bind();
        GLES31.glClearColor(bgColor.r, bgColor.g, bgColor.b, 1.0f);
        GLES31.glClear(16384);
        this.batch.setProjection(camera.projection);
        this.batch.begin();
        ShaderProgram mShader = this.spriteShader;
        float bounce = theme.bounce;
        // The sprite shader reads the noise texture on unit 1, while the atlas page is bound on
        // unit 0.
        mShader.setFloat("u_noise_scale", 1.75f);
        float gravity = theme.gravity;
        this.spriteShader.setFloat("u_noise_alpha", 0.35f);
        this.noiseTexture.bind(1);
        this.spriteShader.setInt("u_noise", 1);
        ((Texture3) this.spriteAtlas.page.getTexture()).bind(0);
        this.batch.setColor(eraserCellColor.r, eraserCellColor.g, eraserCellColor.b, 1f);
        int iCol = 0;

        // static sprites first, drawn in the eraser colour
        while (iCol < this.sprites.length) {
            Sprite spriteDrawn = this.sprites[iCol];
            if (!spriteDrawn.animated) {
                // Only sprites whose x is below the screen width are drawn; those past it are
                // skipped.
                if (spriteDrawn.enabled && spriteDrawn.isLeftOf(this.screenSize.width)) {
                    spriteDrawn.draw(this.batch);
                }
            }
            iCol++;
        }

        // animated sprites on top, each in its category colour
        anySpriteDrawn = false;
        iCol = 0;
        while (true) {
            if (iCol >= this.sprites.length) {
                break;
            }

            Sprite sp = this.sprites[iCol];
            if (sp.animated) {
                if (sp.enabled && sp.isLeftOf(this.screenSize.width)) {
                    Batch sBatch = this.batch;
                    // colorIndex must index into the chosen palette's category colours.
                    Color color = categoryColors[sp.colorIndex];
                    this.batch.setColor(color.r, color.g, color.b, 1f);
                    if (sp.draw(sBatch)) {
                        anySpriteDrawn = true;
                    }
                }
            }
            iCol++;
        }

        this.batch.end();
        this.sceneBuffer.unbind();
        this.noiseShader.bind();
        ((Texture3) this.sceneBuffer.getColorTexture()).bind(0);
        this.noiseShader.setInt("u_buffer", 0);
        this.mesh.render(this.noiseShader, 4);
        this.needsRedraw = false;
    }

    /**
     * Toggles one category's sprite, and when switching it on pushes out a lane's spawn delay.
     * Lanes that hold an enabled category sprite in slot 0 or 1 (slot <= slotsPerLane-3) are
     * collected first.
     */
    public final void setCategoryEnabled(SpriteCategory sprite_category, boolean main_toggle_value){
        AnimatedSprite targetSprite = (AnimatedSprite)categoryMap.get(sprite_category);

        if (targetSprite.active == main_toggle_value) {
            return;
        }
        targetSprite.setActive(main_toggle_value);

        AssetDependencies active_lanesList = new AssetDependencies();
        new AssetDependencies();

        for (int i = 0; i < categoryMap.size(); i++) {
            AnimatedSprite anim = (AnimatedSprite)categoryMap.get(SpriteCategory.fromIndex(i));
            if (anim == null) {
                continue;
            }
            if (anim.enabled && anim.slot <= this.slotsPerLane - 3) {
                if (!active_lanesList.contains(anim.lane, false)) {
                    active_lanesList.add(anim.lane);
                }
            }
        }

        if (main_toggle_value) {
            if (!targetSprite.enabled) {
                int targetLane = (int)Math.floor(Math.random() * (double)this.laneCount);

                // With at most three occupied lanes out of five, stepping forward always reaches a
                // free lane; e.g. lanes 1 and 2 occupied turn a random 1 into 3. With more, a
                // random occupied lane is reused.
                if (active_lanesList.size <= 3) {
                    if (active_lanesList.size > 0) {
                        while (active_lanesList.contains(targetLane, false)) {
                            targetLane = (targetLane + 1) % this.laneCount;
                        }
                    }
                } else {
                    targetLane = (Integer) active_lanesList.get((int)Math.floor(Math.random() * (double)active_lanesList.size));
                }

                int startIndex = 0;
                float max = 0.0f;
                while (startIndex < this.sprites.length) {
                    Sprite sprite = this.sprites[startIndex];
                    max = Math.max(max, sprite.distance + sprite.getWidth());
                    startIndex++;
                }
                // The delay is twice the furthest sprite end over all slots; e.g. a furthest end
                // of 900 gives 1800.
                this.spawnDelays[targetLane] = max + max;
                if (!this.activeCategories.contains(sprite_category, false)) {
                    this.activeCategories.add(sprite_category);
                }
            } else if (targetSprite.slot > this.slotsPerLane - 2) {
                this.spawnDelays[targetSprite.lane] = targetSprite.distance + targetSprite.distance;
            }
        }

        active_lanesList.clear();
    }

    /**
     * Each group pairs two categories: answer 0 activates the first and answer 1 the second, while
     * enabled false, or any other answer, deactivates both. Indexes above 3 all fall to the last
     * pair. setActive is called directly here, so spawn delays are left unchanged.
     */
    public final void setGroupEnabled(int groupIndex, boolean enabled) {
        int[] answers = prefs.answers;
        boolean no = (answers[groupIndex] == 1) & enabled;
        boolean yes = enabled & (answers[groupIndex] == 0);

        switch (groupIndex) {
            case 0:
                ((AnimatedSprite) this.categoryMap.get(SpriteCategory.COFFEE)) .setActive(yes);
                ((AnimatedSprite) this.categoryMap.get(SpriteCategory.TEA))    .setActive(no);
                break;
            case 1:
                ((AnimatedSprite) this.categoryMap.get(SpriteCategory.SUN))    .setActive(yes);
                ((AnimatedSprite) this.categoryMap.get(SpriteCategory.CLOUD))  .setActive(no);
                break;
            case 2:
                ((AnimatedSprite) this.categoryMap.get(SpriteCategory.ICECREAM)).setActive(yes);
                ((AnimatedSprite) this.categoryMap.get(SpriteCategory.SANDWICH)).setActive(no);
                break;
            case 3:
                ((AnimatedSprite) this.categoryMap.get(SpriteCategory.PALM))   .setActive(yes);
                ((AnimatedSprite) this.categoryMap.get(SpriteCategory.CACTI))  .setActive(no);
                break;
            default:
                ((AnimatedSprite) this.categoryMap.get(SpriteCategory.BOOKS))  .setActive(yes);
                ((AnimatedSprite) this.categoryMap.get(SpriteCategory.DISCO))  .setActive(no);
                break;
        }
    }

    /**
     * True when any lane's spawn delay exceeds f in absolute value, otherwise false.
     */
    public final boolean hasSpriteAbove(float f) {
        int i = 0;
        while (true) {
            if (i >= this.spawnDelays.length) {
                return false;
            }
            if (Math.abs(this.spawnDelays[i]) > f) {
                return true;
            }
            i++;
        }
    }

    /**
     * Recomputes wave parameters from the new size and rebuilds the scene buffer at twice each
     * dimension. For example, 1080x1920 is portrait, giving a phase of 200, an amplitude of
     * 0.18*1920 = 345.6, a speed of 216 and a 2160x3840 buffer.
     */
    public final void resize(int i, int i2) {
        this.needsRedraw = true;
        // A square size counts as portrait because the test is strictly greater.
        this.landscape = ((float) i) > ((float) i2);
        this.screenSize.setSize(i, i2);
        this.waveState.phase = this.landscape ? -200f : 200f;
        this.waveState.amplitude = (this.landscape ? 0.4f : 0.18f) * this.screenSize.height;
        this.waveState.speed = this.screenSize.width * 0.2f;
        int density = this.theme.density;
        // The old buffer is disposed before it is replaced; on the first call from the constructor
        // it is still null.
        if (this.sceneBuffer != null) this.sceneBuffer.dispose();
        this.sceneBuffer = new FrameBuffer(7, (int) (this.screenSize.width + this.screenSize.width), (int) (this.screenSize.height + this.screenSize.height), false);
        this.camera = new Camera3(this.sceneBuffer.getWidth() / 2.0f, this.sceneBuffer.getHeight() / 2.0f);
        this.camera.transform.translate(this.sceneBuffer.getWidth() / 4.0f, this.sceneBuffer.getHeight() / 4.0f, 1.0f);
        this.camera.update();
        this.offset = 0f;
        int i0 = 0;
        while (i0 < this.laneCount) {
            this.spawnDelays[i0] = (float) Math.random() * 1500f;
            i0++;
        }
    }
}
