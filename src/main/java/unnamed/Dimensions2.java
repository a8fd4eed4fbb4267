/*
 * Read-only pair of float sizes, a width and a height.
 */
package unnamed;

public interface Dimensions2 {

  float getWidth();
  float getHeight();
}
