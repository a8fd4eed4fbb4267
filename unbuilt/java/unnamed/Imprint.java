/*
 * Plain record of one imprint: position, label, pinned flag and timestamp.
 */
package unnamed;

public class Imprint {
  public Vector32 position;
  public String label;
  public boolean pinned;
  public Long timestamp;

  public Imprint() {
    pinned = false;
  }
}
