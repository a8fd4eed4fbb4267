package unnamed;

import com.badlogic.gdx.math.Vector3;

/** The three colour-shift points (x, y on the screen, z the strength) that ColorShiftPass uploads. */
public final class ShiftParams {
    public Object shiftOne;
    public Object shiftTwo;
    public Object shiftThree;

    /** Each point defaults to its dye drop's position with a strength of 5. */
    public ShiftParams(Object one, Object two) {
        shiftOne = one != null ? one : new Vector3(0.7f, -0.05f, 5f);
        shiftTwo = two != null ? two : new Vector3(-0.1f, 0.55f, 5f);
        shiftThree = new Vector3(1.1f, 1.05f, 5f);
    }
}
