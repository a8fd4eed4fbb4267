/*
 * Runs the canyon live wallpaper: it collects touch, lock state, scroll, tilt, rotation and
 * color-change input, and each frame pushes the results through WallpaperScene and CanyonRenderer.
 * setup must run before onResize and renderFrame because it creates the scene, the renderer and
 * the tilt sensor; surfaceReady guards callbacks that arrive earlier. Color choices are stored per
 * light and dark mode in preferences and turned into themes by subclasses. A change only sets
 * colorChanged, and the next renderFrame rebuilds the scene and reconfigures the shaders.
 * renderFrame returns the frame rate to request next.
 */
package unnamed;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.google.pixel.livewallpaper.animations.AnimatorController;
import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences;
import com.google.pixel.livewallpaper.utils.ColorChipsRowBuilder.ColorOption;
import com.google.pixel.livewallpaper.utils.ScreenSizeLimiter;

import android.app.WallpaperColors;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.opengl.GLES20;
import android.os.Handler;
import android.util.Log;

import com.badlogic.gdx.math.Matrix4;

public abstract class CanyonWallpaperBase extends GlRendererBase implements InputProcessor, ColorSetProvider, TextureSetProvider, ReceiverRegistrar {
   /**
    * lightPosition holds the latest mapped touch as (x, y, size), and smoothedLight trails behind
    * it; both are static, so every instance shares them.
    */
   private static final Vector3 lightPosition = new Vector3();
   private static final Vector3 smoothedLight = new Vector3();
   /**
    * Scratch vector reused by spawnRipple, static like the light vectors.
    */
   private static final Vector2 touchMatrix = new Vector2();
   /**
    * Cleared at the end of the touch pipeline in renderFrame; a color change sets it again.
    */
   private boolean needsRedraw;
   /**
    * Set by applyColorIndex; read and cleared by renderFrame, which does the GL rebuild.
    */
   private boolean colorChanged;
   private Application graphics;
   public TiltController parallaxSensor;
   public long startTime;
   private int surfaceWidth;
   private int surfaceHeight;
   /**
    * Volatile so that the write at the end of setup is visible to threads that call isActive,
    * handleIntent, offsetChange or previewStateChange.
    */
   private volatile boolean surfaceReady;
   private CanyonRenderer canyonRenderer;
   private WallpaperScene scene;
   /**
    * Screen rotation in radians, always 0, pi/2 or -pi/2, as set by updateRotation.
    */
   private float rotation;
   /**
    * Counts drag events since the last touch down.
    */
   private int touchCounter;
   private boolean touchDown = false;
   private String lockState = "off";
   private boolean lifecyclePaused = false;
   private boolean darkMode = false;
   /**
    * Guards parallaxSensor, which setup creates and resume and renderFrame read.
    */
   public final Object sceneLock = new Object();
   public final Handler animationHandler = new FrameTickHandler(this);
   protected final Context constructorContext;
   private final CustomizedSharedPreferences colorStore;
   private CanyonTheme theme;
   private final AnimatorController lockTransition;
   private final AnimatorController touchTransition;
   final ParallaxRig viewTransform;
   final LightSetup sceneComposer;
   private final DampedValue scroller;
   private final RotationTracker rotationHelper;

   public CanyonWallpaperBase(Context ctx) {
      this.constructorContext = ctx;
      String prefsName = this.getPrefsName();
      this.colorStore = new CustomizedSharedPreferences(ctx, prefsName);
      this.theme = this.createTheme(this.readColorIndex(false));
      this.lockTransition = new AnimatorController();
      this.touchTransition = new AnimatorController();
      this.viewTransform = new ParallaxRig(this);
      // theme is declared as CanyonTheme, which implements Dimensions2, so this runs whenever
      // createTheme returned non-null; the range 0.96 to 1.0 matches the theme's height and width.
      if (this.theme instanceof Dimensions2) {
         this.viewTransform.rangeStart = 0.96F;
         this.viewTransform.rangeEnd = 1.0F;
         this.viewTransform.updateBlend();
      }

      this.sceneComposer = new LightSetup(this);
      this.scroller = new DampedValue();
      this.rotationHelper = new RotationTracker(ctx);
      // The touch animation starts and rests at 0, with easing 0.2.
      this.touchTransition.setInit(0.0F);
      this.touchTransition.setEasing(0.2F);
      this.touchTransition.set(0.0F);
      this.listener = this;
      ctx.getContentResolver().notifyChange(this.getContentUri(), null);
   }

   /**
    * Loads the dark or light preference set before reading, so the index belongs to that mode;
    * saveColorIndex writes the same key.
    */
   private final int readColorIndex(boolean darkMode) {
      CustomizedSharedPreferences ps = this.colorStore;
      ps.load(darkMode);
      return ps.getInt("COlOR_INDEX", 0);
   }

   /**
    * Only swaps the theme and raises the flag; the GL work waits for the next renderFrame.
    */
   private final void applyColorIndex(int colorIndex) {
      this.theme = this.createTheme(colorIndex);
      this.colorChanged = true;
   }

   // Maps the touch point into rotated, normalized screen space and stores it as the light position.
   private final void spawnRipple(int x, int y) {
      Vector2 pos = touchMatrix;
      pos.set(x, y);
      Graphics vp = Gdx.graphics;
      // Example: with rotation pi/2 on a 1000x2000 surface, a touch at (1000, 500) scales to (1,
      // 0.25), centers to (0.5, -0.25), rotates to (0.25, 0.5) and ends at (0.75, 1.0).
      pos.scl(1.0F / vp.getWidth(), 1.0F / vp.getHeight());
      pos.sub(0.5F, 0.5F);
      pos.rotateRad(this.rotation);
      pos.add(0.5F, 0.5F);
      Vector3 light = lightPosition;
      float scale = this.theme.shape.scale;
      double jitter = Math.random() + -0.5;
      float stepInterval = this.theme.shape.stepInterval;
      float offset = (float)jitter;
      // size works out to 480, so z is 480/1080, about 0.444; renderFrame later uploads z as
      // u_size.
      float size = Math.max((offset + offset) * 0.0F + 480.0F, 0.0F);
      light.set(pos.x, pos.y, size / 1080.0F);
   }

   private final void saveColorIndex(int colorIndex, boolean runAnimation) {
      CustomizedSharedPreferences ps = this.colorStore;
      ps.putInt("COlOR_INDEX", colorIndex);
      ps.save(runAnimation);
   }

   /**
    * Maps the tracker's orientation code: 4 gives -90 degrees, 2 gives +90 degrees and any other
    * value gives 0.
    */
   private final void updateRotation() {
      int orientation = this.rotationHelper.rotation;
      float newRotation;
      if (orientation == 4) {
         newRotation = (float)Math.toRadians(-90.0);
      } else if (orientation != 2) {
         newRotation = 0.0F;
      } else {
         newRotation = (float)Math.toRadians(90.0);
      }

      this.rotation = newRotation;
   }

   @Override
   protected final void setup() {
      if (this.graphics == null) {
         this.graphics = Gdx.app;
      }

      // Forces the next frame through the touch pipeline, even while power save is on.
      this.needsRedraw = true;
      this.scene = new WallpaperScene(this.graphics, this.theme);
      this.canyonRenderer = new CanyonRenderer(this.graphics, this.viewTransform, this.sceneComposer, this.theme);
      WallpaperScene scene = this.scene;
      // Both effects start at full strength.
      scene.canyonPass.carvingStrength = 1.0F;
      scene.fadePass.strength = 1.0F;
      // The animators step at 60 fps, the same rate renderFrame returns while anything animates.
      this.touchTransition.setFps(60);
      this.lockTransition.setFps(60);
      synchronized(this.sceneLock) {
         this.parallaxSensor = new TiltController();
         this.parallaxSensor.configure(0.05F, 0.25F, 0.005F, 3.0F);
      }

      // With continuous rendering off, frames are drawn only when requested.
      Gdx.graphics.setContinuousRendering(false);
      GLES20.glEnable(36784);
      GlUtil.init();
      // Set last, so callbacks guarded by surfaceReady find the scene, the renderer and the sensor
      // already built.
      this.surfaceReady = true;
   }

   @Override
   protected final void onStarted() {
      this.resume();
   }

   @Override
   public final void reportUsage() {
      // Reads the dark-mode index, writes it back without animation, and logs it together with the
      // subclass's render options.
      int index = this.readColorIndex(true);
      this.saveColorIndex(index, false);
      String moduleName = StatusLogWrapper.getModuleName(this.constructorContext);
      int sampleValue = StatusLogWrapper.getSampleValue(index, this.getRenderOptions());
      StatusLogWrapper.logStatsEvent(new ColorEvent(16, moduleName, sampleValue, 0, 0));
   }

   /**
    * Requires setup to have run, since scene and canyonRenderer are created there.
    */
   @Override
   protected final void onResize(int width, int height) {
      this.surfaceWidth = width;
      this.surfaceHeight = height;
      // A fresh 1x1 orthographic camera centered at (0.5, 0.5) views the unit square that touch
      // points are mapped into.
      OrthographicCamera camera = new OrthographicCamera(1.0F, 1.0F);
      ParallaxRig viewport = this.viewTransform;
      viewport.node = camera;
      viewport.node.position.set(0.5F, 0.5F, 0.0F);
      viewport.node.update();
      this.scene.resize(width, height);
      float sx = width;
      float sy = height;
      CanyonRenderer cr = this.canyonRenderer;
      float aspect = sx / sy;
      cr.aspect = aspect;
      cr.viewWidth = width;
      cr.viewHeight = height;
      // Both branches store the short side, then the long side: a 1920x1080 surface gives
      // bufferWidth 1080, bufferHeight 1920 and aspect 1.78, and so does 1080x1920.
      if (aspect < 1.0F) {
         cr.aspect = 1.0F / aspect;
         cr.bufferWidth = width;
         cr.bufferHeight = height;
      } else {
         cr.bufferWidth = height;
         cr.bufferHeight = width;
      }

      // The old mesh and framebuffer are disposed before they are replaced, so each resize frees
      // its GPU objects.
      Mesh oldMesh = cr.depthBuffer;
      if (oldMesh != null) {
         oldMesh.dispose();
      }

      cr.depthBuffer = MeshFactory.createQuad();
      FrameBuffer oldBuffer = cr.frameBuffer;
      if (oldBuffer != null) {
         oldBuffer.dispose();
      }

      int[] scaledSize = ScreenSizeLimiter.getScaledSize(width, height);
      cr.frameBuffer = new FrameBuffer(Pixmap.Format.RGB888, scaledSize[0], scaledSize[1], false);
      Texture renderTexture = cr.frameBuffer.getColorBufferTexture();
      TextureFilter filter = TextureFilter.Linear;
      renderTexture.setFilter(filter, filter);
      cr.meshRenderer.getProjectionMatrix().setToOrtho2D(0.0F, 0.0F, sx, sy);
      // Reconfigured because u_incr and uResolution depend on the new viewWidth and viewHeight.
      cr.configureShader(cr.canyonShader, false);
      cr.configureShader(cr.normalsShader, true);
      RotationTracker tracker = this.rotationHelper;
      if (tracker != null) {
         // The tracker is refreshed before its orientation is mapped to radians.
         tracker.updateRotation();
         this.updateRotation();
      }

      this.updateRenderState(true);
   }

   @Override
   public final void onLockStateChanged(String newState) {
      // Going to "off" fades the lock transition out, or snaps it to 0 while paused so no fade
      // plays on resume. This is ignored while power save is on.
      if (newState.equals("off") && !powerSave) {
         AnimatorController transition = this.lockTransition;
         transition.set(0.0F);
         if (this.lifecyclePaused) {
            transition.setInit(0.0F);
         }

         this.updateRenderState(true);
      }

      // Moving to unlocked from off or from locked animates the lock value toward 1; lockState is
      // written last so these comparisons still see the previous state.
      if (this.lockState.equals("off") && newState.equals("unlocked") || this.lockState.equals("locked") && newState.equals("unlocked")) {
         this.lockTransition.set(1.0F);
         this.updateRenderState(true);
      }

      this.lockState = newState;
   }

   @Override
   public final void handleIntent(Intent intent) {
      // Ignored until setup has run. The new index is applied, saved with animation, and the
      // preview colors are refreshed.
      if (this.surfaceReady && intent != null && intent.hasExtra("extra_color_index")) {
         int targetIndex = intent.getIntExtra("extra_color_index", 0);
         this.applyColorIndex(targetIndex);
         this.saveColorIndex(targetIndex, true);
         this.updateRenderState(true);
         this.updatePreviewColors(true);
      }
   }

   @Override
   public final void setZoom(float zoom) {
      ParallaxRig vt = this.viewTransform;
      if (vt != null) {
         // progress feeds updateBlend before the model transform is applied again.
         vt.progress = zoom;
         vt.updateBlend();
         vt.applyToModel();
         this.updateRenderState(true);
      }
   }

   @Override
   public final boolean isActive() {
      return this.surfaceReady;
   }

   @Override
   public final boolean keyDown(int keycode) {
      return false;
   }

   @Override
   public final boolean keyUp(int keycode) {
      return false;
   }

   @Override
   public final boolean keyTyped(char character) {
      return false;
   }

   @Override
   public final boolean mouseMoved(int x, int y) {
      return false;
   }

   @Override
   public final boolean touchDragged(int x, int y, int pointer) {
      // Only every second move spawns a ripple. The counter advances only while power save is
      // off, and touch down resets it to 0.
      if (!powerSave && ++this.touchCounter % 2 == 0) {
         this.spawnRipple(x, y);
      }
      return false;
   }

   @Override
   public final boolean touchUp(int x, int y, int pointerId, int button) {
      // While power save is on, releases are ignored completely.
      if (powerSave) {
         return false;
      }

      // Only the primary pointer eases the touch animation back to 0, at easing 0.1; every pointer
      // still records a ripple point.
      if (pointerId == 0) {
         this.touchDown = false;
         AnimatorController transition = this.touchTransition;
         transition.setEasing(0.1F);
         transition.set(0.0F);
         this.updateRenderState(true);
      }

      this.spawnRipple(x, y);
      return false;
   }

   @Override
   public final boolean scrolled(float amountX, float amountY) {
      return false;
   }

   @Override
   public final boolean touchCancelled(int x, int y, int pointer, int button) {
      return false;
   }

   @Override
   public final synchronized void dispose() {
      // Synchronized with pause and resume. The depth mesh reference is cleared so a second
      // release does not dispose it, or the final batch, again.
      super.dispose();
      WallpaperScene scene = this.scene;
      if (scene != null) {
         scene.release();
      }

      CanyonRenderer cr = this.canyonRenderer;
      if (cr != null) {
         cr.canyonShader.dispose();
         cr.normalsShader.dispose();
         cr.frameBuffer.dispose();
         Mesh mesh = cr.depthBuffer;
         if (mesh != null) {
            mesh.dispose();
            cr.depthBuffer = null;
            cr.meshRenderer.dispose();
         }
      }

      RotationTracker tracker = this.rotationHelper;
      if (tracker != null) {
         tracker.unregisterListener();
      }

      this.release();
   }

   @Override
   public final synchronized void pause() {
      super.pause();
      this.lifecyclePaused = true;
      RotationTracker tracker = this.rotationHelper;
      if (tracker != null) {
         tracker.unregisterListener();
      }

      // A touch held across the pause is dropped, and pending tick messages are removed so no
      // frames are scheduled while paused.
      this.touchDown = false;
      this.touchTransition.set(0.0F);
      this.animationHandler.removeMessages(1);
   }

   @Override
   public final boolean touchDown(int x, int y, int pointerId, int button) {
      if (powerSave) {
         return false;
      }

      if (pointerId == 0) {
         this.touchDown = true;
         this.scene.setTouching(true);
         AnimatorController transition = this.touchTransition;
         transition.setEasing(0.7F);
         transition.set(1.0F);
         this.updateRenderState(true);
         pointerId = 0;
      }

      this.spawnRipple(x, y);
      if (pointerId == 0) {
         // On a primary touch down, the smoothed light jumps straight to the new point instead of
         // trailing from the old one.
         smoothedLight.set(lightPosition);
      }

      this.touchCounter = 0;
      return false;
   }

   @Override
   public final synchronized void resume() {
      super.resume();
      // Before setup, only the base resume runs.
      if (!this.surfaceReady) {
         return;
      }

      this.lifecyclePaused = false;
      GLES20.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
      // Input is bound to this instance again on every resume.
      this.graphics.getInput().setInputProcessor(this);
      synchronized(this.sceneLock) {
         this.parallaxSensor.reset();
      }

      WallpaperScene scene = this.scene;
      if (scene != null) {
         scene.requestUpdate();
      }

      RotationTracker tracker = this.rotationHelper;
      if (tracker != null) {
         tracker.reregisterListener();
         this.updateRotation();
      }

      // Clearing message 1 before sending it keeps ticks from an earlier resume from doubling up.
      this.startTime = System.currentTimeMillis();
      Handler animationHandler = this.animationHandler;
      animationHandler.removeMessages(1);
      animationHandler.sendEmptyMessage(1);
      this.updateRenderState(true);
   }

   @Override
   public final IntentFilter createIntentFilter() {
      // The action is the package name followed by .action.SET_COLOR.
      String action = String.valueOf(this.constructorContext.getPackageName()).concat(".action.SET_COLOR");
      return new IntentFilter(action);
   }

   @Override
   public final void offsetChange(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixels, int yPixels) {
      // Steps of 0 and -1 are skipped, and only the x offset drives the damped scroller.
      if (this.surfaceReady && xOffsetStep != 0.0F && xOffsetStep != -1.0F) {
         this.scroller.setTarget(xOffset, xOffsetStep);
         this.updateRenderState(true);
      }
   }

   @Override
   public final void previewStateChange(boolean darkMode) {
      // darkMode is stored even before setup, so later color reads use the right mode; the theme
      // itself is swapped only once the surface is ready.
      this.darkMode = darkMode;
      if (!this.surfaceReady) {
         return;
      }

      this.applyColorIndex(this.readColorIndex(darkMode));
   }

   // Returns the requested frame rate: 60 while animating, 30 while scrolling or tilting, 0 when idle.
   @Override
   protected final int renderFrame() {
      // Before setup, nothing is drawn and 18 is returned.
      if (!this.surfaceReady) {
         return 18;
      }

      boolean colorChanged = this.colorChanged;
      boolean postPass = true;
      // A pending color change is handled here: the rig and the light setup reload, the old passes
      // are released and rebuilt with the new theme, the shaders are reconfigured, and resize
      // applies the stored surface size to the new passes.
      if (colorChanged) {
         this.viewTransform.setSource(this);
         this.sceneComposer.load(this);
         this.needsRedraw = true;
         WallpaperScene rebuiltScene = this.scene;
         CanyonTheme newTheme = this.theme;
         rebuiltScene.release();
         rebuiltScene.rebuild(newTheme);
         rebuiltScene.requestUpdate();
         CanyonRenderer cr = this.canyonRenderer;
         cr.theme = this.theme;
         cr.configureShader(cr.canyonShader, false);
         cr.configureShader(cr.normalsShader, true);
         int w = this.surfaceWidth;
         int h = this.surfaceHeight;
         this.scene.resize(w, h);
         this.colorChanged = false;
      }

      float delta = this.graphics.getGraphics().getDeltaTime();
      // The results of both animator updates feed sceneChanged, and a true sceneChanged makes this
      // frame return 60.
      boolean animating = this.lockTransition.update();
      this.updateRotation();
      boolean tilted;
      // Under sceneLock, the sensor receives the raw orientation code, and its smoothed output
      // becomes the light direction.
      synchronized(this.sceneLock) {
         TiltController sensor = this.parallaxSensor;
         tilted = sensor.tilted;
         sensor.setRotation(this.rotationHelper.rotation);
         this.sceneComposer.direction = this.parallaxSensor.smoothed;
      }

      DampedValue scroller = this.scroller;
      // The non-short-circuit | makes the scroller advance even when the device is tilted.
      boolean scrolling = scroller.advance(delta) | tilted;
      ParallaxRig vt = this.viewTransform;
      AnimatorController lt = this.lockTransition;
      // The lock value scales the rig, and the scroll value offsets it.
      vt.scale = lt.getValue();
      vt.tiltOffset = scroller.currentValue;
      vt.applyToModel();
      LightSetup cp = this.sceneComposer;
      cp.scale = lt.getValue();
      cp.intensity = scroller.currentValue;
      // The two light caches are built in order: the sky cache is sunLight lerped toward skyLight
      // by the scroll intensity, and then the sun cache is ambientLight lerped toward that result
      // by the lock scale, so the sky cache must be finished first.
      Light2 sunLightCache = cp.sunLightCache;
      sunLightCache.copyFrom(cp.ambientLight);
      Light2 skyLightCache = cp.skyLightCache;
      skyLightCache.copyFrom(cp.sunLight);
      skyLightCache.lerpTo(cp.skyLight, cp.intensity);
      sunLightCache.lerpTo(skyLightCache, cp.scale);
      Vector3 lightDirection = sunLightCache.direction;
      Vector3 direction = cp.direction;
      // The tilt's y and x become the light direction's x and z.
      lightDirection.set(direction.y, 0.0F, direction.x);
      this.canyonRenderer.rotationAngle = this.rotation;
      Vector3 smoothed = smoothedLight;
      // The smoothed point moves halfway to the latest touch each frame: going from 0.2 toward 0.6
      // it reads 0.4, then 0.5.
      smoothed.lerp(lightPosition, 0.5F);
      AnimatorController touchTrans = this.touchTransition;
      boolean touchAnimating = touchTrans.update();
      boolean sceneChanged = animating | touchAnimating;
      // With power save on and no forced redraw, the touch pipeline is skipped and the plain
      // canyon shader draws the last texture.
      if (powerSave && !this.needsRedraw) {
         this.scene.setTouching(false);
         postPass = false;
      } else {
         WallpaperScene scene = this.scene;
         // Once the touch animation has settled and no finger is down, a scene still marked
         // touching is released and given one last point. Otherwise the eased touch value drives
         // fade speed and blur strength, and the smoothed point is queued.
         if (!touchAnimating && !this.touchDown) {
            if (scene.touching) {
               scene.setTouching(false);
               this.scene.addTouch(smoothed);
            }
         } else {
            float strength = touchTrans.getValue();
            scene.fadePass.speed = strength;
            scene.canyonPass.setBlurEffect(strength);
            this.scene.addTouch(smoothed);
         }

         if (scene.touchReleased) {
            boolean enabled = scene.theme.enabled;
            scene.touchReleased = false;
         }

         if (scene.hasPendingTouch) {
            // While touching and not repainting, time builds up in touchTimer. After each 0.08 s
            // the fade pass updates, and while its initState is below 0.3 the first such step and
            // every third one after it swap the blur buffers and feed the result to the fade pass.
            if (scene.touching && !scene.dirty) {
               float timer = scene.touchTimer += delta;
               float stepInterval = scene.theme.motion.stepInterval;
               if (timer > 0.08F) {
                  if (scene.fadePass.initState < 0.3F) {
                     int frame = scene.frameCounter;
                     if (frame % 3 == 0) {
                        scene.blur.swapBuffers();
                        scene.fadePass.texture = scene.blur.getTexture();
                        scene.frameCounter = 0;
                        frame = 0;
                     }

                     scene.frameCounter = frame + 1;
                  }

                  scene.fadePass.update();
               }

               float timeAccumulator = scene.touchTimer;
               float interval = scene.theme.motion.stepInterval;
               // The remainder is kept: 0.1 s leaves 0.02 toward the next step, and 0.05 stays
               // 0.05.
               scene.touchTimer = timeAccumulator % 0.08F;
            }

            // A repaint renders the touch paint and blurs it with two swaps; cleared makes the
            // first swap read the paint. It then resets the fade at full speed and full blur, and
            // queues startPoint three times.
            if (scene.dirty) {
               RenderPass paint = scene.touchPaint;
               paint.renderDefault();
               paint.drawMesh();
               paint.draw();
               BlurPass blurPass = scene.blur;
               blurPass.texture = scene.touchPaint.getTexture();
               blurPass.cleared = true;
               scene.blur.swapBuffers();
               scene.blur.swapBuffers();
               scene.frameCounter = 0;
               NoisePass fade = scene.fadePass;
               fade.speed = 1.0F;
               fade.texture = scene.blur.getTexture();
               scene.fadePass.update();
               scene.canyonPass.setBlurEffect(1.0F);

               for(int iterations = 0; iterations < 3; ++iterations) {
                  scene.addTouch(WallpaperScene.startPoint);
               }
            }

            // At most five queued touches are drawn per frame; the rest stay pending.
            float count;
            int index;
            if (scene.touchQueue.size() > 0) {
               count = Math.min(scene.touchQueue.size(), 5);
               scene.hasPendingTouch = count < scene.touchQueue.size();
               index = 0;
            } else {
               index = 0;
               count = 0.0F;
            }

            // Each point is drawn by bouncing the touch pass between trailBuffer and blurBuffer,
            // with x and y as u_position and z as u_size, scaled by aspectScale in y; the vector
            // then goes back to the pool. After requestUpdate sets touched, the first draw reads
            // the assigned front texture.
            for(; index < count && scene.touchQueue.size() > 0; ++index) {
               Vector3 touch = (Vector3)scene.touchQueue.removeFirst();
               TouchesPass pass = scene.canyonPass;
               CanyonTheme passTheme = scene.theme;
               FrameBuffer currentRender = pass.frameBuffer;
               ThreeComponentTextureLoader textureToUse = pass.trailBuffer;
               if (currentRender == textureToUse) {
                  textureToUse = pass.blurBuffer;
               }

               if (!pass.touched) {
                  pass.texture = currentRender.getColorBufferTexture();
               }

               pass.renderTo(textureToUse);
               // The composite from the last pipeline run is bound on texture unit 2 as
               // u_luminosity.
               if (pass.touchTexture != null) {
                  GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
                  pass.touchTexture.bind();
                  pass.shader.setUniformi("u_luminosity", 2);
               }

               pass.shader.setUniformf("u_position", touch.x, touch.y);
               ShaderProgram touchShader = pass.shader;
               float effectStrength = touch.z;
               touchShader.setUniformf("u_size", effectStrength, pass.aspectScale * effectStrength);
               pass.drawMesh();
               pass.drawTo(textureToUse);
               pass.frameBuffer = textureToUse;
               pass.touched = false;
               WallpaperScene.vectorPool.free(touch);
            }

            // The composite reads the touch result, plus the fade result on texture unit 1 as
            // u_noise.
            scene.frontTexture = scene.canyonPass.getTexture();
            scene.noisePass.texture = scene.canyonPass.getTexture();
            scene.noisePass.combinedTexture = scene.fadePass.getTexture();
            CombinedGeometryPass compositor = scene.noisePass;
            compositor.renderDefault();
            if (compositor.combinedTexture != null) {
               GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
               compositor.combinedTexture.bind();
               compositor.shader.setUniformi("u_noise", 1);
            }

            compositor.drawMesh();
            compositor.draw();
            boolean reversed = scene.theme.reversed;
            scene.canyonPass.touchTexture = scene.noisePass.getTexture();
            // Lighting is rendered again only when not touching or during a repaint; while
            // touching, the final draw samples the noisePass output directly.
            if (!scene.touching || scene.dirty) {
               scene.lightPass.texture = scene.noisePass.getTexture();
               NormalsPass normalsPass = scene.lightPass;
               normalsPass.renderDefault();
               normalsPass.drawMesh();
               normalsPass.draw();
            }

            scene.dirty = false;
         }

         // postPass stays true while touches are pending or a finger is down; it selects the
         // normals shader and forces the 60 fps return.
         if (!scene.hasPendingTouch && !scene.touching) {
            postPass = false;
         }

         sceneChanged |= postPass;
         this.needsRedraw = false;
      }

      GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
      GLES20.glEnable(GLES20.GL_DITHER);
      CanyonRenderer render = this.canyonRenderer;
      WallpaperScene drawScene = this.scene;
      Texture texture = (drawScene.touching ? (RenderPass) drawScene.noisePass : drawScene.lightPass).getTexture();
      render.activeShader = postPass ? render.normalsShader : render.canyonShader;
      render.frameBuffer.begin();
      render.activeShader.bind();
      GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
      texture.bind();
      render.activeShader.setUniformi("u_texture", 0);
      render.activeShader.setUniformf("u_rotation", render.rotationAngle);
      render.activeShader.setUniformf("u_aspect_ratio", render.aspect);
      Vector3 lightPos = render.lightOffset;
      Light2 shaderLightSetup = render.sceneComposer.sunLightCache;
      lightPos.set(shaderLightSetup.direction);
      // The light is stretched by aspect along x when rotated and along y otherwise: with aspect
      // 1.78 and rotation 0, (0, 0.5, 1) becomes (0, 0.89, 1).
      if (render.rotationAngle != 0.0F) {
         lightPos.scl(render.aspect, 1.0F, 1.0F);
      } else {
         lightPos.scl(1.0F, render.aspect, 1.0F);
      }

      render.activeShader.setUniformf("u_light.position", lightPos.x, lightPos.y, lightPos.z);
      render.activeShader.setUniformf("u_light.intensity", shaderLightSetup.intensity);
      ShaderProgram activeShader = render.activeShader;
      ParallaxRig camera = render.camera;
      activeShader.setUniformMatrix("u_projTrans", camera.node.projection);
      render.activeShader.setUniformMatrix("u_modelViewTrans", camera.node.view);
      Matrix4 modelView = camera.node.view;
      // The normal matrix is the inverse transpose of a copy of the view matrix, so the camera's
      // view is left unchanged; when the copy is singular, the previously uploaded u_normTrans
      // stays in the program.
      Matrix4 normalMatrix = new Matrix4(modelView);
      if (normalMatrix.det() != 0.0F) {
         normalMatrix.inv();
         normalMatrix.tra();
         render.activeShader.setUniformMatrix("u_normTrans", normalMatrix);
      } else {
         Log.w("ViewController", "Can't invert normal matrix. Determinant is 0");
      }

      render.depthBuffer.bind(render.activeShader);
      GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, render.depthBuffer.getNumVertices());
      render.depthBuffer.unbind(render.activeShader);
      ShaderProgram lastShader = render.activeShader;
      render.frameBuffer.end();
      SpriteBatch batch = render.meshRenderer;
      batch.disableBlending();
      batch.begin();
      // The scaled framebuffer is stretched over the whole view without blending.
      batch.draw(render.frameBuffer.getColorBufferTexture(), 0.0F, 0.0F, render.viewWidth, render.viewHeight);
      batch.end();
      GLES20.glDisable(GLES20.GL_DITHER);
      if (sceneChanged) {
         return 60;
      }

      if (!scrolling) {
         return 0;
      }

      return 30;
   }

   @Override
   public final WallpaperColors computeColors() {
      // Each of these reads the index for the current light or dark mode and passes it to the
      // subclass.
      return this.createWallpaperColors(this.readColorIndex(this.darkMode));
   }

   @Override
   protected final Texture createImage() {
      return new Texture(Gdx.files.internal(this.getTexturePath()));
   }

   @Override
   public final Light2 getTextureA() {
      return this.buildPalette(this.readColorIndex(this.darkMode));
   }

   @Override
   public final Light2 getTextureB() {
      return this.buildPaletteSecondary(this.readColorIndex(this.darkMode));
   }

   @Override
   public final Light2 getTextureC() {
      return this.buildPaletteTertiary(this.readColorIndex(this.darkMode));
   }

   /**
    * Subclasses supply the per-index options, colors, palettes and theme, plus the texture path,
    * content URI and preference name.
    */
   protected abstract ColorOption[] getRenderOptions();

   protected abstract WallpaperColors createWallpaperColors(int colorIndex);

   protected abstract Uri getContentUri();

   protected abstract CanyonTheme createTheme(int colorIndex);

   protected abstract Light2 buildPalette(int colorIndex);

   protected abstract Light2 buildPaletteSecondary(int colorIndex);

   protected abstract Light2 buildPaletteTertiary(int colorIndex);

   protected abstract String getTexturePath();

   protected abstract String getPrefsName();
}
