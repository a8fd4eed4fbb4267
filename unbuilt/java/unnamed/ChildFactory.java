/*
 * Subclass of gal; its a override builds a new ChildFactory from the given fmj and fmi through the
 * constructor passing 0 to gal.
 */
package unnamed;

public final class ChildFactory extends gal
{
  public ChildFactory(final fmj channel, final fmi callOptions) {
    super(channel, callOptions);
  }

  @Override
  protected final gan a(final fmj channel, final fmi callOptions) {
    return new ChildFactory(channel, callOptions, 0);
  }

  public ChildFactory(final fmj channel, final fmi callOptions, final int i) {
    super(channel, callOptions, 0);
  }
}
