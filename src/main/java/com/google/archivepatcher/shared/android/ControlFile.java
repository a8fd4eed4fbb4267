package com.google.archivepatcher.shared.android;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSortedMap;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

/**
 * The "control file", a mapping between files that are arsc from two different apks, is a series of
 * offsets and shifts which can be applied to modify offsets in a mutated arsc file to something that
 * is more compressible by bsdiff.
 *
 * <p>This class holds the mapping, and provides methods to read/write it
 */
public class ControlFile {

  private final int version;
  private final ImmutableMap<String, StepFunction> stepFunctions;
  /**
   * Shared default returned for absent keys; an empty function leaves values unchanged.
   */
  private final StepFunction empty = StepFunction.empty();

  public ControlFile(int version, ImmutableMap<String, StepFunction> stepFunctions) {
    this.version = version;
    this.stepFunctions = stepFunctions;
  }

  public int version() {
    return version;
  }

  public ImmutableMap<String, StepFunction> stepFunctions() {
    return stepFunctions;
  }

  public StepFunction getStepFunction(String key) {
    return stepFunctions.getOrDefault(key, empty);
  }

  /**
   * Layout: int version, int function count, then per function a UTF name, a long pair count and
   * long key/value pairs.
   */
  public void writeTo(OutputStream out) throws IOException {
    DataOutputStream dos = new DataOutputStream(out);
    dos.writeInt(version);
    dos.writeInt(stepFunctions.size());
    for (Map.Entry<String, StepFunction> entry : stepFunctions.entrySet()) {
      dos.writeUTF(entry.getKey());
      ImmutableSortedMap<Long, Long> shifts = entry.getValue().shifts();
      Map.Entry<Long, Long> lastEntry = null;
      dos.writeLong(shifts.size());
      // entries after the first are written as deltas from the previous entry
      for (Map.Entry<Long, Long> shift : shifts.entrySet()) {
        if (lastEntry == null) {
          dos.writeLong(shift.getKey());
          dos.writeLong(shift.getValue());
        } else {
          // Shifts {10→2, 25→-3} are written as (10, 2) then (15, -5).
          dos.writeLong(shift.getKey() - lastEntry.getKey());
          dos.writeLong(shift.getValue() - lastEntry.getValue());
        }
        lastEntry = shift;
      }
    }
  }

  public static ControlFile readFrom(InputStream in) throws IOException {
    DataInputStream dis = new DataInputStream(in);
    int version = dis.readInt();
    int sequences = dis.readInt();
    if (sequences < 0) {
      throw new IOException("Invalid sequence count: " + sequences);
    }
    // entries are added as they are read, so the map grows with the data actually present
    ImmutableMap.Builder<String, StepFunction> functions = ImmutableMap.builder();
    for (int s = 0; s < sequences; s++) {
      String name = dis.readUTF();
      long key = 0;
      long value = 0;
      ImmutableSortedMap.Builder<Long, Long> map = ImmutableSortedMap.naturalOrder();
      long step = 0;
      long steps = dis.readLong();
      if (steps < 0) {
        throw new IOException("Invalid step count: " + steps);
      }
      while (step < steps) {
        // Running sums undo the deltas: (10, 2), (15, -5) rebuild {10→2, 25→-3}. A zero key delta
        // repeats a key and makes buildOrThrow throw.
        key += dis.readLong();
        value += dis.readLong();
        map.put(key, value);
        step++;
      }
      functions.put(name, new StepFunction(map.buildOrThrow()));
    }
    return new ControlFile(version, functions.buildOrThrow());
  }
}
