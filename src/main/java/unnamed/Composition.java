package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import android.graphics.RectF;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;

public final class Composition
{
    public final RectF bounds;

    public MapSize size;
    private final Vector2 scratchPoint;
    private final Dye[] dyes;

    /**
     * sizeName must be exactly "S", "M", "L" or "XL". Any other value leaves size null, and then equals
     * and isPreferredOver can throw when they call size.equals. A null sizeName throws
     * NullPointerException in the switch.
     */
    public Composition(String sizeName, RectF bounds, Dye[] dyes)
    {
        this.bounds = bounds;
        this.dyes = dyes;
        // TODO lo cambiamos como String y lo comparamos con el name?
        // TODO pero me gustaria que me lo pongan con valores enteros
        this.scratchPoint = new Vector2();
        switch (sizeName)
        {
            case "S":
                this.size = MapSize.S;
                break;
            case "M":
                this.size = MapSize.M;
                break;
            case "L":
                this.size = MapSize.L;
                break;
            case "XL":
                this.size = MapSize.XL;
                break;
        }
    }

    public final boolean containsPoint(Vector2 point)
    {
        return this.bounds.contains(point.x, point.y);
    }

    /**
     * Returns true if this composition would be a better fit choice based on a sample point over its compared one.
     * @param compared composition
     * @param samplePoint point whose distance to each composition's center breaks ties between equal sizes
     * @return whether this composition is preferred over the compared one
     */
    public final boolean isPreferredOver(Composition compared, Vector2 samplePoint)
    {
        // A smaller size always wins. Only equal sizes fall back to distance, and the comparison
        // is strict, so two equally distant candidates never beat each other. Example: both M with
        // distances 3 and 5 gives true only for the nearer one.
        float distanceSelf = this.distanceToCenter(samplePoint);
        float distanceCompared = compared.distanceToCenter(samplePoint);

        if (compared.size.equals(MapSize.S) && this.size.equals(MapSize.S)) return distanceSelf < distanceCompared;
        if (compared.size.equals(MapSize.M) && this.size.equals(MapSize.S)) return true;
        if (compared.size.equals(MapSize.L) && this.size.equals(MapSize.S)) return true;
        if (compared.size.equals(MapSize.XL) && this.size.equals(MapSize.S)) return true;

        if (compared.size.equals(MapSize.S) && this.size.equals(MapSize.M)) return false;
        if (compared.size.equals(MapSize.M) && this.size.equals(MapSize.M)) return distanceSelf < distanceCompared;
        if (compared.size.equals(MapSize.L) && this.size.equals(MapSize.M)) return true;
        if (compared.size.equals(MapSize.XL) && this.size.equals(MapSize.M)) return true;

        if (compared.size.equals(MapSize.S) && this.size.equals(MapSize.L)) return false;
        if (compared.size.equals(MapSize.M) && this.size.equals(MapSize.L)) return false;
        if (compared.size.equals(MapSize.L) && this.size.equals(MapSize.L)) return distanceSelf < distanceCompared;
        if (compared.size.equals(MapSize.XL) && this.size.equals(MapSize.L)) return true;

        if (compared.size.equals(MapSize.XL) && this.size.equals(MapSize.XL)) return distanceSelf < distanceCompared;

        // Reached only when this is larger than compared.
        return false;
    }

    /**
     * Euclidean distance from sample to the center of bounds. Example: bounds (0,0,4,6) have
     * center (2,3); sample (5,7) gives dx -3, dy -4 and distance 5. It reuses scratchPoint instead
     * of allocating a new point per call.
     */
    private float distanceToCenter(Vector2 sample)
    {
        scratchPoint.set(sample);
        float x = bounds.centerX() - scratchPoint.x;
        float y = bounds.centerY() - scratchPoint.y;
        return (float)Math.sqrt(x * x + y * y);
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other) return true;
        if (other == null) return false;
        if (getClass() != other.getClass()) return false;
        Composition o = (Composition) other;

        // verify that both have the same dyes
        HashSet<Dye> oSet = new HashSet<Dye>(Arrays.asList(o.dyes));
        // Dyes are compared as sets, so order and repeated entries are ignored: [a, b, a] equals
        // [b, a].
        HashSet<Dye> thisSet = new HashSet<Dye>(Arrays.asList(this.dyes));
        if (!oSet.equals(thisSet)) return false;

        // verify that both have the same size
        if (!o.size.equals(this.size)) return false;

        // verify that both have the same bounds
        if (!o.bounds.equals(this.bounds)) return false;

        return true;
    }

    @Override
    public final int hashCode()
    {
        int result = new HashSet<Dye>(Arrays.asList(this.dyes)).hashCode();
        result = 31 * result + (size != null ? size.hashCode() : 0);
        return 31 * result + (bounds != null ? bounds.hashCode() : 0);
    }

    @Override
    public final String toString()
    {
        // TODO hardcoded values here
        StringBuilder builder = new StringBuilder("[");

        // Dye strings are joined with ", " and no trailing separator, so an empty dyes array gives
        // "[]".
        for (int i = 0; i < this.dyes.length; i++)
        {
            Dye dye = this.dyes[i];
            builder.append(dye.toString());
            if (i + 1 < this.dyes.length) builder.append(", ");
        }

        String dyes = builder.append("]").toString();
        // Locale.US keeps the decimal separator a dot, so the output stays valid JSON. %f prints
        // six decimals, so 1.5 becomes 1.500000.
        String fence = String.format(
                Locale.US,
                "{ \"start\": { \"x\": %f, \"y\": %f }, \"end\": { \"x\": %f, \"y\": %f } }",
                this.bounds.left, this.bounds.top, this.bounds.right, this.bounds.bottom);

        return String.format(Locale.US,
                "{ \"type\": \"%s\", \"fence\": %s, \"dye\": %s }",
                this.size.label,
                fence,
                dyes);
    }
}
