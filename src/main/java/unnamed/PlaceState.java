/*
 * Mutable holder for one row read by PlacePickerContract.fromCursor.
 */
package unnamed;

public final class PlaceState {

  public float latitude;
  public float longitude;
  public String name;
  public boolean useCurrentLocation;
}
