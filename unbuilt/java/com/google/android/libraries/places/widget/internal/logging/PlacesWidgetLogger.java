package com.google.android.libraries.places.widget.internal.logging;

/** Interface representing a way to log Places widget specific logging events. */
public interface PlacesWidgetLogger {

  /**
   * Constructs a {@code PlacesEventProto} containing a {@code
   * PlacesAutocompleteWidgetSessionProto} from a given {@link
   * AutocompleteWidgetSession} and logs it.
   */
  void logAutocompleteWidgetSession(AutocompleteWidgetSession session);
}
