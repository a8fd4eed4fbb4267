/*
 * Maps the four light kinds to fixed wire numbers 1 to 4 and back. forNumber is the single lookup
 * that valueOf, the value map and the verifier all delegate to. An unknown number therefore yields
 * null or false rather than an exception.
 */
package com.google.android.libraries.graphics.lightsuite.protos;

import com.google.protobuf.Internal;

public enum LightType
    implements Internal.EnumLite {
  AMBIENT(1),
  DIRECTIONAL(2),
  POINT(3),
  SPOT(4),
  ;

  /**
   * These constants equal the numbers passed to each constructor and returned by getNumber.
   */
  public static final int AMBIENT_VALUE = 1;
  public static final int DIRECTIONAL_VALUE = 2;
  public static final int POINT_VALUE = 3;
  public static final int SPOT_VALUE = 4;


  @Override
  public final int getNumber() {
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static LightType valueOf(int value) {
    return forNumber(value);
  }

  public static LightType forNumber(int value) {
    switch (value) {
      case 1: return AMBIENT;
      case 2: return DIRECTIONAL;
      case 3: return POINT;
      case 4: return SPOT;
      // Any number outside 1 to 4, including 0 or a negative value, returns null instead of
      // throwing.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<LightType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      LightType> internalValueMap =
        new Internal.EnumLiteMap<LightType>() {

          @Override
          public LightType findValueByNumber(int number) {
            return LightType.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return LightTypeVerifier.INSTANCE;
  }

  static final class LightTypeVerifier implements
       Internal.EnumVerifier {
          static final Internal.EnumVerifier           INSTANCE = new LightTypeVerifier();

          private LightTypeVerifier() {}

          @Override
          public boolean isInRange(int number) {
            // Reports 3 as in range and 5 as out of range, since it only checks whether forNumber
            // found a constant.
            return LightType.forNumber(number) != null;
          }
        };

  private final int value;

  private LightType(int value) {
    this.value = value;
  }

}
