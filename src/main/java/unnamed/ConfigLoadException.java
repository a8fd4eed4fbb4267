package unnamed;

import java.io.IOException;

/** The framing configuration could not be read or parsed. */
public final class ConfigLoadException extends IOException {
    public ConfigLoadException(String message) {
        super(message);
    }
}
