/*
 * Drives one marble mesh along a sequence of Bezier paths read from a binary data file, easing its
 * position and scale with tweens on each update. The constructor sets the shader uniforms, loads
 * the path points, builds one curve per path, adds the mesh to its container and starts path 0.
 * Each update first checks whether the position and scale tweens have just finished, then picks
 * what happens next: auto-advance, a queued request, a loop, self-removal from the shared marble
 * list after the last path, or advancing when it overlaps another marble. A third tween's cosine
 * multiplies the time step, so prevAnimation can play the path backwards and forwards. poke and
 * the offset field add a decaying jitter to the drawn position.
 */
package com.google.pixel.livewallpaper.pulley.controllers.object;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.google.pixel.livewallpaper.animations.TweenController;
import com.google.pixel.livewallpaper.pulley.config.PulleyEngineConfig;
import com.google.pixel.livewallpaper.pulley.controllers.materials.Material;
import com.google.pixel.livewallpaper.utils.BezierSegments;
import com.google.pixel.livewallpaper.utils.Console;
import com.google.pixel.livewallpaper.utils.Size;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class BezierMesh {

    /**
     * Created with scale zero in setMeshes, so it stays invisible until update applies the tweened
     * scale.
     */
    public Mesh item1Mesh;

    private final Size screenSize = new Size();
    private Vector2 tempVector = new Vector2();

    /**
     * Index into dataPaths, beziers and marbleData.paths alike; nextAnimation wraps it to 0 after
     * the last loaded path.
     */
    public int currentPathIndex = 0;

    private boolean isLandscape;

    /**
     * One curve per entry of dataPaths, in file order, so both share indices.
     */
    private ArrayList<BezierSegments<Vector2>> beziers = new ArrayList<>();

    /**
     * Next requests made while a tween was running; nextAnimation keeps at most one entry, and
     * onCompletePathAnimation consumes it.
     */
    private ArrayList<Boolean> queue = new ArrayList<Boolean>();

    /**
     * Last scale applied in update; start uses it as the scale tween's start value, so a new path
     * continues from the current size.
     */
    private float scale = 0f;
    /**
     * True if the position or scale tween was running at the previous update; a change from true
     * to false is how path completion is detected.
     */
    private boolean wasAnimating = false;
    public boolean isAnimating;

    /**
     * Jitter target set by poke; update eases offsetEase toward it and halves it each frame until
     * it is zeroed.
     */
    public Vector3 offset   = new Vector3();
    private Vector3 offsetEase   = new Vector3();

    private Vector2 temp2Vector = new Vector2();
    private Vector3 temp3Vector = new Vector3();
    public boolean preventAnimation = false;
    private Timer timer = new Timer();
    /**
     * Set to -1 together with the shared marbleData.size when the marble removes itself after its
     * last path.
     */
    public int size = -1;
    /**
     * Wallpaper size divided by screen size per axis, with the screen axes swapped in landscape.
     */
    private Vector2 aspectRatio = new Vector2();
    private Vector2 resolution = new Vector2();
    /**
     * Set by poke for about 300 ms; keeps isAnimating true so update keeps moving the mesh while
     * no tween runs.
     */
    private boolean forceHighFPS;

    /**
     * Shared list of live marbles; used for overlap checks, and this marble removes itself from it
     * when it ends.
     */
    private final ArrayList<BezierMesh> marbles;

    public final PulleyEngineConfig.DataMarble marbleData;

    public int id;

    private final PulleyEngineConfig config;
    private final Object3D fillContainer;
    private final com.badlogic.gdx.graphics.Mesh geoMesh;

    private Material materialFill;

    /**
     * Control points per path as read by loadDataSet: the outer index is the path, the inner index
     * the point.
     */
    private Vector2[][] dataPaths;
    public final TweenController tweenCurrentPosition;
    private final TweenController tweenCurrentScale;
    private final TweenController tweenCurrentSign;

    /**
     * Order matters: resize runs while materialFill is still null, so it only fills aspectRatio
     * and resolution, which the material then receives. The tweens must exist before start runs.
     */
    public BezierMesh(PulleyEngineConfig.DataMarble marbleData,
                      Object3D goContainer,
                      Object3D itemContainer,
                      com.badlogic.gdx.graphics.Mesh fillGeo,
                      ShaderProgram fillShader,
                      Size screenSize,
                      PulleyEngineConfig config,
                      float fadeAmbient,
                      ArrayList<BezierMesh> marbles,
                      int id,
                      Texture occluderTexture,
                      float prevRotation) {
        this.marbles = marbles;
        this.marbleData = marbleData;
        this.fillContainer = itemContainer;
        this.geoMesh = fillGeo;
        this.id = id;
        this.config = config;
        this.size = marbleData.size;

        resize((int) screenSize.getWidth(),
                (int) screenSize.getHeight(),
                screenSize.getWidth() > screenSize.getHeight(),
                prevRotation);

        materialFill = new Material(fillShader);
        materialFill.setUniform(config.fillColor, "u_color");

        // The shader gets the complement of fadeAmbient, the same value update later computes as
        // fade.
        materialFill.setUniform(1-fadeAmbient, "u_fade_ambient");

        materialFill.setUniform(config.outlineShapeColor, "u_color_outline");
        materialFill.setUniform(config.outlineShapeColorOccluder, "u_color_outline_occluder");
        materialFill.setUniform(config.fillColorOccluder, "u_color_occluder");

        materialFill.setUniform(this.scale, "u_scale");

        materialFill.setUniform((screenSize.getWidth() > screenSize.getHeight())?1f:0f, "u_landscape");
        // prevRotation above zero gives 0; zero or negative gives 1.
        materialFill.setUniform((prevRotation > 0)?0f:1f, "u_landscape_left");

        materialFill.setUniform(occluderTexture, "utexture_occluder");
        materialFill.setUniform(aspectRatio, "u_aspect_ratio_difference");
        materialFill.setUniform(resolution, "resolution");

        materialFill.setUniform(new Vector2(config.wallpaperSize.getWidth(),
                config.wallpaperSize.getHeight()), "resolution_wallpaper");

        dataPaths = loadDataSet("pulley/data/"+marbleData.file);

        tweenCurrentPosition = new TweenController();
        // The position parameter runs from 0 to 0.99999; start later resets it with goTo(0) and
        // the current path's easing and duration.
        tweenCurrentPosition.setTween(0, 0.99999f, marbleData.paths.get(0).duration, TweenController.Easing.LINEAR);

        tweenCurrentScale = new TweenController();
        tweenCurrentScale.setTween(this.scale, marbleData.paths.get(0).scale, marbleData.paths.get(0).duration, TweenController.Easing.LINEAR);

        tweenCurrentSign = new TweenController();
        // Sweeps 0 to 2π over one time unit; update uses its cosine as a multiplier on delta.
        tweenCurrentSign.setTween(0, (float) Math.PI * 2, 1, TweenController.Easing.LINEAR);

        setPaths();
        setMeshes();
        // firstcall=true keeps currentPathIndex at 0 instead of advancing it.
        nextAnimation(true);
    }



    private void setMeshes() {
        item1Mesh = new Mesh(geoMesh, materialFill);

        item1Mesh.scale.set(0,0,0);
        fillContainer.add(item1Mesh);
    }

    /**
     * If either tween is still running, the request is queued (at most one pending) and handled on
     * completion. Otherwise the index advances unless firstcall is set, wrapping at
     * dataPaths.length (with 3 paths, 2 becomes 0), and start begins that path.
     */
    public void nextAnimation(boolean firstcall) {
        if(tweenCurrentPosition.isAnimating() || tweenCurrentScale.isAnimating()) {
            if(queue.size() < 1) {
                queue.add(true);

            }
            return;
        }
        if(!firstcall) {
            currentPathIndex++;
            if (currentPathIndex == dataPaths.length) {
                currentPathIndex = 0;
            }
        }
        start();
    }

    /**
     * Ignored while the sign tween runs. If the path tweens were idle at the last update, the
     * sweep starts at π/2 (cosine 0), goes negative and ends at 1. Otherwise it starts at 0, so
     * motion slows, runs backwards while the cosine is negative, and returns to full speed.
     */
    public void prevAnimation() {
        if(tweenCurrentSign.isAnimating()) {
            return;
        }

        if(!wasAnimating) {
            tweenCurrentSign.setInitValue((float) (Math.PI/2));
        } else {
            tweenCurrentSign.setInitValue(0);
        }
        tweenCurrentSign.start();
    }

    /**
     * checkIfComplete must run before the tweens advance, so that wasAnimating still describes the
     * previous frame. The method returns early, leaving the mesh untouched, when nothing moves.
     */
    public void update(float delta, float fadeAmbient) {
        checkIfComplete();
        shockAnimationsToGetAlive();

        isAnimating = tweenCurrentPosition.isAnimating() ||
                tweenCurrentSign.isAnimating() ||
                tweenCurrentScale.isAnimating() ||
                fadeAmbient > 0 ||
                Math.abs(offset.x) != 0 ||
                Math.abs(offset.y) != 0 || forceHighFPS;

        if(!isAnimating) {
            return;
        }

        // Closes a fifth of the remaining gap each frame: for offset 100 from 0 this gives 20,
        // then 36.
        offsetEase.x += (offset.x - offsetEase.x)/5f;
        offsetEase.y += (offset.y - offsetEase.y)/5f;

        float fade = 1-fadeAmbient;

        tweenCurrentSign.update(delta);
        // A negative cosine makes position and scale step backwards.
        float sign = (float) Math.cos(tweenCurrentSign.getValue());

        sign *= 1f;
        tweenCurrentPosition.update(delta*sign);
        tweenCurrentScale.update(delta*sign);

        // At fadeAmbient 0 the factor is 1, so the full curve is used; at fadeAmbient 1 the factor
        // is 0.5, so the marble reaches only half of its curve.
        float initTween = fade*0.5f+0.5f;
        beziers.get(currentPathIndex).valueAt(tempVector, (tweenCurrentPosition.getValue() * initTween));
        // normalize path data coordinates before scaling to the wallpaper size
        tempVector.x /= 1848f;
        tempVector.y /= 4005f;

        // Same mapping as getFinalPositionNextAnimation; keep the two in step when changing
        // either.
        tempVector.scl(new Vector2(config.wallpaperSize.getWidth(),
                config.wallpaperSize.getHeight()));
        tempVector.scl(new Vector2(10f, 10f));
        tempVector.add(offsetEase.x, offsetEase.y);

        // Scale shrinks with fadeAmbient and reaches 0 at fadeAmbient 1.
        float s = tweenCurrentScale.getValue() * fade;

        Mesh fMesh= item1Mesh;
        // The y position is shifted up by the wallpaper height.
        fMesh.position.set(tempVector.x, (tempVector.y)+ config.wallpaperSize.getHeight(),0);
        fMesh.scale.set(s,s,s);
        materialFill.updateUniform(fade, "u_fade_ambient");
        materialFill.updateUniform(s, "u_scale");
        scale = s;
        // The offset halves each frame and snaps to zero once |x|+|y| is at most 0.01, which lets
        // isAnimating fall back to false.
        if(Math.abs(offset.x)+Math.abs(offset.y) > 0.01f) {

            offset.x *= 0.5f;
            offset.y *= 0.5f;
        } else {
            offset.set(0,0,0);
        }
    }

    /**
     * In landscape the wallpaper width is divided by the screen height and its height by the
     * screen width. For example, a 1000x2000 wallpaper on a 500x1000 portrait screen gives (2, 2).
     * Uniforms are pushed only once the material exists.
     */
    public void resize(int width, int height, boolean isLandscape, float prevRotation) {
        this.isLandscape = isLandscape;

        screenSize.set(width, height);
        aspectRatio.set(isLandscape ? config.wallpaperSize.getWidth()/screenSize.getHeight() : config.wallpaperSize.getWidth()/screenSize.getWidth(),
                isLandscape ? config.wallpaperSize.getHeight()/screenSize.getWidth() : config.wallpaperSize.getHeight()/screenSize.getHeight());
        resolution.set(screenSize.getWidth(), screenSize.getHeight());

        if(materialFill != null) {
            materialFill.updateUniform((this.isLandscape) ? 1f : 0f, "u_landscape");
            materialFill.updateUniform((prevRotation > 0)?0f:1f, "u_landscape_left");

            materialFill.updateUniform(aspectRatio, "u_aspect_ratio_difference");
            materialFill.updateUniform(resolution, "resolution");
        }
    }

    /**
     * When the sign tween runs but the path tweens had stopped, resumes them so the cosine-scaled
     * delta can move them again.
     */
    private void shockAnimationsToGetAlive() {
        if(tweenCurrentSign.isAnimating()) {
            if (!wasAnimating) {
                tweenCurrentPosition.resume();
                tweenCurrentScale.resume();
            }
        }
    }

    /**
     * Fires onCompletePathAnimation only on the frame where the tweens go from running to stopped.
     */
    private void checkIfComplete() {
        if(wasAnimating
                && !tweenCurrentPosition.isAnimating()
                && !tweenCurrentScale.isAnimating()) {
            onCompletePathAnimation();
        }
        wasAnimating =  tweenCurrentPosition.isAnimating()
                || tweenCurrentScale.isAnimating();
    }

    /**
     * Decisions in order: autoNext advances; else a queued request advances; else loop replays the
     * same path; else on the last path the marble disposes itself and leaves the shared list; else
     * it advances only if its mesh overlaps another marble's mesh.
     */
    private void onCompletePathAnimation() {

        // if should go next on autonext
        if(marbleData.paths.get(currentPathIndex).autoNext) {
            nextAnimation(false);
            return;
        }

        // is there something on queue?
        if(queue.size() > 0) {
            queue.remove(0);
            nextAnimation(false);
            return;
        }

        if(marbleData.paths.get(currentPathIndex).loop) {
            // firstcall=true keeps the index, so start replays the current path.
            nextAnimation(true);
            return;
        }

        // if is last animation, remove
        if(currentPathIndex == marbleData.paths.size()-1) {
            for (int i = 0; i < marbles.size(); i++) {
                BezierMesh go = marbles.get(i);
                if (go == this) {
                    this.size = -1;
                    this.marbleData.size = -1;
                    dispose();
                    marbles.remove(i);
                }
            }
            return;
        }

        Mesh ms = this.item1Mesh;
        for (int i = 0; i < marbles.size(); i++) {
            BezierMesh go = marbles.get(i);
            if (go != this) {
                Mesh ms2 = go.item1Mesh;
                if (ms2 != null) {
                    // Treats each mesh as a circle with diameter wallpaper width times its x
                    // scale: a width of 1000 with scales 0.1 and 0.2 gives a minimum distance of
                    // 150.
                    float distance = Vector2.dst(ms.position.x, ms.position.y, ms2.position.x, ms2.position.y);
                    float ms_w = (config.wallpaperSize.getWidth()) * ms.scale.x;
                    float ms2_w = (config.wallpaperSize.getWidth()) * ms2.scale.x;
                    float min_distance = ms_w * 0.5f + ms2_w * 0.5f;
                    if (distance < min_distance) {
                        nextAnimation(false);
                    }
                }
            }
        }
    }

    /**
     * Timer.cancel discards any poke task still pending, so no offset is set after disposal.
     */
    public void dispose() {
        fillContainer.remove(item1Mesh);
        timer.cancel();
    }


    /**
     * An index past marbleData.paths removes this marble instead of starting a path; nextAnimation
     * wraps on dataPaths.length, so this happens when the file holds more paths than the config
     * does.
     */
    private void start() {
        if(currentPathIndex >= marbleData.paths.size()) {
            for(int i = 0; i < marbles.size(); i++) {
                BezierMesh go = marbles.get(i);
                if(go == this) {
                    dispose();
                    marbles.remove(i);
                }
            }
            return;
        }

        PulleyEngineConfig.DataPath dataPath = marbleData.paths.get(currentPathIndex);

        // Both tweens restart from 0 after a 0.3 delay, and scale starts from the last drawn value
        // so the size does not jump.
        tweenCurrentPosition.goTo(0);

        tweenCurrentPosition.setEasing(
                getEasingTypeFromString(
                        dataPath.equation));

        tweenCurrentPosition.setDuration(dataPath .duration);
        tweenCurrentPosition.setDelay(0.3f);

        tweenCurrentScale.goTo(0);
        tweenCurrentScale.setDuration(dataPath.durationScale);

        tweenCurrentScale.setInitValue(scale);
        tweenCurrentScale.setEndValue(dataPath.scale);
        Console.log("BEZIER", "scale datapath" + dataPath.scale);
        tweenCurrentScale.setDelay(0.3f);

        tweenCurrentPosition.start();
        tweenCurrentScale.start();
    }

    private void setPaths() {
        for(int i = 0; i < dataPaths.length; i++) {
            beziers.add(new BezierSegments<Vector2>());
            beziers.get(beziers.size()-1).set(dataPaths[i]);
        }
    }

    /**
     * Reads a big-endian file: an int path count, then for each path an int count of floats
     * followed by that many floats taken as x,y pairs. For example, a count of 6 gives 3 points.
     */
    private Vector2[][] loadDataSet(String url) {
        FileHandle fileHandle = Gdx.files.internal(url);
        byte[] buff = new byte[(int) fileHandle.length()];
        fileHandle.readBytes(buff, 0, (int) fileHandle.length());

        ByteBuffer bb = ByteBuffer.wrap(buff);
        bb.order(ByteOrder.BIG_ENDIAN);

        int totalPaths = bb.getInt();
        Vector2[][] dataSets = new Vector2[totalPaths][];
        for(int i = 0; i < totalPaths; i++) {
            int totalPoints = bb.getInt();
            dataSets[i] = new Vector2[totalPoints/2];
            for(int j = 0; j < totalPoints; j+=2) {
                dataSets[i][j/2] = new Vector2(bb.getFloat(), bb.getFloat());
            }
        }
        return dataSets;
    }

    /**
     * Keeps the marble updating for 300 ms; then the timer thread sets a random offset of up to
     * ±250 on each axis, which update eases in and decays.
     */
    public void poke(){

        forceHighFPS = true;
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                forceHighFPS = false;
                 offset.x = ((float) Math.random() - 0.5f) * 500;
                offset.y = ((float) Math.random() - 0.5f) * 500;
            }
        }, 300);

        isAnimating = true;
        Console.log("BEZIER", "POKE");
    }



    /**
     * Unrecognised names fall back to LINEAR.
     */
    private TweenController.Easing getEasingTypeFromString(String easing_str) {
        TweenController.Easing easingType = TweenController.Easing.LINEAR;

        switch(easing_str) {
            case "linear":
                easingType = TweenController.Easing.LINEAR;
                break;
            case "expo-in-out":
                easingType = TweenController.Easing.EXPO_IN_OUT;
                break;
            case "expo-in":
                    easingType = TweenController.Easing.EXPO_IN;
                    break;
            case "expo-out":
                easingType = TweenController.Easing.EXPO_OUT;
                break;
            case "quart-out":
                easingType = TweenController.Easing.QUART_OUT;
                break;
            case "quad-out":
                easingType = TweenController.Easing.QUAD_OUT;
                break;
            case "back-in":
                easingType = TweenController.Easing.BACK_IN;
                break;
            case "back-out":
                easingType = TweenController.Easing.BACK_OUT;
                break;
            case "back-in-out":
                easingType = TweenController.Easing.BACK_IN_OUT;
                break;
            case "cubic-in-out":
                easingType = TweenController.Easing.CUBIC_IN_OUT;
                break;
            case "cubic-out":
                easingType = TweenController.Easing.CUBIC_OUT;
                break;
        }
        return easingType;
    }

    /**
     * Returns the end point of the next path, mapped as in update but without the jitter or the
     * height shift, with the next path's target scale in z. Returns null when there is no next
     * path; it does not wrap. The result is a reused field, so callers must copy it before the
     * next call.
     */
    public Vector3 getFinalPositionNextAnimation() {
        int next = currentPathIndex+1;
        if(next == beziers.size()
                || next == marbleData.paths.size()) {
            return null;
        }

        beziers.get(next).valueAt(temp2Vector, 0.999f);

        temp2Vector.x /= 1848f;
        temp2Vector.y /= 4005f;

        temp2Vector.scl(new Vector2(config.wallpaperSize.getWidth(),
                config.wallpaperSize.getHeight()));

        temp2Vector.scl(new Vector2(10f, 10f));

        float ns = marbleData.paths.get(next).scale;
        temp3Vector.set(temp2Vector.x, temp2Vector.y, ns);
        return temp3Vector;
    }
}
