/*
 * Mutable holder for a style anchor, alpha, bit value and LightList.
 */
package unnamed;

public final class LightRecord {
    public StyleMessage anchor;
    public float alpha;
    public long bit;
    public LightList pointsMessage;

    public LightRecord() {
    }

    public LightRecord(int i) {
    }
}
