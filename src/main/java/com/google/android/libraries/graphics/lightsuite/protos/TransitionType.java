package com.google.android.libraries.graphics.lightsuite.protos;

import com.google.protobuf.Internal;

/**
 * Wire numbers start at 1 with no zero entry, which is why TransitionSpec initialises its type to
 * 1 (STEP) rather than 0.
 */
public enum TransitionType
    implements Internal.EnumLite {

  /**
   * <pre>
   * Performs a direct transition
   * </pre>
   *
   * <code>STEP = 1;</code>
   */
  STEP(1),
  /**
   * <pre>
   * Performs a linear interpolation of parameters
   * </pre>
   *
   * <code>LERP = 2;</code>
   */
  LERP(2),
  ;

  /**
   * <pre>
   * Performs a direct transition
   * </pre>
   *
   * <code>STEP = 1;</code>
   */
  public static final int STEP_VALUE = 1;
  /**
   * <pre>
   * Performs a linear interpolation of parameters
   * </pre>
   *
   * <code>LERP = 2;</code>
   */
  public static final int LERP_VALUE = 2;


  @java.lang.Override
  public final int getNumber() {
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static TransitionType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static TransitionType forNumber(int value) {
    switch (value) {
      case 1: return STEP;
      case 2: return LERP;
      // Unknown numbers give null, not an exception; callers must handle it.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<TransitionType>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      TransitionType> internalValueMap =
        new Internal.EnumLiteMap<TransitionType>() {
          @java.lang.Override
          public TransitionType findValueByNumber(int number) {
            return TransitionType.forNumber(number);
          }
        };

  public static Internal.EnumVerifier 
      internalGetVerifier() {
    return TransitionTypeVerifier.INSTANCE;
  }

  static final class TransitionTypeVerifier implements 
       Internal.EnumVerifier {
    static final Internal.EnumVerifier           INSTANCE = new TransitionTypeVerifier();
    private TransitionTypeVerifier() {
    }
    @java.lang.Override
    public boolean isInRange(int number) {
      // Range rests on forNumber alone, so a new constant needs a case there to count as valid.
      return TransitionType.forNumber(number) != null;
    }
  };

  /**
   * Must equal the matching *_VALUE constant and forNumber case.
   */
  private final int value;

  private TransitionType(int value) {
    this.value = value;
  }
}
