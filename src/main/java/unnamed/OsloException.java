/*
 * Checked IOException subtype carrying only a message, so callers can catch it as an IOException.
 */
package unnamed;

import java.io.IOException;

public final class OsloException extends IOException {
  public OsloException(String errorMessage) {
    super(errorMessage);
  }
}
