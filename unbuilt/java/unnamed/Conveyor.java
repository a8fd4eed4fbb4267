package unnamed;

import com.google.pixel.livewallpaper.utils.Console;

import android.content.Context;
import android.opengl.GLES31;

import java.util.Calendar;
import java.util.EnumMap;

/**
 * The Conveyor class manages a fixed set of ConveyorItem objects that move along lanes.
 * <p>
 * Items recycle themselves once they leave the screen on the left: the freed slot is filled with a queued
 * animation, an idle animation or a random static sprite.
 */
public class Conveyor {

    private static final String TAG = Conveyor.class.toString();

    /** Items currently on the conveyor */
    private ConveyorItem[] slots;
    /** Static sprites available for spawning */
    private Array2<ConveyorItem> staticSprites;
    /** Animated items by kind */
    public EnumMap<SpriteKind, ConveyorAnimation> animations;
    /** Kinds queued to take the next freed slot */
    private Array2<SpriteKind> pendingSpawns;
    /** Sprite batch used for drawing */
    private SpriteBatch batch;
    /** Extra speed of each lane, decaying over time */
    private float[] offsets;
    /** Interpolation factor between the slack and the full swipe start */
    private float scale;
    /** True when the viewport is wider than high */
    private boolean portrait;
    /** Factor of the lower bound added to the swipe end */
    private float bias;
    /** Shader programs */
    private ShaderProgram2 spriteShader, composerShader;
    /** Time accumulated since the last time-of-day check */
    private float spawnTimer = 0f;
    private float phase = 0f;
    /** Zoom passed to the last resize */
    float zoom;
    /** Full-screen noise layer */
    private Texture2 noiseTexture;
    /** Rendering camera */
    @SuppressWarnings("FieldCanBeLocal") Camera2D2 scene;
    /** Buffer where the simulation is rendered to */
    private FrameBuffer2 buffer;
    /** Full-screen quad mesh */
    private Mesh quad;
    /** Sprite animation atlas */
    FileTexture atlas;
    /** Internal viewport copy */
    private SizeF viewport;

    /** Number of items per lane */
    public int columnCount = 4;
    /** Number of lanes */
    public int rowCount = 5;
    /** Incremental spawn count - used for color variants */
    private int spriteCounter = 0;
    /** Settings configuration */
    public WallpaperConfig settings;
    /** Motion configuration */
    private final WallpaperConfig.MotionConfig motion;
    /** Redraw on next render call; set when an animated item was drawn */
    public boolean needsRedraw, drawn;
    /** Quiz answers and dates used to pick sprites */
    private QuizPreferences holidays;
    /** Lane by column grid */
    private int[][] grid;
    /** For detecting general date changes */
    private int lastSlotX = -1, lastSlotY = -1;
    /** Context used for status events */
    private Context context;

    /**
     * Initializes a new Conveyor simulation and fills it with static sprites.
     */
    public Conveyor(Context context, final WallpaperConfig settings, final SizeF newViewport, final WallpaperConfig.MotionConfig motion, QuizPreferences quiz) {

        Console.info(TAG, "INITIALIZING THE CONTROLLER");
        viewport = new SizeF(newViewport.getWidth(), newViewport.getHeight());

        this.context = context;
        this.settings = settings;
        this.holidays = quiz;
        this.motion = motion;

        portrait = newViewport.getWidth() > newViewport.getHeight();
        viewport.copyFrom(newViewport);
        needsRedraw = true;

        // create shaders and the quad mesh
        spriteShader = ShaderLoader.load("conveyor/glsl/sprite");
        composerShader = ShaderLoader.load("conveyor/glsl/composer");
        quad = MeshBuilder2.subdividedQuad(2f, 2f, 1, 1);

        noiseTexture = new Texture2("conveyor/noise.png");
        noiseTexture.setFilter(Texture2.TextureFilter.Linear, Texture2.TextureFilter.Linear);

        // load spritesheet and prepare sprite-lists
        atlas = new FileTexture("conveyor/sprites/pack.atlas");
        Array2<FileTexture.AtlasRegion> regions = atlas.getRegions();
        staticSprites = new Array2<>();
        animations = new EnumMap<>(SpriteKind.class);

        // prepare animation lists
        for (SpriteKind kind : SpriteKind.values()) {
            animations.put(kind, new ConveyorAnimation(kind, atlas, settings));
        }

        // find all sprites with required name-postfix (static particles)
        for (int i = 0; i < regions.size; i++) {
            FileTexture.AtlasRegion region = regions.get(i);
            // Only regions with this suffix become static sprites; animation frames are looked up
            // by name in ConveyorAnimation.
            if (region.name.endsWith("-static")) {
                staticSprites.add(new ConveyorItem(region.name, region));
            }
        }

        batch = new SpriteBatch();
        batch.setShader(spriteShader);

        // Slots are laid out lane by lane: index = row * columnCount + col.
        slots = new ConveyorItem[rowCount * columnCount];
        pendingSpawns = new Array2<>();
        offsets = new float[rowCount];
        grid = new int[rowCount][columnCount];
        for (int i = 0; i < rowCount; i++) {
            offsets[i] = 0f;
        }

        // zoom is still its default 0f here. resize also creates the frame buffer and camera and
        // calls reset(), which writes offsets, so offsets must already be allocated.
        resize((int) newViewport.getWidth(), (int) newViewport.getHeight(), zoom);
        // Fills all rowCount * columnCount (5 x 4 = 20) slots with distinct static sprites, so the
        // atlas needs at least that many "-static" regions; see pickStaticSprite.
        fillSlots();
    }

    /** Resets the time-of-day timer and randomizes the lane offsets */
    public void reset() {
        spawnTimer = 0f;
        for (int i = 0; i < rowCount; i++) {
            // Each lane gets a random extra speed in [0, maxOffset); update lets it decay.
            offsets[i] = (float) Math.random() * motion.maxOffset;
        }
    }

    /** Fills the lanes with static sprites */
    private void fillSlots() {
        for (int i = 0; i < slots.length; i++) {
            slots[i] = pickStaticSprite();
            // Marking the sprite active at once keeps the next pickStaticSprite call from
            // returning it again.
            slots[i].active = true;
        }

        int idx = 0;
        for (int row = 0; row < rowCount; row++) {
            // Lanes start staggered by up to 100 units past minVelocity. Each item follows the
            // previous one's width: start 130 and widths 40, 60 give positions 130, 170, 230.
            float cX = motion.minVelocity + (float) (Math.random() * 100f);
            for (int col = 0; col < columnCount; col++, idx++) {
                slots[idx].setLayout(cX, col, row);
                cX += slots[idx].getWidth();
            }
        }
    }

    /** Picks a static sprite, but only inactive ones */
    public ConveyorItem pickStaticSprite() {
        int index = (int) Math.floor(Math.random() * staticSprites.size);
        ConveyorItem item = staticSprites.get(index);
        // Scans forward from a random index, wrapping to 0. If every static sprite is active, this
        // never returns.
        while (item.active) {
            index = index >= staticSprites.size - 1 ? 0 : index + 1;
            item = staticSprites.get(index);
        }
        return item;
    }

    /**
     * Picks a random idle animation, starting at a random kind. Returns null if none is idle.
     */
    public ConveyorAnimation pickAnimation() {
        int startIdx = (int) Math.floor(Math.random() * animations.size());
        int index = startIdx;
        ConveyorAnimation animation = animations.get(SpriteKind.fromId(index));
        // Scans forward from a random kind id, wrapping to 0. After every kind has been checked
        // once, it gives up with null.
        for (int i = 0; animation == null || !animation.isIdle(); i++) {
            if (i >= animations.size()) {
                return null;
            }
            index = index >= animations.size() - 1 ? 0 : index + 1;
            animation = animations.get(SpriteKind.fromId(index));
        }
        return animation;
    }

    /**
     * Counts the number of active animations
     */
    public int countActive() {
        int count = 0;
        for (int i = 0; i < animations.size(); i++) {
            // This counts animations placed on the conveyor (the item's active flag), not those
            // switched on by setActive, which only sets playing.
            if (animations.containsKey(SpriteKind.fromId(i))) {
                count += animations.get(SpriteKind.fromId(i)).active ? 1 : 0;
            }
        }
        return count;
    }

    /**
     * Replaces an item that moved beyond the left edge with a new one.
     * <p>
     * The remaining items of the lane are sorted by position and shifted; the new item is placed right of the last
     * one.
     */
    private void replaceSlot(int slotIndex) {

        ConveyorItem item = slots[slotIndex];
        ConveyorItem[] slotList = new ConveyorItem[columnCount];
        int lane = item.lane;
        // Clearing the flag first keeps the leaving item out of the lane list and lets
        // pickStaticSprite reuse it.
        item.active = false;

        // gather all other active items in this lane
        int count = 0;
        int animCount = 0;
        for (int i = 0; i < slots.length; i++) {
            ConveyorItem slot = slots[i];
            if (slot.active && slot.lane == lane) {
                slotList[count++] = slot;
                if (slot.isAnimated()) {
                    animCount += 1;
                }
            }
        }

        // sort particles in current lane by their position
        int last = count - 1;
        // Repeats passes until one makes no swap; a lane holds at most columnCount - 1 other
        // items.
        for (boolean sorted = true; sorted; ) {
            sorted = false;
            for (int i = 0; i < last; i++) {
                if ((slotList[i]).getPosition() > (slotList[i + 1]).getPosition()) {
                    ConveyorItem tmp = slotList[i];
                    slotList[i] = slotList[i + 1];
                    slotList[i + 1] = tmp;
                    sorted = true;
                }
            }
        }

        // adjust X positions
        for (int i = 0; i < count; i++) {
            // Each item takes its sorted index as its new column. When a column drops by one,
            // adding swipeEnd keeps the screen x unchanged: position 100 at column 2 with swipeEnd
            // 50 gives 100 + 50 = 150, and 150 at column 1 gives 150 + 0.
            slotList[i].setLayout(slotList[i].getPosition() + motion.swipeEnd, i, lane);
        }

        ConveyorItem newItem;
        // Queued kinds are taken first-in, first-out, whatever their idle state.
        if (pendingSpawns.size > 0) { // 1st priority: pending spawns
            SpriteKind spriteKind = pendingSpawns.get(0);
            pendingSpawns.remove(0);
            ConveyorAnimation queued = animations.get(spriteKind);
            newItem = queued.isPlaying() ? queued : pickStaticSprite();
        } else if (animCount == 0 && countActive() < settings.shellCount && Math.random() > settings.friction) {
            // 2nd priority: an idle animation, if the lane has none and the limits allow it
            newItem = pickAnimation();
            if (newItem == null) {
                newItem = pickStaticSprite();
            }
        } else {
            newItem = pickStaticSprite();
        }
        slots[slotIndex] = newItem;
        newItem.onSpawn();
        if (newItem.isAnimated()) {
            // Variants cycle 0..3 and index the color arrays in draw, so those arrays need at
            // least 4 entries.
            newItem.variant = spriteCounter++ % 4;
        }
        // Needs at least one other active item in the lane (count >= 1). The new item goes right
        // after the rightmost one, in column count.
        newItem.setLayout(slotList[last].getPosition() + slotList[last].getWidth(), count, lane);
        // A zero delta computes the screen position without moving the item, so it is valid before
        // the next draw.
        newItem.update(0, motion, 0f); // simulate a zero delta as "post update"

        newItem.active = true;
        for (int i = 0; i < count; i++) {
            slotList[i] = null;
        }
    }

    /**
     * Applies viewport resize settings and invalidates all positions.
     */
    public void resize(int width, int height, float zoom) {

        needsRedraw = true;
        portrait = width > height;
        viewport.set(width, height);

        motion.settleOffset = portrait ? motion.lowerLimit : motion.upperLimit;
        // Lane spacing scales with the height, the swipe start with the width.
        motion.dragOffset = (portrait ? motion.settleRate : motion.slack) * height;
        motion.swipeStart = (portrait ? motion.pushFactor : motion.pullFactor) * width;

        this.zoom = zoom;
        // The buffer has width * resolution by height * resolution pixels. The camera maps it back
        // to viewport units: 1080x1920 at 0.5 gives a 540x960 buffer seen by a 1080x1920 camera.
        float resolution = settings.particleCount; // buffer pixels per viewport pixel
        if (buffer != null) {
            // Releases the old GL buffer before it is replaced.
            buffer.dispose();
        }
        buffer = new FrameBuffer2(Pixmap2.PixelFormat.RGBA8888, (int) (width * resolution), (int) (height * resolution), false);
        scene = new Camera2D2(buffer.getWidth() / resolution, buffer.getHeight() / resolution);
        scene.position.set(buffer.getWidth() / (resolution * 2f), buffer.getHeight() / (resolution * 2f), 1f);
        scene.update();

        reset();
    }

    /** Activates one animation of the given group pair, chosen by the quiz answer for that group */
    public void setGroupEnabled(int setting, boolean b) {

        int indicator = holidays.getAnswer(setting);
        // Answer 0 selects the first kind and 1 the second; any other answer disables both.
        // Settings outside 0..4 change nothing.
        boolean show1st = indicator == 0;
        boolean show2nd = indicator == 1;
        boolean active1st = b && show1st;
        boolean active2nd = b && show2nd;

        switch (setting) {
            case 0:
                animations.get(SpriteKind.COFFEE).setActive(active1st);
                animations.get(SpriteKind.TEA).setActive(active2nd);
                break;
            case 1:
                animations.get(SpriteKind.SUN).setActive(active1st);
                animations.get(SpriteKind.CLOUD).setActive(active2nd);
                break;
            case 2:
                animations.get(SpriteKind.ICECREAM).setActive(active1st);
                animations.get(SpriteKind.SANDWICH).setActive(active2nd);
                break;
            case 3:
                animations.get(SpriteKind.LEAFY).setActive(active1st);
                animations.get(SpriteKind.CACTI).setActive(active2nd);
                break;
            case 4:
                animations.get(SpriteKind.BOOKS).setActive(active1st);
                animations.get(SpriteKind.DISCO).setActive(active2nd);
                break;
        }
    }

    /** Activates animations depending on time of day, weekday, week of year and date */
    private void updateTimeOfDay() {
        Calendar cal = Calendar.getInstance();
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int wDay = cal.get(Calendar.DAY_OF_WEEK);
        int month = cal.get(Calendar.MONTH);
        int mDay = cal.get(Calendar.DAY_OF_MONTH);
        int week = cal.get(Calendar.WEEK_OF_YEAR);

        setGroupEnabled(1, hour > 4 && hour <= 6);  // 5am-7am
        setGroupEnabled(0, hour > 6 && hour <= 10); // 7am-11am
        setGroupEnabled(2, hour > 10 && hour <= 14); // 11am-3pm
        setGroupEnabled(3, hour > 14 && hour <= 18);// 3pm-7pm
        animations.get(SpriteKind.BOWL).setActive(hour > 18 && hour < 20);  // 7pm-8pm

        // Calendar.SATURDAY is 7 and MONDAY is 2.
        setGroupEnabled(4, wDay == 7); // saturday
        // mondays, rotating by week of year
        animations.get(SpriteKind.BIKE).setActive(wDay == 2 && (week % 3 == 0));
        animations.get(SpriteKind.NYC).setActive(wDay == 2 && (week % 3 == 1));
        animations.get(SpriteKind.SF).setActive(wDay == 2 && (week % 3 == 2));

        // date matched by the quiz preferences
        boolean xmas = holidays.matchesDate(month, mDay);
        animations.get(SpriteKind.CAKE).setActive(xmas);

        if (xmas) {
            updateDate(month, mDay);
        }
    }

    private void updateDate(int month, int day) {
        // Fires once per distinct month and day. The -1 start values make the first match always
        // fire.
        if (lastSlotX != month || lastSlotY != day) {
            lastSlotX = month;
            lastSlotY = day;
            scheduleUpdate();
        }
    }

    /**
     * Sends a status event with code 21 once per matched date.
     */
    private void scheduleUpdate() {
        StatusLogWrapper.logEvent(new StatusLogWrapper.StatusEvent.Builder().setCode(21).setModuleName(StatusLogWrapper.getModuleName(context)).build());
    }

    /**
     * Updates the simulation: checks the time of day periodically, updates the swipe end, lets the lane offsets
     * decay and moves all items, replacing those that left the screen.
     */
    public void update(float delta, boolean yRev) {
        // A zero timer triggers the time-of-day check. The timer then accumulates until it exceeds
        // lowFrameRate, is zeroed, and triggers the check again on the next frame. With
        // lowFrameRate 1 and 0.016 frames, this is about every 64 frames. A zero delta on a check
        // frame keeps the timer at 0, so the check repeats.
        if (spawnTimer == 0f) {
            spawnTimer = delta;
            updateTimeOfDay();
        } else if (spawnTimer > settings.lowFrameRate) {
            spawnTimer = 0f;
        } else {
            spawnTimer += delta;
        }

        // scale 0 gives slack and scale 1 gives swipeStart. With swipeStart 400, bounce 0.25 and
        // scale 0.5: slack 100, range 300, swipeEnd 250, before the bias term.
        float slack = motion.swipeStart * motion.bounce;
        float fullRange = motion.swipeStart - slack;
        motion.swipeEnd = slack + scale * fullRange;
        motion.swipeEnd += bias * motion.lowerBound;

        for (int row = 0; row < rowCount; row++) {
            // Each frame removes the fraction tension * delta. With tension 2 and delta 0.016,
            // that is 3.2%. A product above 1 flips the sign.
            offsets[row] -= offsets[row] * (motion.tension * delta);
        }

        for (int i = 0; i < slots.length; i++) {
            ConveyorItem slot = slots[i];
            // Lane speed is the base damping plus the lane's decaying extra offset.
            float v = motion.damping + offsets[slot.lane];
            float pos = slot.update(delta, motion, v);
            // The returned screen x is compared against minVelocity as the left edge. The
            // replacement is not moved again this frame.
            if (pos < motion.minVelocity) {
                replaceSlot(i);
            }
        }
    }

    /**
     * Renders the current simulation state.
     */
    public void draw(boolean day) {

        Color2 bg = day ? settings.backgroundColor : settings.edgeColor;
        Color2 hi = day ? settings.highlightColor : settings.baseColor;
        Color2 ac[] = day ? settings.accentColors : settings.primaryColors;

        // render simulation to off screen buffer
        GLES31.glClearColor(bg.red, bg.green, bg.blue, 1f);
        GLES31.glClear(GLES31.GL_COLOR_BUFFER_BIT);

        buffer.begin();
        GLES31.glClearColor(bg.red, bg.green, bg.blue, 1f);
        GLES31.glClear(GLES31.GL_COLOR_BUFFER_BIT);
        batch.setProjection(scene.projection);
        batch.begin();

        // noise layer
        spriteShader.setUniform("u_noise_scale", settings.depthFactor);
        spriteShader.setUniform("u_noise_alpha", settings.speedFactor);
        noiseTexture.bind(1);
        spriteShader.setUniform("u_noise", 1);

        // static sprites
        atlas.getPage().getTexture().bind(0);
        batch.setColor(hi.red, hi.green, hi.blue, 1f);

        // Static items are drawn first so animated ones appear on top. Items at or past the right
        // edge are skipped.
        for (int i = 0; i < slots.length; i++) {
            ConveyorItem item = slots[i];
            if (item.isStatic() && item.active && item.isBefore(viewport.getWidth())) {
                item.draw(batch);
            }
        }

        // Set only when an animated item reports its current frame as drawn.
        drawn = false; // animated items only
        for (int i = 0; i < slots.length; i++) {
            ConveyorItem item = slots[i];
            if (item.isAnimated() && item.active && item.isBefore(viewport.getWidth())) {
                batch.setColor(ac[item.variant].red, ac[item.variant].green, ac[item.variant].blue, 1f);
                if (item.draw(batch)) {
                    drawn = true;
                }
            }
        }

        batch.end();
        buffer.end();

        // draw the offscreen buffer to the screen
        composerShader.begin();
        buffer.getTexture().bind(0);
        composerShader.setUniform("u_buffer", 0);
        quad.render(composerShader, GLES31.GL_TRIANGLES);
        composerShader.end();
        // Until this is set again, render only recomposes the existing buffer.
        needsRedraw = false;
    }

    /** Draws the buffered frame, redrawing the simulation first if needed. */
    public void render(boolean bg) {
        if (needsRedraw) {
            draw(bg);
            return;
        }

        // draw the offscreen buffer to the screen
        composerShader.begin();
        buffer.getTexture().bind(0);
        composerShader.setUniform("u_buffer", 0);
        quad.render(composerShader, GLES31.GL_TRIANGLES);
        composerShader.end();
    }

    /**
     * Touch input is ignored.
     */
    public void onTouch(Vector22 touchPoint) {
    }

    /**
     * Sets the animated state for the given sprite.
     */
    public void setAnimationEnabled(SpriteKind sprite, boolean b) {

        ConveyorAnimation animation = animations.get(sprite);
        // Repeated calls with the same state return early, so a kind is never queued twice by
        // them.
        if (animation.isPlaying() == b) {
            return;
        }
        animation.setPlaying(b);

        Array2<Integer> impact = new Array2<>();
        Array2<Integer> spaces = new Array2<>();
        for (int i = 0; i < animations.size(); i++) {
            ConveyorAnimation item = animations.get(SpriteKind.fromId(i));
            // Collects the lanes holding placed animations in the first columnCount - 2 columns (0
            // and 1 with 4 columns).
            if (item != null && item.active && item.column <= columnCount - 3) {
                if (!impact.contains(item.lane, false)) {
                    impact.add(item.lane);
                }
            }
        }

        if (b && !animation.active) {
            // pick a lane and speed it up so that a slot frees soon

            int row = (int) Math.floor(Math.random() * rowCount);
            // With more than 3 busy lanes, shares one of them. Otherwise at most 3 of 5 lanes are
            // busy, so the forward walk always finds a free lane.
            if (impact.size > 3) { // share a lane with other animations
                row = impact.get((int) Math.floor(Math.random() * impact.size));
            } else if (impact.size > 0) { // find a lane without animations
                while (impact.contains(row, false)) {
                    row = ++row % rowCount;
                }
            }

            float rightItem = 0;
            for (int i = 0; i < slots.length; i++) {
                rightItem = Math.max(rightItem, slots[i].getPosition() + slots[i].getWidth());
            }
            // Twice the rightmost right edge of any item, as extra speed. It decays in update and
            // pushes an item of this lane off screen soon.
            offsets[row] = rightItem * 2f;

            // queue the animation for the next freed slot
            if (pendingSpawns.contains(sprite, false)) {
                return;
            }
            pendingSpawns.add(sprite);

        } else if (b && animation.column > columnCount - 2) {
            offsets[animation.lane] = animation.getPosition() * 2f;
        }
        impact.clear();
    }

    /**
     * Sets the factor of the lower bound added to the swipe end
     */
    public void setBias(float val) {
        bias = val;
    }

    /**
     * Disposes retained resources.
     */
    public void dispose() {
        Console.info(TAG, "Disposing Conveyor Controller");
        batch.dispose();
        buffer.dispose();
        noiseTexture.dispose();
        atlas.dispose();
        spriteShader.dispose();
        composerShader.dispose();
        quad.dispose();
        for (int i = 0; i < staticSprites.size; i++) {
            staticSprites.get(i).release();
        }
        for (int i = 0; i < animations.size(); i++) {
            ConveyorItem item = animations.get(SpriteKind.fromId(i));
            if (item != null) {
                item.release();
            }
        }
    }

    /**
     * Sets scene speed value
     */
    public void setSpeed(float speed) {
        motion.origin = speed;
    }

    /**
     * Sets the swipe end interpolation factor
     */
    public void setScale(float scale) {
        this.scale = scale;
    }

    /**
     * Checks whether any lane offset exceeds the given limit.
     *
     * @param maxOffset maximum offset
     * @return true if the limit is exceeded
     */
    public boolean hasOffsetAbove(float maxOffset) {
        for (int i = 0; i < offsets.length; i++) {
            // The absolute value is compared, so negative offsets count too.
            if (Math.abs(offsets[i]) > maxOffset) {
                return true;
            }
        }
        return false;
    }

}
