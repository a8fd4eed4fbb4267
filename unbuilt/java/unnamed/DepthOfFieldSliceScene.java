/*
 * Parallax flower scene steered from a slice: a color index picks one of the preset SceneConfigs
 * and a range value sets the parallax target. Both live in a MultiTypeHolder accessed with a
 * boolean flag, and values are copied between the two flag settings on scene destroy and engine
 * destroy. In preview mode onCreateScene builds SET_RANGE and SET_COLOR BroadcastWatchers named
 * from the package and slice id; onResumeScene registers and onPauseScene unregisters them, so
 * onCreateScene must come first.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.SurfaceHolder;

import java.util.List;

public final class DepthOfFieldSliceScene extends ParallaxFlowerEngine {
   public boolean depthOfFieldEnabled;
   private BroadcastWatcher depthOfFieldConfigController;
   private BroadcastWatcher colorConfigController;
   /**
    * SceneConfigs indexed by color index; the constructor and selectPreset call get, so an index
    * out of range throws.
    */
   private final List presets;
   public final MultiTypeHolder settings;
   public final Uri wallpaperUri;
   private final String sliceId;
   public int currentIndex;
   /**
    * A value of -1 here makes getTargetParallax fall back to the parent's value.
    */
   private int currentValue;
   /**
    * Read from an integer resource; the parallax is the distance below this value divided by it.
    */
   private final int maxRange;

   public DepthOfFieldSliceScene(Context context, SurfaceHolder holder, List presets, MultiTypeHolder settings, Uri wallpaperUri, String sliceId) {
      // The starting scene is the preset at the color index stored under flag false, the same
      // index kept in currentIndex.
      super(context, holder, (SceneConfig)presets.get(settings.getColorIndex(false)));
      this.presets = presets;
      this.settings = settings;
      this.wallpaperUri = wallpaperUri;
      this.sliceId = sliceId;
      this.currentIndex = settings.getColorIndex(false);
      this.currentValue = settings.getRangeValue(this.currentIndex, false);
      this.maxRange = context.getResources().getInteger(2131492870);
   }

   private final int getRemaining() {
      return this.maxRange - this.currentValue;
   }

   public final void setCurrentValue(int value) {
      this.currentValue = value;
      // Example: maxRange 100 and value 40 give remaining 60 and a target of 0.6; value 0 gives
      // 1.0.
      this.parallaxTarget = (float)this.getRemaining() / (float)this.maxRange;
   }

   @Override
   public final void onDestroy() {
      // Copies the color index and its range value stored under flag true into flag false, then
      // applies both to the live scene.
      MultiTypeHolder holder = this.settings;
      int colorIndex = holder.getColorIndex(true);
      int rangeValue = holder.getRangeValue(colorIndex, true);
      holder.setColorIndex(colorIndex, false);
      holder.setRangeValue(rangeValue, colorIndex, false);
      this.selectPreset(colorIndex);
      this.setCurrentValue(rangeValue);
   }

   @Override
   public final void onPause() {
   }

   @Override
   public final void onCreateScene(boolean enabled) {
      super.onCreateScene(enabled);
      this.depthOfFieldEnabled = enabled && this.isPreviewMode();
      if(this.isPreviewMode()) {
         Context context = this.context5;
         String id = this.sliceId;
         String packageName = context.getPackageName();
         // With package p and slice id s the action is p.s.action.SET_RANGE, the same pattern
         // RangeSliceProvider builds from its prefix string.
         this.depthOfFieldConfigController = new BroadcastWatcher(context, new IntentFilter(packageName + "." + id + ".action.SET_RANGE"), this);
         this.colorConfigController = new BroadcastWatcher(context, new IntentFilter(packageName + "." + id + ".action.SET_COLOR"), this);
      }
   }

   @Override
   public final void onDestroyScene(boolean enabled) {
      if(this.isPreviewMode()) {
         MultiTypeHolder holder = this.settings;
         // Saves the working color index under flag true, where onDestroy later reads it back.
         holder.setColorIndex(holder.getColorIndex(false), true);
      }

      super.onDestroyScene(enabled);
   }

   @Override
   public final void onPauseScene() {
      if(this.isPreviewMode()) {
         BroadcastWatcher depthController = this.depthOfFieldConfigController;
         // A controller is null unless onCreateScene ran in preview mode; a null one goes to
         // Intrinsics.throwUninitializedPropertyAccessException with its property name.
         if(depthController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sliceDepthOfFieldConfigController");
            depthController = null;
         }

         depthController.unregister();
         BroadcastWatcher colorController = this.colorConfigController;
         if(colorController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sliceColorConfigController");
            colorController = null;
         }

         colorController.unregister();
      }

      // The watchers stop before the parent pauses here, and in onResumeScene they start before
      // the parent resumes.
      super.onPauseScene();
   }

   @Override
   public final void onResumeScene() {
      if(this.isPreviewMode()) {
         BroadcastWatcher storedDepthController = this.depthOfFieldConfigController;
         BroadcastWatcher depthController = storedDepthController;
         if(storedDepthController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sliceDepthOfFieldConfigController");
            depthController = null;
         }

         depthController.register(true);
         BroadcastWatcher colorController = this.colorConfigController;
         if(colorController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sliceColorConfigController");
            colorController = null;
         }

         colorController.register(true);
      }

      super.onResumeScene();
   }

   @Override
   public final float getTargetParallax() {
      float parallax;
      if(this.currentValue != -1) {
         parallax = (float)this.getRemaining() / (float)this.maxRange;
      } else {
         parallax = super.getTargetParallax();
      }

      return parallax;
   }

   /**
    * Points the scene switcher at preset index. Nothing changes if the pending scene already has
    * that config. If the current scene has it, pending drops back to current and any fade animator
    * is reversed. Otherwise pending becomes a matching previous scene or a new one, and only if
    * current and pending were the same beforehand does a fade or direct switch follow.
    */
   public final void selectPreset(int index) {
      this.currentIndex = index;
      SceneConfig config = (SceneConfig)this.presets.get(index);
      config.getClass();
      FlowerSceneSwitcher director = this.sceneDirector;
      FlowerSceneSwitcher switcher = director;
      RenderingController current;
      if(director == null) {
         Intrinsics.throwUninitializedPropertyAccessException("sceneDirector");
         switcher = null;
      }

      // Read before any switcher change and stored as needsRefresh when the config differs.
      boolean visible = this.visibilityTracker.isVisible();
      RenderingController scene = switcher.pendingScene;
      RenderingController target = scene;
      if(scene == null) {
         Intrinsics.throwUninitializedPropertyAccessException("targetScene");
         target = null;
      }

      if(!Intrinsics.areEqual((Object)config, (Object)target.config)) {
         switcher.needsRefresh = visible;
         scene = switcher.currentScene;
         current = scene;
         if(scene == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentScene");
            current = null;
         }

         scene = switcher.pendingScene;
         target = scene;
         if(scene == null) {
            Intrinsics.throwUninitializedPropertyAccessException("targetScene");
            target = null;
         }

         // An unfinished switch, with current and pending different, goes to startTransition
         // before the new config is compared with the current scene.
         if(!Intrinsics.areEqual(current, target)) {
            target = switcher.pendingScene;
            scene = target;
            if(target == null) {
               Intrinsics.throwUninitializedPropertyAccessException("targetScene");
               scene = null;
            }

            switcher.startTransition(scene);
         }

         current = switcher.currentScene;
         scene = current;
         if(current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentScene");
            scene = null;
         }

         if(Intrinsics.areEqual((Object)config, (Object)scene.config)) {
            scene = switcher.currentScene;
            current = scene;
            if(scene == null) {
               Intrinsics.throwUninitializedPropertyAccessException("currentScene");
               current = null;
            }

            switcher.pendingScene = current;
            ValueAnimator animator = switcher.fadeAnimator;
            if(animator == null) {
               return;
            }

            switcher.reverseAnimator(animator);
         } else {
            current = switcher.currentScene;
            scene = current;
            if(current == null) {
               Intrinsics.throwUninitializedPropertyAccessException("currentScene");
               scene = null;
            }

            current = switcher.pendingScene;
            target = current;
            if(current == null) {
               Intrinsics.throwUninitializedPropertyAccessException("targetScene");
               target = null;
            }

            // Taken before pendingScene is replaced; only a switch that starts from this settled
            // state animates or switches below.
            boolean wasSettled = Intrinsics.areEqual(scene, target);
            RenderingController previous = switcher.previousScene;
            // A previous scene holding this config is reused and the field cleared so it cannot be
            // reused twice; otherwise createScene builds one.
            if(Intrinsics.areEqual(previous != null?previous.config:null, (Object)config)) {
               scene = switcher.previousScene;
               scene.getClass();
               switcher.previousScene = null;
            } else {
               scene = switcher.createScene(config);
            }

            switcher.pendingScene = scene;
            if(wasSettled) {
               ValueAnimator animator = switcher.fadeAnimator;
               // With a fade animator, dimmed set and no refresh needed, the change is animated: a
               // running animator is reversed and an idle one starts animateFade(false); otherwise
               // switchTo jumps straight to the pending scene.
               if(animator != null && switcher.dimmed && !switcher.needsRefresh) {
                  if(animator.isRunning()) {
                     ValueAnimator runningAnimator = switcher.fadeAnimator;
                     runningAnimator.getClass();
                     switcher.reverseAnimator(runningAnimator);
                  } else {
                     switcher.animateFade(false);
                  }

               } else {
                  scene = switcher.pendingScene;
                  target = scene;
                  if(scene == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("targetScene");
                     target = null;
                  }

                  switcher.switchTo(target);
               }
            }
         }
      }
   }
}
