/*
 * Blends three light transforms from theme layers into the public output. apply copies the glow
 * transform and lerps it, weighted by scale, toward a mix of highlight and shadow chosen by blend.
 * It then adds center to the direction, with center's y going to x and its x going to z. center
 * has no default, so setCenter must run before apply.
 */
package unnamed;

public class TransformBlender {

    private Light2 startPos;
    private Light2 basePos;
    private Light2 targetPos;

    private Vector32 center;

    private float blend;
    private float scale = 1;

    public Light2 output = new Light2();
    private Light2 temp = new Light2();

    public TransformBlender(ThemeLayers params) {
        loadVectors(params);
    }

    public void loadVectors(ThemeLayers params) {
        basePos = params.getHighlight();
        targetPos = params.getShadow();

        startPos = params.getGlow();

        output.copyFrom(basePos);
    }

    public void setCenter(Vector32 center) {
        this.center = center;
    }

    public void setBlend(float value) {
        this.blend = value;
    }

    public void setScale(float value) {
        this.scale = value;
    }

    public void apply() {
        output.copyFrom(startPos);
        temp.copyFrom(basePos);
        temp.lerpTo(targetPos, blend);
        output.lerpTo(temp, scale);

        output.direction.add(center.y, 0f, center.x);
    }
}
