package com.google.pixel.livewallpaper.surfandturf.compositions;

import android.graphics.RectF;

import com.badlogic.gdx.math.Vector2;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;

/**
 * Composition object that manages all parameters from a specific
 * composition of dye drops.
 */
public class Composition {

    /**
     * The Composition Types
     */
    public enum Type {

        /**
         * These strings must match the "type" values in the JSON and the cases in setType.
         * isBetterThan prefers S most and XL least.
         */
        S("S"),
        M("M"),
        L("L"),
        XL("XL");

        /**
         * The type value.
         */
        final String type;
        /**
         *  Type constructor.
         * @param type the type value.
         */
        private Type(final String type) {
            this.type = type;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            return  getValue();
        }

        /**
         * Gets the String type value.
         * @return type value.
         */
        public String getValue() {
            return type;
        }
    }

    /**
     * The composition type
     */
    private Type type;
    /**
     * The composition area
     */
    private RectF area;
    /**
     * The composition dye drops
     */
    private DyeDrop[] drops;
    /**
     * Temporary vector
     */
    private final Vector2 tmp;

    /**
     * Initialize a Composition with it's type, area and dyedrops composition.
     * @param compositionType containing the composition type.
     * @param compositionArea containing the composition area.
     * @param compositionDropsSet containing the composition dye drops.
     */
    public Composition(String compositionType, RectF compositionArea,
                       DyeDrop[] compositionDropsSet) {
        area = compositionArea;
        drops = compositionDropsSet;
        // distanceToCenter reuses this vector instead of allocating one. Concurrent distance
        // checks on the same instance would overwrite each other's value.
        tmp = new Vector2();
        // Any string other than "S", "M", "L" or "XL" leaves type null.
        setType(compositionType);
    }

    /**
     * Get the composition's type
     * @return the composition type.
     */
    public Type getType() {
        return type;
    }

    /**
     * Get the composition's area
     * @return the composition area.
     */
    public RectF getArea() {
        return area;
    }

    /**
     * Verify if a location is inside composition
     * @param location vector containing the position to check
     * @return if the specific location is inside the composition, returns true, otherwise false.
     */
    public boolean contains(Vector2 location) {
        // RectF.contains tests left <= x < right and top <= y < bottom. It is false for an empty
        // rectangle, where left >= right or top >= bottom.
        return area.contains(location.x, location.y);
    }

    /**
     * Get a Json structure containing the composition objects
     * @return String containing the json of all composition objects
     */
    @Override
    public String toString() {
        // This is the JSON layout that CompositionsParser.parseComposition reads back, and the
        // cached composition depends on that round trip. Locale.US keeps '.' as the decimal
        // separator.
        return String.format(Locale.US, "{ \"type\": \"%s\", \"fence\": %s, \"dye\": %s }",
                type.getValue(), getFenceString(), getDyeString());
    }

    private String getFenceString() {
        // %f prints six decimals, so 12.5 becomes 12.500000. Finer fractions are rounded when the
        // string is parsed back.
        return String.format(Locale.US, "{ \"start\": { \"x\": %f, \"y\": %f }, \"end\": { \"x\": %f, \"y\": %f } }",
                area.left, area.top, area.right, area.bottom);
    }

    private String getDyeString() {
        StringBuilder dye = new StringBuilder();
        dye.append("[");
        for (int i = 0; i < drops.length; ++ i) {
            String dropString = drops[i].toString();
            dye.append(dropString);
            // The separator goes only between elements, so an empty drops array gives "[]".
            if (i+1 < drops.length) dye.append(", ");
        }
        dye.append("]");
        return dye.toString();
    }

    /**
     * Verify if the current composition is preferred over the given one: smaller types win,
     * and for equal types the one with the closer center wins.
     * @param composition composition to compare against.
     * @param currentPosition current position.
     * @return true if the current composition is preferred over the given composition.
     */
    public boolean isBetterThan(final Composition composition,
                                final Vector2 currentPosition) {
        // Both distances are computed up front but matter only when the two types are equal.
        float distanceCurrent = distanceToCenter(currentPosition);
        float distanceTemp = composition.distanceToCenter(currentPosition);

        // A smaller type always wins over a larger one. For equal types, the strictly closer area
        // center wins, so a tie keeps the given composition. For example, a current S at distance
        // 5 beats a given M at distance 1.
        if (composition.type.equals(Composition.Type.S) &&
                type.equals(Composition.Type.S)){
            // If they have same type
            return distanceCurrent < distanceTemp;
        } else  if (composition.type.equals(Composition.Type.M) &&
                type.equals(Composition.Type.S)){
            // If current is smaller than composition
            return true;
        } else  if (composition.type.equals(Composition.Type.L) &&
                type.equals(Composition.Type.S)){
            // If current is smaller than composition
            return true;
        } else  if (composition.type.equals(Composition.Type.XL) &&
                type.equals(Composition.Type.S)){
            // If current is smaller than composition
            return true;
        } else  if (composition.type.equals(Composition.Type.S) &&
                type.equals(Composition.Type.M)){
            // If current is bigger than composition
            return false;
        } else  if (composition.type.equals(Composition.Type.M) &&
                type.equals(Composition.Type.M)){
            // If they have same type
            return distanceCurrent < distanceTemp;
        } else  if (composition.type.equals(Composition.Type.L) &&
                type.equals(Composition.Type.M)){
            // If current is smaller than composition
            return true;
        } else  if (composition.type.equals(Composition.Type.XL) &&
                type.equals(Composition.Type.M)){
            // If current is smaller than composition
            return true;
        } else  if (composition.type.equals(Composition.Type.S) &&
                type.equals(Composition.Type.L)){
            // If current is bigger than composition
            return false;
        } else  if (composition.type.equals(Composition.Type.M) &&
                type.equals(Composition.Type.L)){
            // If current is bigger than composition
            return false;
        } else  if (composition.type.equals(Composition.Type.L) &&
                type.equals(Composition.Type.L)){
            // If they have same type
            return distanceCurrent < distanceTemp;
        } else  if (composition.type.equals(Composition.Type.XL) &&
                type.equals(Composition.Type.L)){
            // If current is smaller than composition
            return true;
        } else  if (composition.type.equals(Composition.Type.XL) &&
                type.equals(Composition.Type.XL)){
            // If they have same type
            return distanceCurrent < distanceTemp;
        }
        // Reached when the current type is XL and the given one is S, M or L. A larger type never
        // wins here.
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        Composition other = (Composition) obj;
        // Drops are compared as sets, so their order and repeated drops do not affect equality.
        // This relies on DyeDrop's own equals and hashCode.
        HashSet<DyeDrop> otherDropsSet = new HashSet<>(Arrays.asList(other.drops));
        HashSet<DyeDrop> thisDropsSet = new HashSet<>(Arrays.asList(drops));
        if (!otherDropsSet.equals(thisDropsSet)) {
            return false;
        }
        // RectF.equals compares all four coordinates exactly.
        if (!other.type.equals(type) || !other.area.equals(area)) {
            return false;
        }
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        int result = new HashSet<>(Arrays.asList(drops)).hashCode();
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (area != null ? area.hashCode() : 0);
        return result;
    }

    private float distanceToCenter(Vector2 currentPosition) {
        tmp.set(currentPosition);
        // This is the Euclidean distance to the area center. For example, position (0,0) and area
        // (0,0,6,8) have center (3,4), giving distance 5.
        return tmp.dst(area.centerX(), area.centerY());
    }

    private void setType(String type) {
        // Switching on a null string throws NullPointerException. The parser's "" default matches
        // no case, which leaves type null.
        switch (type) {
            case "S":
                this.type = Type.S;
                break;
            case "M":
                this.type = Type.M;
                break;
            case "L":
                this.type = Type.L;
                break;
            case "XL":
                this.type = Type.XL;
                break;
        }
    }

}
