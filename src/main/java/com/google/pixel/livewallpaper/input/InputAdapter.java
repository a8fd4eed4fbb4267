/*
 * No-op InputProcessor whose three handlers all return false. Inside an InputMultiplexer it never
 * consumes an event, so dispatch moves on to the next processor.
 */
package com.google.pixel.livewallpaper.input;

/** Dummy InputProcessor. */
public class InputAdapter implements InputProcessor {

  /** Touch down */
  @Override
  public boolean touchDown(int x, int y, int pointer) {
    return false;
  }

  /** Touch up */
  @Override
  public boolean touchUp(int x, int y, int pointer) {
    return false;
  }

  /** Touch dragged */
  @Override
  public boolean touchDragged(int x, int y, int pointer) {
    return false;
  }
}
