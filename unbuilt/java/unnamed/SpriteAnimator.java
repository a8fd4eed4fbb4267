/*
 * Positions a camera by blending three transforms taken from theme textures. render applies the
 * blend: it starts from the accent transform and lerps toward a point between background and
 * foreground chosen by spread, using scale as the weight. It then sets the camera offset and zoom.
 * Zoom is multiplied by a factor mapped from progress into the configured range, and that factor
 * is recomputed whenever progress or range changes. create must run before render, because render
 * uses the camera that create builds.
 */
package unnamed;

public class SpriteAnimator {

    public Camera2D2 sprite;

    private Transform2 startPos;
    private Transform2 midPos;
    private Transform2 endPos;

    private float spread;
    private float progress;
    private float rangeMin;
    private float rangeMax;

    private float scale = 1;
    private Transform2 currentPos = new Transform2();
    private Transform2 targetPos = new Transform2();

    private float scaleFactor;


    public SpriteAnimator(ThemeTextures params) {
        loadFrom(params);
    }

    public void loadFrom(ThemeTextures params) {
        // Reloading resets spread to 0, so the target sits on the background transform until
        // setSpread is called again.
        spread = 0;

        midPos = params.getBackground();
        endPos = params.getForeground();
        startPos = params.getAccent();

        // currentPos starts at the background transform, but applyTransform overwrites it from the
        // accent transform on each render.
        currentPos.copyFrom(midPos);
    }

    public void create() {
        sprite = new Camera2D2(1, 1);

        sprite.position.set(0.5f, 0.5f, 0);
        sprite.update();
    }

    public void render() {
        applyTransform();

        sprite.update();
    }

    public void setScale(float value) {
        this.scale = value;
    }

    public void setSpread(float value) {
        this.spread = value;
    }

    public void setProgress(float value) {
        progress = value;

        computeScale();
    }

    public void setRange(float min, float max) {
        rangeMin = min;
        rangeMax = max;

        computeScale();
    }

    private void applyTransform() {
        this.currentPos.copyFrom(this.startPos);

        targetPos.copyFrom(midPos);
        targetPos.lerpTo(endPos, spread);

        currentPos.lerpTo(targetPos, scale);

        sprite.position.set(0.5f, 0.5f, 0);
        sprite.translate(currentPos.offset);
        sprite.zoom = currentPos.scale * scaleFactor;
    }

    private void computeScale() {
        scaleFactor = MathUtils2.mapRange(progress, 0, 1, rangeMin, rangeMax);
    }
}
