package com.google.pixel.livewallpaper.utils;

import com.badlogic.gdx.math.MathUtils;

/** Array helpers. */
public final class ArrayUtils {

  private ArrayUtils() {}

  /** Shuffles the array in place (Fisher-Yates), every order equally likely. */
  public static <T> void shuffleArray(T[] array) {
    for (int i = array.length - 1; i > 0; i--) {
      int j = MathUtils.random(i);
      T tmp = array[i];
      array[i] = array[j];
      array[j] = tmp;
    }
  }
}
