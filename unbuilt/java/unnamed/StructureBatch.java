/*
 * Collects a shader and an ordered list of elements for drawing structures. Each add method
 * appends a new AnimationData(0), so the elements' indices come only from call order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StructureBatch {
  public final List elements = new ArrayList();
  /**
   * Defaults to 2; ScreenRenderer sets it to 1.
   */
  public int segments = 2;
  public final ShaderProgram shader;

  static {
    StructureBatch.class.toString();
  }

  public StructureBatch(ShaderProgram shader) {
    this.shader = shader;
  }

  public final void addPrimary() {
    this.elements.add(new AnimationData(0));
  }

  public final void addSecondary() {
    this.elements.add(new AnimationData(0));
  }

  public final void addTertiary() {
    this.elements.add(new AnimationData(0));
  }
}
