package com.google.archivepatcher.shared.android;

import com.google.common.collect.ImmutableSortedMap;

import java.util.Map;

/**
 * A piecewise shift over long inputs, stored as sorted breakpoints mapped to offsets. apply finds
 * the greatest breakpoint at or below the input and adds its offset, and inputs below every
 * breakpoint pass through unchanged: {10=3, 20=-2} maps 15 to 18, 25 to 23 and 5 to 5.
 */
public final class StepFunction {

  private final ImmutableSortedMap<Long, Long> shifts;

  public StepFunction(ImmutableSortedMap<Long, Long> shifts) {
    this.shifts = shifts;
  }

  public StepFunction simplify() {
    ImmutableSortedMap.Builder<Long, Long> valueChangesOnly = ImmutableSortedMap.naturalOrder();

    // Starts at 0 because inputs below every breakpoint are shifted by 0, so leading zero entries
    // and repeats can be dropped without changing apply: {0=0, 5=2, 9=2, 12=0} becomes {5=2,
    // 12=0}.
    long lastValue = 0;
    for (Map.Entry<Long, Long> shift : shifts.entrySet()) {
      if (!shift.getValue().equals(lastValue)) {
        valueChangesOnly.put(shift);
        lastValue = shift.getValue();
      }
    }
    return new StepFunction(valueChangesOnly.buildOrThrow());
  }

  public ImmutableSortedMap<Long, Long> shifts() {
    return shifts;
  }

  public long apply(long value) {
    Map.Entry<Long, Long> shift = shifts.floorEntry(value);
    return shift != null ? (value + shift.getValue()) : value;
  }

  @Override
  public String toString() {
    return shifts.toString();
  }

  public static StepFunction empty() {
    return new StepFunction(ImmutableSortedMap.of());
  }
}
