/*
 * Runs a chain of offscreen passes that turns queued touch points into the surface texture.
 * Touches consumes the points. CombinedGeometry mixes the touch output with a Noise texture and
 * feeds the result back to Touches as luminosity, and, when not drawing, Normals processes it
 * further. The first update after setup unpacks a cached start state, blurs it twice and seeds the
 * noise with it. updateConfig disposes and rebuilds every pass.
 */
package com.google.pixel.livewallpaper.canyons.controller;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Pools;
import com.google.pixel.livewallpaper.canyons.config.CanyonsEngineConfig;
import com.google.pixel.livewallpaper.canyons.glutils.Blur;
import com.google.pixel.livewallpaper.canyons.glutils.CacheTexture;
import com.google.pixel.livewallpaper.canyons.glutils.CombinedGeometry;
import com.google.pixel.livewallpaper.canyons.glutils.Luminosity;
import com.google.pixel.livewallpaper.canyons.glutils.Noise;
import com.google.pixel.livewallpaper.canyons.glutils.Normals;
import com.google.pixel.livewallpaper.canyons.glutils.Touches;
import com.google.pixel.livewallpaper.canyons.glutils.UnpackTexture;
import com.google.pixel.livewallpaper.canyons.utils.CanyonsDebug;

import java.util.LinkedList;

public class CarvingTextureController {

    private boolean firstTime;
    private boolean needsUpdate;
    private boolean isDrawing = false;

    private final Application mApp;
    private LinkedList<Vector3> remainingPoints;
    private static final String CACHE_TEXTURE_NAME = "touch_painted";
    /**
     * Queued three times on the first pass; at (-1,-1) it lies outside the camera's 0..1 square.
     */
    private static Vector3 sTestVector = new Vector3(-1,-1,0);
    /**
     * addPoint takes vectors from this pool, and updateCarvingTexture returns each one after
     * Touches has used it.
     */
    private static final Pool<Vector3> sVector3Pool = Pools.get(Vector3.class);

    private Touches touches;
    private Normals normals;
    private CombinedGeometry geometry;
    private UnpackTexture unpackTexture;
    private float totalTime = 0;
    private Noise noise;
    private Luminosity luminosity;
    private boolean updateSavingImage = false;
    private CacheTexture packTexture;
    private final OrthographicCamera camera;
    private Blur blur;
    private int needsBlur = 0;
    private Texture tmpTexture;
    private CanyonsDebug canyonsDebug;
    private CanyonsEngineConfig mConfig;

    public CarvingTextureController(Application app, CanyonsEngineConfig config) {
        mApp = app;
        // A 1x1 orthographic view moved by half a unit, so it spans 0..1 on both axes; every pass
        // shares it.
        camera = new OrthographicCamera(1, 1);
        camera.translate(0.5f, 0.5f);
        camera.update();
        setupCreate(config);
    }

    private void setupCreate(CanyonsEngineConfig config) {

        mConfig = config;
        firstTime = true;
        remainingPoints = new LinkedList<>();
        touches = new Touches(mApp, camera, config);
        normals = new Normals(mApp, camera, config);
        geometry = new CombinedGeometry(mApp, camera, config);
        // The start state is looked up by version, for example "touch_painted_v3" for configs
        // whose initStateVersion is v3.
        unpackTexture = new UnpackTexture(mApp, camera, CACHE_TEXTURE_NAME+"_"+mConfig.initStateVersion, config);
        noise = new Noise(mApp, camera, config);
        blur = new Blur(mApp, camera);
        luminosity = new Luminosity(mApp, camera, config);

        needsUpdate = true;
    }

    /**
     * Returns true while queued points remain or the user is drawing, so the caller knows another
     * frame is needed. Carving must run before normals because the geometry pass reads the touches
     * output.
     */
    public boolean update(float dt) {

        saveImage();
        if (needsUpdate) {
            updateNoise(dt);
            generateFirstPass();

            updateCarvingTexture();
            updateNormalsTexture();

            // Clearing the flag after the full pass makes generateFirstPass run once per setup.
            firstTime = false;
        }

        return needsUpdate || isDrawing;
    }

    private void updateNoise(float dt) {
        // Accumulated time past updateRate triggers a noise update, and the modulo keeps the
        // leftover; for example, 0.096 with rate 0.08 leaves 0.016.
        if (isDrawing && !firstTime) {
            totalTime += dt;

            if (totalTime > mConfig.noise.updateRate) {
                //update noise generator
                if(noise.isInitState()){
                    // In the init state, the blur is refreshed on noise ticks 1, 4, 7 and so on:
                    // needsBlur reads 0 (blur, reset), then 1, 2, 3 (blur, reset).
                    if(needsBlur%3==0) {
                        blur.update();
                        noise.setTexture(blur.getFBOTexture());
                        needsBlur = 0;
                    }
                    needsBlur++;
                }
                noise.update();
            }
            totalTime %= mConfig.noise.updateRate;
        }
    }

    private void generateFirstPass() {
        if (firstTime) {

            unpackTexture.update();

            // Blurring twice before the noise takes the texture; resetting needsBlur makes the
            // next noise tick blur again.
            blur.fixTexture(unpackTexture.getFBOTexture());
            blur.update();
            blur.update();
            needsBlur=0;

            noise.setAnimationValue(1);
            noise.setTexture(blur.getFBOTexture());
            noise.update();


            touches.setAnimationValue(1);
            for (int i = 0; i < 3; i++)
                addPoint(sTestVector);
        }
    }


    private void updateCarvingTexture() {
        int count = 0;

        // Process at most 5 queued points per frame
        if (remainingPoints.size() > 0) {
            // At most five points are processed per frame. With 7 queued, 5 run now and
            // needsUpdate stays true; the last 2 run next frame and needsUpdate becomes false.
            count = Math.min(remainingPoints.size(), 5);
            needsUpdate = count < remainingPoints.size();
        }

        for(int i = 0; i<count && remainingPoints.size()>0; i++){
            Vector3 point = remainingPoints.removeFirst();
            touches.update(point, mConfig);
            sVector3Pool.free(point);
        }


        // Kept so resume can hand it back to Touches.
        tmpTexture = touches.getFBOTexture();
    }

    private void updateNormalsTexture() {


        //generate the luminosity map and apply it to the touch shader
        geometry.setTexture(touches.getFBOTexture());
        geometry.setNoiseTexture(noise.getFBOTexture());
        geometry.update();
        touches.setLuminosity(geometry.getFBOTexture());


        // While drawing, the normals pass is skipped (except on the first pass), because
        // getTexture then returns the geometry texture.
        if (!isDrawing || firstTime) {
            normals.setTexture(geometry.getFBOTexture());
            normals.update();
        }
    }

    private void saveImage() {
        if (updateSavingImage) {
            updateSavingImage = false;
        }
    }


    public void renderDebug(){
    }

    public void dispose() {

        touches.dispose();
        normals.dispose();
        unpackTexture.dispose();
        boolean generateInitState = this.mConfig.generateInitState;
        noise.dispose();
        blur.dispose();
        geometry.dispose();
        luminosity.dispose();
        remainingPoints.clear();
    }

    public void resize(int width, int height) {
        // Passes always get portrait dimensions, so 2340x1080 becomes 1080x2340. Unpack, blur and
        // luminosity are not resized.
        if(width>height){
            int tmp = height;
            height= width;
            width = tmp;
        }
        touches.resize(width, height);
        normals.resize(width, height);
        geometry.resize(width, height);
        noise.resize(width, height);
    }

    public Texture getTexture() {
        if (isDrawing) return geometry.getFBOTexture();

        return normals.getFBOTexture();
    }

    public void addPoint(Vector3 touch) {
        Vector3 vec = sVector3Pool.obtain();
        // Copies the coordinates so the caller may reuse its own vector.
        vec.set(touch.x, touch.y, touch.z);
        remainingPoints.addLast(vec);
        needsUpdate = true;
    }

    public void setDrawingState(boolean isDrawing) {
        //flags when the drawing state has just stopped
        updateSavingImage = this.isDrawing && !isDrawing;
        this.isDrawing = isDrawing;
    }

    public boolean getDrawingState() {
        return isDrawing;
    }

    public void updateScreenOrientation(float val) {
    }

    public void resume() {
        // Before the first pass there is no captured carving texture to restore.
        if (!firstTime) {
            touches.fixTexture(tmpTexture);
        }
    }

    public void pause() {
    }

    public void setAnimationValue(float val) {
        noise.setAnimationValue(val);
        touches.setAnimationValue(val);
    }

    public void setFps(float fps) {
        touches.setRatioInteractive(fps);
        noise.setRatioInteractive(fps);
    }

    public void updateConfig(CanyonsEngineConfig config) {
        // After setupCreate, firstTime is true, so resume does nothing and the next update reruns
        // the first pass with the new config's start state.
        pause();
        dispose();
        setupCreate(config);
        resume();
    }
}
