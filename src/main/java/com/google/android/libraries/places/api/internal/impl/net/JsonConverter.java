package com.google.android.libraries.places.api.internal.impl.net;

/** JSON deserialization interface. */
public interface JsonConverter {
  /**
   * Deserializes a JSON {@code string} to a {@code T}, throwing a {@link JsonConversionException}
   * when it cannot.
   */
  <T> T decode(String jsonString, Class<T> dataClass) throws JsonConversionException;

  /** Exception thrown when the {@link JsonConverter} is unable to read a JSON string. */
  public class JsonConversionException extends Exception {
    /**
     * This is a checked exception, so decode callers must handle it. HttpJsonManager turns it into
     * an ApiException with status 8.
     */
    public JsonConversionException(String message) {
      super(message);
    }
  }
}
