/*
 * Keeps a fixed pool of five balloons that share one spline, moving them between an available
 * queue and an active list. Nothing runs until setBalloonModel gives each pooled balloon a model
 * instance. launchBalloons then starts three to five balloons at staggered path positions. update
 * draws the active balloons each frame and returns finished ones to the pool. When the list is
 * empty it records the time, and onResume launches again only after MIN_TIME_MS with battery saver
 * off. onPause and onResume move active balloons forward by the time spent paused.
 */
package com.google.pixel.livewallpaper.dioramas.monumentvalley;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g3d.Environment;
import com.badlogic.gdx.graphics.g3d.Model;
import com.badlogic.gdx.graphics.g3d.ModelBatch;
import com.badlogic.gdx.graphics.g3d.ModelInstance;
import com.badlogic.gdx.math.CatmullRomSpline;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Queue;
import com.google.pixel.livewallpaper.utils.BaseMathUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Manages all balloon objects and their paths. Creates balloons and sends them when ready. */
public class HotAirBalloonEngine {

  /** Number of balloons being managed. */
  private static final int NUM_BALLOONS = 5;
  /**
   * Upper limit for one launch; the lower limit is 3, from the clamp in launchBalloons.
   */
  private static final int NUM_MAX_VISIBLE_BALLOONS = 5;
  /**
   * 900,000 ms that must pass after the last flight ends before onResume launches again.
   */
  private static final int MIN_TIME_MS  = 1000 * 60 * 15; // 15 minutes.
  private Model balloonModel = null;
  private Texture balloonTexture = null;
  private static final String TAG = "BalloonEngine";
  protected ModelBatch modelBatch;
  private final Environment environment;
  /**
   * True from a launch until update finds the active list empty.
   */
  private boolean launchedBalloons = false;
  private boolean isPaused = false;
  private long onPauseTime;
  private long lastLaunchTimestamp;

  /** Store all balloons that are available to display. */
  private Queue<HotAirBalloon> hotAirBalloonsAvailable = new Queue<>();

  /** Store all balloons that are current being displayed. */
  private List<HotAirBalloon> hotAirBalloons;

  private HotAirBalloonShader shader;

  public HotAirBalloonEngine(List<Vector2> pathPoints, Environment environment) {
    hotAirBalloons = new ArrayList<>();
    shader = new HotAirBalloonShader();
    // The batch takes its shaders from the balloon shader provider.
    this.modelBatch = new ModelBatch(shader);
    this.environment = environment;
    loadPath(pathPoints);
    onPauseTime = System.currentTimeMillis();
  }

  public void onPause() {
    // Without a model nothing can be flying, so pause and resume are ignored.
    if (balloonModel == null) return;
    if (launchedBalloons) {
      onPauseTime = System.currentTimeMillis();
    }
    isPaused = true;
  }

  /** Move the balloons to reflect the current time the user has been offline in the background. */
  public void onResume(boolean isBatterySaveMode) {
    if (balloonModel == null) return;
    if (!isPaused) {
      return;
    }
    if (launchedBalloons) {
      if (!isBatterySaveMode) {
        long currentTime = System.currentTimeMillis();
        // Example: 120 s paused gives one update with delta 120. Path time is clamped at 1, so a
        // balloon that would pass the end stops there and is pooled on the next renderBalloons
        // call.
        float dt = (currentTime - onPauseTime) / 1000f;
        for (HotAirBalloon balloon : hotAirBalloons) {
          balloon.update(dt, hotAirBalloons);
        }
      } else {
        // Battery saver moves all active balloons back to the pool. launchedBalloons stays true,
        // so the next update sees an empty list and records the time.
        removeAllBalloons();
      }
    } else {
      if (System.currentTimeMillis() - lastLaunchTimestamp >= MIN_TIME_MS && !isBatterySaveMode) {
        launchBalloons(0.37f);
      }
    }
    isPaused = false;
  }

  public void launchBalloons(float startingTime) {
    // A launch needs the whole pool idle, so nothing launches while any balloon is still flying.
    if (hotAirBalloonsAvailable.size < NUM_BALLOONS) {
      return;
    }

    float dst = startingTime;
    // Floor of randomMapped(0, 6), then clamped to 3..5 below.
    int numBalloons = (int) Math.floor(BaseMathUtils.randomMapped(0, NUM_MAX_VISIBLE_BALLOONS + 1));
    for (numBalloons = MathUtils.clamp(numBalloons, 3, NUM_MAX_VISIBLE_BALLOONS); numBalloons > 0; numBalloons--) {
      HotAirBalloon behavior = hotAirBalloonsAvailable.removeFirst();
      behavior.start(dst);
      hotAirBalloons.add(behavior);
      // Each next balloon starts 0.015 to 0.05 further along the path, so they do not overlap at
      // launch.
      dst += BaseMathUtils.randomMapped(.015f, .05f);
    }
    launchedBalloons = true;
  }

  /** Updates all balloons path. */
  public void update(PerspectiveCamera camera, float delta) {
    if (balloonModel == null) return;
    if (!launchedBalloons) {
      return;
    }
    if (hotAirBalloons.size() < 1) {
      // Starts the MIN_TIME_MS wait that onResume checks.
      lastLaunchTimestamp = System.currentTimeMillis();
      launchedBalloons = false;
      return;
    }

    modelBatch.begin(camera);
    renderBalloons(modelBatch, delta);
    modelBatch.end();
  }

  /** Run through all balloons to render the models based on the current position. */
  public boolean renderBalloons(ModelBatch modelBatch, float delta) {
    HotAirBalloon behavior;
    boolean listchanged = false;
    for (Iterator<HotAirBalloon> iter = hotAirBalloons.iterator(); iter.hasNext(); ) {
      behavior = iter.next();
      // update runs before the draw so instance.transform holds this frame's position.
      boolean removeBalloon = behavior.update(delta, hotAirBalloons);
      // A finished balloon is still drawn once at its end position before it goes back to the
      // pool.
      modelBatch.render(behavior.instance, environment);
      if (removeBalloon) {
        hotAirBalloonsAvailable.addLast(behavior);
        // Removing through the iterator lets the list shrink while it is being walked.
        iter.remove();
        listchanged = true;
      }
    }

    return listchanged;
  }

  public void setBalloonModel(Model model, boolean isBatterySaveMode) {
    balloonModel = model;
    if (balloonTexture == null) {
      // Loaded once and reused by later calls.
      balloonTexture = new Texture(Gdx.files.internal("monumentvalley/balloons.ktx"));
    }
    Texture texture = balloonTexture;
    for (int i = 0; i < hotAirBalloonsAvailable.size; i++) {
      // Only balloons in the pool at this moment get a new instance; on the first call that is all
      // five, since no launch has happened yet.
      hotAirBalloonsAvailable.get(i).setModelInstance(new ModelInstance(balloonModel));
      hotAirBalloonsAvailable.get(i).setTexture(texture);
    }
    // Also starts the wait, so with battery saver on, onResume launches only after MIN_TIME_MS.
    lastLaunchTimestamp = System.currentTimeMillis();
    if (!isBatterySaveMode) {
      launchBalloons(0.37f);
    }
  }

  public void dispose() {
    if (modelBatch != null) {
      modelBatch.dispose();
      modelBatch = null;
    }
    if (balloonTexture != null) {
      balloonTexture.dispose();
      balloonTexture = null;
    }
  }

  public List<HotAirBalloon> getHotAirBalloons() {
    return hotAirBalloons;
  }

  /** Builds the balloon path from the given points and creates the balloon objects. */
  private void loadPath(List<Vector2> pathPoints) {
    Vector2[] points = new Vector2[pathPoints.size()];
    points = pathPoints.toArray(points);
    // false makes the spline open, so it runs from the first point to the last and does not loop.
    CatmullRomSpline<Vector2> path = new CatmullRomSpline<>(points, false);
    // Every balloon gets the same path object.
    for (int i = 0; i < NUM_BALLOONS; i++) {
      hotAirBalloonsAvailable.addLast(new HotAirBalloon(i, path));
    }
  }

  private void removeAllBalloons() {
    HotAirBalloon behavior;
    for (Iterator<HotAirBalloon> iter = hotAirBalloons.iterator(); iter.hasNext(); ) {
      behavior = iter.next();
      hotAirBalloonsAvailable.addLast(behavior);
      iter.remove();
    }
  }
}
