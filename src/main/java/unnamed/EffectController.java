/*
 * Owns the dye-mask, color-shift and paper passes, which share one 1 by 1 orthographic camera, and
 * animates the paper noise. update redraws the color-shift and paper passes while dirty is set
 * and, unless paused, eases angle and speed toward their targets and pushes the accumulated time
 * and period to the paper shader.
 */
package unnamed;

import com.badlogic.gdx.graphics.OrthographicCamera;

public final class EffectController {
    public final DyeMaskPass dyePass;
    public final ColorShiftPass colorShiftPass;
    public final PaperPass paperPass;
    public boolean paused;
    private boolean dirty;
    private boolean firstFrame;

    public EffectController(Dimensions3 gl, ThemeConfig2 config) {
        paused = false;
        dirty = true;
        firstFrame = true;
        OrthographicCamera camera = new OrthographicCamera(1, 1);
        dyePass = new DyeMaskPass(gl, camera, config);
        colorShiftPass = new ColorShiftPass(gl, camera, config);
        paperPass = new PaperPass(gl, camera, config);
        randomizeNoise();
    }

    public void releasePasses() {
        dyePass.release();
        colorShiftPass.release();
        paperPass.release();
    }

    public void markDirty() {
        dirty = true;
    }

    public void randomizeNoise() {
        firstFrame = true;
        // Math.random is in [0, 1), so time starts below 1.74, periodOffset below 1.2 and period
        // below 2000; angle and speed start at their targets, so easing begins at rest.
        double startTime = Math.random() * 1.74f;
        paperPass.time = (float) startTime;
        paperPass.periodOffset = (float) (Math.random() * 1.2f);
        paperPass.period = (float) (Math.random() * 2000);
        ThemeConfig2 config = paperPass.config5;
        paperPass.angle = paperPass.angleTarget = config.noiseStart;
        paperPass.speed = paperPass.speedTarget = config.noiseEnd;
    }

    public void update(float delta) {
        // The first frame after construction or randomizeNoise still advances, so paused output
        // gets one set of noise uniforms.
        boolean freezeTime = paused && !firstFrame;
        if (dirty) {
            colorShiftPass.draw();
            paperPass.draw();
        }
        if (!freezeTime) {
            PaperPass paper = paperPass;
            float speedMult = MathUtils2.mapRange(paper.dropAmount, 0.3f, 1, 1f, 0.2f);
            float angle = paper.angle;
            float spacing = paper.angleTarget - angle;
            // angle closes 10% and speed 90% of the gap each call: angle 0 toward 1 gives 0.1 then
            // 0.19, speed 0.2 toward 0.4 gives 0.38.
            angle += spacing * 0.1f;
            paper.angle = angle;
            float strokeWidth = paper.speed;
            float padding = paper.speedTarget - strokeWidth;
            strokeWidth += padding * 0.9f;
            paper.speed = strokeWidth;
            float change = delta * strokeWidth;
            float elapsed = change * speedMult;
            paper.time += elapsed;
            float elapsedCycle = delta * angle * speedMult;
            paper.periodOffset += elapsedCycle;
            paper.shader.bind();
            paper.shader.setUniformf("u_noise_period", paper.period + paper.periodOffset);
            paper.shader.setUniformf("u_time", paper.time);
        }
        firstFrame = false;
    }
}
