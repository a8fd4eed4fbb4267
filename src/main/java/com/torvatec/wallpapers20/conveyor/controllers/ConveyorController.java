/*
 * Runs a looping grid of sprite rows that drift sideways and draws them through an offscreen
 * framebuffer. The constructor loads the shaders, the atlas, a pool of static shapes and one
 * animated shape per ConveyorAnimations value, then calls resize and initComposition, so the
 * framebuffer and camera exist before any render. Each update refreshes the calendar-driven and
 * quiz-driven animations, recomputes margins in the shared GridState, decays per-row speeds and
 * moves every shape; a shape whose x drops below initialX is recycled by respawn to the right end
 * of its row. render draws static shapes and then tinted animations into the framebuffer and
 * composites it to the screen, while renderStatic reuses the last framebuffer unless needsRender
 * is set. updateAction queues an animation in futureItems so that the next respawn places it, and
 * pushes a row fast to make that happen sooner.
 */
package com.torvatec.wallpapers20.conveyor.controllers;

import android.content.Context;
import android.opengl.GLES31;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.torvatec.wallpapers20.conveyor.config.ConveyorEngineConfig;
import com.torvatec.wallpapers20.conveyor.core.ConveyorAnimations;
import com.torvatec.wallpapers20.conveyor.core.Shape;
import com.torvatec.wallpapers20.conveyor.core.ShapeAnimated;
import com.torvatec.wallpapers20.conveyor.quiz.ConveyorQuizSettings;
import com.google.pixel.livewallpaper.logging.StatusLogWrapper;
import com.google.pixel.livewallpaper.mesh.PlaneConstructor;
import com.google.pixel.livewallpaper.utils.Console;
import com.google.pixel.livewallpaper.utils.ShaderUtils;
import com.google.pixel.livewallpaper.utils.Size;

import java.util.Calendar;
import java.util.EnumMap;

/**
 * Controller for drawing the rows and sprites in Conveyor.
 */
public class ConveyorController {

    /**
     * Class.toString yields "class " followed by the fully qualified name, and that string is used
     * as the log tag.
     */
    private static final String TAG = ConveyorController.class.toString();

    /**
     * Rebuilt on every resize so that one world unit equals one screen pixel, whatever the
     * framebuffer resolution.
     */
    OrthographicCamera cam;
    /**
     * true in case rendering is needed
     */
    public boolean needsRender;
    public boolean requiresHighFPS;
    /**
     * Set during render when at least one animated shape's render call returns true; it is reset
     * to false at the start of the animated pass.
     */
    public boolean isRenderingAnimation;
    float screenRotation;
    private ShaderProgram shader;
    private ShaderProgram composer;
    private Mesh mComposerQuad;
    private Texture noiseTexture;
    TextureAtlas mTextureAtlas;
    /**
     * Offscreen target sized from the screen size times config.resample. Every sprite is drawn
     * here, and the composer shader then samples it.
     */
    private FrameBuffer fbo;
    /**
     * Set through updateZoom. The next update adds zoom * marginZoomDelta to marginRight.
     */
    private float zoom;
    /**
     * Shapes here are shared with mComposition; the inUse flag marks an entry that currently sits
     * in a slot.
     */
    private Array<Shape> mStatics;
    public EnumMap<ConveyorAnimations, ShapeAnimated> mAnimations;
    private SpriteBatch mSpriteBatch;
    /**
     * Extra speed for each row, added to speedIdle. update decays it every frame; shuffle and
     * updateAction raise it.
     */
    private float[] rowSpeed;
    private int[][] rowIndices;
    /**
     * Blends marginRight between the lockscreen margin and the full idle margin inside update.
     */
    private float unlockedValue;
    /**
     * Holds cols * rows = 20 slots, filled row by row at first. After a respawn a slot's index no
     * longer implies a row, because each shape carries its own row and col.
     */
    private Shape[] mComposition;
    /**
     * Shared with every shape through update and setPosition; resize and update write its derived
     * margins and heights.
     */
    private final ConveyorEngineConfig.GridState state;
    private Size screenSize;
    private boolean isLandscape;

    private float deltaGraphicsUpdate = 0;
    /**
     * The constructor sizes its arrays from cols and rows, so these values must not change after
     * construction.
     */
    public int cols = 4;
    public int rows = 5;
    /**
     * Time accumulator for the calendar-driven animations. Zero means the next update re-evaluates
     * them.
     */
    private float deltaTimeUpdate = 0;
    private Context context;

    /**
     * FIFO queue of animations waiting to be placed. respawn takes the head regardless of which
     * row is being refilled.
     */
    private Array<ConveyorAnimations> futureItems;

    /**
     * Cycles the animated colour index through 0 to 3.
     */
    private int colorCounter = 0;
    /**
     * Last date for which the cake effect was logged; -1 means nothing has been logged yet.
     */
    private int logMonth = -1;
    private int logDay = -1;
    private ConveyorQuizSettings quiz;
    public ConveyorEngineConfig config;

    public ConveyorController(final Context context,
                              final ConveyorEngineConfig config,
                              Size screenSize,
                              final ConveyorEngineConfig.GridState state,
                              final ConveyorQuizSettings quiz) {
        Console.log(TAG, "INITIALIZING THE CONTROLLER");
        this.context = context;
        this.config = config;
        this.quiz = quiz;
        this.state = state;
        // Keeps a separate Size instance so later resize calls update it without touching the
        // caller's object.
        this.screenSize = new Size(screenSize.getWidth(), screenSize.getHeight());
        isLandscape = screenSize.getWidth() > screenSize.getHeight();
        this.screenSize.set(screenSize);
        needsRender = true;
        shader = ShaderUtils.load("conveyor/glsl/sprite");
        composer = ShaderUtils.load("conveyor/glsl/composer");
        // A 2-by-2 plane with one segment in each direction. The composer shader draws it to put
        // the framebuffer on screen.
        mComposerQuad = PlaneConstructor.generatePlane(2f, 2f, 1, 1);
        noiseTexture = new Texture("conveyor/noise.png");
        noiseTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        mTextureAtlas = new TextureAtlas("conveyor/sprites/pack.atlas");
        Array<TextureAtlas.AtlasRegion> regions = mTextureAtlas.getRegions();

        mStatics = new Array<>();
        mAnimations = new EnumMap<>(ConveyorAnimations.class);

        // Every enum constant gets an entry, so lookups by any ConveyorAnimations key return a
        // shape.
        for (final ConveyorAnimations animation : ConveyorAnimations.values()) {
            mAnimations.put(animation, new ShapeAnimated(animation,
                mTextureAtlas, config));
        }

        // Organize shapes.
        for (int i = 0; i < regions.size; i++) {
            final TextureAtlas.AtlasRegion region = regions.get( i );

            if ( region.name.endsWith( "-static" )) {
                mStatics.add( new Shape(region.name, region ) );
            }
        }
        mSpriteBatch = new SpriteBatch();
        mSpriteBatch.setShader( shader );

        mComposition = new Shape[cols * rows];
        rowSpeed = new float[rows];
        rowIndices = new int[rows][cols];
        futureItems = new Array<>();

        for ( int i = 0; i < rows; i++ ) {
            rowSpeed[i] = 0;
        }
        // Creates the framebuffer and camera and gives every row a random speed through shuffle
        // before the shapes are placed.
        resize( (int) screenSize.getWidth(), (int) screenSize.getHeight(), screenRotation );
        initComposition();
    }

    /**
     * Gives each row a random extra speed in [0, speedShuffle). It also resets the timer so the
     * next update re-evaluates the time-based animations.
     */
    public void shuffle() {
        deltaTimeUpdate = 0;
        for ( int i = 0; i < rows; i++ )
            rowSpeed[i] = (float) (Math.random()) * state.speedShuffle;
    }

    /**
     * Fills the slots in row-major order, so slot = row * cols + col, and packs each row's shapes
     * edge to edge. For example, with initialX 0, a random offset of 37 and widths 120 and 80, the
     * first two shapes start at x 37 and 157.
     */
    private void initComposition() {
        for ( int i = 0, c = mComposition.length; i < c; i++ ) {
            mComposition[i] = getRandomStatic();
            mComposition[i].inUse = true;
        }
        int index = 0;
        for ( int row = 0; row < rows; row++ ) {
            float startX = state.initialX + (float) Math.random() * 100;
            for ( int col = 0; col < cols; col++ ) {
                final Shape shape = mComposition[index++];
                shape.setPosition( startX, col, row );
                startX += shape.getWidth();
            }
        }
    }

    /**
     * Starts at a random index and walks forward, wrapping to 0, until it reaches a shape that is
     * not in use. With 30 statics, a busy index 29 moves on to 0. The caller must set inUse
     * itself.
     */
    public Shape getRandomStatic() {
        int rdn = (int) Math.floor( Math.random() * mStatics.size );
        Shape shape = mStatics.get(rdn);

        while (shape.inUse) {
            rdn = rdn >= mStatics.size - 1 ? 0 : rdn + 1;
            shape = mStatics.get( rdn );
        }
        return shape;
    }

    /**
     * Starts at a random key index and steps forward with wrap-around until it finds an available
     * animation. The safety counter allows size - 1 steps, so each index is checked once, and null
     * means none is available now.
     */
    public ShapeAnimated getRandomAnimation() {
        int rdn = (int) Math.floor( Math.random() * mAnimations.size() );
        ShapeAnimated shape = mAnimations.get( ConveyorAnimations.atIndex(rdn) );
        int safety = 0;

        while (shape == null || !shape.isAvailableNow()) {
            safety++;
            if (safety < mAnimations.size()) {
                rdn = rdn >= mAnimations.size() - 1 ? 0 : rdn + 1;
                shape = mAnimations.get(ConveyorAnimations.atIndex( rdn ));
            } else {
                return null;
            }
        }
        return shape;
    }

    /**
     * Counts the animated shapes currently placed in the grid, whatever their row.
     */
    public int countAnimationInStage() {
        int count = 0;
        for (int c = 0; c < mAnimations.size(); c++) {
            if (mAnimations.containsKey(ConveyorAnimations.atIndex( c ))) {
                count += mAnimations.get(ConveyorAnimations.atIndex( c )).inUse ?
                        1 : 0;
            }
        }
        return count;
    }

    /**
     * Recycles the shape in slot pIndex. It renumbers the remaining shapes of that row by x, picks
     * a replacement and appends it after the rightmost of them. The departing shape is marked free
     * first, so getRandomStatic can return it again.
     */
    private void respawn(final int pIndex) {
        Shape recycled = mComposition[pIndex];
        final Shape[] temp = new Shape[cols];
        final int row = recycled.row;
        int size = 0;
        int animationCount = 0;
        recycled.inUse = false;

        // Collect similar row shapes.
        for ( int i = 0, c = mComposition.length; i < c; i++ ) {
            final Shape shape = mComposition[i];

            if ( shape.inUse && shape.row == row ) {
                temp[size++] = shape;
                if (shape.isAnimated())
                    animationCount++;
            }
        }

        final int last = size - 1;
        boolean run = true;

        // Bubble sort by x, so the column index assigned below follows the shapes' left-to-right
        // order.
        while ( run ) {
            run = false;

            for ( int i = 0; i < last; i++ ) {
                if ( temp[i].getX() > temp[i + 1].getX() ) {
                    final Shape s1 = temp[i];
                    temp[i] = temp[i + 1];
                    temp[i + 1] = s1;
                    run = true;
                }
            }
        }
        // Each remaining shape gets its column index from its sorted position and is given its x
        // plus marginRight.
        for ( int i = 0; i < size; i++ )
            temp[i].setPosition( temp[i].getX() + state.marginRight, i, row );

        // A queued animation takes priority. If it has been disabled since it was queued, a static
        // is used instead.
        if (futureItems.size > 0) {
            ConveyorAnimations animation = futureItems.get(0);
            futureItems.removeIndex(0);
            final ShapeAnimated queued = mAnimations.get(animation);
            recycled = queued.isEnabled() ? queued : getRandomStatic();
        } else if (animationCount == 0 && countAnimationInStage() < config.animationsOnScreen &&
                   Math.random() > config.animationProbability) {
            recycled = getRandomAnimation();
            if (recycled == null) recycled = getRandomStatic();
        } else {
            recycled = getRandomStatic();
        }

        mComposition[pIndex] = recycled;
        recycled.reset();

        if (recycled.isAnimated()) {
            // Animated shapes take colours 0, 1, 2, 3, 0 and so on in turn. render indexes the
            // animated colour arrays with this, so those arrays need at least four entries.
            recycled.colorIndex = colorCounter++ % 4;
        }

        // The new shape starts right after the rightmost remaining shape and takes the next column
        // index.
        recycled.setPosition( temp[last].getX() + temp[last].getWidth(), size, row );
        // Runs one update with zero elapsed time and zero step before the shape is first drawn.
        recycled.update( 0, state, 0 );
        recycled.inUse = true;

        for ( int i = 0; i < size; i++ )
            temp[i] = null;
    }

    /**
     * Derives the orientation-dependent layout values and rebuilds the framebuffer and camera. For
     * a 1080x2400 portrait screen with rowHeightPortrait 0.1, rowHeight is 240. With resample 0.5,
     * the framebuffer is 540x1200 and the camera views 1080x2400 world units, centred so that
     * (0,0) is the bottom-left corner.
     */
    public void resize(final int pWidth, final int pHeight, final float pRotation ) {
        needsRender = true;

        isLandscape = pWidth > pHeight;
        screenSize.set(pWidth, pHeight);
        state.marginBottom = isLandscape ? state.marginBottomLandscape : state.marginBottomPortrait;
        state.rowHeight = pHeight * (isLandscape ? state.rowHeightLandscape : state.rowHeightPortrait);
        state.marginIdle = pWidth * (isLandscape ? state.marginIdleLandscape : state.marginIdlePortrait);

        screenRotation = pRotation;

        float resample = config.resample;

        // The old framebuffer's GL resources are released before it is replaced.
        if (fbo != null) fbo.dispose();
        fbo = new FrameBuffer(
                Pixmap.Format.RGBA8888,
                (int) ((float) pWidth * resample),
                (int) ((float) pHeight * resample),
                false
        );

        cam = new OrthographicCamera(fbo.getWidth() / resample, fbo.getHeight() / resample);
        cam.position.set(
                fbo.getWidth() / (2f * resample),
                fbo.getHeight() / (2f * resample),
                1f
        );
        cam.update();
        // Each resize also scrambles the row speeds and restarts the time-based refresh.
        shuffle();
    }

    /**
     * Resets the timer of the time-based animations.
     */
    public void resume() {
        deltaTimeUpdate = 0;
    }

    /**
     * Question ids 0 to 4 each map to a pair of animations. A saved answer of 0 enables the first
     * and 1 enables the second; any other answer disables both. Ids outside 0 to 4 change nothing.
     */
    public void updateQuizAnimation(int questionId, boolean enabled) {
        final int choice = quiz.getSavedAnswer(questionId);
        final boolean valA = choice == 0;
        final boolean valB = choice == 1;

        switch(questionId) {
            case 0:
                mAnimations.get( ConveyorAnimations.COFFEE  ).setEnabledAndRenderable(enabled && valA);
                mAnimations.get( ConveyorAnimations.TEA     ).setEnabledAndRenderable(enabled && valB);
                break;
            case 1:
                mAnimations.get( ConveyorAnimations.SUN   ).setEnabledAndRenderable(enabled && valA);
                mAnimations.get( ConveyorAnimations.CLOUD ).setEnabledAndRenderable(enabled && valB);
                break;
            case 2:
                mAnimations.get( ConveyorAnimations.ICECREAM    ).setEnabledAndRenderable(enabled && valA);
                mAnimations.get( ConveyorAnimations.SANDWICH    ).setEnabledAndRenderable(enabled && valB);
                break;
            case 3:
                mAnimations.get( ConveyorAnimations.LEAFY ).setEnabledAndRenderable(enabled && valA);
                mAnimations.get( ConveyorAnimations.CACTI ).setEnabledAndRenderable(enabled && valB);
                break;
            case 4:
                mAnimations.get( ConveyorAnimations.BOOKS ).setEnabledAndRenderable(enabled && valA);
                mAnimations.get( ConveyorAnimations.DISCO ).setEnabledAndRenderable(enabled && valB);
                break;
        }
    }

    /**
     * Animations based on system timing.
     */
    private void updateTimeBasedAnimations() {
        // Each call switches every window's animations on or off, so an animation turns off again
        // once its window passes. For example, at 19:30 hourOfDay is 19, so only BOWL is enabled
        // among the hour-based ones, and at 20:00 none are.
        final Calendar calendar = Calendar.getInstance();
        final int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        final int weekDay = calendar.get(Calendar.DAY_OF_WEEK);
        final int month = calendar.get(Calendar.MONTH);
        final int monthDay = calendar.get(Calendar.DAY_OF_MONTH);
        final int weekOfYear = calendar.get(Calendar.WEEK_OF_YEAR);

        // Sunrise.
        updateQuizAnimation(1, hourOfDay > 4 && hourOfDay <= 6);

        // Morning.
        updateQuizAnimation(0, hourOfDay > 6 && hourOfDay <= 10);

        // Midday.
        updateQuizAnimation(2, hourOfDay > 10 && hourOfDay <= 14);

        // Afternoon.
        updateQuizAnimation(3, hourOfDay > 14 && hourOfDay <= 18);

        // Dinner time.
        mAnimations.get( ConveyorAnimations.BOWL  ).setEnabledAndRenderable(
                                              hourOfDay > 18 && hourOfDay < 20 );
        // Saturdays.
        updateQuizAnimation(4, weekDay == Calendar.SATURDAY);

        // Bike day (on Mondays, every 3rd week).
        mAnimations.get( ConveyorAnimations.BIKE  ).setEnabledAndRenderable(
                weekDay == Calendar.MONDAY && weekOfYear % 3 == 0 );

        // Trip days (on Mondays, in the other weeks of the 3-week cycle).
        mAnimations.get( ConveyorAnimations.NYC ).setEnabledAndRenderable(
            weekDay == Calendar.MONDAY && weekOfYear % 3 == 1);
        mAnimations.get( ConveyorAnimations.SF  ).setEnabledAndRenderable(
            weekDay == Calendar.MONDAY && weekOfYear % 3 == 2);

        // Cake day.
        boolean isSavedDate = quiz.isSavedDate(month, monthDay);
        mAnimations.get( ConveyorAnimations.CAKE  ).setEnabledAndRenderable(isSavedDate);

        // Logging goes through logVisualEffect, so a saved date is reported once and not on every
        // refresh.
        if (isSavedDate) {
            logVisualEffect(month, monthDay);
        }
    }

    private void logVisualEffect(int month, int day) {
        // Skips the call if this date was the last one logged, which keeps it to one event per
        // date while that date lasts.
        if (logMonth == month && logDay == day) return;

        logMonth = month;
        logDay = day;
        logEffectShow();
    }

    /**
     * Sends a wallpaper stats event tagged with this module's name.
     */
    private void logEffectShow() {
        StatusLogWrapper.logWallpaper(new StatusLogWrapper.WallpaperStats.Builder()
                .setAction(21)
                .setModuleName(StatusLogWrapper.getModuleName(context))
                .build());
    }

    /**
     * @param dt
     *
     * Main update method.
     * Calculates (for every loop):
     *  - Offset for warping shapes based on unlock status and zoom.
     *  - General delta speed.
     */
    public void update( final float dt, boolean powerSaved ) {
        // The first frame after a reset refreshes the animations and seeds the timer with dt. Time
        // then accumulates until it passes timeBasedAnimationRefreshRate, and the following frame
        // refreshes again. If dt is 0 the timer stays at 0, so the refresh runs on every frame.
        if (deltaTimeUpdate == 0) {
            deltaTimeUpdate = dt;
            updateTimeBasedAnimations();
        } else if (deltaTimeUpdate > config.timeBasedAnimationRefreshRate) {
            deltaTimeUpdate = 0;
        } else {
            deltaTimeUpdate += dt;
        }

        // Calculate grid warping offset based on unlock status and zoom.
        final float idleOffsetUnlocked  = state.marginIdle * state.marginLockscreen;
        final float idleUnlocked        = (state.marginIdle * state.marginLockscreen);
        // Linear blend: with marginIdle 100 and marginLockscreen 0.5, marginRight is 50 when
        // unlockedValue is 0, 75 at 0.5 and 100 at 1, before the zoom term is added.
        state.marginRight = unlockedValue * (state.marginIdle - idleOffsetUnlocked) + idleOffsetUnlocked;
        state.marginRight += zoom * state.marginZoomDelta;

        // Calculate speed per row & idle column positions.
        for ( int i = 0, c = rows; i < c; i++ )
            rowSpeed[i] -= state.speedRestitution * dt * rowSpeed[i];

        // Shape.update returns the new x. A shape that moves past initialX is replaced in its slot
        // at once, and the replacement is not moved again in this loop.
        for ( int i = 0, c = mComposition.length; i < c; i++ ) {
            final Shape shape = mComposition[i];
            final float step = state.speedIdle + rowSpeed[shape.row];
            final float posX = shape.update(dt, state, step);

            if ( posX < state.initialX ) respawn( i );
        }
    }

    /**
     * Renders the entire screen.
     */
    public void render(boolean isDarkMode) {
        // Dark mode selects the background colour, the single static tint and the animated
        // palette.
        Color bgColor     = isDarkMode ? config.backgroundColorDark     : config.backgroundColor;
        Color staticColor = isDarkMode ? config.staticColorDark         : config.staticColorLight;
        Color[] animColor = isDarkMode ? config.animatedColorDark       : config.animatedColorLight;

        // Clears both the default framebuffer and the offscreen one to the background colour.
        GLES31.glClearColor(bgColor.r, bgColor.g, bgColor.b, 1);
        GLES31.glClear(GLES31.GL_COLOR_BUFFER_BIT);

        fbo.begin();
        GLES31.glClearColor(bgColor.r, bgColor.g, bgColor.b, 1);
        GLES31.glClear(GLES31.GL_COLOR_BUFFER_BIT);
        mSpriteBatch.setProjectionMatrix(cam.combined);
        // SpriteBatch.begin binds the sprite shader, so the noise uniforms set next apply to it.
        // The noise texture uses unit 1 and the atlas page uses unit 0.
        mSpriteBatch.begin();
        shader.setUniformf("u_noise_scale", config.noiseScale);
        shader.setUniformf("u_noise_alpha", config.noiseAlpha);
        noiseTexture.bind(1);
        shader.setUniformi("u_noise", 1);

        // Only the atlas's first page texture is bound.
        mTextureAtlas.getTextures().first().bind(0);
        mSpriteBatch.setColor(staticColor.r, staticColor.g, staticColor.b, 1);

        // Statics are drawn first in one shared tint, so animations always appear on top of them.
        for (int i = 0, c = mComposition.length; i < c; i++) {
            final Shape shape = mComposition[i];

            if (shape.isStatic() && shape.inUse &&
                    shape.isInScreen(screenSize.getWidth())) {
                shape.render( mSpriteBatch );
            }
        }
        isRenderingAnimation = false;
        for (int i = 0, c = mComposition.length; i < c; i++) {
            final Shape shape = mComposition[i];

            if (shape.isAnimated() && shape.inUse &&
                    shape.isInScreen(screenSize.getWidth())) {
                mSpriteBatch.setColor(animColor[shape.colorIndex].r,
                        animColor[shape.colorIndex].g,
                        animColor[shape.colorIndex].b, 1);
                if (shape.render( mSpriteBatch )) {
                    isRenderingAnimation = true;
                }
            }
        }
        mSpriteBatch.end();
        fbo.end();

        // Composites the framebuffer texture to the screen through the full-screen quad.
        composer.begin();
        fbo.getColorBufferTexture().bind(0);
        composer.setUniformi("u_buffer", 0);
        mComposerQuad.render(composer, GLES31.GL_TRIANGLES);

        composer.end();
        needsRender = false;
    }

    /**
     * When needsRender is clear, it only re-presents the last framebuffer contents; the
     * constructor and resize set that flag.
     */
    public void renderStatic(boolean isDarkMode) {
        if (needsRender) {
            render(isDarkMode);
            return;
        }
        composer.begin();
        fbo.getColorBufferTexture().bind(0);
        composer.setUniformi("u_buffer", 0);
        mComposerQuad.render(composer, GLES31.GL_TRIANGLES);
        composer.end();
    }

    /**
     * Calls that do not change the enabled state do nothing. Disabling only clears the flag; rows
     * keep moving as they are.
     */
    public void updateAction(ConveyorAnimations anim, boolean enabled) {
        ShapeAnimated animation = mAnimations.get(anim);
        if (animation.isEnabled() == enabled) return;
        animation.setEnabled(enabled);

        float maxCol = 0;
        Array<Integer> rowsAvailable = new Array<>();
        Array<Float> rowsAvailableWidth = new Array<>();
        // Collects the distinct rows of placed animations whose column is at most cols - 3, which
        // with 4 columns means column 0 or 1.
        for (int c = 0; c < mAnimations.size(); c++) {
            ShapeAnimated currentAnimation = mAnimations.get(
                    ConveyorAnimations.atIndex( c ));
            if (currentAnimation == null ) continue;
            if ( !currentAnimation.inUse
             ||   currentAnimation.col > cols - 3) continue;
            if (rowsAvailable.contains( currentAnimation.row, false )) continue;
            rowsAvailable.add( currentAnimation.row );
        }

        // Picks a row to speed up. With more than 3 collected rows it chooses among them;
        // otherwise it steps forward from a random row past the collected ones. For example, with
        // 5 rows, collected rows {2, 3} and a random start of 2, the chosen row is 4.
        if (enabled && !animation.inUse) {
            int targetRow = (int) Math.floor( Math.random() * rows );

            if (rowsAvailable.size > 3) { // Rows already in use
                targetRow = rowsAvailable.get(
                        (int) Math.floor(Math.random() * rowsAvailable.size));
            } else if (rowsAvailable.size > 0) { // Rows previously in use
                while (rowsAvailable.contains( targetRow, false )) {
                    targetRow = (targetRow + 1) % rows;
                }
            }
            for (int i = 0; i < mComposition.length; i++) {
                maxCol = Math.max( maxCol,
                    (mComposition[i].getX() + mComposition[i].getWidth()));
            }
            // Sets the row speed to twice the right edge of the furthest shape on screen, which
            // sweeps that row quickly. The animation is queued only once.
            rowSpeed[targetRow] = maxCol * 2;
            if (!futureItems.contains(anim, false))
                futureItems.add(anim);

        } else if (enabled && animation.col > cols - 2) {
            rowSpeed[animation.row] = animation.getX() * 2;
        }
        rowsAvailable.clear();
    }

    public void updateGyro(Vector2 input) {
        return;
    }

    /**
     * Applied to marginRight on the next update.
     */
    public void updateZoom(float zoomValue) {
        zoom = zoomValue;
    }

    /**
     * Releases the GL resources and every pooled shape, static or animated. The controller must
     * not be rendered or updated afterwards.
     */
    public void dispose() {
        Console.log(TAG, "Disposing Conveyor Controller");
        mSpriteBatch.dispose();
        fbo.dispose();
        noiseTexture.dispose();
        mTextureAtlas.dispose();
        shader.dispose();
        composer.dispose();
        mComposerQuad.dispose();

        for ( int i = 0; i < mStatics.size; i++ )
            mStatics.get( i ).dispose();
        for (int c = 0; c < mAnimations.size(); c++) {
            Shape shape = mAnimations.get(ConveyorAnimations.atIndex( c ));
            if (shape != null) shape.dispose();
        }
    }

    /**
     * Written into the shared GridState that update passes to every shape.
     */
    public void updatePageSwipe(float normalizedRelativeValue) {
        state.pageSwipeValue = normalizedRelativeValue;
    }

    /**
     * Used by the next update to blend marginRight.
     */
    public void updateUnlockedValue(float percent) {
        unlockedValue = percent;
    }

    /**
     * Returns true if any row's extra speed exceeds threshold in magnitude. For example, rowSpeed
     * {0.2, -5} with a threshold of 1 returns true.
     */
    public boolean isRowUpdating(float threshold) {
        for (int i = 0; i < rowSpeed.length; i++) {
            if (Math.abs(rowSpeed[i]) > threshold)
                return true;
        }
        return false;
    }
}
