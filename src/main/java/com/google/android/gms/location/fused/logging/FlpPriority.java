/*
 * Defines a protobuf-lite enum of five priorities with wire numbers 0 to 4, held in a class that
 * cannot be instantiated. forNumber is the one mapping from a number to a constant and returns
 * null for any other number. The value map and the verifier both delegate to it, so they accept
 * exactly the same numbers. getNumber gives the reverse mapping.
 */
package com.google.android.gms.location.fused.logging;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;

public final class FlpPriority {
  private FlpPriority() {
  }

  /**
   * Empty, so the registry is left unchanged; no extensions are declared here.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  public static enum Priority implements Internal.EnumLite {
    PRIORITY_UNKNOWN(0),
    PRIORITY_HIGH_ACCURACY(1),
    PRIORITY_BALANCED_POWER_ACCURACY(2),
    PRIORITY_LOW_POWER(3),
    PRIORITY_PASSIVE(4);

    public static final int PRIORITY_UNKNOWN_VALUE = 0;
    public static final int PRIORITY_HIGH_ACCURACY_VALUE = 1;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY_VALUE = 2;
    public static final int PRIORITY_LOW_POWER_VALUE = 3;
    public static final int PRIORITY_PASSIVE_VALUE = 4;
    private final int value;
    /**
     * Adds no logic of its own beyond forNumber, so lookups through internalGetValueMap give the
     * same results as direct calls.
     */
    private static final Internal.EnumLiteMap<FlpPriority.Priority> internalValueMap = new Internal.EnumLiteMap<FlpPriority.Priority>() {
      public FlpPriority.Priority findValueByNumber(int number) {
        return FlpPriority.Priority.forNumber(number);
      }
    };

    public final int getNumber() {
      return this.value;
    }

    /**
     * For example, 3 returns PRIORITY_LOW_POWER, while 5 or -1 returns null rather than throwing,
     * so callers must check for null.
     */
    public static FlpPriority.Priority forNumber(int value) {
      switch(value) {
      case 0:
        return PRIORITY_UNKNOWN;
      case 1:
        return PRIORITY_HIGH_ACCURACY;
      case 2:
        return PRIORITY_BALANCED_POWER_ACCURACY;
      case 3:
        return PRIORITY_LOW_POWER;
      case 4:
        return PRIORITY_PASSIVE;
      default:
        return null;
      }
    }

    public static Internal.EnumLiteMap<FlpPriority.Priority> internalGetValueMap() {
      return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
      return FlpPriority.Priority.PriorityVerifier.INSTANCE;
    }

    /**
     * Prints the class name, identity hash, number and name, for example " number=2
     * name=PRIORITY_BALANCED_POWER_ACCURACY>".
     */
    public String toString() {
      StringBuilder result = new StringBuilder();
      result.append("<").append(this.getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
      result.append(" number=").append(this.getNumber());
      return result.append(" name=").append(this.name()).append('>').toString();
    }

    private Priority(int value) {
      this.value = value;
    }

    private static final class PriorityVerifier implements Internal.EnumVerifier {
      static final Internal.EnumVerifier INSTANCE = new FlpPriority.Priority.PriorityVerifier();

      private PriorityVerifier() {
      }

      /**
       * True only for 0 through 4, the numbers that forNumber maps to a constant.
       */
      public boolean isInRange(int number) {
        return FlpPriority.Priority.forNumber(number) != null;
      }
    }
  }
}
