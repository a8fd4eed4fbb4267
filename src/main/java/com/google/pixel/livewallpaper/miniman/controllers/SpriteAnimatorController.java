/*
 * Picks which Miniman animation plays and forwards the frame loop to one Miniman sprite. The
 * constructor maps string ids "1" to "13" onto the config's animations, and "13" is the default.
 * Callers queue ids with addAnimation, and getActiveAnimation returns the queue head, or the
 * default when the queue is empty. The AOD enter methods load that active animation into the
 * sprite before showing it.
 */
package com.google.pixel.livewallpaper.miniman.controllers;

import com.google.pixel.livewallpaper.miniman.config.MinimanEngineConfig;
import com.google.pixel.livewallpaper.miniman.config.animations.AnimationMiniman;
import com.google.pixel.livewallpaper.miniman.sprites.Miniman;

import java.util.Comparator;
import java.util.HashMap;
import java.util.PriorityQueue;

public class SpriteAnimatorController {
  private static final String TAG = SpriteAnimatorController.class.toString();

  public Miniman miniman;
  /**
   * Ordered by AnimationComparator, so the head is the animation with the lowest priority value;
   * the same animation can be queued more than once.
   */
  private PriorityQueue<AnimationMiniman> animations =
      new PriorityQueue<>(11, new AnimationComparator());

  private HashMap<String, AnimationMiniman> behaviours;

  public SpriteAnimatorController(final MinimanEngineConfig config) {
    behaviours = new HashMap<String, AnimationMiniman>() {
      {
        put("1", config.minimanAnimation.animationFlashlight);
        put("2", config.minimanAnimation.animationCharging);
        put("3", config.minimanAnimation.animationAirplane);
        put("4", config.minimanAnimation.animationEvening);
        put("5", config.minimanAnimation.animationNight);
        put("6", config.minimanAnimation.animationRainy);
        put("7", config.minimanAnimation.animationClear);
        put("8", config.minimanAnimation.animationWindy);
        put("9", config.minimanAnimation.animationThunder);
        put("10", config.minimanAnimation.animationSnowy);
        put("11", config.minimanAnimation.animationHazyCloudyFoggy);
        put("12", config.minimanAnimation.animationFridayNightOrNewYear);
        put("13", config.minimanAnimation.animationDefault);
      }
    };

    miniman = new Miniman(config);
    // Starts on the default animation so the sprite has one before any id is queued.
    miniman.changeAnimation(behaviours.get("13"));
  }

  public void resize(int width, int height) {
    miniman.resize(width, height);
  }

  public void update(float delta) {
    miniman.update(delta);
  }

  public void render() {
    miniman.render();
  }

  public void dispose() {
    miniman.dispose();
    animations.clear();
    // The queue is nulled here, so no method that touches it may run after dispose.
    animations = null;
  }

  public void enterAodModeWithoutAnimation() {
    this.miniman.changeAnimation(getActiveAnimation());
    // Jumps straight to frame totalFramesIntro instead of playing the intro.
    this.miniman.gotoAndStop(miniman.totalFramesIntro);
  }

  public void enterAodModeWithAnimation() {
    // While the intro tween is still running, the current animation is kept rather than swapped
    // mid-play.
    if (miniman.tweenFramesIntro.isAnimating() == false) {
      miniman.changeAnimation(getActiveAnimation());
    }
    this.miniman.animateIn();
  }

  public void exitAodModeWithAnimation() {
    this.miniman.animateOut();
  }

  public AnimationMiniman getActiveAnimation() {
    if (animations.size() > 0) {
      return animations.peek();
    } else {
      // With nothing queued, the default "13" animation is used.
      return behaviours.get("13");
    }
  }

  public void addAnimation(final String id) {
    // An id outside "1" to "13" gives null from the map, and PriorityQueue.add throws
    // NullPointerException on null.
    this.animations.add(behaviours.get(id));
  }

  public void clearAnimations() {
    this.animations.clear();
  }

  class AnimationComparator implements Comparator<AnimationMiniman> {
    @Override
    public int compare(AnimationMiniman s1, AnimationMiniman s2) {
      if (s1.priority > s2.priority) {
        return 1;
      }
      if (s1.priority < s2.priority) {
        return -1;
      }
      return 0;
    }
  }
}
