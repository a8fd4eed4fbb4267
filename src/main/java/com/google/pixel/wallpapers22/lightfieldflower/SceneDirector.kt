package com.google.pixel.wallpapers22.lightfieldflower

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import com.google.android.filament.Engine
import com.google.android.filament.Material
import com.google.android.filament.Renderer
import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.ListeningExecutorService
import com.google.common.util.concurrent.MoreExecutors
import com.google.pixel.wallpapers22.lightfieldflower.config.FlowerConfig
import com.google.pixel.wallpapers22.lightfieldflower.core.content.ResourcesManager
import com.google.pixel.wallpapers22.lightfieldflower.rendering.controller.RenderingController
import java.util.LinkedHashMap
import java.util.concurrent.Executors

/**
 * Provides interpolated transitions between scenes.
 *
 * In order to interpolate between scenes, they need to be loaded at the same time.
 * Managing the load/free process between multiple scenes is what this class does.
 *
 * The basic workflow for animating to a new scene is:
 * 1. Create the scene (everything except view).
 * 2. Wait for the new scene to be ready.
 * 3. Fade out old scene / fade in new scene.
 * 4. Destroy old scene view.
 *
 * In the case where the old scene is still fading in when the new scene animation attempts to
 * start, the following workflow is used:
 * 1. Create the new scene (everything except view).
 * 2. Wait for the new scene to be ready.
 * 3. Reverse the fade animation (just play the current animation backwards).
 * 4. Destroy old scene view.
 */
internal class SceneDirector(
  private val context: Context,
  initialConfig: FlowerConfig,
  private val requestRendering: Runnable,

  private val renderer: Renderer,
  private val engine: Engine,
  private val material: Material,
  var locked: Boolean,

  private val onSceneChanged: (RenderingController, ListenableFuture<Void?>) -> Unit,
  private val isDebug: Boolean,
  private val isPreview: Boolean
) {

  private val transitionController = FlowerTransitionController()

  private lateinit var currentScene: RenderingController
  /**
   * Starts cancelled so the first activateController has a signal to cancel.
   */
  private var currentSceneReadySignal: ListenableFuture<Void?> = Futures.immediateCancelledFuture()
  private lateinit var targetScene: RenderingController

  private var previousScene: RenderingController? = null

  private var blockTransitions = false
  private var playingInReverse = false
  private var currentTransitionAnimation: ValueAnimator? = null

  val isAnimating: Boolean
    get() = transitionController.isAnimating

  init {
    val initialScene = makeScene(initialConfig)
    activateController(initialScene)

    // Start animation if scene is initialized and is target.
    Futures.addCallback(
      currentSceneReadySignal,
      object : FutureCallback<Void?> {
        override fun onSuccess(result: Void?) {
          if (initialScene == targetScene) {
            // Fades the initial scene in and finishes immediately, so it appears fully visible.
            startNewFadeAnimation(true)
            // Skip the fade-in of the initial scene
            currentTransitionAnimation?.end()
          }
        }

        override fun onFailure(t: Throwable) {}
      },
      context.mainExecutor
    )
  }

  fun destroy() {
    currentTransitionAnimation?.cancel()

    // Skips the target when it is the current scene, so its reference is released only once.
    if (targetScene != currentScene) {
      destroyScene(targetScene)
    }
    destroyScene(currentScene)
    previousScene?.let { destroyScene(it) }
  }

  /**
   * Loads [newConfig] and interpolates to it.
   * Optionally blocks all transitions so the scene switch is instantaneous.
   * */
  fun setScene(newConfig: FlowerConfig, blockAnimations: Boolean = false) {
    // Requesting the current target again does nothing.
    if (newConfig == targetScene.config) return

    blockTransitions = blockAnimations

    // A pending target that was never shown is dropped before choosing a new one.
    if (currentScene != targetScene) {
      // Evict reference to current target scene
      destroyScene(targetScene)
    }

    if (newConfig == currentScene.config) {
      // Interpolating back to current scene
      targetScene = currentScene
      currentTransitionAnimation?.let { reverseAnimationInPlace(it) }
    } else {
      // Interpolate to new scene
      startTransitionToScene(newConfig)
    }
  }

  private fun startTransitionToScene(newConfig: FlowerConfig) {
    // If a transition is already pending, its callbacks and end listener read targetScene, so
    // swapping the target is enough.
    val needsNewAnimation = currentScene == targetScene
    targetScene = if (previousScene?.config == newConfig) {
      // If new target is previous scene, use that scene
      previousScene!!.also { previousScene = null }
    } else {
      // Otherwise, create a new scene
      makeScene(newConfig)
    }

    if (needsNewAnimation) {
      val currentAnimation = currentTransitionAnimation
      if (currentAnimation == null || !isPreview || blockTransitions) {
        // Without an animation, outside preview or with transitions blocked, switch immediately
        switchScene(targetScene)
      } else if (currentAnimation.isRunning) {
        // If animation is running, reverse to target without waiting for scene to be ready
        reverseAnimationInPlace(currentAnimation)
      } else {
        // If animation isn't running, fade out and switch to the target once the fade-out ends
        startNewFadeAnimation(false)
      }
    }
  }

  private fun switchScene(newScene: RenderingController) {
    if (newScene != currentScene) {
      // Only one previous scene is kept; if one is already held, the outgoing scene is destroyed
      // instead.
      if (previousScene != null) {
        destroyScene(currentScene)
      } else {
        previousScene = currentScene
      }
    }

    currentTransitionAnimation?.cancel()
    currentTransitionAnimation = null
    activateController(newScene)

    /**
     * If new scene is already ready and this isn't a preview, skip the fade-in
     * If transitions are blocked, wait but skip fade-in
     */
    val skipFadeIn = blockTransitions || (!isPreview && currentSceneReadySignal.isDone)

    // Wait for new scene to be ready
    Futures.addCallback(
      currentSceneReadySignal,
      object : FutureCallback<Void?> {
        override fun onSuccess(result: Void?) {
          // Callbacks from a scene that is no longer the target do nothing.
          if (newScene == targetScene) {
            previousScene?.let {
              destroyScene(it)
              previousScene = null
            }

            startNewFadeAnimation(true)

            if (skipFadeIn) {
              currentTransitionAnimation?.end()
            }
          }
        }

        override fun onFailure(t: Throwable) {
          if (newScene == targetScene) {
            // If new scene fails to load, go back to old one
            previousScene?.let {
              // Returns to the previous scene; switchScene destroys the failed one because
              // previousScene is still set.
              switchScene(it)
              previousScene = null
            }
          }
        }
      },
      context.mainExecutor
    )
  }

  private fun startNewFadeAnimation(fadeIn: Boolean) {
    currentTransitionAnimation?.cancel()

    val endListener = makeEndListener {
      // Reads playingInReverse when the animation ends. A forward fade-out or a reversed fade-in
      // both end with the scene faded out, so the target is swapped in; otherwise the scene ended
      // visible and only needs a fresh frame.
      if (fadeIn == playingInReverse) {
        switchScene(targetScene)
      } else {
        // All we can do here is signal we need to render a new frame
        requestRendering.run()
      }
    }

    val animation =
      if (fadeIn) transitionController.fadeIn(endListener)
      else transitionController.fadeOut(endListener)

    // Cleared after the animation is built; the end listener reads it only when the animation
    // ends.
    playingInReverse = false
    currentTransitionAnimation = animation

    animation.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
      override fun onAnimationUpdate(animation: ValueAnimator) {
        // Reads currentScene on every frame, so after a switch the fade drives the new scene.
        currentScene.setFadeAmount(transitionController.fadeValue)
      }
    })
  }

  private fun activateController(newController: RenderingController) {
    // The new scene starts at the current fade value, so it does not jump.
    newController.setFadeAmount(transitionController.fadeValue)
    // Cancels the outgoing scene's signal before it is replaced; any callback still pending on it
    // then reaches onFailure, where the targetScene check drops it.
    currentSceneReadySignal.cancel(true)
    currentScene = newController
    currentSceneReadySignal = newController.getSceneReadySignal()
    targetScene = newController

    onSceneChanged(currentScene, currentSceneReadySignal)
  }

  private fun makeScene(config: FlowerConfig): RenderingController {
    return RenderingController(
      renderer,
      engine,
      context,
      material,
      requestResources(config),
      config,
      locked,
      SHARED_BACKGROUND_EXECUTOR
    )
  }

  private fun destroyScene(scene: RenderingController) {
    scene.destroyView()

    // Resources are shared per config across all directors. The view is always destroyed, but
    // resources only when the last reference is released.
    if (releaseResources(scene.config)) {
      scene.destroyResources()
    }
  }

  private fun requestResources(scene: FlowerConfig): ResourcesManager {
    if (SCENE_RESOURCES_MANAGERS.containsKey(scene)) {
      // Each makeScene adds one reference; each destroyScene removes one.
      SCENE_REFERENCE_COUNTS[scene] = SCENE_REFERENCE_COUNTS[scene]!! + 1
    } else {
      SCENE_RESOURCES_MANAGERS[scene] = ResourcesManager()
      SCENE_REFERENCE_COUNTS[scene] = 1
    }

    return SCENE_RESOURCES_MANAGERS[scene]!!
  }

  private fun releaseResources(scene: FlowerConfig): Boolean {
    if (!SCENE_REFERENCE_COUNTS.containsKey(scene) && !isDebug) {
      return true
    }

    SCENE_REFERENCE_COUNTS[scene] = SCENE_REFERENCE_COUNTS[scene]!! - 1
    // The entry stays in the counts at 0 after the manager is removed; a later requestResources
    // finds no manager and resets the count to 1.
    val shouldFree = SCENE_REFERENCE_COUNTS[scene]!! <= 0
    if (shouldFree) {
      SCENE_RESOURCES_MANAGERS.remove(scene)
      SCENE_REFERENCE_COUNTS[scene] = 0
    }
    return shouldFree
  }

  /**
   * Reverse the animation but keep its progress.
   */
  private fun reverseAnimationInPlace(animation: ValueAnimator) {
    // Flip progress of animation
    val oldProgress = animation.currentPlayTime
    animation.reverse()
    // Mirrors the elapsed time, so for a 1000 ms animation at 300 ms the play time becomes 700 ms.
    animation.currentPlayTime = animation.totalDuration - oldProgress
    playingInReverse = !playingInReverse

  }

  private fun makeEndListener(onAnimationEnd: () -> Unit): Animator.AnimatorListener =
    object : Animator.AnimatorListener {
      override fun onAnimationStart(animation: Animator) {}
      override fun onAnimationRepeat(animation: Animator) {}
      override fun onAnimationCancel(animation: Animator) {}
      override fun onAnimationEnd(animation: Animator) = onAnimationEnd()
    }

  /**
   * Cross-scene resource manager state.
   * [SCENE_REFERENCE_COUNTS] are used to track which resources are currently in use.
   */
  companion object {
    /**
     * One worker thread is shared by every scene.
     */
    val SHARED_BACKGROUND_EXECUTOR: ListeningExecutorService =
      MoreExecutors.listeningDecorator(Executors.newFixedThreadPool(1))

    val SCENE_RESOURCES_MANAGERS: MutableMap<FlowerConfig, ResourcesManager> = LinkedHashMap()
    val SCENE_REFERENCE_COUNTS: MutableMap<FlowerConfig, Int> = LinkedHashMap()
  }
}
