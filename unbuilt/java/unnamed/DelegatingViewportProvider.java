/*
 * createViewport is final and returns whatever owner.createViewport() builds, so subclasses cannot
 * change it.
 */
package unnamed;

public abstract class DelegatingViewportProvider extends ViewportProvider
{
  @Override
  public final ahg createViewport() {
    return owner.createViewport();
  }
}
