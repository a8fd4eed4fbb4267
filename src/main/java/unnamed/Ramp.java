package unnamed;

/** Five rising stops of a colour ramp, uploaded by ComposedPass. */
public final class Ramp {
    public float first;
    public float second = 0.25f;
    public float third = 0.5f;
    public float fourth = 0.75f;
    public float fifth = 1;
}
