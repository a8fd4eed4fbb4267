package unnamed;

import java.util.Objects;

public final class Preconditions {
    public static <T> T checkNotNull(T reference) {
      return Objects.requireNonNull(reference);
    }

    /** Reached only with a value the caller does not handle. */
    public static void fail() {
        throw new IllegalArgumentException();
    }
}
