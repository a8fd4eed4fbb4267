/*
 * Touch callbacks carrying a position and a pointer id. Returning true marks the event as handled
 * and stops InputMultiplexer dispatch.
 */
package com.google.pixel.livewallpaper.input;

/** Touch input processor. */
public interface InputProcessor {

  boolean touchDown(int x, int y, int pointer);

  boolean touchUp(int x, int y, int pointer);

  boolean touchDragged(int x, int y, int pointer);
}
