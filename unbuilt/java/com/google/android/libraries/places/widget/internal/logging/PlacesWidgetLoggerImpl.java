/*
 * Converts an AutocompleteWidgetSession into a PlacesAutocompleteWidgetSessionProto and wraps it
 * in a PlacesEventProto of type AUTOCOMPLETE_WIDGET_SESSION, started from the client profile. The
 * event is then converted to a LocationEvent and passed to the injected LocationEventLogger. Only
 * counts, flags, active time and the length of the last input are copied, not the input text.
 */
package com.google.android.libraries.places.widget.internal.logging;

import static com.google.common.logging.location.PlacesProto.PlacesEventProto.PlacesEventType.AUTOCOMPLETE_WIDGET_SESSION;

import com.google.android.libraries.places.common.logging.ClientProfile;
import com.google.android.libraries.places.common.logging.LocationEventLogger;
import com.google.android.libraries.places.common.logging.LocationEventUtil;
import com.google.android.libraries.places.widget.internal.common.AutocompleteActivityOrigin;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.common.logging.LocationProto.LocationEvent;
import com.google.common.logging.location.PlacesProto.PlacesAutocompleteWidgetSessionProto;
import com.google.common.logging.location.PlacesProto.PlacesAutocompleteWidgetSessionProto.AndroidActivityMode;
import com.google.common.logging.location.PlacesProto.PlacesAutocompleteWidgetSessionProto.WidgetOrigin;
import com.google.common.logging.location.PlacesProto.PlacesEventProto;

import javax.inject.Inject;

/** Logs Places Widget-specific events. */
public final class PlacesWidgetLoggerImpl implements PlacesWidgetLogger {

  private final LocationEventLogger logger;
  private final ClientProfile clientProfile;

  @Inject
  public PlacesWidgetLoggerImpl(LocationEventLogger logger, ClientProfile client) {
    this.logger = logger;
    this.clientProfile = client;
  }

  @Override
  public void logAutocompleteWidgetSession(AutocompleteWidgetSession session) {
    // getLastInput() must be non-null here, because only its length is sent as the query length.
    PlacesAutocompleteWidgetSessionProto.Builder builder =
        PlacesAutocompleteWidgetSessionProto.newBuilder()
            .setPickedPlace(session.didPickPlace())
            .setCanceledExplicitly(session.didCancelExplicitly())
            .setCanceledImplicitly(session.didCancelImplicitly())
            .setSelectedIndex(session.getSelectedIndex())
            .setAutocompleteQueries(session.getAutocompleteQueries())
            .setAutocompleteErrors(session.getAutocompleteErrors())
            .setSelectionErrors(session.getSelectionErrors())
            .setQueryLength(session.getLastInput().length())
            .setTotalKeystrokes(session.getTotalKeystrokes())
            .setClearButtonTaps(session.getClearButtonTaps())
            .setScrolled(session.didScroll())
            .setActiveTimeMs(session.getTotalActiveTimeMs());

    // FRAGMENT and INTENT map to their widget origins; any other origin, including null, is logged
    // as UNKNOWN_ORIGIN.
    if (session.getOrigin() == AutocompleteActivityOrigin.FRAGMENT) {
      builder.setOrigin(WidgetOrigin.ANDROID_AUTOCOMPLETE_FRAGMENT);
    } else if (session.getOrigin() == AutocompleteActivityOrigin.INTENT) {
      builder.setOrigin(WidgetOrigin.ANDROID_AUTOCOMPLETE_MANUAL_LAUNCHER);
    } else {
      builder.setOrigin(WidgetOrigin.UNKNOWN_ORIGIN);
    }

    // There is no else branch, so a mode other than FULLSCREEN or OVERLAY leaves the activity-mode
    // field unset.
    if (session.getActivityMode() == AutocompleteActivityMode.FULLSCREEN) {
      builder.setAndroidActivityMode(AndroidActivityMode.FULLSCREEN);
    } else if (session.getActivityMode() == AutocompleteActivityMode.OVERLAY) {
      builder.setAndroidActivityMode(AndroidActivityMode.OVERLAY);
    }

    PlacesAutocompleteWidgetSessionProto autocompleteWidgetSession = builder.build();

    // The builder comes from LocationEventUtil using clientProfile; type and session payload are
    // then set on it.
    PlacesEventProto event =
        LocationEventUtil.buildUponPlacesEvent(clientProfile)
            .setType(AUTOCOMPLETE_WIDGET_SESSION)
            .setAutocompleteWidgetSession(autocompleteWidgetSession)
            .build();

    logPlacesEvent(event);
  }

  /**
   * The Places event is converted into the LocationEvent form that LocationEventLogger accepts
   * before it is logged.
   */
  private void logPlacesEvent(PlacesEventProto event) {
    LocationEvent locationEvent = LocationEventUtil.toLocationEvent(event);
    logger.log(locationEvent);
  }
}
