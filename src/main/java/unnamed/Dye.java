package unnamed;

import com.badlogic.gdx.math.Vector2;

import java.util.Locale;

/** One dye drop of a composition: its id and its position on the map. */
public final class Dye {
    public final String id;
    public final Vector2 position;

    public Dye(String id, Vector2 position) {
        this.id = id;
        this.position = position;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Dye)) return false;
        Dye o = (Dye) other;
        return id.equals(o.id) && position.equals(o.position);
    }

    @Override
    public int hashCode() {
        return id.hashCode() * 31 + position.hashCode();
    }

    /** The same JSON form that JsonUtils.parseDyeLayout reads back. */
    @Override
    public String toString() {
        return String.format(Locale.US, "{ \"id\": \"%s\", \"x\": %f, \"y\": %f }", id, position.x, position.y);
    }
}
