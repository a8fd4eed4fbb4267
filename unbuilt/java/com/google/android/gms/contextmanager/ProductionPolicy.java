/*
 * Factories for production policies, each delegating to ProductionPolicyImpl. The file also holds
 * the named Priority constants and a printer for them.
 */
package com.google.android.gms.contextmanager;

import com.google.android.contextmanager.interest.ProductionPolicyImpl;
import com.google.android.gms.common.internal.BuildConstants;

public class ProductionPolicy
{
  public static ProductionPolicy interval(long intervalMillis)
  {
    return ProductionPolicyImpl.interval(intervalMillis);
  }

  public static ProductionPolicy intervalAndPriority(long intervalMillis, int priority)
  {
    return ProductionPolicyImpl.intervalAndPriority(intervalMillis, priority);
  }

  public static ProductionPolicy on()
  {
    return ProductionPolicyImpl.on();
  }

  protected ProductionPolicy() {}

  public static final class Priority
  {
    public static final int BALANCED_POWER_ACCURACY = 102;

    public static final int HIGH_ACCURACY = 100;

    public static final int LOW_POWER = 104;

    public static final int NO_POWER = 105;

    /**
     * In a debug build, known values map to their constant names, so 104 gives "LOW_POWER" and 99
     * gives "unknown (priority=99)". Otherwise every value prints as its decimal, such as "104".
     */
    public static String toString(int priority)
    {
      // Readable names are only produced in debug builds.
      if (BuildConstants.APK_IS_DEBUG_APK)
        switch (priority)
        {
        case 100:
          return "HIGH_ACCURACY";
        case 102:
          return "BALANCED_POWER_ACCURACY";
        case 104:
          return "LOW_POWER";
        case 105:
          return "NO_POWER";
        default:
          return "unknown (priority=" + priority + ")";
        }
      return Integer.toString(priority);
    }

    /**
     * Private constructor, because Priority only holds constants and the static toString.
     */
    private Priority() {}
  }
}
