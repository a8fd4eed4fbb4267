package com.google.pixel.wallpapers21.parallaxflower

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import com.google.android.filament.Engine
import com.google.android.filament.Material
import com.google.android.filament.Renderer
import com.google.pixel.wallpapers22.lightfieldflower.core.content.ResourcesManager
import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.ListeningExecutorService
import com.google.common.util.concurrent.MoreExecutors
import com.google.pixel.wallpapers21.parallaxflower.config.FlowerConfig
import com.google.pixel.wallpapers21.parallaxflower.rendering.controller.RenderingController
import java.util.concurrent.Executors

/**
 * The class is in charge of managing and transitioning flower configurations.
 */
class SceneDirector(
    private val context: Context,
    initialConfig: FlowerConfig,
    internal val requestRendering: Runnable,
    private val renderer: Renderer,
    private val engine: Engine,
    private val material: Material,
    locked: Boolean,
    private val onSceneChanged: (RenderingController, ListenableFuture<Void>) -> Unit,
    private val isDebug: Boolean,
    private val isPreview: Boolean,
) {
    /**
     * The current configuration; this is the configuration of the scene used when the
     * transition animation is idle.
     */
    private lateinit var currentScene: RenderingController
    private val transitionController: FlowerTransitionController = FlowerTransitionController()
    internal var currentTransitionAnimation: ValueAnimator? = null
    var locked = locked

    /**
     * Starts as an already-cancelled future so the first activateController has something to
     * cancel, and doing so has no effect.
     */
    private var currentSceneReadySignal: ListenableFuture<Void> = Futures.immediateCancelledFuture()

    /**
     * If true, transition animations between configurations are blocked, a jarring cut is made
     * to the next configuration.
     */
    private var blockTransitions = false

    /**
     * The configuration to which we are transitioning, can be the same as [currentScene] if we're not
     * changing.
     */
    internal lateinit var targetScene: RenderingController

    /**
     * If an animation is in progress, its direction can be reversed.  This flag tracks that progress.
     */
    internal var playingInReverse = false
    internal var previousScene: RenderingController? = null

    val isAnimating: Boolean
        get() = transitionController.isAnimating

    init {
        // Set the initial scene so a valid animator can be fetched.
        val initialScene = makeScene(initialConfig)
        activateController(initialScene)

        // We need to start a fade in animation only if the initial scene is ready
        Futures.addCallback(
            currentSceneReadySignal,
            object : FutureCallback<Void?> {
                override fun onSuccess(result: Void?) {
                    // A setScene call before loading finished may have replaced the target; only
                    // then is the fade skipped.
                    if (initialScene == targetScene) {
                        startNewFadeAnimation(true)
                        // The initial scene appears without a visible fade-in.
                        currentTransitionAnimation?.end()
                    }

                }

                override fun onFailure(t: Throwable) {
                }
            },
            context.mainExecutor
        )
    }
    fun destroy() {
        currentTransitionAnimation?.cancel()
        // Target and current differ only mid-transition; checking avoids destroying one scene
        // twice.
        if (targetScene != currentScene) {
            destroyScene(targetScene)
        }
        destroyScene(currentScene)
        previousScene?.let {
            destroyScene(it)
        }
    }

    /**
     * Sets the current configuration to the one represented by [newConfig], allowing an animation
     * to complete first.
     */
    fun setScene(newConfig: FlowerConfig, blockAnimations: Boolean = false) {
        // Compared with the target, not the current scene, so repeating an in-flight request does
        // nothing.
        if (newConfig == targetScene.config) {
            // Nothing meaningful has changed, so just bail.
            return
        }
        blockTransitions = blockAnimations
        if (currentScene != targetScene) {
            // If we were in the middle of animating to another configuration, but that is no longer
            // necessary, we destroy it.
            destroyScene(targetScene)
        }
        // Returning to the current config reverses any running animation instead of building a new
        // scene.
        if (newConfig == currentScene.config) {
            // We're back at the configuration we were previously at, which means we should fade back in.
            targetScene = currentScene
            currentTransitionAnimation?.let {
                reverseAnimationInPlace(it)
            }
        } else {
            startTransitionToScene(newConfig)
        }
    }

    /**
     * Starts the process of transitioning to the configuration represented by [newConfig].
     */
    private fun startTransitionToScene(newConfig: FlowerConfig) {
        // If we're currently displaying the target scene, that means we're either idle, or we're
        // fading out.  In either case, we want to start a transition, while we might just be reversing
        // the existing one otherwise.
        val wasAtPreviousTarget = currentScene == targetScene
        // Returning to the scene left on the first transition reuses it. Clearing previousScene
        // stops it being destroyed or reused a second time.
        val newController = if (previousScene?.config == newConfig) {
            val sceneToReuse = previousScene!!
            previousScene = null
            sceneToReuse
        } else {
            makeScene(newConfig)
        }
        targetScene = newController
        // Otherwise a fade-out toward an older target is already under way. Its end listener
        // switches to whatever targetScene holds then, so replacing the target is enough.
        if (wasAtPreviousTarget) {
            val controller = currentTransitionAnimation
            // Outside preview mode every change is an immediate cut.
            if (controller == null || !isPreview || blockTransitions) {
                // If there is no animator to transition with, or we are not in preview mode, or there's
                // any reason we should cut to the next config immediately, then we do so.
                switchScene(newController)
            } else if (controller.isRunning) {
                // A running animation here is a fade-in, and reversing it turns it into a fade-out
                // from the same point.
                reverseAnimationInPlace(controller)
            } else {
                // The animator is idle, so fade out; its end listener performs the switch.
                startNewFadeAnimation(fadeIn = false)
            }
        }
    }

    /**
     * Activates [newScene] and makes sure that the old controller is destroyed if necessary.
     */
    internal fun switchScene(newScene: RenderingController) {
        // Only one earlier scene is kept for reuse. Once one is held, the outgoing scene is
        // destroyed instead.
        if (newScene != currentScene) {
            if (previousScene != null) {
                destroyScene(currentScene)
            } else {
                // In the first transition, 'previousScene' is null, so we set current scene to
                // previous scene, so it can be used again if required
                previousScene = currentScene
            }
        }
        currentTransitionAnimation?.cancel()
        currentTransitionAnimation = null
        activateController(newScene)
        // Captured now, before the scene is ready. Outside preview, a scene that is already loaded
        // skips the fade-in, while one still loading fades in when ready.
        val forceEndTransition = blockTransitions || (!isPreview && currentSceneReadySignal.isDone)
        // Check if the scene is ready before starting the fade in animation.  However, if it is not
        // ready in time, simply reverse the fade out animation to minimize the interruption.
        Futures.addCallback(
            currentSceneReadySignal,
            object : FutureCallback<Void?> {
                override fun onSuccess(t: Void?) {
                    if (newScene == targetScene) {
                        // The new scene loaded, so the fallback scene is no longer needed.
                        previousScene?.let {
                            destroyScene(it)
                            previousScene = null
                        }
                        startNewFadeAnimation(fadeIn = true)
                        // Skip the fade in by jumping straight to the end of the animation.
                        if (forceEndTransition) {
                            currentTransitionAnimation?.end()
                        }
                    }
                }

                override fun onFailure(t: Throwable) {
                    if (newScene == targetScene) {
                        previousScene?.let {
                            // The new scene failed to load, so fall back to the kept scene. That
                            // nested switch destroys the failed current scene.
                            switchScene(it)
                            previousScene = null
                        }
                    }
                }
            },
            context.mainExecutor
        )
    }

    /**
     * Creates a new [ObjectAnimator] to handle transitions between configurations.  If [fadeIn] is
     * true, a fade in animation is created, otherwise the animation will fade out.
     */
    internal fun startNewFadeAnimation(fadeIn: Boolean) {
        currentTransitionAnimation?.cancel()
        // A forward fade-out and a reversed fade-in both end fully faded out, so both switch to
        // the target. Any other ending returns to the current scene and only needs a redraw.
        val animator = makeEndListener(onAnimationEnd = {
            if (fadeIn == playingInReverse) {
                // We're entering the scene we're fading out to.
                switchScene(targetScene)
            } else {
                // We're returning to the scene we were at.
                this.requestRendering.run()
            }
        }).let {
            if (fadeIn) {
                transitionController.fadeIn(it)
            } else {
                transitionController.fadeOut(it)
            }
        }
        // A freshly built animator always plays forward, so any earlier reversal no longer
        // applies.
        playingInReverse = false
        currentTransitionAnimation = animator
        animator.addUpdateListener {
            currentScene.setFadeAmount(transitionController.fadeValue)
        }
    }

    /**
     * Changes the [currentScene] and passes the new value to [onSceneChanged].
     */
    private fun activateController(newController: RenderingController) {
        // The new scene starts at the fade level the transition has reached, avoiding a jump.
        newController.setFadeAmount(transitionController.fadeValue)
        // Cancelling the old signal fails its pending callbacks. Their targetScene checks stop
        // them from acting on a scene that is no longer the target.
        currentSceneReadySignal.cancel(true)
        currentScene = newController
        currentSceneReadySignal = currentScene.sceneReadySignal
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

    /**
     * Destroys the view of [scene] and attempts to release the resources for it.
     */
    internal fun destroyScene(scene: RenderingController) {
        scene.destroyView()
        if (releaseResources(scene.config)) {
            scene.destroyResources()
        }
    }


    private fun requestResources(config: FlowerConfig): ResourcesManager {
        if (SCENE_RESOURCES_MANAGERS.contains(config)) {
            // Counts are per config and shared by every SceneDirector, so scenes with equal
            // configs share one ResourcesManager.
            SCENE_REFERENCE_COUNTS[config] = SCENE_REFERENCE_COUNTS[config]!! + 1
        } else {
            SCENE_RESOURCES_MANAGERS[config] = ResourcesManager()
            SCENE_REFERENCE_COUNTS[config] = 1
        }
        return SCENE_RESOURCES_MANAGERS[config]!!
    }

    private fun releaseResources(config: FlowerConfig): Boolean {
        if (SCENE_REFERENCE_COUNTS.contains(config) || isDebug) {
            SCENE_REFERENCE_COUNTS[config] = SCENE_REFERENCE_COUNTS[config]!! - 1
            val isLastReference = SCENE_REFERENCE_COUNTS[config]!! <= 0
            if (isLastReference) {
                SCENE_RESOURCES_MANAGERS.remove(config)
                // The entry stays at zero while the manager is removed, so the next request builds
                // a new manager with a count of 1.
                SCENE_REFERENCE_COUNTS[config] = 0
            }
            return isLastReference
        }
        // With no count recorded, the caller destroys the resources itself.
        return true
    }

    /**
     * Reverse an existing animation while continuing at the same spot in time.
     */
    private fun reverseAnimationInPlace(animation: ValueAnimator) {
        // Reverse the animation, then ensure that the current time of the new animation matches the
        // previous one.
        val oldProgress = animation.currentPlayTime
        animation.reverse()
        // Maps elapsed time onto the reversed run so the fade keeps its visual position. For
        // example, with a 1000 ms animation stopped at 300 ms, the reversed run resumes at 700 ms.
        animation.currentPlayTime = animation.totalDuration - oldProgress
        // The end listener reads this flag to tell whether the run finished fading out (switch to
        // the target) or fading back in (stay on the current scene).
        playingInReverse = !playingInReverse
    }

    private fun makeEndListener(onAnimationEnd: () -> Unit): Animator.AnimatorListener =
        object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) = Unit
            override fun onAnimationEnd(animation: Animator) = onAnimationEnd()
            override fun onAnimationRepeat(animation: Animator) = Unit
            // Cancellation adds no behaviour of its own; only the end callback acts.
            override fun onAnimationCancel(animation: Animator) = Unit
        }

    /**
     * Shared by all instances; the single-thread pool runs background loads one at a time.
     */
    companion object {
        /**
         * A shared executor that can be used to asynchronously load resources that don't need to be
         * created on a specific thread.
         */
        val SHARED_BACKGROUND_EXECUTOR: ListeningExecutorService = MoreExecutors.listeningDecorator(
            Executors.newFixedThreadPool(1)
        )

        /**
         * Temporarily maintains list of resources manager based on their flower configs.
         */
        val SCENE_RESOURCES_MANAGERS = mutableMapOf<FlowerConfig, ResourcesManager>()
        val SCENE_REFERENCE_COUNTS = mutableMapOf<FlowerConfig, Int>()
    }
}
