/*
 * Priority levels an Event carries; Event.of uses DEFAULT.
 */
package unnamed;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
