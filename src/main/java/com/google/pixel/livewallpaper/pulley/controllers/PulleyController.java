/*
 * Runs a live wallpaper scene of moving marbles over a fixed outline structure, drawn through an
 * orthographic camera. The constructor loads config and builds shaders, textures, meshes and
 * containers in setup, then creates the first BezierMesh marble. Each frame, update advances the
 * color and power-save tweens, pushes colors and the unlock and ambient values into the structure
 * material, and decides whether a high frame rate is needed; render then draws the scene. tap and
 * swipe schedule a 200 ms task on a Timer thread that takes the controller's lock, as update and
 * render do, to add marbles and advance them. Theme and dark-mode changes rewrite the color
 * objects in config in place.
 */
package com.google.pixel.livewallpaper.pulley.controllers;

import android.content.Context;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.google.pixel.livewallpaper.animations.TweenController;
import com.google.pixel.livewallpaper.mesh.PlaneConstructor;
import com.google.pixel.livewallpaper.pulley.config.PulleyEngineConfig;
import com.google.pixel.livewallpaper.pulley.controllers.materials.Material;
import com.google.pixel.livewallpaper.pulley.controllers.object.BezierMesh;
import com.google.pixel.livewallpaper.pulley.controllers.object.Object3D;
import com.google.pixel.livewallpaper.pulley.controllers.object.Scene;
import com.google.pixel.livewallpaper.pulley.controllers.renderer.OGLRenderer;
import com.google.pixel.livewallpaper.utils.Console;
import com.google.pixel.livewallpaper.utils.ShaderUtils;
import com.google.pixel.livewallpaper.utils.Size;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class PulleyController {

    private static final String TAG = PulleyController.class.toString();

    private final PulleyEngineConfig config;

    /**
     * Index into config.themes whose colors the palette tween moves toward; setTheme replaces it
     * only after copying the old theme's colors.
     */
    public int currentTheme = 0;
    /**
     * Scratch vectors for the xy part of the two end points compared in testNextAnimationOverlap.
     */
    private Vector2 tempVector = new Vector2();
    private Vector2 temp2Vector = new Vector2();

    private final Size screenSize = new Size();
    private boolean isLandscape = false;

    /**
     * Only read in setup, where it picks the initial unlock_value uniform; setLowSpeed does not
     * change it.
     */
    public boolean isPowersave = false;
    /**
     * Recomputed by every update: true while the theme tween, any marble or forceHighFPS is
     * active.
     */
    public boolean requiresHighFPS = false;

    /**
     * Set by tap and swipe and cleared by their delayed task, so frames stay at the high rate
     * during the 200 ms wait and swipe ignores new gestures meanwhile.
     */
    public boolean forceHighFPS;

    /**
     * These values are set from outside and read by update; ambientValue is also passed to each
     * marble's update and to every new marble.
     */
    private float unlockedValue;
    private float ambientValue;
    private float darkModeValue;

    /**
     * Moves between 1 and 0 through setLowSpeed; here only whether it is still animating is read,
     * never its value.
     */
    private TweenController animatePowerSave;

    // RENDERER
    private Scene scene;
    private OrthographicCamera orthoCamera;
    private OGLRenderer renderer;

    // SHADERS
    private ShaderProgram mProgramStructure;
    private ShaderProgram mProgramItems;

    private Mesh squaredItem;
    private Texture mTextureOutlineAnimation;

    // CONTAINERS
    private Object3D containerForegroundItems;
    private Object3D containerBackgroundItems;

    /**
     * Root node in the scene; it holds the structure quad and the background container and is
     * lowered in setup when the wallpaper is taller than the screen.
     */
    private Object3D container;

    // UPDATE VALUES
    public float screenRotation;
    private Texture mTextureBackground;
    private com.google.pixel.livewallpaper.pulley.controllers.object.Mesh structureQuadMesh;
    private Texture mTextureAssets;

    private Material structureMaterial;
    private TweenController tweenColorThemeValue;
    /**
     * True after an update in which any marble was animating or forceHighFPS was set; swipe uses
     * it to drop gestures mid-animation.
     */
    private boolean marblesAnimating;

    /**
     * Live marbles; tap adds one only while the list holds two or fewer, so with the constructor's
     * first marble it grows to three through taps.
     */
    private ArrayList<BezierMesh> marbles = new ArrayList<>();

    /**
     * Next definition index in config.marblesDefinition.marbles to try for a new marble; it wraps
     * to 0 at the list's end.
     */
    private int currentMarbleIndex = 0;

    private Vector2 clickPoint = new Vector2();

    /**
     * One background thread that runs the delayed tap and swipe tasks; dispose cancels it.
     */
    private final Timer timer = new Timer();

    public PulleyController(PulleyEngineConfig config, Size screenResolution, Context context, float screenRotation) {
        Console.log(TAG, "INITIALIZING THE CONTROLLER");

        this.config = config;

        this.config.loadScene("pulley/data/animations.json");
        setup(config, screenResolution, screenRotation);


        // With no marbles yet every size slot is free, so the first marble gets size 0 and
        // config.sizesForMarbles[0] as its path scale.
        convertScalesToSmallMediumLarge(config.marblesDefinition.marbles.get(currentMarbleIndex));

        BezierMesh bMesh = new BezierMesh(config.marblesDefinition.marbles.get(currentMarbleIndex),
                containerForegroundItems,
                containerBackgroundItems, squaredItem, mProgramItems, screenResolution, config, ambientValue, marbles, currentMarbleIndex, mTextureBackground, screenRotation);

        marbles.add(bMesh);

        // Moves past definition 0 so the next new marble starts its search at index 1.
        currentMarbleIndex++;
    }

    private void setup(PulleyEngineConfig config, Size screenResolution, float screenRotation) {
        // Landscape means wider than tall; it decides which screen dimension is compared with the
        // wallpaper height below and in checkIfOver.
        isLandscape = screenResolution.getWidth() > screenResolution.getHeight();
        screenSize.set(screenResolution);
        this.screenRotation = screenRotation;
        // Both tweens use QUAD_OUT easing; the theme tween starts at 0 and the power-save tween at
        // 1, the non-power-save end used by setLowSpeed.
        tweenColorThemeValue = new TweenController();
        tweenColorThemeValue.set(0);
        tweenColorThemeValue.setEasing(TweenController.Easing.QUAD_OUT);

        animatePowerSave = new TweenController();
        animatePowerSave.set(1.0f);
        animatePowerSave.setEasing(TweenController.Easing.QUAD_OUT);

        this.scene = new Scene();

        orthoCamera = new OrthographicCamera(screenResolution.getWidth(), screenResolution.getHeight());
        // setToOrtho with false keeps y pointing up with the origin at the bottom-left, so
        // positions run from 0 to the screen width and height; checkIfOver flips touch y to match.
        orthoCamera.setToOrtho(false, screenResolution.getWidth(), screenResolution.getHeight());
        orthoCamera.update();
        renderer = new OGLRenderer(config.clearColor);

        final com.badlogic.gdx.graphics.Mesh quadGeometry = PlaneConstructor.generatePlane(
                config.wallpaperSize.getWidth(),
                config.wallpaperSize.getHeight(),
                2,
                2);

        mProgramStructure = ShaderUtils.load(ShaderUtils.loadVertexShader("pulley/shaders/structure-object"), ShaderUtils.loadFragmentShader("pulley/shaders/structure-object"));
        mProgramItems = ShaderUtils.load(ShaderUtils.loadVertexShader("pulley/shaders/circleSDF"), ShaderUtils.loadFragmentShader("pulley/shaders/circleSDF"));

        // LOAD TEXTURES
        mTextureBackground = new Texture(Gdx.files.internal("pulley/images/A_occluder.ktx"), Pixmap.Format.RGBA8888, false);
        mTextureBackground.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        mTextureAssets = new Texture(Gdx.files.internal("pulley/images/A_outline.ktx"), Pixmap.Format.RGBA8888, false);
        mTextureAssets.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        mTextureOutlineAnimation = new Texture(Gdx.files.internal("pulley/images/A_outline_animation.ktx"), Pixmap.Format.RGBA8888, false);
        mTextureOutlineAnimation.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);


        structureMaterial = new Material(mProgramStructure);
        structureMaterial.setUniform(mTextureAssets, "map");
        structureMaterial.setUniform(mTextureOutlineAnimation, "animation_map");
        structureMaterial.setUniform(config.unlockAnimationColor, "animation_color");
        // ambientValue and unlockedValue still hold their default 0 here, so the material starts
        // with u_fade_ambient 1 and unlock_value 0; update rewrites both every frame.
        structureMaterial.setUniform(1f - ambientValue, "u_fade_ambient");
        structureMaterial.setUniform(config.outlineColor, "u_color");
        structureMaterial.setUniform(0f, "u_occluder_value");
        structureMaterial.setUniform(isPowersave ? 0f : unlockedValue, "unlock_value");
        structureMaterial.side = Material.Sides.BOTH_SIDES;

        structureQuadMesh = new com.google.pixel.livewallpaper.pulley.controllers.object.Mesh(quadGeometry, structureMaterial);
        // The wallpaper-sized structure quad is centered on the screen.
        structureQuadMesh.position.set(screenResolution.getWidth() * 0.5f, screenResolution.getHeight() * 0.5f, 0);

        // A square plane with the wallpaper width on both sides, passed to each BezierMesh as its
        // geometry.
        squaredItem = PlaneConstructor.generatePlane(
                config.wallpaperSize.getWidth(), config.wallpaperSize.getWidth(),
                2, 2);


        // Offsets that center the wallpaper on the screen; a 1080x2340 screen with a 1440x2960
        // wallpaper gives -180 and -310, splitting the overflow evenly on both sides.
        float wallpaperMarginX = (screenResolution.getWidth() * 0.5f) - (config.wallpaperSize.getWidth() * 0.5f);
        float wallpaperMarginY = (screenResolution.getHeight() * 0.5f) - (config.wallpaperSize.getHeight() * 0.5f);

        containerForegroundItems = new Object3D();
        containerForegroundItems.position.set(wallpaperMarginX, wallpaperMarginY, 0);

        containerBackgroundItems = new Object3D();
        containerBackgroundItems.position.set(wallpaperMarginX, wallpaperMarginY, 0);

        container = new Object3D();

        scene.add(container);


        // Width in landscape, height in portrait; when that is shorter than the wallpaper height
        // the container drops by half the shortfall, so 2340 against 2960 moves it down by 310.
        float offsetScreenSize = isLandscape ? screenResolution.getWidth() : screenResolution.getHeight();

        if (offsetScreenSize < config.wallpaperSize.getHeight()) {
            container.position.y -= (config.wallpaperSize.getHeight() - (isLandscape ? screenResolution.getWidth() : screenResolution.getHeight())) * 0.5f;
        }


        container.add(structureQuadMesh);



        container.add(containerBackgroundItems);

        // currentTheme is still 0, so the palette starts from theme 0 and tweens toward the
        // configured theme.
        setTheme(config.currentThemeIndex);
    }

    public void resize(int screenWidth, int screenHeight, float screenRotation) {
        isLandscape = screenWidth > screenHeight;

        orthoCamera.viewportWidth = screenWidth;
        orthoCamera.viewportHeight = screenHeight;
        screenSize.set(screenWidth, screenHeight);

        Console.log(TAG, "screenwidth " + screenSize.getWidth() + " screenheight " + screenSize.getHeight(), " screenrotation " + screenRotation);

        // Resetting up before rotating keeps turns from adding up over repeated resizes; rotate(0)
        // leaves the camera unchanged.
        orthoCamera.up.set(0, 1, 0);
        orthoCamera.rotate(0);

        // Only the sign of screenRotation matters: negative turns the camera -90 degrees about its
        // view direction, positive +90, zero leaves it upright.
        if (screenRotation < 0) {
            orthoCamera.rotate(-90);
        }
        if (screenRotation > 0) {
            orthoCamera.rotate(90);
        }

        orthoCamera.update();

        this.screenRotation = screenRotation;

        // Each marble is resized after the camera with the new size, orientation and rotation.
        for (int i = 0; i < marbles.size(); i++) {
            BezierMesh marbel = marbles.get(i);
            marbel.resize(screenWidth, screenHeight, isLandscape, screenRotation);
        }
    }

    public void resume() {

    }

    public synchronized void update(float delta) {
        // Palette work runs only while the theme tween moves; updateColorPalette lerps the config
        // colors toward the new theme by the eased value, then refreshColors lerps them toward the
        // dark variants, both in place, so each frame starts from the previous frame's result.
        if (tweenColorThemeValue.isAnimating()) {
            tweenColorThemeValue.update(delta);

            updateColorPalette();
            refreshColors();
        }


        animatePowerSave.update(delta);

        // Uniforms are pushed every frame because the values they read change between frames
        // through the update setters and the palette tween.
        structureMaterial.updateUniform(1f - ambientValue, "u_fade_ambient");
        structureMaterial.updateUniform(config.outlineColor, "u_color");
        structureMaterial.updateUniform(config.unlockAnimationColor, "animation_color");
        structureMaterial.updateUniform(unlockedValue, "unlock_value");

        // The clear color is rebuilt each frame: the light clear color, moved toward the dark one
        // by darkModeValue, then toward black by ambientValue, so ambientValue 1 gives pure black.
        renderer.clearColor.set(config.clearColor);
        renderer.clearColor.lerp(config.clearDarkColor, darkModeValue);

        renderer.clearColor.lerp(Color.BLACK, ambientValue);

        requiresHighFPS = tweenColorThemeValue.isAnimating();
        marblesAnimating = false;

        for (int i = 0; i < marbles.size(); i++) {
            BezierMesh bm = marbles.get(i);
            bm.update(delta, ambientValue);
            if (bm.isAnimating) {
                requiresHighFPS = true;
                marblesAnimating = true;
            }

            // Checked inside the loop, so forceHighFPS only counts when at least one marble
            // exists.
            if(forceHighFPS) {
                requiresHighFPS = true;
                marblesAnimating = true;
            }
        }

    }

    public synchronized void render() {
        // Synchronized with update and the timer tasks so the scene is not drawn while marbles are
        // being added or advanced.
        renderer.render(scene, orthoCamera);
    }


    public void dispose() {
        Console.log(TAG, "Disposing Pulley Controller");
        // Cancelling first discards any pending tap or swipe task before the meshes and textures
        // it would use are freed.
        timer.cancel();
        structureQuadMesh.geometry.dispose();
        structureQuadMesh.material.program.dispose();

        squaredItem.dispose();

        mProgramItems.dispose();
        mTextureAssets.dispose();
        mTextureBackground.dispose();
        mTextureOutlineAnimation.dispose();


        for (int i = 0; i < marbles.size(); i++) {
            BezierMesh bm = marbles.get(i);
            bm.dispose();
        }
    }

    public void updatePageSwipe(float delta) {

    }

    public boolean isPowerSaveUpdating() {
        return animatePowerSave.isAnimating();
    }

    public void updateUnlockedValue(float unlockedValue) {
        this.unlockedValue = unlockedValue;
    }

    /**
     * AOD and ambient updates write the same field, so whichever was called last sets the fade.
     */
    public void updateAodValue(float aodValue) {
        this.ambientValue = aodValue;
    }

    public void updateAmbientValue(float ambientValue) {
        this.ambientValue = ambientValue;
    }

    public void updateDarkModeValue(float darkModeValue) {
        this.darkModeValue = darkModeValue;
        // With no theme tween running, the light colors are reset to the current theme first, so
        // refreshColors yields an absolute mix: darkModeValue 0.5 puts each color halfway to its
        // dark variant however often this is called. While the tween runs, these colors are left
        // to update's palette blending.
        if (!tweenColorThemeValue.isAnimating()) {
            restoreLightColors();
        }
        refreshColors();
    }

    /**
     * Resets only the light colors; the dark variants stay as targets for refreshColors.
     */
    private void restoreLightColors() {
        config.clearColor.set(config.themes[currentTheme].clearColor);
        config.fillColor.set(config.themes[currentTheme].fillColor);
        config.outlineColor.set(config.themes[currentTheme].outlineColor);
        config.outlineShapeColor.set(config.themes[currentTheme].outlineShapeColor);
        config.fillColorOccluder.set(config.themes[currentTheme].fillColorOccluder);
        config.outlineShapeColorOccluder.set(config.themes[currentTheme].outlineShapeColorOccluder);
        config.unlockAnimationColor.set(config.themes[currentTheme].unlockAnimationColor);
    }

    private void updateColorPalette() {
        // Lerping the current colors by the eased tween value closes part of the remaining gap
        // each frame and lands exactly on the target when the value reaches 1.
        config.clearColor.lerp(config.themes[currentTheme].clearColor, tweenColorThemeValue.getValue());
        config.clearDarkColor.lerp(config.themes[currentTheme].clearDarkColor, tweenColorThemeValue.getValue());

        config.fillColor.lerp(config.themes[currentTheme].fillColor, tweenColorThemeValue.getValue());
        config.fillDarkColor.lerp(config.themes[currentTheme].fillDarkColor, tweenColorThemeValue.getValue());

        config.outlineColor.lerp(config.themes[currentTheme].outlineColor, tweenColorThemeValue.getValue());
        config.outlineDarkColor.lerp(config.themes[currentTheme].outlineDarkColor, tweenColorThemeValue.getValue());

        config.outlineShapeColor.lerp(config.themes[currentTheme].outlineShapeColor, tweenColorThemeValue.getValue());
        config.outlineShapeDarkColor.lerp(config.themes[currentTheme].outlineShapeDarkColor, tweenColorThemeValue.getValue());

        config.fillColorOccluder.lerp(config.themes[currentTheme].fillColorOccluder, tweenColorThemeValue.getValue());
        config.fillDarkColorOccluder.lerp(config.themes[currentTheme].fillDarkColorOccluder, tweenColorThemeValue.getValue());

        config.outlineShapeColorOccluder.lerp(config.themes[currentTheme].outlineShapeColorOccluder, tweenColorThemeValue.getValue());
        config.outlineShapeDarkColorOccluder.lerp(config.themes[currentTheme].outlineShapeDarkColorOccluder, tweenColorThemeValue.getValue());

        config.unlockAnimationDarkColor.lerp(config.themes[currentTheme].unlockAnimationDarkColor, tweenColorThemeValue.getValue());
        config.unlockAnimationColor.lerp(config.themes[currentTheme].unlockAnimationColor, tweenColorThemeValue.getValue());
    }

    public void refreshColors() {
        // Each call mixes in place, so two calls with 0.5 leave a color three quarters of the way
        // to its dark variant.
        config.clearColor.lerp(config.clearDarkColor, darkModeValue);
        config.fillColor.lerp(config.fillDarkColor, darkModeValue);
        config.outlineColor.lerp(config.outlineDarkColor, darkModeValue);
        config.outlineShapeColor.lerp(config.outlineShapeDarkColor, darkModeValue);
        config.fillColorOccluder.lerp(config.fillDarkColorOccluder, darkModeValue);
        config.outlineShapeColorOccluder.lerp(config.outlineShapeDarkColorOccluder, darkModeValue);
        config.unlockAnimationColor.lerp(config.unlockAnimationDarkColor, darkModeValue);
    }

    public void setLowSpeed(boolean powersave) {
        // Targets 0 for power save and 1 otherwise, over a duration of 2; isPowersave is left
        // unchanged.
        animatePowerSave.to(powersave ? 0f : 1f, 2f);
    }

    public void setTheme(int themeIndex) {
        // Start from the current theme's colors, then tween towards the new theme
        config.clearColor.set(config.themes[currentTheme].clearColor);
        config.clearDarkColor.set(config.themes[currentTheme].clearDarkColor);
        config.fillColor.set(config.themes[currentTheme].fillColor);
        config.fillDarkColor.set(config.themes[currentTheme].fillDarkColor);
        config.outlineColor.set(config.themes[currentTheme].outlineColor);
        config.outlineDarkColor.set(config.themes[currentTheme].outlineDarkColor);
        config.outlineShapeColor.set(config.themes[currentTheme].outlineShapeColor);
        config.outlineShapeDarkColor.set(config.themes[currentTheme].outlineShapeDarkColor);
        config.fillColorOccluder.set(config.themes[currentTheme].fillColorOccluder);
        config.fillDarkColorOccluder.set(config.themes[currentTheme].fillDarkColorOccluder);
        config.outlineShapeColorOccluder.set(config.themes[currentTheme].outlineShapeColorOccluder);
        config.outlineShapeDarkColorOccluder.set(config.themes[currentTheme].outlineShapeDarkColorOccluder);
        config.unlockAnimationDarkColor.set(config.themes[currentTheme].unlockAnimationDarkColor);
        config.unlockAnimationColor.set(config.themes[currentTheme].unlockAnimationColor);

        // The tween restarts at 0 so updateColorPalette moves from the copied old theme toward the
        // new one; themeIndex must be a valid index into config.themes, since update reads
        // config.themes[currentTheme] on every animating frame.
        tweenColorThemeValue.set(0);

        // Assigned after the copy above so the starting colors come from the previous theme.
        currentTheme = themeIndex;

        tweenColorThemeValue.to(1, 1);
    }

    public void updateIdleValue(float value) {
    }

    public void goToLockedFromAod() {

    }

    public void goToLocked() {

    }

    public void goToAod() {

    }

    public void goToUnLocked() {
        // Unlocking acts as a tap, adding or advancing marbles.
        tap();
    }

    public void tap() {
        // Unlike swipe, tap has no busy check, so every call schedules its own task.
        forceHighFPS = true;
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The task runs on the Timer thread, so it takes the same lock as update and
                // render before touching marbles.
                synchronized (PulleyController.this) {

                forceHighFPS = false;

                // With three or more marbles none is added; marbles flagged by the overlap test
                // skip this round and have the flag cleared so they move in the next one.
                if (marbles.size() > 2) {
                    testNextAnimationOverlap();

                    for (int i = 0; i < marbles.size(); i++) {
                        BezierMesh marbel = marbles.get(i);

                        if (!marbel.preventAnimation) {
                            marbel.nextAnimation(false);
                        } else {
                            marbel.preventAnimation = false;
                        }
                    }
                    return;
                }

                // The first definition index from currentMarbleIndex onward that no existing
                // marble holds as its id.
                int bestIndexToShowNext = getBestNextIndex();

                Console.log(TAG, "Marble Index To be created " + bestIndexToShowNext);

                // The size slot is assigned before construction so the new marble is built with a
                // free small, medium or large scale.
                convertScalesToSmallMediumLarge(config.marblesDefinition.marbles.get(bestIndexToShowNext));
                BezierMesh bMesh = new BezierMesh(config.marblesDefinition.marbles.get(bestIndexToShowNext),
                        containerForegroundItems,
                        containerBackgroundItems, squaredItem, mProgramItems, screenSize, config, ambientValue, marbles, bestIndexToShowNext, mTextureBackground, screenRotation);

                marbles.add(bMesh);

                // Overlap is tested after adding so the new marble's end point is weighed against
                // the others.
                testNextAnimationOverlap();

                // The loop stops before the last entry, so the marble just added does not advance
                // in the same task.
                for (int i = 0; i < marbles.size() - 1; i++) {
                    BezierMesh marbel = marbles.get(i);
                    if (!marbel.preventAnimation) {
                        marbel.nextAnimation(false);
                    } else {
                        marbel.preventAnimation = false;
                    }
                }

                // currentMarbleIndex, already moved by getBestNextIndex, steps once more and wraps
                // at the number of definitions.
                currentMarbleIndex++;
                if (currentMarbleIndex == config.marblesDefinition.marbles.size()) {
                    currentMarbleIndex = 0;
                }
                }
            }
        }, 200);
    }

    /**
     * Gives a definition the first of the three size slots, 0 to 2, that no live marble uses: with
     * sizes 0 and 2 taken it gets 1, and every path's scale becomes config.sizesForMarbles[1]. If
     * all three are taken, or the definition has no paths, its size is left as it was. Sizes
     * outside 0 to 2 are not counted, and the change is written into the config data itself.
     */
    private void convertScalesToSmallMediumLarge(PulleyEngineConfig.DataMarble dataMarble) {

        boolean[] temp = new boolean[3];

        for (int i = 0; i < marbles.size(); i++) {
            BezierMesh bm = marbles.get(i);
            switch (bm.size) {
                case 0:
                    temp[0] = true;
                    break;
                case 1:
                    temp[1] = true;
                    break;
                case 2:
                    temp[2] = true;
                    break;
            }
        }

        // Give the new marble the first size not used by an existing marble
        for (int i = 0; i < temp.length; i++) {
            boolean used = temp[i];

            if (!used) {

                for (int r = 0; r < dataMarble.paths.size(); r++) {
                    dataMarble.paths.get(r).scale = config.sizesForMarbles[i];
                    dataMarble.size = i;
                }
                break;
            }
        }
    }

    /**
     * Flags marbles whose next-animation end points would collide. For each ordered pair with both
     * end points present, the xy distance is compared with the sum of wallpaper width times each
     * end point's z: width 1440 with z 0.1 and 0.15 gives 144 + 216 = 360, so a distance of 300
     * counts as overlap. Only one of the pair is flagged, and a pair with either already flagged
     * is skipped, so the reversed visit changes nothing.
     */
    private void testNextAnimationOverlap() {
        for (int i = 0; i < marbles.size(); i++) {
            BezierMesh marble = marbles.get(i);
            Vector3 p1 = marble.getFinalPositionNextAnimation();

            if (p1 == null) continue;

            tempVector.set(p1.x, p1.y);

            for (int r = 0; r < marbles.size(); r++) {
                if (r == i) continue;

                BezierMesh marble2 = marbles.get(r);
                Vector3 p2 = marble2.getFinalPositionNextAnimation();
                if (p2 == null) continue;

                temp2Vector.set(p2.x, p2.y);

                float distance = Vector2.dst(tempVector.x, tempVector.y, temp2Vector.x, temp2Vector.y);

                float r1 = config.wallpaperSize.getWidth() * p1.z;
                float r2 = config.wallpaperSize.getWidth() * p2.z;

                float minDist = r1 + r2;

                Console.log(TAG, "Distance " + distance + " :: minDist " + minDist);

                if (distance < minDist) {
                    Console.log(TAG, "THESE WILL OVERLAP!!!!");

                    if (marble.preventAnimation || marble2.preventAnimation) {
                        continue;
                    } else {
                        // If marble2 is on its first path the outer marble waits; otherwise
                        // marble2 waits.
                        if (marble2.currentPathIndex == 0) {
                            marble.preventAnimation = true;
                        } else {
                            marble2.preventAnimation = true;
                        }
                    }
                }
            }


        }

        Console.log(TAG, "--------------------------------------------------");
    }

    /**
     * Recursive search: when a marble's id equals currentMarbleIndex, the index steps forward with
     * wraparound and the search restarts, so the result is an index no marble holds and
     * currentMarbleIndex is left on it; ids 0 and 1 with currentMarbleIndex 1 give 2. It ends only
     * while some definition index is free of every marble's id.
     */
    private int getBestNextIndex() {
        int bestOption = currentMarbleIndex;

        for (int i = 0; i < marbles.size(); i++) {
            int id = marbles.get(i).id;
            if (id == currentMarbleIndex) {
                currentMarbleIndex++;
                if (currentMarbleIndex == config.marblesDefinition.marbles.size()) {
                    currentMarbleIndex = 0;
                }
                bestOption = getBestNextIndex();
            }
        }
        return bestOption;
    }


    public void swipe(int x) {
        // Gestures are dropped while a previous task is pending or any marble is still animating.
        if (forceHighFPS || marblesAnimating) return;

        forceHighFPS = true;

        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                synchronized (PulleyController.this) {

                forceHighFPS = false;

                // Same step as tap with three or more marbles; this task adds no marble.
                testNextAnimationOverlap();

                for (int i = 0; i < marbles.size(); i++) {
                    BezierMesh marbel = marbles.get(i);
                    if (!marbel.preventAnimation) {
                        marbel.nextAnimation(false);
                    } else {
                        marbel.preventAnimation = false;
                    }
                }
                }
            }
        }, 200);
    }

    /**
     * Hit-tests a touch against each marble, calling prevAnimation on every marble hit and
     * returning whether any was.
     */
    public boolean checkIfOver(Vector2 touchPos) {
        boolean over = false;

        float offsetScreenSize;

        if (isLandscape) {
            offsetScreenSize = screenSize.getWidth();
        } else {
            offsetScreenSize = screenSize.getHeight();
        }

        // In landscape the touch x and y are swapped to match the rotated camera.
        clickPoint.set(isLandscape ? touchPos.y : touchPos.x, isLandscape ? touchPos.x : touchPos.y);

        for (int i = 0; i < marbles.size(); i++) {
            BezierMesh bm = marbles.get(i);

            // Copies keep the projection from changing the mesh's own position and world matrix.
            Vector3 p = bm.item1Mesh.position.cpy();


            Matrix4 worldMatrix = bm.item1Mesh.worldMatrix.cpy();
            // The marble position goes through its world matrix and the camera's combined matrix
            // to reach the coordinates compared with the touch.
            Matrix4 mvp = worldMatrix.mul(orthoCamera.combined);
            p.mul(mvp);

            Console.log(TAG,p.toString() + " ::: "+ bm.item1Mesh.position.toString()+" ::: "+touchPos.toString());

            Console.log(TAG," ------------!!!!---- ");


            // The hit radius is half the scaled wallpaper width; width 1440 and scale 0.2 give
            // 144.
            float sc = bm.item1Mesh.scale.x;
            float r =  config.wallpaperSize.getWidth()*sc*0.5f;
            // Touch y runs down from the top, so it is flipped by offsetScreenSize, the width in
            // landscape and the height in portrait, to match the y-up camera.
            float d = Vector2.dst(p.x,p.y,clickPoint.x,offsetScreenSize - clickPoint.y);

            if (d <= r) {
                bm.prevAnimation();
                over = true;
            }
        }
        return over;
    }
}
