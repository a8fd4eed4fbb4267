/*
 * Defines two small enums in the protobuf-lite EnumLite style, one for network meteredness and one
 * for charging status. Each constant carries a fixed int number. forNumber maps numbers back to
 * constants and returns null for anything unknown; the value map and the verifier both delegate to
 * it, so they agree on which numbers are valid. registerAllExtensions has an empty body, so
 * calling it leaves the registry unchanged.
 */
package com.google.android.gms.location.weather.logging;

public final class Shared {
  private Shared() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  
  /**
   * Network kind reported as a wire number, with 0 as the unspecified default.
   */
  public enum NetworkState
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>NETWORK_UNSPECIFIED = 0;</code>
     */
    NETWORK_UNSPECIFIED(0),
    /**
     * <code>NETWORK_METERED = 1;</code>
     */
    NETWORK_METERED(1),
    /**
     * <code>NETWORK_UNMETERED = 2;</code>
     */
    NETWORK_UNMETERED(2),
    /**
     * The lone semicolon ends the constant list so that fields and methods can follow.
     */
    ;

    /**
     * <code>NETWORK_UNSPECIFIED = 0;</code>
     */
    public static final int NETWORK_UNSPECIFIED_VALUE = 0;
    /**
     * <code>NETWORK_METERED = 1;</code>
     */
    public static final int NETWORK_METERED_VALUE = 1;
    /**
     * <code>NETWORK_UNMETERED = 2;</code>
     */
    public static final int NETWORK_UNMETERED_VALUE = 2;


    /**
     * Returns the number given at construction rather than ordinal(); the two coincide here only
     * because the numbers run from 0 to 2 in declaration order.
     */
    public final int getNumber() {
      return value;
    }

    /**
     * Reverse lookup by number; for example, 1 gives NETWORK_METERED, while 3 or -1 give null, so
     * callers must handle a null result.
     */
    public static NetworkState forNumber(int value) {
      switch (value) {
        case 0: return NETWORK_UNSPECIFIED;
        case 1: return NETWORK_METERED;
        case 2: return NETWORK_UNMETERED;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<NetworkState>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Created once for the class and shared; it delegates to forNumber, so it returns null for the
     * same unknown numbers.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        NetworkState> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<NetworkState>() {
            public NetworkState findValueByNumber(int number) {
              return NetworkState.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return NetworkStateVerifier.INSTANCE;
    }

    /**
     * One shared instance; isInRange is true exactly for 0, 1 and 2.
     */
    private static final class NetworkStateVerifier implements 
         com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new NetworkStateVerifier();
            public boolean isInRange(int number) {
              return NetworkState.forNumber(number) != null;
            }
          };

    /**
     * Number for this constant, fixed by the constructor.
     */
    private final int value;

    private NetworkState(int value) {
      this.value = value;
    }

    /**
     * Replaces Enum's name-only text with class, identity hash, number and name. The hash part
     * varies between runs, so code that parses values should use name() or getNumber() instead.
     */
    @Override
    public String toString() {
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("<");
      stringBuilder.append(getClass().getName())
          .append('@').append(Integer.toHexString(System.identityHashCode(this)));
      stringBuilder.append(" number=").append(getNumber());
      stringBuilder.append(" name=").append(name());
      return stringBuilder.append('>').toString();
    }
  }

  /**
   * Charging status with the same layout and null-for-unknown rule as NetworkState, again with 0
   * as the unspecified default.
   */
  public enum ChargingState
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>CHARGING_UNSPECIFIED = 0;</code>
     */
    CHARGING_UNSPECIFIED(0),
    /**
     * <code>CHARGING_YES = 1;</code>
     */
    CHARGING_YES(1),
    /**
     * <code>CHARGING_NONE = 2;</code>
     */
    CHARGING_NONE(2),
    ;

    /**
     * <code>CHARGING_UNSPECIFIED = 0;</code>
     */
    public static final int CHARGING_UNSPECIFIED_VALUE = 0;
    /**
     * <code>CHARGING_YES = 1;</code>
     */
    public static final int CHARGING_YES_VALUE = 1;
    /**
     * <code>CHARGING_NONE = 2;</code>
     */
    public static final int CHARGING_NONE_VALUE = 2;


    public final int getNumber() {
      return value;
    }

    /**
     * For example, 2 gives CHARGING_NONE, and any number outside 0 to 2 gives null.
     */
    public static ChargingState forNumber(int value) {
      switch (value) {
        case 0: return CHARGING_UNSPECIFIED;
        case 1: return CHARGING_YES;
        case 2: return CHARGING_NONE;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ChargingState>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        ChargingState> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ChargingState>() {
            public ChargingState findValueByNumber(int number) {
              return ChargingState.forNumber(number);
            }
          };

    /**
     * The verifier delegates to forNumber, so it accepts exactly 0, 1 and 2, matching the
     * constants above.
     */
    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return ChargingStateVerifier.INSTANCE;
    }

    private static final class ChargingStateVerifier implements 
         com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new ChargingStateVerifier();
            public boolean isInRange(int number) {
              return ChargingState.forNumber(number) != null;
            }
          };

    private final int value;

    private ChargingState(int value) {
      this.value = value;
    }

    /**
     * Same verbose format as NetworkState.toString; the class name printed is the nested
     * Shared$ChargingState.
     */
    @Override
    public String toString() {
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("<");
      stringBuilder.append(getClass().getName())
          .append('@').append(Integer.toHexString(System.identityHashCode(this)));
      stringBuilder.append(" number=").append(getNumber());
      stringBuilder.append(" name=").append(name());
      return stringBuilder.append('>').toString();
    }
  }

}
