/*
 * Maps nine enum constants to the protobuf numbers 1 to 9 and back. getNumber returns the number
 * stored at construction. forNumber does the reverse lookup, and both the value map and the
 * verifier delegate to it, so its switch alone decides which numbers are known.
 */
package com.google.android.libraries.graphics.lightsuite.protos;

import com.google.protobuf.Internal;

public enum AnimatableProperty
    implements Internal.EnumLite {
  /**
   * The argument is the wire number; it must match the matching _VALUE constant and the case in
   * forNumber.
   */
  COLOR(1),
  INTENSITY(2),
  POSITION_X(3),
  POSITION_Y(4),
  POSITION_Z(5),
  DIRECTION(6),
  SPOT_SIZE_MIN(7),
  SPOT_SIZE_MAX(8),
  FALLOFF_DISTANCE(9),
  ;

  public static final int COLOR_VALUE = 1;
  public static final int INTENSITY_VALUE = 2;
  public static final int POSITION_X_VALUE = 3;
  public static final int POSITION_Y_VALUE = 4;
  public static final int POSITION_Z_VALUE = 5;
  public static final int DIRECTION_VALUE = 6;
  public static final int SPOT_SIZE_MIN_VALUE = 7;
  public static final int SPOT_SIZE_MAX_VALUE = 8;
  public static final int FALLOFF_DISTANCE_VALUE = 9;


  @Override
  public final int getNumber() {
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static AnimatableProperty valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Returns null for any number outside 1 to 9, such as 0 or 10, so callers must handle null.
   */
  public static AnimatableProperty forNumber(int value) {
    // Every constant needs a case here: a constant missing from the switch would still serialize,
    // but its number would read back as null and the verifier would reject it.
    switch (value) {
      case 1: return COLOR;
      case 2: return INTENSITY;
      case 3: return POSITION_X;
      case 4: return POSITION_Y;
      case 5: return POSITION_Z;
      case 6: return DIRECTION;
      case 7: return SPOT_SIZE_MIN;
      case 8: return SPOT_SIZE_MAX;
      case 9: return FALLOFF_DISTANCE;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<AnimatableProperty>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * The protobuf runtime uses this map to turn parsed numbers into constants, so it yields null
   * for unknown numbers just as forNumber does.
   */
  private static final Internal.EnumLiteMap<
      AnimatableProperty> internalValueMap =
        new Internal.EnumLiteMap<AnimatableProperty>() {

          @Override
          public AnimatableProperty findValueByNumber(int number) {
            return AnimatableProperty.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return AnimatablePropertyVerifier.INSTANCE;
  }

  static final class AnimatablePropertyVerifier implements
       Internal.EnumVerifier {
          static final Internal.EnumVerifier           INSTANCE = new AnimatablePropertyVerifier();

          private AnimatablePropertyVerifier() {}

          @Override
          public boolean isInRange(int number) {
            // A number counts as in range exactly when forNumber knows it: 9 gives true, 10 gives
            // false.
            return AnimatableProperty.forNumber(number) != null;
          }
        };

  /**
   * The wire number, set once by the constructor and never changed.
   */
  private final int value;

  private AnimatableProperty(int value) {
    this.value = value;
  }

}
