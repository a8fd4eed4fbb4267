/*
 * Wraps a Time proto that holds a type, a start and an end in milliseconds. Static factories build
 * instantaneous, interval or ongoing protos, and package-private helpers expose and close the
 * proto. equals, hashCode and toString all work from the same three values. An ongoing time stores
 * UNSPECIFIED_END_TIME as its end until it is closed into an interval.
 */
package com.google.android.gms.contextmanager;

import com.google.android.gms.common.internal.BuildConstants;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.contextmanager.internal.TimeRange;

public class Time
  implements TimeRange
{
  /**
   * Equals Long.MAX_VALUE, which is the end that createOngoingProto stores.
   */
  public static final long UNSPECIFIED_END_TIME = 9223372036854775807L;
  private final com.google.personalization.context.Time contextTimeProto;

  Time(com.google.personalization.context.Time time)
  {
    this.contextTimeProto = Preconditions.checkNotNull(time);
  }

  public static Time closeOngoingTime(Time time)
  {
    Preconditions.checkArgument(time.isOngoing());
    // Returns a new interval ending now; the argument itself stays ongoing. For example,
    // ongoing(1000) closed at time 5000 gives interval(1000, 5000).
    return interval(time.getStartTimeMillis(), System.currentTimeMillis());
  }

  static void closeTimeProto(com.google.personalization.context.Time.Builder proto, long stopTimeMillis)
  {
    // Unlike closeOngoingTime, this changes the builder in place, and only an ONGOING builder
    // passes the check.
    Preconditions.checkArgument(proto.getType() == com.google.personalization.context.Time.TimeType.ONGOING);
    proto.setType(com.google.personalization.context.Time.TimeType.INTERVAL).setEndTimeMillis(stopTimeMillis);
  }

  static com.google.personalization.context.Time createInstantaneousProto(long timeMillis)
  {
    // Start and end are equal, so an instant is a zero-length range.
    return createTimeProto(com.google.personalization.context.Time.TimeType.INSTANTANEOUS, timeMillis, timeMillis);
  }

  static com.google.personalization.context.Time createIntervalProto(long startTimeMillis, long stopTimeMillis)
  {
    return createTimeProto(com.google.personalization.context.Time.TimeType.INTERVAL, startTimeMillis, stopTimeMillis);
  }

  static com.google.personalization.context.Time createOngoingProto(long startTimeMillis)
  {
    return createTimeProto(com.google.personalization.context.Time.TimeType.ONGOING, startTimeMillis, 9223372036854775807L);
  }

  private static com.google.personalization.context.Time createTimeProto(com.google.personalization.context.Time.TimeType type, long startTimeMillis, long stopTimeMillis)
  {
    return com.google.personalization.context.Time.newBuilder().setType(type).setStartTimeMillis(startTimeMillis).setEndTimeMillis(stopTimeMillis).build();
  }

  public static Time instantaneous(long timeMillis)
  {
    return new Time(createInstantaneousProto(timeMillis));
  }

  public static Time interval(long startTimeMillis, long stopTimeMillis)
  {
    return new Time(createIntervalProto(startTimeMillis, stopTimeMillis));
  }

  public static Time ongoing(long startTimeMillis)
  {
    return new Time(createOngoingProto(startTimeMillis));
  }

  @Override
  public boolean equals(Object object)
  {
    if (this == object)
      return true;
    if (!(object instanceof Time))
      return false;
    Time other = (Time)object;
    // Compares the same three values that hashCode hashes, which keeps equals and hashCode
    // consistent.
    return getType() == other.getType() && getStartTimeMillis() == other.getStartTimeMillis() && getEndTimeMillis() == other.getEndTimeMillis();
  }

  @Override
  public long getEndTimeMillis()
  {
    return this.contextTimeProto.getEndTimeMillis();
  }

  com.google.personalization.context.Time getContextTimeProto()
  {
    // Returns the wrapped proto itself, so package code can use it without rebuilding.
    return this.contextTimeProto;
  }

  @Override
  public long getStartTimeMillis()
  {
    return this.contextTimeProto.getStartTimeMillis();
  }

  public int getType()
  {
    // Returns the proto enum's number, which toString and Type.toString read as the Type
    // constants.
    return this.contextTimeProto.getType().getNumber();
  }

  @Override
  public int hashCode()
  {
    return Objects.hashCode(new Object[] { Integer.valueOf(getType()), Long.valueOf(getStartTimeMillis()), Long.valueOf(getEndTimeMillis()) });
  }

  public boolean isOngoing()
  {
    return this.contextTimeProto.getType() == com.google.personalization.context.Time.TimeType.ONGOING;
  }

  @Override
  public String toString()
  {
    switch (getType())
    {
    case 1:
      // Types 1 (INSTANTANEOUS) and 2 (ONGOING) print only the start. Type 3 (INTERVAL) adds the
      // end, giving "INTERVAL(10, 20)" in a debug build or "3(10, 20)" otherwise.
      return Type.toString(getType()) + "(" + getStartTimeMillis() + ")";
    case 2:
      return Type.toString(getType()) + "(" + getStartTimeMillis() + ")";
    case 3:
      return Type.toString(getType()) + "(" + getStartTimeMillis() + ", " + getEndTimeMillis() + ")";
    default:
      return "unknown type=" + getType();
    }
  }

  public abstract static class Type
  {
    public static final int INSTANTANEOUS = 1;
    public static final int INTERVAL = 3;
    public static final int ONGOING = 2;

    /**
     * Debug builds print the constant name, or "unknown value (n)" for other numbers. Other builds
     * print the bare number, such as "2" for ONGOING.
     */
    public static String toString(int type)
    {
      // Readable names are only produced in debug builds.
      if (BuildConstants.APK_IS_DEBUG_APK)
        switch (type)
        {
        case 1:
          return "INSTANTANEOUS";
        case 2:
          return "ONGOING";
        case 3:
          return "INTERVAL";
        default:
          return "unknown value (" + type + ")";
        }
      return Integer.toString(type);
    }
  }
}
