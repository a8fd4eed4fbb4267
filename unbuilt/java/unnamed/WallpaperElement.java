/*
 * Moves one model node through a sequence of spline paths read from a binary file, each path
 * pairing a curve with a duration, easing and target scale from the config data. A progress tween
 * picks the point on the current curve, a scale tween grows or shrinks the node, and a rotation
 * tween started by toggleRotation multiplies the time step by its cosine, so the step shrinks,
 * turns negative and recovers. update must run every frame: it detects when the path tweens stop,
 * and onPathEnd then replays, moves on, does nothing, or removes the element from the scene and
 * the shared siblings list.
 */
package unnamed;

import com.google.pixel.livewallpaper.utils.Console;

import com.google.pixel.livewallpaper.pulley.config.PulleyEngineConfig;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Timer;

public class WallpaperElement {

    private final SizeF screenSize = new SizeF();
    private Vector22 offset = new Vector22();
    public int pathIndex = 0;
    private ArrayList<Spline<Vector22>> curves = new ArrayList<>();
    /**
     * Holds at most one queued advance, recorded when advance is called while a path is still
     * playing and consumed at the next path end.
     */
    private ArrayList<Boolean> pendingAdvances = new ArrayList<Boolean>();
    private float scale = 0f;
    /**
     * Whether the progress or scale tween was running at the last checkFinished call; used to
     * detect the moment both stop.
     */
    private boolean wasRunning = false;
    public Vector32 touchOffset = new Vector32();
    private Vector32 smoothedOffset = new Vector32();
    private Vector22 tempPoint = new Vector22();
    private Vector32 tempOffset = new Vector32();
    public boolean finished = false;
    private Timer timer;
    public int index = -1;
    private Vector22 aspectDifference = new Vector22();
    private Vector22 resolution = new Vector22();
    private float sideOffset = 0;
    public boolean animating;
    private final ArrayList<WallpaperElement> siblings;
    public final PulleyEngineConfig.DataMarble data;
    private boolean landscape;
    private final SceneNode2 layerNode;
    private final SceneNode2 sceneRoot;
    private final Mesh meshes;
    public int count;
    private final PulleyEngineConfig config;
    private final Texture2 texture;
    private Material2 shader;
    private Vector22[][] curvePoints;
    public final Tween progressInterp;
    private final Tween scaleInterp;
    private final Tween rotationInterp;
    private boolean touching;

    public ModelNode modelNode;

    public WallpaperElement(PulleyEngineConfig.DataMarble data, SceneNode2 layerNode, SceneNode2 root, Mesh meshes, ShaderProgram2 shaderProgram, SizeF screenSize, PulleyEngineConfig config, float ambientVal, ArrayList<WallpaperElement> siblings, int count, Texture2 texture, float sideOffset) {

        this.siblings = siblings;
        this.data = data;
        this.layerNode = layerNode;
        this.sceneRoot = root;
        this.meshes = meshes;
        this.count = count;
        this.config = config;
        this.texture = texture;
        this.sideOffset = sideOffset;

        // index starts as a copy of data.size; both are set to -1 when the last path ends.
        index = data.size;

        // resize runs before the material exists, so its shader null check skips the uniform
        // writes, but aspectDifference and resolution are filled in time to be added below.
        resize((int) screenSize.getWidth(), (int) screenSize.getHeight(), screenSize.getWidth() > screenSize.getHeight(), sideOffset);

        shader = new Material2(shaderProgram);
        shader.addColor(config.fillColor, "u_color");
        shader.addFloat(1.0f - ambientVal, "u_fade_ambient");
        shader.addColor(config.outlineShapeColor, "u_color_outline");
        shader.addColor(config.outlineShapeColorOccluder, "u_color_outline_occluder");
        shader.addColor(config.fillColorOccluder, "u_color_occluder");
        // scale is still 0 here, so u_scale and the scale tween below both start from 0.
        shader.addFloat(scale, "u_scale");
        shader.addFloat(screenSize.getWidth() > screenSize.getHeight() ? 1 : 0, "u_landscape");
        shader.addFloat(sideOffset > 0 ? 0 : 1, "u_landscape_left");

        shader.addTexture(texture, "utexture_occluder");

        shader.addVec2(aspectDifference, "u_aspect_ratio_difference");
        shader.addVec2(resolution, "resolution");
        shader.addVec2(new Vector22(config.wallpaperSize.getWidth(), config.wallpaperSize.getHeight()), "resolution_wallpaper");

        // Curves are loaded before buildCurves turns each point array into a Spline; data.paths
        // must hold at least one entry for the tweens below.
        curvePoints = loadCurves("pulley/data/" + data.file);

        progressInterp = new Tween();
        progressInterp.start(0, 0.99999f, data.paths.get(0).duration, Tween.Easing.LINEAR);

        scaleInterp = new Tween();
        scaleInterp.start(scale, data.paths.get(0).scale, data.paths.get(0).duration, Tween.Easing.LINEAR);

        rotationInterp = new Tween();
        // Runs from 0 to 2π over 1 time unit; update multiplies the path time step by the cosine
        // of this value.
        rotationInterp.start(0, (float) (Math.PI * 2f), 1.0f, Tween.Easing.LINEAR);

        buildCurves();

        createModelNode();

        // Loop mode keeps pathIndex at 0; if a path tween is already running, the call is queued
        // instead of starting path 0.
        advance(true);
    }

    private void createModelNode() {
        modelNode = new ModelNode(meshes, shader);
        // The node starts at zero scale and only grows once update applies the scale tween.
        modelNode.scale.set(0f, 0f, 0f);
        sceneRoot.addChild(modelNode);
    }

    public void advance(boolean loop) {

        // While either path tween runs the request is deferred, and repeated calls collapse into
        // one queued entry.
        if (progressInterp.isRunning() || scaleInterp.isRunning()) {

            if (pendingAdvances.size() < 1) {
                pendingAdvances.add(true);
            }

            return;
        }

        // Without loop, pathIndex moves on and wraps at the curve count: with 3 curves, index 2
        // becomes 0. With loop the same path is replayed.
        if (!loop) {
            pathIndex++;
            if (pathIndex == curvePoints.length) {
                pathIndex = 0;
            }
        }

        startPath();
    }

    public void toggleRotation() {
        // Calls while a rotation is playing are ignored.
        if (rotationInterp.isRunning()) {
            return;
        }

        // If the path tweens were idle at the last check, the rotation starts at π/2, where the
        // cosine is 0, so the time step ramps up from zero; otherwise it starts at 0 with a full
        // step.
        if (!wasRunning) {
            rotationInterp.setStartValue((float) (Math.PI * 0.5f));
        } else {
            rotationInterp.setStartValue(0);
        }

        rotationInterp.playFromStart();
    }

    public void update(float bps, float ambientVal) {

        // checkFinished runs first so wasRunning reflects this frame before resetInterps reads it.
        checkFinished();
        resetInterps();

        // When nothing moves the method returns early and leaves the node, material and touch
        // offset untouched.
        animating = (progressInterp.isRunning() || rotationInterp.isRunning() || scaleInterp.isRunning() || ambientVal > 0 || Math.abs(touchOffset.x) != 0 || Math.abs(touchOffset.y) != 0 || touching);

        if (!animating) {
            return;
        }

        float touchStep = 5;
        // Smoothing closes one fifth of the remaining gap per call: if touchOffset.x stays 10 and
        // smoothedOffset.x starts at 0, it goes 2, then 3.6, then 4.88.
        smoothedOffset.x += (touchOffset.x - smoothedOffset.x) / touchStep;
        smoothedOffset.y += (touchOffset.y - smoothedOffset.y) / touchStep;


        float timeStep = bps;

        float ambientScale = (1f - ambientVal);

        float rotation = 1f;
        rotationInterp.update(timeStep);
        // The cosine is 1 at 0, 0 at π/2 and -1 at π, so between π/2 and 3π/2 the path tweens
        // receive a negative time step.
        rotation *= (float) Math.cos(rotationInterp.getValue());

        int sign = rotation < 0 ? -1 : (rotation == 0 ? 0 : 1);

        timeStep *= rotation;

        progressInterp.update(timeStep);

        scaleInterp.update(timeStep);

        // ambientScale limits how far along the curve the node gets: ambientVal 0 uses the full
        // progress, ambientVal 1 only half of it.
        curves.get(pathIndex).valueAt(offset, progressInterp.getValue() * (0.5f + 0.5f * ambientScale));

        // The curve point is divided by fixed constants, scaled to the wallpaper size, then by 10:
        // point (924, 4005) with a 1000×2000 wallpaper becomes (0.5, 1), then (500, 2000), then
        // (5000, 20000).
        offset.x /= 1848.0f;
        offset.y /= 4005.0f;

        offset.multiply(new Vector22(config.wallpaperSize.getWidth(), config.wallpaperSize.getHeight()));

        Vector22 vector22 = new Vector22(10f, 10f);
        offset.multiply(vector22);

        offset.add(smoothedOffset.x, smoothedOffset.y);

        // Node size and u_scale shrink with ambient too; scale keeps the result so the next
        // startPath tweens from the size actually shown.
        float targetScale = scaleInterp.getValue() * ambientScale;

        ModelNode node = modelNode;

        // The wallpaper height is added to y here but not in getNextOffset.
        node.position.set(offset.x, offset.y + config.wallpaperSize.getHeight(), 0f);
        node.scale.set(targetScale, targetScale, targetScale);

        shader.setFloat(ambientScale, "u_fade_ambient");
        shader.setFloat(targetScale, "u_scale");
        scale = targetScale;

        // The touch offset halves each frame until its summed magnitude is at most 0.01, then
        // snaps to zero: x 0.02 becomes 0.01, and 0 on the next frame.
        if (Math.abs(touchOffset.x) + Math.abs(touchOffset.y) > 0.01f) {
            touchOffset.x *= 0.5f;
            touchOffset.y *= 0.5f;
        } else {
            touchOffset.set(0.0f, 0.0f, 0.0f);
        }
    }

    public void resize(int x, int y, boolean landscape, float sideOffset) {
        this.landscape = landscape;
        screenSize.set(x, y);
        this.sideOffset = sideOffset;

        // Wallpaper size is divided by screen size with the screen axes swapped when landscape: a
        // 1000×2000 wallpaper on a landscape 2000×1000 screen gives (1000/1000, 2000/2000) = (1,
        // 1).
        aspectDifference.set(config.wallpaperSize.getWidth() / (landscape ? screenSize.getHeight() : screenSize.getWidth()), config.wallpaperSize.getHeight() / (landscape ? screenSize.getWidth() : screenSize.getHeight()));
        resolution.set(screenSize.getWidth(), screenSize.getHeight());

        if (shader != null) {
            shader.setFloat(landscape ? 1 : 0, "u_landscape");
            // u_landscape_left is 1 when sideOffset is zero or negative.
            shader.setFloat(sideOffset > 0 ? 0 : 1, "u_landscape_left");
            shader.setVec2(aspectDifference, "u_aspect_ratio_difference");
            shader.setVec2(resolution, "resolution");
        }
    }

    private void resetInterps() {
        // While a rotation plays and the path tweens were idle at the last check, both path tweens
        // are resumed.
        if (rotationInterp.isRunning() && !wasRunning) {
            progressInterp.resume();
            scaleInterp.resume();
        }
    }

    private void checkFinished() {
        // Fires onPathEnd once, on the call where the path tweens go from running to stopped.
        if (wasRunning && !progressInterp.isRunning() && !scaleInterp.isRunning()) {
            onPathEnd();
        }
        wasRunning = progressInterp.isRunning() || scaleInterp.isRunning();
    }

    private void onPathEnd() {
        // Cases are checked in order: autoNext, a queued advance, loop, last path, then overlap
        // with a sibling; the first match wins.
        if (data.paths.get(pathIndex).autoNext) {
            advance(false);
            return;
        }

        if (pendingAdvances.size() > 0) {
            pendingAdvances.remove(0);
            advance(false);
            return;
        }

        if (data.paths.get(pathIndex).loop) {
            advance(true);
            return;
        }

        // After the last path the element removes itself from the scene and the shared siblings
        // list and marks index and data.size as -1.
        if (pathIndex == data.paths.size() - 1) {
            for (int i = 0; i < siblings.size(); i++) {
                WallpaperElement sibling = siblings.get(i);
                if (sibling == this) {
                    index = -1;
                    data.size = -1;
                    removeFromScene();
                    siblings.remove(i);
                }
            }
            return;
        }

        ModelNode nodea = modelNode;

        // Overlap means centre distance below the sum of half widths, each being wallpaper width
        // times node scale over 2: width 1000 with scales 0.2 and 0.1 gives a threshold of 150. If
        // no sibling overlaps, the element stays stopped.
        for (int i = 0; i < siblings.size(); i++) {
            WallpaperElement sibling = siblings.get(i);

            if (sibling == this) {
                continue;
            }

            ModelNode nodeb = sibling.modelNode;
            if (nodeb == null) {
                continue;
            }

            // advance when the two elements overlap
            if (Vector22.distance(nodea.position.x, nodea.position.y, nodeb.position.x, nodeb.position.y) < config.wallpaperSize.getWidth() * nodea.scale.x * 0.5f + config.wallpaperSize.getWidth() * nodeb.scale.x * 0.5f) {
                advance(false);
            }
        }
    }

    public void removeFromScene() {
        sceneRoot.removeChild(modelNode);
    }

    private void startPath() {
        int pathIndex = this.pathIndex;

        // Reached when the curve file holds more curves than data.paths lists, since advance wraps
        // on the curve count; the element then removes itself.
        if (pathIndex >= data.paths.size()) {
            for (int i = 0; i < siblings.size(); i++) {
                WallpaperElement sibling = siblings.get(i);
                if (sibling == this) {
                    removeFromScene();
                    siblings.remove(i);
                }
            }
            return;
        }

        PulleyEngineConfig.DataPath path = data.paths.get(this.pathIndex);

        // Both tweens restart with a 0.3 delay; the scale tween begins at the currently shown
        // scale, so a path change never jumps in size.
        progressInterp.setProgress(0);
        progressInterp.setEasing(parseEasing(path.equation));
        progressInterp.setDuration(path.duration);
        progressInterp.setDelay(0.3f);

        scaleInterp.setProgress(0);
        scaleInterp.setDuration(path.durationScale);
        scaleInterp.setStartValue(scale);
        scaleInterp.setEndValue(path.scale);
        Console.log("BEZIER", "scale datapath" + path.scale);
        scaleInterp.setDelay(0.3f);

        progressInterp.playFromStart();
        scaleInterp.playFromStart();
    }

    private void buildCurves() {
        // One Spline per curve array, in file order, so curves and curvePoints share indices with
        // pathIndex.
        for (int i = 0; i < curvePoints.length; i++) {
            curves.add(new Spline<Vector22>());
            curves.get(curves.size() - 1).setPoints(curvePoints[i]);
        }
    }

    /**
     * The file is big-endian: an int curve count, then for each curve an int float count followed
     * by that many floats, read in pairs as points; a count of 6 yields 3 points. The count must
     * be even.
     */
    private Vector22[][] loadCurves(String file) {
        Vector22[][] curvePoints;

        // read binary file
        FileHandle fileHandle = Engine2.files.get(file);
        byte[] buffer = new byte[(int) fileHandle.length()];
        fileHandle.read(buffer, 0, (int) fileHandle.length());
        ByteBuffer byteBuffer = ByteBuffer.wrap(buffer);
        byteBuffer.order(ByteOrder.BIG_ENDIAN);

        int numCurves = byteBuffer.getInt();

        curvePoints = new Vector22[numCurves][];

        for (int i = 0; i < numCurves; i++) {
            int count = byteBuffer.getInt();
            curvePoints[i] = new Vector22[count/2];
            for (int j = 0; j < count; j += 2) {
                curvePoints[i][j/2] = new Vector22(byteBuffer.getFloat(), byteBuffer.getFloat());
            }
        }

        return curvePoints;
    }

    private Tween.Easing parseEasing(String easing) {
        // Unknown names fall back to linear; a null name throws NullPointerException from the
        // switch.
        switch (easing) {
            case "linear":
                return Tween.Easing.LINEAR;
            case "quad-out":
                return Tween.Easing.QUAD_OUT;
            case "quart-out":
                return Tween.Easing.QUART_OUT;
            case "cubic-out":
                return Tween.Easing.CUBIC_OUT;
            case "expo-in":
                return Tween.Easing.EXPO_IN;
            case "expo-out":
                return Tween.Easing.EXPO_OUT;
            case "expo-in-out":
                return Tween.Easing.EXPO_IN_OUT;
            case "back-in":
                return Tween.Easing.BACK_IN;
            case "back-in-out":
                return Tween.Easing.BACK_IN_OUT;
            case "back-out":
                return Tween.Easing.BACK_OUT;
            case "cubic-in-out":
                return Tween.Easing.CUBIC_IN_OUT;
            default:
                return Tween.Easing.LINEAR;
        }
    }

    /**
     * Predicts where the next path ends: the next curve's point at 0.999 is converted as in
     * update, without ambient, touch or height offset, with the next path's scale in z. Returns
     * null on the last curve or path, otherwise the shared tempOffset, which the next call
     * overwrites.
     */
    public Vector32 getNextOffset() {
        int lookAheadIndex = pathIndex + 1;

        if (lookAheadIndex == curves.size() || lookAheadIndex == data.paths.size()) {
            return null;
        }

        curves.get(lookAheadIndex).valueAt(tempPoint, 0.999f);
        tempPoint.x /= 1848.0f;
        tempPoint.y /= 4005.0f;
        tempPoint.multiply(new Vector22(config.wallpaperSize.getWidth(), config.wallpaperSize.getHeight()));

        Vector22 vector22 = new Vector22(10f, 10f);
        tempPoint.multiply(vector22);

        float targetScale = data.paths.get(lookAheadIndex).scale;

        tempOffset.set(tempPoint.x, tempPoint.y, targetScale);

        return tempOffset;
    }
}
