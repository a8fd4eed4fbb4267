/*
 * Interface for a point in two dimensions, read as float X and Y values.
 */
package unnamed;

/**
 * Coordinate interfaces
 */
public interface Coordinates2f {
    float getX();

    float getY();
}
