package unnamed;

import com.badlogic.gdx.math.Vector2;

/** The three dye drop positions that DyeMaskPass uploads. */
public final class DyePoints {
    public Object dyeOne = new Vector2(0.7f, -0.05f);
    public Object dyeTwo = new Vector2(-0.1f, 0.55f);
    public Object dyeThree = new Vector2(1.1f, 1.05f);
}
