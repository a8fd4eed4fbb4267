/*
 * Pools five balloons that share one spline and launches a group of three to five along it. launch
 * needs all five idle. It moves the chosen balloons into activeBalloons at staggered start points,
 * and the wallpaper later returns finished ones to idleBalloons. Balloons are drawn by a model
 * batch whose provider creates the balloon shader.
 */
package unnamed;

import com.badlogic.gdx.graphics.g3d.Environment;
import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.graphics.g3d.ModelBatch;
import com.badlogic.gdx.math.CatmullRomSpline;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Queue;

import java.util.ArrayList;
import java.util.List;

public final class BalloonFlock {
    public Model balloonModel;

    public boolean launched;
    public boolean stopRequested;

    public long startTime;
    public long lastLaunchTime;

    public Queue<Balloon> idleBalloons;
    public List activeBalloons;

    private BalloonShaderProvider shaderProvider;
    protected ModelBatch batch;

    public final Environment environment;

    public BalloonFlock(List<Vector2> pathPoints, Environment environment) {
        this.balloonModel = null;
        this.launched = false;
        this.stopRequested = false;
        this.idleBalloons = new Queue<>();
        this.activeBalloons = new ArrayList<Balloon>();
        this.shaderProvider = new BalloonShaderProvider();
        this.batch = new ModelBatch(shaderProvider);
        this.environment = environment;

        // false makes the spline non-continuous, so balloons travel from the second point to the
        // second-to-last point.
        CatmullRomSpline<Vector2> path = new CatmullRomSpline<>(pathPoints.toArray(new Vector2[pathPoints.size()]), false);
        for (int i = 0; i < 5; i++) {
            idleBalloons.addLast(new Balloon(i, path));
        }

        startTime = System.currentTimeMillis();
    }

    public final void launch() {
        if (this.idleBalloons.size < 5) return;

        // Floors 0 to 3 all become 3, 4 gives 4 and 5 gives 5.
        int amount = MathUtils.clamp((int) Math.floor(MathUtils2.randomRange(0f, 6f)), 3, 5);
        // Offsets grow by 0.015 to 0.05 per balloon, so a group of five spans at most 0.37 to
        // 0.57.
        float offset = 0.37f;
        while (amount > 0) {
            // take the first idle balloon out of the queue
            // Cannot be empty while the check above holds, since at most five are taken.
            Balloon balloon = this.idleBalloons.removeFirst();
            balloon.pathProgress = offset;
            balloon.separation.set(0f, 0f, 0f);
            balloon.easedProgress = 1;
            balloon.scale = 0.0012f + (float) Math.random() * Balloon.SCRATCH_RANGE.z;
            balloon.tilt = (float) Math.random() * Balloon.SCRATCH_RANGE.x;
            balloon.baseAngle = MathUtils2.randomRange(-1.5f, 1.5f) * Balloon.SCRATCH_RANGE.x;
            balloon.height = (float) Math.random() * Balloon.SCRATCH_RANGE.y;
            balloon.yaw = (float) Math.random() * 180;
            // respawn starts its interpolation from the fresh values just set.
            balloon.respawn();

            Vector2 pivot = balloon.pivot;
            // A result of 0 matches no case, so the pivot keeps its previous value, (0, 0) for a
            // new balloon.
            int which = Math.round(MathUtils2.randomRange(0f, 4f));
            switch (which) {
                case 1:
                    pivot.set(0f, 0f);
                    break;

                case 2:
                    pivot.set(0f, 0.5f);
                    break;

                case 3:
                    pivot.set(0.5f, 0f);
                    break;

                case 4:
                    pivot.set(0.5f, 0.5f);
                    break;
            }

            // Through userData the pivot reaches the balloon shader as the u_TextureVersion
            // uniform.
            balloon.modelInstance.userData = pivot;
            // Computes the position now, so the balloon has a valid transform before its first
            // update.
            balloon.updatePath();
            activeBalloons.add(balloon);
            offset += MathUtils2.randomRange(0.015f, 0.05f);
            amount--;
        }

        launched = true;
    }
}
