/*
 * Runs a layered live wallpaper drawn with libGDX. The constructor and setup() load a palette
 * config from preferences, build shaders and an offscreen framebuffer, and wire the tweens into
 * the trail controller. renderFrame() then advances the tweens, motion filters and tilt, updates
 * every trail layer and the perspective camera, draws a gradient background and the layers into
 * the offscreen target, and stretches that target onto the screen. Touch, lock, notification,
 * power, offset and intent callbacks mostly set fields or start tweens; a config rebuild and a
 * charge re-read wait for the next renderFrame through needsRebuild and chargeChangePending.
 * Subclasses supply the config, poses, colors and asset paths for each color index.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.graphics.glutils.VertexBufferObject;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.google.pixel.livewallpaper.animations.AnimatorController;
import com.google.pixel.livewallpaper.imprint.data.ImprintState;
import com.google.pixel.livewallpaper.imprint.utils.Gradient;
import com.google.pixel.livewallpaper.storage.CustomizedSharedPreferences;
import com.google.pixel.livewallpaper.utils.ColorChipsRowBuilder.ColorOption;
import com.google.pixel.livewallpaper.utils.Easing;

import android.app.WallpaperColors;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.opengl.GLES20;
import android.os.BatteryManager;
import android.os.PowerManager;

import java.util.List;
import java.util.Random;

public abstract class WallpaperRenderer2 extends GlRendererBase implements NotificationListener, StateProvider, InputProcessor, ReceiverRegistrar {
   /**
    * Built in setup by putting the dithering source in front of the final fragment source;
    * finalPass uses it to copy the offscreen image to the screen.
    */
   private ShaderProgram finalShader;
   private ShaderProgram imprintShader;
   /**
    * Static, so every renderer instance shares it. It holds the last accepted touch-down position,
    * and -1, -1 means none is recorded.
    */
   private static final Vector2 touchPoint = new Vector2();
   /**
    * Charge transition: 0 when not charging, 1 when charging. Its value blends the background
    * gradient, and its progress, delayed per layer, blends each layer's colors.
    */
   private final SpringTween primarySpring;
   /**
    * Notification pulse, always started from 0 to 1. renderFrame turns its progress into a
    * rise-and-fall level for each layer.
    */
   private final SineTween secondarySpring;
   protected final Context constructorContext;
   private DampedValue swipeState;
   /**
    * Dithering GLSL with a trailing newline, put in front of each fragment shader so the joined
    * source stays valid.
    */
   private String dither;
   InterpolatedTransform cameraState;
   /**
    * Set by onLockStateChanged. The code compares it with "off", "locked" and "unlocked".
    */
   private String lockState = "off";
   private boolean charging = false;
   private int screenWidth;
   private int screenHeight;
   private boolean needsRebuild = false;
   /**
    * Scaled [width, height] from AppUtils.computeScaledSize. The offscreen target, the gradient
    * pass and the trails use this size, while the final blit stretches to screenWidth by
    * screenHeight.
    */
   private int[] screenSize;
   /**
    * Only read in this code; while false, intents and offsets are ignored and renderFrame draws
    * nothing.
    */
   private volatile boolean active = true;
   /**
    * Set at the end of a frame whose phase wrapped. The next frame consumes it to recycle the
    * oldest layer.
    */
   private boolean cycleComplete;
   private boolean lifecyclePaused = false;
   /**
    * Advances only while unlocked and wraps modulo phaseDuration at the end of each frame.
    */
   private float phaseTime;
   /**
    * phaseTime divided by phaseDuration, computed before the wrap. For a frame that carries
    * phaseTime from 3.98 past 4.0 with a 4 s phase it reads about 1.003 for that one frame.
    */
   private float phaseProgress;
   private boolean sleepMode = false;
   private boolean previewMode = false;
   /**
    * Last zoom value. Any value strictly between 0.001 and 0.999 keeps renderFrame at its faster
    * rate.
    */
   private float dimLevel;
   private final CustomizedSharedPreferences preferences;
   private PaletteSettings config;
   /**
    * Reset on every resume; shader uTime counts seconds from here.
    */
   private long startNanos;
   private SpriteBatch finalPass;
   private FrameBuffer offscreenTarget;
   private final TrailController rippleField;
   private final RotationTracker sensor;
   private TiltController parallaxState;
   private final ImprintState sceneState;
   private TouchState tiltState;
   private GradientProgram imprintPass;
   private final AnimatorController glowState;
   private final NotificationBroadcaster notifier;
   private final MotionSensor waveState;
   /**
    * Written by the power receiver and read by the render loop; volatile makes the write visible
    * across threads.
    */
   private volatile boolean chargeChangePending = false;
   final BroadcastReceiver powerReceiver = new BroadcastReceiver() {
      // Only plug and unplug come here; the charge state itself is read from the sticky battery
      // intent.
      @Override
      public void onReceive(Context context, Intent intent) {
         WallpaperRenderer2.this.chargeChangePending = true;
      }
   };
   /**
    * Points at the most recently constructed renderer.
    */
   static WallpaperRenderer2 instance;
   private boolean receiverRegistered = false;

   public WallpaperRenderer2(Context context) {
      this.constructorContext = context;
      this.listener = this;
      // Preferences must exist before resolveColorIndex, and config must exist before the tweens
      // and controllers below read it.
      String preferencesName = this.getPreferencesName();
      this.preferences = new CustomizedSharedPreferences(context, preferencesName);
      int colorIndex = this.resolveColorIndex(false);
      this.config = this.buildConfig(colorIndex);
      this.primarySpring = new SpringTween();
      PaletteSettings config = this.config;
      TimingConfig primaryTiming = config.primaryTiming;
      this.primarySpring.duration = primaryTiming.scale;
      float primaryStart = primaryTiming.minValue;
      this.primarySpring.offset = 0.0F;
      float primaryEnd = primaryTiming.step;
      // A 0.1 s lag for each layer, matching the per-layer delay in renderFrame. For example, 5
      // layers give 0.5 s, so the tween keeps running until the last layer has caught up.
      float staggerSpan = config.layerCount * 0.1F;
      this.primarySpring.trailing = staggerSpan;
      this.secondarySpring = new SineTween();
      TimingConfig secondaryTiming = config.secondaryTiming;
      this.secondarySpring.duration = secondaryTiming.scale;
      float secondaryStart = secondaryTiming.minValue;
      this.secondarySpring.offset = 0.0F;
      float secondaryEnd = secondaryTiming.step;
      this.secondarySpring.trailing = staggerSpan;
      this.sceneState = new ImprintState();
      this.sceneState.orientation = new Vector3(0.0F, 0.0F, 0.0F);
      this.sceneState.timestamp = System.currentTimeMillis();
      this.checkConfig();
      this.sceneState.isCharging = this.charging;
      this.sceneState.userPresence = this.lockState;
      // charging still holds its initial false here, so a device already on its charger makes the
      // primary tween change. With lockState "off", finish() jumps it straight to 1 with no
      // animation.
      this.updateChargeState();
      IntentFilter powerFilter = new IntentFilter(Intent.ACTION_POWER_CONNECTED);
      powerFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);
      // receiverRegistered lets dispose unregister this receiver exactly once.
      context.registerReceiver(this.powerReceiver, powerFilter);
      this.receiverRegistered = true;
      this.rippleField = new TrailController(context, this.config);
      this.sensor = new RotationTracker(context);
      this.glowState = new AnimatorController();
      this.notifier = new NotificationBroadcaster(context);
      this.waveState = new MotionSensor(context);
      instance = this;
      // Tells observers of the subclass's content URI that the wallpaper data may have changed.
      context.getContentResolver().notifyChange(this.getContentUri(), null);
   }

   /**
    * Loads either the preview or the applied preferences and returns their stored version as the
    * color index. Every pose and color lookup goes through this method.
    */
   private final int resolveColorIndex(boolean preview) {
      CustomizedSharedPreferences store = this.preferences;
      store.load(preview);
      return store.getVersion();
   }

   /**
    * Swaps config immediately but only flags the GL-side rebuild, which renderFrame performs on
    * the render thread.
    */
   private final void updateConfig(int colorIndex) {
      this.config = this.buildConfig(colorIndex);
      this.needsRebuild = true;
   }

   private final void checkConfig() {
      String name = this.config.name;
      name.equals("");
   }

   /**
    * Requires screenSize to be set, so setup and onResize call it after computing the size. The
    * old buffer is disposed first so each resize does not leak a framebuffer.
    */
   private final void rebuildOffscreen() {
      FrameBuffer previous = this.offscreenTarget;
      if(previous != null) {
         previous.dispose();
      }

      this.offscreenTarget = new FrameBuffer(Pixmap.Format.RGBA8888, this.screenSize[0], this.screenSize[1], false);
      Texture texture = this.offscreenTarget.getColorBufferTexture();
      Texture.TextureFilter filter = Texture.TextureFilter.Linear;
      // Linear filtering because the target, at the scaled size, is stretched to full screen in
      // the final pass.
      texture.setFilter(filter, filter);
   }

   /**
    * Writes the index under the key spelled as shown, then saves. The notify flag is passed on to
    * save.
    */
   private final void saveColorIndex(int colorIndex, boolean notify) {
      CustomizedSharedPreferences store = this.preferences;
      store.putInt("COlOR_INDEX", colorIndex);
      store.save(notify);
   }

   /**
    * Runs once the GL context exists. Order matters: screenSize comes before rebuildOffscreen and
    * GradientProgram, the dither source before both shaders, and the imprint shader is handed to
    * the trails before rebuildParticles.
    */
   @Override
   protected final void setup() {
      this.screenWidth = Gdx.graphics.getWidth();
      this.screenHeight = Gdx.graphics.getHeight();
      this.screenSize = AppUtils.computeScaledSize(this.screenWidth, this.screenHeight);
      InterpolatedTransform transform = new InterpolatedTransform(this);
      this.cameraState = transform;
      // Configs of type Dimensions2 get a 0.6 s camera transition starting at zero.
      if(this.config instanceof Dimensions2) {
         transform.startOffset = 0.0F;
         transform.duration = 0.6F;
         transform.updateProgress();
      }

      this.parallaxState = new TiltController();
      this.swipeState = new DampedValue();
      // The same parallax and swipe settings are reapplied from the new config during a rebuild in
      // renderFrame.
      this.parallaxState.configure(0.125F, this.config.parallaxRange, 0.2F, this.config.parallaxDamping);
      this.swipeState.damping = this.config.swipeDamping;
      this.sleepMode = this.sleepRequested();
      this.rebuildOffscreen();
      this.dither = Gdx.files.internal("glsl/dithering.frag").readString().concat("\n");
      this.finalPass = new SpriteBatch();
      String finalVertex = Gdx.files.internal("imprint/final.vert").readString();
      String finalDither = this.dither;
      String finalFragment = Gdx.files.internal("imprint/final.frag").readString();
      this.finalShader = new ShaderProgram(finalVertex, String.valueOf(finalDither).concat(finalFragment));
      this.finalPass.setShader(this.finalShader);
      String imprintVertex = Gdx.files.internal("imprint/imprint.vert").readString();
      String imprintDither = this.dither;
      String imprintFragment = Gdx.files.internal("imprint/imprint.frag").readString();
      this.imprintShader = new ShaderProgram(imprintVertex, String.valueOf(imprintDither).concat(imprintFragment));
      this.imprintPass = new GradientProgram(this.dither, this.screenSize[0], this.screenSize[1], this.config);
      TrailController trails = this.rippleField;
      trails.shader = this.imprintShader;
      trails.setViewSize(this.screenSize[0], this.screenSize[1]);
      trails.rebuildParticles();
      trails.backgroundTexture = this.primarySpring;
      trails.colorTexture = this.secondarySpring;
      this.tiltState = new TouchState();
      this.tiltState.configure(this.config.tiltAmount);
      this.phaseTime = 0.0F;
      this.phaseProgress = 0.0F;
      this.active = true;
      // Registers for notification callbacks and routes libGDX input to this renderer's touch
      // methods.
      this.notifier.listeners.add(this);
      Gdx.input.setInputProcessor(this);
      GLES20.glEnable(36784);
      // Reading the GL error flag clears it, so a later error check does not see an error raised
      // by the enable call.
      GLES20.glGetError();
   }

   @Override
   protected final void onStarted() {
      this.resume();
   }

   /**
    * Reads the preview index, saves it as the applied one without notifying, and logs a stats
    * event built from the module name and a sample value for that index.
    */
   @Override
   public final void reportUsage() {
      int colorIndex = this.resolveColorIndex(true);
      this.saveColorIndex(colorIndex, false);
      String moduleName = StatusLogWrapper.getModuleName(this.constructorContext);
      ColorOption[] effects = this.createEffects();
      int sampleValue = StatusLogWrapper.getSampleValue(colorIndex, effects);
      ColorEvent event = new ColorEvent(16, moduleName, sampleValue, 0, 0);
      StatusLogWrapper.logStatsEvent(event);
   }

   /**
    * Recomputes the scaled size, resizes every pass to it and re-creates the offscreen target. It
    * needs setup to have created the camera state, shaders and batch first.
    */
   @Override
   protected final void onResize(int width, int height) {
      RotationTracker tracker = this.sensor;
      if(tracker != null) {
         tracker.updateRotation();
      }

      this.screenWidth = width;
      this.screenHeight = height;
      this.screenSize = AppUtils.computeScaledSize(width, height);
      // Clears both the color and depth buffers. The extra bit is added only when that flag
      // is set.
      GLES20.glClear((true != Gdx.graphics.getBufferFormat().coverageSampling ? 0 : GL20.GL_COVERAGE_BUFFER_BIT_NV) | GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
      GLES20.glViewport(0, 0, width, height);
      TrailController trails = this.rippleField;
      // In landscape the scaled dimensions go to the trails swapped, so they always receive the
      // shorter side first. renderFrame's rebuild branch does the same.
      if(width > height) {
         trails.setViewSize(this.screenSize[1], this.screenSize[0]);
         trails.onSurfaceChanged(this.screenSize[1], this.screenSize[0]);
      } else {
         trails.setViewSize(this.screenSize[0], this.screenSize[1]);
         trails.onSurfaceChanged(this.screenSize[0], this.screenSize[1]);
      }

      InterpolatedTransform transform = this.cameraState;
      int scaledWidth = this.screenSize[0];
      int scaledHeight = this.screenSize[1];
      float viewWidth = scaledWidth;
      float viewHeight = scaledHeight;
      // Aspect is clamped to at least 1, and the field of view is 40 divided by it. Portrait gives
      // 40 degrees; a 16:9 landscape gives about 22.5.
      float aspect = transform.alpha = (float)Math.max(viewWidth / viewHeight, 1.0D);
      transform.pivot = new PerspectiveCamera(40.0F / aspect, viewWidth, viewHeight);
      PerspectiveCamera camera = transform.pivot;
      camera.near = 0.1F;
      camera.far = 300.0F;
      Vector3 position = camera.position;
      PoseState2 current = transform.current;
      position.set(0.0F, current.speed, 1.0F);
      transform.pivot.lookAt(current.position);
      transform.pivot.update();
      this.imprintPass.resize(this.screenSize[0], this.screenSize[1]);
      this.imprintShader.bind();
      // The imprint shader gets reciprocal scaled texel sizes; the final shader below gets
      // reciprocals of the full screen size.
      this.imprintShader.setUniformf("uResolution", 1.0F / this.screenSize[0], 1.0F / this.screenSize[1]);
      this.finalShader.bind();
      this.finalShader.setUniformf("uResolution", 1.0F / this.screenWidth, 1.0F / this.screenHeight);
      this.finalShader.setUniformf("uTime", 0.0F);
      this.finalPass.getProjectionMatrix().setToOrtho2D(0.0F, 0.0F, width, height);
      // Rebuilt last because screenSize has just changed.
      this.rebuildOffscreen();
   }

   /**
    * The comparisons below use the previous lockState, which is only overwritten at the end.
    */
   @Override
   public final void onLockStateChanged(String state) {
      // Screen off aims the glow back to 0. While paused, the tweens also jump to their end states
      // so nothing animates in the background.
      if(state.equals("off")) {
         AnimatorController glow = this.glowState;
         glow.transition = 0.0F;
         if(this.lifecyclePaused) {
            PropertyTween spring = this.primarySpring;
            spring.to = true != this.charging ? 0.0F : 1.0F;
            spring.finish();
            this.secondarySpring.finish();
            glow.transitionEased = 0.0F;
         }
      }

      // Moving to "unlocked" from either "off" or "locked" aims the glow at 1.
      if(this.lockState.equals("off") && state.equals("unlocked") || this.lockState.equals("locked") && state.equals("unlocked")) {
         this.glowState.transition = 1.0F;
      }

      this.lockState = state;
      this.sceneState.userPresence = state;
   }

   @Override
   public final void handleIntent(Intent intent) {
      // Ignored while not active. updateConfig only flags a rebuild, which renderFrame performs
      // on the next frame.
      if(this.active && intent != null && intent.hasExtra("extra_color_index")) {
         int colorIndex = intent.getIntExtra("extra_color_index", 0);
         this.updateConfig(colorIndex);
         this.saveColorIndex(colorIndex, true);
         // The new index is saved with notification, and the preview colors are refreshed as well.
         this.updatePreviewColors(true);
      }
   }

   /**
    * Also drives the camera transition's progress, if setup has created it.
    */
   @Override
   public final void setZoom(float zoom) {
      this.dimLevel = zoom;
      InterpolatedTransform transform = this.cameraState;
      if(transform != null) {
         transform.progress = zoom;
         transform.updateProgress();
      }
   }

   @Override
   public final boolean isActive() {
      return this.active;
   }

   /**
    * The pulse starts only for the matching action, outside sleep, while not paused and not
    * already running, so repeated notifications do not restart it.
    */
   @Override
   public final void onNotification(String action) {
      if(!this.sleepMode) {
         PropertyTween spring = this.secondarySpring;
         if(!spring.running && !this.lifecyclePaused && action.equals("com.torvatec.wallpapers.NOTIFICATION_RECEIVED")) {
            spring.to = 1.0F;
            spring.from = 0.0F;
            spring.begin();
         }

      }
   }

   public final void updateChargeState() {
      IntentFilter batteryFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
      // Registering a null receiver only returns the sticky battery intent; with no intent the
      // status stays -1 and counts as not charging.
      Intent batteryStatus = this.constructorContext.registerReceiver((BroadcastReceiver)null, batteryFilter);
      int status = -1;
      if(batteryStatus != null) {
         status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
      }

      boolean isCharging;
      // A full battery on the charger still counts as charging.
      if(status != BatteryManager.BATTERY_STATUS_CHARGING && status != BatteryManager.BATTERY_STATUS_FULL) {
         isCharging = false;
      } else {
         isCharging = true;
      }

      this.config.name.equals("");
      // Acts only on a real change, so repeated broadcasts with the same status leave the tween
      // untouched.
      if(isCharging != this.charging) {
         PropertyTween spring = this.primarySpring;
         boolean wasRunning = spring.running;
         float from;
         // A running tween is reversed from its current value. Its elapsed time is mirrored: with
         // a 1 s duration at fraction 0.3 it becomes 0.7, and advance(0) refreshes the tween at
         // that time before from and to are replaced.
         if(wasRunning) {
            spring.running = false;
            from = spring.value;
            float remaining = 1.0F - spring.getFraction();
            spring.elapsed = spring.duration * MathUtils.clamp(remaining, 0.0F, 1.0F);
            spring.advance(0.0F);
         } else {
            // An idle tween starts from the opposite end of the new state.
            from = true != isCharging ? 1.0F : 0.0F;
         }

         spring.from = from;
         spring.to = true == isCharging ? 1.0F : 0.0F;
         // With the screen off the change is applied at once through finish(); otherwise a
         // reversed tween keeps running and an idle one begins.
         if(!this.lockState.equals("off")) {
            if(wasRunning) {
               spring.running = true;
            } else {
               spring.begin();
            }
         } else {
            spring.finish();
         }
      }

      this.charging = isCharging;
      this.sceneState.isCharging = isCharging;
   }

   /**
    * All key, mouse, drag, cancel and scroll callbacks return false, which tells libGDX the event
    * was not handled.
    */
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
      return false;
   }

   /**
    * Only the pulse-tap check happens here, and it still returns false so the event is not
    * consumed.
    */
   @Override
   public final boolean touchUp(int x, int y, int pointer, int button) {
      PropertyTween spring = this.secondarySpring;
      if(!spring.running && !this.lifecyclePaused) {
         Vector2 point = touchPoint;
         // -1, -1 means no touch-down position is recorded. The point is reset after every check, so
         // each recorded touch-down is tested by one touch only.
         if(point.x != -1.0F && point.y != -1.0F) {
            // The point now holds the offset from touch-down to touch-up. Down at (100, 200) and
            // up at (130, 240) gives length 50, which is not below 50, so no pulse starts.
            point.sub(x, y);
            // A short tap close to where the touch started triggers the notification pulse.
            if(point.len() < 50.0F && !this.sleepMode) {
               spring.to = 1.0F;
               spring.from = 0.0F;
               spring.begin();
            }

            point.set(-1.0F, -1.0F);
         }
      }

      return false;
   }

   @Override
   public final boolean touchCancelled(int x, int y, int pointer, int button) {
      return false;
   }

   @Override
   public final boolean scrolled(float amountX, float amountY) {
      return false;
   }

   /**
    * Every handle is null-checked because dispose may run before setup has created them. The
    * receiver flag prevents a second unregister, and release() runs last, after all GL objects are
    * freed.
    */
   @Override
   public final synchronized void dispose() {
      super.dispose();
      if(this.receiverRegistered) {
         this.constructorContext.unregisterReceiver(this.powerReceiver);
         this.receiverRegistered = false;
      }

      ShaderProgram imprint = this.imprintShader;
      if(imprint != null) {
         imprint.dispose();
      }

      SpriteBatch batch = this.finalPass;
      if(batch != null) {
         batch.dispose();
         this.finalPass = null;
      }

      ShaderProgram finalProgram = this.finalShader;
      if(finalProgram != null) {
         finalProgram.dispose();
         this.finalShader = null;
      }

      TouchState touch = this.tiltState;
      if(touch != null) {
         touch.reset();
      }

      NotificationBroadcaster broadcaster = this.notifier;
      if(broadcaster != null) {
         List listeners = broadcaster.listeners;
         // This renderer is removed from the broadcaster's listeners. If the broadcaster is
         // registered, it is also unregistered, and its remaining listeners are dropped.
         listeners.remove(this);
         if(broadcaster.registered) {
            broadcaster.context.unregisterReceiver(broadcaster.receiver);
            listeners.clear();
            broadcaster.registered = false;
         }
      }

      MotionSensor motion = this.waveState;
      if(motion != null) {
         motion.stop();
      }

      GradientProgram gradient = this.imprintPass;
      if(gradient != null) {
         ShaderProgram program = gradient.program;
         if(program != null) {
            program.dispose();
            gradient.program = null;
         }

         VertexBufferObject mesh = gradient.mesh;
         if(mesh != null) {
            mesh.dispose();
            gradient.mesh = null;
         }
      }

      RotationTracker tracker = this.sensor;
      if(tracker != null) {
         tracker.unregisterListener();
      }

      FrameBuffer offscreen = this.offscreenTarget;
      if(offscreen != null) {
         offscreen.dispose();
      }

      this.release();
   }

   /**
    * lifecyclePaused blocks touch and notification pulses until resume. The tilt state is reset,
    * and the motion and rotation sensors stop delivering.
    */
   @Override
   public final synchronized void pause() {
      super.pause();
      this.lifecyclePaused = true;
      TouchState touch = this.tiltState;
      if(touch != null) {
         touch.reset();
      }

      MotionSensor motion = this.waveState;
      if(motion != null) {
         motion.stop();
      }

      RotationTracker tracker = this.sensor;
      if(tracker != null) {
         tracker.unregisterListener();
      }
   }

   @Override
   public final boolean touchDown(int x, int y, int pointer, int button) {
      // A touch-down is recorded only when touchUp could act on it: no pulse running and not
      // paused.
      if(!this.secondarySpring.running && !this.lifecyclePaused) {
         touchPoint.set(x, y);
      }
      return false;
   }

   /**
    * Needs parallaxState from setup; onStarted calls it after setup. An inactive renderer only
    * runs the superclass resume.
    */
   @Override
   public final synchronized void resume() {
      super.resume();
      if(this.active) {
         this.lifecyclePaused = false;
         RotationTracker tracker = this.sensor;
         if(tracker != null) {
            tracker.reregisterListener();
         }

         // Sleep mode is re-read from battery saver, and the motion sensor restarts only when not
         // sleeping.
         if(!(this.sleepMode = this.sleepRequested())) {
            this.waveState.start();
         }

         this.parallaxState.reset();
         this.startNanos = System.nanoTime();
         // When resuming into sleep, every animation jumps to its final state: glow fully on, the
         // primary tween at the charge state, the pulse finished and the phase at zero.
         if(this.sleepMode) {
            AnimatorController glow = this.glowState;
            glow.transition = 1.0F;
            glow.transitionEased = 1.0F;
            PropertyTween spring = this.primarySpring;
            spring.to = true != this.charging ? 0.0F : 1.0F;
            spring.finish();
            this.secondarySpring.finish();
            this.phaseTime = 0.0F;
            this.phaseProgress = 0.0F;
         }
      }
   }

   /**
    * The action is the package name followed by ".action.SET_COLOR"; handleIntent then reads the
    * color index extra from it.
    */
   @Override
   public final IntentFilter createIntentFilter() {
      String packageName = this.constructorContext.getPackageName();
      String action = packageName + ".action.SET_COLOR";
      return new IntentFilter(action);
   }

   @Override
   public final synchronized void offsetChange(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixels, int yPixels) {
      // A step of 0 or -1 is ignored, so the swipe target changes only for valid page steps.
      if(this.active && xOffsetStep != 0.0F && xOffsetStep != -1.0F) {
         this.swipeState.setTarget(xOffset, xOffsetStep);
      }
   }

   @Override
   public final void previewStateChange(boolean preview) {
      this.previewMode = preview;
      // The preview flag is kept even while inactive, but the config is rebuilt only while active.
      if(!this.active) {
         return;
      }

      // Preview and applied preferences can hold different indexes, so the config follows
      // whichever one is showing.
      int colorIndex = this.resolveColorIndex(preview);
      this.updateConfig(colorIndex);
   }

   /**
    * Returns 60 when anything changed or is still moving this frame, otherwise 18. An inactive
    * wallpaper always gets 18 and draws nothing.
    */
   @Override
   protected final int renderFrame() {
      if(!this.active) {
         return 18;
      }

      // Repeats the constructor's tween and scene setup and setup's controller setup for the new
      // config. It runs here so the GL-bound objects are touched only on the render thread.
      if(this.needsRebuild) {
         PropertyTween spring = this.primarySpring;
         spring.reset();
         PaletteSettings config = this.config;
         TimingConfig primaryTiming = config.primaryTiming;
         spring.duration = primaryTiming.scale;
         float primaryStart = primaryTiming.minValue;
         spring.offset = 0.0F;
         float primaryEnd = primaryTiming.step;
         float staggerSpan = spring.trailing = config.layerCount * 0.1F;
         PropertyTween secondary = this.secondarySpring;
         TimingConfig secondaryTiming = config.secondaryTiming;
         secondary.duration = secondaryTiming.scale;
         float secondaryStart = secondaryTiming.minValue;
         secondary.offset = 0.0F;
         float secondaryEnd = secondaryTiming.step;
         secondary.trailing = staggerSpan;
         ImprintState scene = this.sceneState;
         scene.orientation = new Vector3(0.0F, 0.0F, 0.0F);
         scene.timestamp = System.currentTimeMillis();
         this.checkConfig();
         scene.isCharging = this.charging;
         scene.userPresence = this.lockState;
         this.updateChargeState();
         TrailController trails = this.rippleField;
         PaletteSettings trailConfig = trails.config = this.config;
         trails.trimHistory();
         trails.baseOpacity = 0.01F;
         // opacityRange is 1/layerCount minus 0.01. Four layers give a base of 0.01 and a range of
         // 0.24, so the head fades from 0.01 to 0.25 over a phase. Only at 100 or more layers does
         // the range drop to zero or below, and then the base becomes 0 and the range
         // 1/layerCount.
         float inverseCount = 1.0F / trailConfig.layerCount;
         if((trails.opacityRange = -0.01F + inverseCount) <= 0.0F) {
            trails.baseOpacity = 0.0F;
            trails.opacityRange = inverseCount;
         }

         InterpolatedTransform transform = this.cameraState;
         transform.startState = this.getStartState();
         transform.endState = this.getEndState();
         transform.restState = this.getRestState();
         transform.current.copyFrom(transform.startState);
         PaletteSettings parallaxConfig = this.config;
         this.parallaxState.configure(0.125F, parallaxConfig.parallaxRange, 0.2F, parallaxConfig.parallaxDamping);
         PaletteSettings swipeConfig = this.config;
         this.swipeState.damping = swipeConfig.swipeDamping;
         this.imprintPass.config = swipeConfig;
         trails.rebuildParticles();
         this.tiltState.configure(this.config.tiltAmount);
         this.phaseTime = 0.0F;
         this.phaseProgress = 0.0F;
         if(this.screenWidth > this.screenHeight) {
            trails.setViewSize(this.screenSize[1], this.screenSize[0]);
            trails.onSurfaceChanged(this.screenSize[1], this.screenSize[0]);
         } else {
            trails.setViewSize(this.screenSize[0], this.screenSize[1]);
            trails.onSurfaceChanged(this.screenSize[0], this.screenSize[1]);
         }

         this.imprintPass.resize(this.screenSize[0], this.screenSize[1]);
         this.needsRebuild = false;
      }

      // Power broadcasts only raise this flag; the battery intent is read here, once per flagged
      // frame.
      if(this.chargeChangePending) {
         this.chargeChangePending = false;
         this.updateChargeState();
      }

      float delta = Gdx.graphics.getDeltaTime();
      boolean animating;
      if(!this.sleepMode) {
         if(this.lockState.equals("unlocked")) {
            this.phaseProgress = (this.phaseTime += delta) / this.config.phaseDuration;
         }

         MotionSensor motion = this.waveState;
         boolean glowChanged = this.glowState.update();
         boolean motionChanged;
         // Without a sensor, motion never asks for extra frames.
         if(motion.rawSensor == null) {
            motionChanged = false;
         } else {
            if(motion.hasNewReading) {
               // The first reading seeds each filter with the sample and zero output, so the
               // high-pass output does not jump on start.
               if(motion.ready) {
                  for(int channel = 0; channel < 6; channel++) {
                     SpringPoint filter = motion.points[channel];
                     float sample = motion.values[channel];
                     filter.velocity = 0.0F;
                     filter.position = sample;
                  }
               } else {
                  // High-pass filter each channel and accumulate the change into its level.
                  for(int channel = 0; channel < 6; channel++) {
                     SpringPoint filter = motion.points[channel];
                     float sample = motion.values[channel];
                     // Output = 0.99940026 × (previous output + sample − previous sample). The
                     // level then moves by 0.00025 times the change in output and is clamped to
                     // 0..1.
                     float filtered = (filter.velocity + sample - filter.position) * 0.99940026F;
                     filter.velocity = filtered;
                     filter.position = sample;
                     float[] lastFiltered = motion.velocities;
                     float change = filtered - lastFiltered[channel];
                     float[] levels = motion.offsets;
                     levels[channel] = MathUtils.clamp(levels[channel] += change * 0.00025F, 0.0F, 1.0F);
                     lastFiltered[channel] = filtered;
                  }
               }

               motion.ready = false;
               motion.hasNewReading = false;
            }

            motionChanged = false;
            for(int channel = 0; channel < 6; channel++) {
               float[] smoothed = motion.rotations;
               float previous = smoothed[channel];
               float[] levels = motion.offsets;
               float level = levels[channel];
               // Smoothed values move 10% of the remaining gap toward the level each frame. From 0
               // toward a level of 1 they read 0.1, then 0.19, then 0.271.
               smoothed[channel] = previous + (level - previous) * 0.1F;
               // Channels other than 1 and 4 skip through the continue, so only those two can flag
               // motion: when the level is more than 0.05 above its smoothed value.
               if(channel != 1) {
                  if(channel != 4) {
                     continue;
                  }

                  channel = 4;
               }

               motionChanged |= levels[channel] - smoothed[channel] > 0.05F;
            }
         }

         animating = glowChanged | motionChanged;
      } else {
         animating = false;
      }

      PropertyTween spring = this.primarySpring;
      // The non-short-circuit | makes both tweens advance every frame, even when an earlier term
      // is already true.
      boolean changed = animating | spring.update(delta) | this.secondarySpring.update(delta);
      double dim = this.dimLevel;
      boolean needsFrame = changed | (dim > 0.001 && dim < 0.999);
      if(!this.sleepMode) {
         TouchState tilt = this.tiltState;
         // Gyro Z in radians per second, times delta and stiffness, gives a yaw step in degrees.
         // It is added only if the total stays under pressure in magnitude: with pressure 10 and a
         // current sum of 9.5, a step of 1 gives 10.5 and is dropped.
         float rotationStep = (float)Math.toDegrees(Gdx.input.getGyroscopeZ() * delta * tilt.stiffness);
         Vector3 anchor = tilt.anchor;
         float anchorY = anchor.y;
         Vector3 offset = tilt.velocity;
         if(Math.abs(anchorY + offset.y + rotationStep) < tilt.pressure) {
            offset.add(0.0F, rotationStep, 0.0F);
            Vector3 target = tilt.target;
            target.set(anchor);
            target.add(offset);
         }

         Vector3 current = tilt.position;
         // The tilt position eases toward the target by friction each frame, and the matrix is
         // rebuilt from the result.
         current.lerp(tilt.target, tilt.friction);
         tilt.matrix.setEulerAngles(current.y, current.x, current.z);
         ImprintState scene = this.sceneState;
         scene.orientation = this.tiltState.position;
         // After a wrap, the oldest layer at index 0 is respawned from the current scene and moved
         // to the end as the new head. The tilt anchor becomes damping times the position, so
         // damping 0.5 and y 8 give 4, and the accumulated offset is cleared.
         if(this.cycleComplete) {
            scene.timestamp = System.currentTimeMillis();
            List layers = this.rippleField.layers;
            TrailLayer recycled = (TrailLayer) layers.remove(0);
            recycled.respawn(scene, 0.0F);
            layers.add(recycled);
            TouchState touch = this.tiltState;
            Vector3 touchAnchor = touch.anchor;
            touchAnchor.set(0.0F, 0.0F, 0.0F);
            Vector3 touchCurrent = touch.position;
            touchAnchor.lerp(touchCurrent, touch.damping);
            touch.velocity.set(0.0F, 0.0F, 0.0F);
            touchCurrent.set(touchAnchor);
            this.cycleComplete = false;
         }

         TrailController trails = this.rippleField;
         MotionSensor motion = this.waveState;
         float intensity;
         if(motion.rawSensor == null) {
            intensity = 1.0F;
         } else {
            float[] smoothed = motion.rotations;
            // Intensity is 1 minus the mean of smoothed channels 1 and 4. Values of 0.2 and 0.4
            // give 0.7.
            intensity = 1.0F - (smoothed[1] + smoothed[4]) * 0.5F;
         }

         trails.intensity = intensity;
      }

      TrailController trails = this.rippleField;
      AnimatorController glow = this.glowState;
      float glowLevel = glow.transitionEased;
      float progress = this.phaseProgress;
      ImprintState scene = this.sceneState;
      // The eased glow times the intensity. The amplitude below adds 0.1 to it, so layers keep
      // some amplitude even at zero glow, and it uses the trails.scale set on the previous frame.
      float strength = glowLevel * trails.intensity;
      List layers = trails.layers;
      int size = layers.size();
      if(size > 0) {
         for(int index = 0; index < size; index++) {
            TrailLayer layer = (TrailLayer) layers.get(index);
            // The head, at the last index, has age equal to progress; each older layer adds 1.
            // Four layers at progress 0.5 get ages 3.5, 2.5, 1.5 and 0.5.
            float age = size - 1 - index + progress;
            float amplitude = trails.config.amplitude * trails.scale * (strength + 0.1F);
            // The head check comes first, so a single layer is treated as the head. The oldest
            // layer fades out with (1 − progress), and middle layers use age/layerCount: age 2.5
            // of 4 gives 0.625.
            if(size - index == 1) {
               layer.updateHead(scene, age, amplitude);
               layer.setOpacity(trails.baseOpacity + trails.opacityRange * progress);
            } else if(index == 0) {
               layer.update(age, amplitude);
               layer.setOpacity((1.0F - progress) * (age / trails.config.layerCount));
            } else {
               layer.update(age, amplitude);
               layer.setOpacity(age / trails.config.layerCount);
            }

            float blend = 1.0F - trails.intensity;
            LayerTransform transform = layer.transform;
            Matrix4 blended = transform.blended;
            Matrix4 base = transform.base;
            blended.set(base);
            // Each layer's matrix is blended from base toward target by 1 − intensity, so stronger
            // motion keeps layers nearer their target.
            blended.lerp(transform.target, MathUtils.clamp(blend, 0.0F, 1.0F));
            SineTween secondary = trails.colorTexture;
            float secondaryEnd = trails.config.secondaryTiming.step;
            // Each unit of age delays the layer's tween time by 0.1 s; age 2.5 follows 0.25 s
            // behind the head.
            float layerDelay = age * 0.1F;
            float secondaryTime = secondary.elapsed - layerDelay;
            float secondaryDuration = secondary.duration;
            float secondaryCurve = Easing.sineProgress(MathUtils.clamp(secondaryTime, 0.0F, secondaryDuration), secondaryDuration);
            float secondaryTo = secondary.to;
            float secondaryFrom = secondary.from;
            // With x = from + (to − from) × eased progress, the level is (cos(2πx − π) + 1) / 2: 0
            // at x = 0, 1 at x = 0.5 and back to 0 at x = 1, so the pulse rises and falls.
            layer.notificationLevel = (float)(Math.cos(((secondaryTo - secondaryFrom) * secondaryCurve + secondaryFrom) * 6.283185307179586 + -Math.PI) + 1.0) * 0.5F;
            PropertyTween primary = trails.backgroundTexture;
            float primaryEnd = trails.config.primaryTiming.step;
            float primaryTime = primary.elapsed - layerDelay;
            float primaryDuration = primary.duration;
            float primaryCurve = Easing.springProgress(MathUtils.clamp(primaryTime, 0.0F, primaryDuration), primaryDuration);
            float primaryTo = primary.to;
            float primaryFrom = primary.from;
            Gradient colors = layer.colors;
            PaletteSettings layerConfig = layer.config;
            colors.set(layerConfig.layerColorStart);
            // Layer colors blend from start to end by the delayed charge-tween progress.
            colors.lerp(layerConfig.layerColorEnd, (primaryTo - primaryFrom) * primaryCurve + primaryFrom);
            transform.recompute();
         }
      }

      boolean redraw = needsFrame | this.swipeState.advance(delta);
      RotationTracker tracker = this.sensor;
      this.parallaxState.setRotation(tracker.rotation);
      if(!this.sleepMode) {
         redraw |= this.parallaxState.updateTilt(delta);
      }

      float swipe = this.swipeState.currentValue;
      PaletteSettings trailConfig = trails.config;
      float maxScale = trailConfig.maxScale;
      float minScale = trailConfig.minScale;
      // Scale maps the swipe value linearly between min and max. With min 1, max 1.2 and swipe 0.5
      // it is 1.1.
      trails.scale = (maxScale - minScale) * swipe + minScale;
      InterpolatedTransform camera = this.cameraState;
      camera.scale = glow.transitionEased;
      camera.position = this.parallaxState.targetPosition;
      camera.velocity = swipe;
      int rotation = tracker.rotation;
      int rotationIndex = rotation - 1;
      if(rotation == 0) {
         throw null;
      }

      // Rotation 2 gives a roll of −90 degrees, rotation 4 gives 90, and any other value gives 0.
      camera.offset = rotationIndex != 1 ? rotationIndex != 3 ? 0.0F : 90.0F : -90.0F;
      PoseState2 current = camera.current;
      // The swipe picks a pose between start and end; the eased glow then blends the rest pose
      // toward that pose.
      current.copyFrom(camera.restState);
      PoseState2 scratch = camera.target;
      scratch.copyFrom(camera.startState);
      scratch.interpolateTo(camera.endState, camera.velocity);
      current.interpolateTo(scratch, camera.scale);
      // The camera sits on the Z axis at the pose distance plus the eased transition progress and
      // looks at the origin. It is then moved to the pose pivot and turned around it by parallax,
      // pose angle, roll and the pose's orientation tilt.
      camera.pivot.position.set(0.0F, 0.0F, current.speed + camera.easedProgress);
      Vector3 position = camera.pivot.position;
      Vector3 axisX = Vector3.X;
      position.rotate(axisX, 0.0F);
      Vector3 cameraPosition = camera.pivot.position;
      Vector3 axisY = Vector3.Y;
      cameraPosition.rotate(axisY, 0.0F);
      camera.pivot.up.set(axisY);
      camera.pivot.lookAt(Vector3.Zero);
      PerspectiveCamera view = camera.pivot;
      Vector3 pivotPoint = current.position;
      view.translate(pivotPoint);
      camera.pivot.rotateAround(pivotPoint, axisY, -camera.position.y + current.angle);
      camera.pivot.rotateAround(pivotPoint, axisX, -90.0F - camera.position.x);
      float roll = camera.offset;
      if(roll != 0.0F) {
         camera.pivot.rotateAround(pivotPoint, axisY, roll);
      }

      PerspectiveCamera tiltedView = camera.pivot;
      Vector2 tilt = current.orientation;
      tiltedView.rotateAround(pivotPoint, axisX, tilt.x);
      camera.pivot.rotateAround(pivotPoint, axisY, tilt.y);
      camera.pivot.update();
      // Everything up to end() draws into the offscreen target, which is cleared to opaque black
      // first.
      this.offscreenTarget.begin();
      GLES20.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
      GLES20.glClear((true != Gdx.graphics.getBufferFormat().coverageSampling ? 0 : GL20.GL_COVERAGE_BUFFER_BIT_NV) | GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
      long elapsed = System.nanoTime() - this.startNanos;
      GradientProgram gradient = this.imprintPass;
      float primaryValue = spring.value;
      Gradient background = gradient.colors;
      background.set(gradient.config.backgroundColorStart);
      // The background gradient follows the charge tween's current value, not its per-layer
      // delayed progress.
      background.lerp(gradient.config.backgroundColorEnd, primaryValue);
      // The background is drawn without blending so it overwrites the cleared target; the layers
      // that follow use standard alpha blending.
      GLES20.glDisable(GLES20.GL_DITHER);
      GLES20.glDisable(GLES20.GL_BLEND);
      GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ZERO);
      gradient.program.bind();
      ShaderProgram program = gradient.program;
      float seconds = elapsed / 1E09F;
      program.setUniformf("uTime", seconds);
      gradient.program.setUniformf("uColor1", background.color1);
      gradient.program.setUniformf("uColor2", background.color2);
      gradient.mesh.bind(gradient.program);
      GLES20.glDrawArrays(gradient.drawMode, 0, gradient.mesh.getNumVertices());
      gradient.mesh.unbind(gradient.program);
      ShaderProgram usedProgram = gradient.program;
      GLES20.glDisable(GLES20.GL_BLEND);
      GLES20.glDisable(GLES20.GL_DITHER);
      this.imprintShader.bind();
      this.imprintShader.setUniformf("uTime", seconds);
      InterpolatedTransform layerCamera = this.cameraState;
      GLES20.glEnable(GLES20.GL_BLEND);
      GLES20.glEnable(GLES20.GL_DITHER);
      GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
      trails.shader.bind();
      trails.shader.setUniformMatrix("u_projViewTrans", layerCamera.pivot.combined);
      ShaderProgram trailShader = trails.shader;
      for(TrailLayer layer : (List<TrailLayer>) layers) {
         ShaderProgram shader = layer.shader;
         shader.bind();
         shader.setUniformMatrix("u_worldTrans", layer.transform);
         shader.setUniformf("u_opacity", layer.opacity);
         Gradient colors = layer.colors;
         shader.setUniformf("u_color1", colors.color1);
         shader.setUniformf("u_color2", colors.color2);
         // The pulse strength is capped by the config's notificationOpacity and by 1 minus the
         // layer's opacity.
         shader.setUniformf("u_notification", layer.notificationLevel * Math.min(layer.config.notificationOpacity, 1.0F - layer.opacity));
         Mesh mesh = layer.mesh;
         mesh.bind(shader);
         GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, layer.vertexCount);
         mesh.unbind(shader);
      }

      GLES20.glDisable(GLES20.GL_DITHER);
      GLES20.glDisable(GLES20.GL_BLEND);
      this.offscreenTarget.end();
      // Blending is off for the copy because the offscreen image is already complete and opaque.
      this.finalPass.disableBlending();
      this.finalPass.begin();
      this.finalPass.draw(this.offscreenTarget.getColorBufferTexture(), 0.0F, 0.0F, this.screenWidth, this.screenHeight);
      this.finalPass.end();
      float time = this.phaseTime;
      float duration = this.config.phaseDuration;
      boolean wrapped;
      if(time > duration) {
         wrapped = true;
      } else {
         wrapped = false;
      }

      // A 4 s phase reached at 4.013 s wraps to 0.013 and marks the cycle complete for the next
      // frame.
      this.cycleComplete = wrapped;
      this.phaseTime = time % duration;
      boolean wasSleeping = this.sleepMode;
      // Sleep mode is only entered at the end of a cycle, but left at once.
      if(wrapped) {
         if(!wasSleeping && this.sleepRequested()) {
            this.sleepMode = true;
            this.waveState.stop();
         }
      } else if(wasSleeping && !this.sleepRequested()) {
         this.sleepMode = false;
         this.waveState.start();
         // On waking, the motion sensor restarts and the charge state is read again.
         this.updateChargeState();
      }

      if(redraw) {
         return 60;
      }

      return 18;
   }

   /**
    * Wallpaper colors come from the subclass for whichever index is showing, preview or applied.
    */
   @Override
   public final WallpaperColors computeColors() {
      int colorIndex = this.resolveColorIndex(this.previewMode);
      return this.buildColors(colorIndex);
   }

   @Override
   protected final Texture createImage() {
      return new Texture(Gdx.files.internal(this.getAssetPath()));
   }

   /**
    * The start, end and rest poses each re-read preferences on every call, so they follow the
    * current preview state.
    */
   @Override
   public final PoseState2 getStartState() {
      int colorIndex = this.resolveColorIndex(this.previewMode);
      return this.projectionFor(colorIndex);
   }

   @Override
   public final PoseState2 getEndState() {
      int colorIndex = this.resolveColorIndex(this.previewMode);
      return this.viewFor(colorIndex);
   }

   @Override
   public final PoseState2 getRestState() {
      int colorIndex = this.resolveColorIndex(this.previewMode);
      return this.transformFor(colorIndex);
   }

   /** The phone's battery saver: the wallpaper sleeps while it is on. */
   private boolean sleepRequested() {
      PowerManager power = (PowerManager) this.constructorContext.getSystemService(Context.POWER_SERVICE);
      return power != null && power.isPowerSaveMode();
   }

   /**
    * Color options used to map a color index to a logged sample value.
    */
   protected abstract ColorOption[] createEffects();

   protected abstract WallpaperColors buildColors(int colorIndex);

   protected abstract Uri getContentUri();

   /**
    * Returns the palette, timing, scale and opacity settings for a color index; called at
    * construction and on every config change.
    */
   protected abstract PaletteSettings buildConfig(int colorIndex);

   protected abstract PoseState2 projectionFor(int colorIndex);

   protected abstract PoseState2 viewFor(int colorIndex);

   protected abstract PoseState2 transformFor(int colorIndex);

   /**
    * Internal asset path of the texture returned by createImage.
    */
   protected abstract String getAssetPath();

   /**
    * Name of the preferences store that holds the color index.
    */
   protected abstract String getPreferencesName();
}
