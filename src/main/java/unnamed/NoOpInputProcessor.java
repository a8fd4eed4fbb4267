package unnamed;

/**
 * Input processor that handles no events, so subclasses can override events selectively.
 */
public class NoOpInputProcessor implements InputProcessor {

  @Override
  public boolean touchDown(int screenX, int screenY, int pointer) {
    // Returning false lets InputProcessorChain pass the event to the next processor.
    return false;
  }

  @Override
  public boolean touchUp(int screenX, int screenY, int pointer) {
    return false;
  }

  @Override
  public boolean touchDragged(int screenX, int screenY, int pointer) {
    return false;
  }
}
