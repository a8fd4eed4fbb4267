/*
 * Holds one Color2, named size, which starts as Color2(0, 0) and is then set from the given color.
 */
package unnamed;

public final class SizeHolder {
  public final Color2 size;

  static {
    SizeHolder.class.toString();
  }

  public SizeHolder(Color2 color) {
    this.size = new Color2(0, 0);
    this.size.set(color);
  }
}
