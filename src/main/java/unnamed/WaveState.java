/*
 * Mutable wave parameters shared with the renderer: the constructor fills five fixed levels and
 * sets tilt to zero, and every other float starts at Java's default of 0.
 */
package unnamed;

public final class WaveState {
    public float amplitude;
    public float speed;
    public float offset;
    public final float[] levels;
    public float tilt;
    public float phase;

    public WaveState() {
        float[] fArr = new float[5];
        fArr[0] = 0.6f;
        fArr[1] = 0.4f;
        
        fArr[2] = 0.8f;
        fArr[3] = 0.5f;
        fArr[4] = 0.6f;
        
        levels = fArr;
        tilt = 0.0f;
    }

}
