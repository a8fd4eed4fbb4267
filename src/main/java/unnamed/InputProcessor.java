package unnamed;

/**
 * Simple interface for observing input events.
 */
public interface InputProcessor {

  /**
   * Called when the screen was touched.
   *
   * @param pointer the pointer for the event.
   * @return whether the input was processed
   */
  boolean touchDown(int screenX, int screenY, int pointer);

  /**
   * Called when a finger was lifted.
   *
   * @param pointer the pointer for the event.
   * @return whether the input was processed
   */
  boolean touchUp(int screenX, int screenY, int pointer);

  /**
   * Called when a finger was dragged.
   *
   * @param pointer the pointer for the event.
   * @return whether the input was processed
   */
  boolean touchDragged(int screenX, int screenY, int pointer);

}
