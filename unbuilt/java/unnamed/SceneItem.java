/*
 * Plain data holder for one miniman: a code, a group, sprite names, named 2D anchor and offset
 * points, and four tuning numbers.
 */
package unnamed;

public class SceneItem {
    public String code;
    public int group;
    public String bodyName;
    public String complementName;
    public String secondComplementName;
    public String shadowName;

    public Vector22 tailAnchor;
    public Vector22 handAnchor;
    public Vector22 footAnchor;
    public Vector22 wingAnchor;
    public Vector22 hatAnchor;
    public Vector22 shadowOffset;
    public Vector22 lightOffset;
    public Vector22 flameOffset;

    /**
     * No shown subclass assigns these four, so every item keeps 0.02, 20, 40 and 20.
     */
    public float jitter = 0.02f;
    public int minDuration = 20;
    public int maxDuration = 40;
    public int period = 20;
}
