/*
 * Two camera positioning modes, relative or absolute, with no behaviour attached.
 */
package unnamed;

public enum CameraPosition {
   RELATIVE,
   ABSOLUTE
}
