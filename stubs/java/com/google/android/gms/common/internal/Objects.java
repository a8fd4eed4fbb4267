// Stand-in for Play services' com.google.android.gms.common.internal.Objects (not served): equal, hashCode and
// toStringHelper as the code calls them.
package com.google.android.gms.common.internal;

import java.util.Arrays;

public final class Objects {
  private Objects() {}

  public static boolean equal(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }

  public static int hashCode(Object... objects) {
    return Arrays.hashCode(objects);
  }

  public static ToStringHelper toStringHelper(Object object) {
    return new ToStringHelper(object);
  }

  /** Builds "ClassName{name=value, ...}". */
  public static final class ToStringHelper {
    private final StringBuilder text;
    private boolean first = true;

    ToStringHelper(Object object) {
      text = new StringBuilder(object.getClass().getSimpleName()).append('{');
    }

    public ToStringHelper add(String name, Object value) {
      if (!first) {
        text.append(", ");
      }
      first = false;
      text.append(name).append('=').append(value);
      return this;
    }

    @Override
    public String toString() {
      return text.toString() + '}';
    }
  }
}
