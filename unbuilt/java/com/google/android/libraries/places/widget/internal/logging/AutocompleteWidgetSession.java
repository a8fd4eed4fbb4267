/*
 * Tracks what happens during one autocomplete widget session: place picks, cancellations, query
 * and selection counts, typing, clear-button taps, scrolling and active time.
 * PlacesWidgetLoggerImpl later reads these values through the getters. Event methods change
 * counters or flags directly. becameActive and becameInactive open and close intervals of active
 * time using the clock, and a lastActiveTimeMs of -1 means no interval is open. The session is
 * Parcelable, so writeToParcel and the private Parcel constructor must handle the same fields in
 * the same order, with booleans stored as ints.
 */
package com.google.android.libraries.places.widget.internal.logging;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.clock.Clock;
import com.google.android.libraries.clock.impl.SystemClockImpl;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.widget.internal.common.AutocompleteActivityOrigin;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.common.base.Strings;

/** Container class for {@code PlacesAutocompleteWidgetSessionProto}. */
public class AutocompleteWidgetSession implements Parcelable {

  private final AutocompleteActivityOrigin origin;
  private final AutocompleteActivityMode activityMode;

  /**
   * Set by pickedPlace(int); this is separate from selectedPlace, which only
   * completedPlaceSelection sets and which is the flag canceledImplicitly checks.
   */
  private boolean pickedPlace;
  private boolean canceledExplicitly;
  private boolean canceledImplicitly;
  /**
   * Stays -1 from the first constructor until pickedPlace records an index.
   */
  private int selectedIndex;
  private final AutocompleteSessionToken token;

  private int autocompleteQueries;
  private int autocompleteErrors;

  private boolean selectedPlace;
  private int selectionErrors;

  /**
   * The first constructor and the parcel path never leave this null; the logger reads its length
   * as the query length.
   */
  private String lastInput;
  private int totalKeystrokes;
  private int clearButtonTaps;
  private boolean scrolled;

  /**
   * Sum of closed active intervals only; time in an interval that is still open is not included
   * until becameInactive runs.
   */
  private int totalActiveTimeMs;
  /**
   * Clock reading when the current active interval began, or -1 when none is open.
   */
  private long lastActiveTimeMs;

  private final Clock clock;

  /** Starts a new Autocomplete widget session. */
  public AutocompleteWidgetSession(
      AutocompleteActivityOrigin origin,
      AutocompleteActivityMode activityMode,
      String initialInput,
      Clock clock) {
    this.origin = origin;
    this.activityMode = activityMode;

    // Each session started here gets a new token; the other constructors carry an existing one
    // over.
    this.token = AutocompleteSessionToken.newInstance();

    // A null initial input becomes an empty string, so the logger's getLastInput().length() does
    // not throw.
    this.lastInput = Strings.nullToEmpty(initialInput);
    this.selectedIndex = -1;

    // The session starts inactive, so no time is counted until becameActive is called.
    this.lastActiveTimeMs = -1;

    this.clock = clock;
  }

  /** Restores an Autocomplete widget session from all of its recorded values. */
  public AutocompleteWidgetSession(
      AutocompleteActivityOrigin origin,
      AutocompleteActivityMode mode,
      AutocompleteSessionToken token,
      boolean pickedPlace,
      boolean canceledExplicitly,
      boolean canceledImplicitly,
      int selectedIndex,
      int autocompleteQueries,
      int autocompleteErrors,
      boolean selectedPlace,
      int selectionErrors,
      String lastInput,
      int totalKeystrokes,
      int clearButtonTaps,
      boolean scrolled,
      int totalActiveTimeMs,
      long lastActiveTimeMs,
      Clock clock) {
    this.origin = origin;
    this.activityMode = mode;
    this.token = token;
    this.pickedPlace = pickedPlace;
    this.canceledExplicitly = canceledExplicitly;
    this.canceledImplicitly = canceledImplicitly;
    this.selectedIndex = selectedIndex;
    this.autocompleteQueries = autocompleteQueries;
    this.autocompleteErrors = autocompleteErrors;
    this.selectedPlace = selectedPlace;
    this.selectionErrors = selectionErrors;
    // Stored as given, so callers pass a non-null value if the logger will read its length.
    this.lastInput = lastInput;
    this.totalKeystrokes = totalKeystrokes;
    this.clearButtonTaps = clearButtonTaps;
    this.scrolled = scrolled;
    this.totalActiveTimeMs = totalActiveTimeMs;
    // A value other than -1 restores an open interval, which will later be measured against this
    // clock's readings.
    this.lastActiveTimeMs = lastActiveTimeMs;
    this.clock = clock;
  }

  /**
   * Must read fields in exactly the order writeToParcel writes them; any mismatch shifts every
   * later value.
   */
  private AutocompleteWidgetSession(Parcel parcel) {
    origin = parcel.readParcelable(AutocompleteActivityOrigin.class.getClassLoader());
    activityMode = parcel.readParcelable(AutocompleteActivityMode.class.getClassLoader());
    token = parcel.readParcelable(AutocompleteSessionToken.class.getClassLoader());
    pickedPlace = readBoolean(parcel);
    canceledExplicitly = readBoolean(parcel);
    canceledImplicitly = readBoolean(parcel);
    selectedIndex = parcel.readInt();
    autocompleteQueries = parcel.readInt();
    autocompleteErrors = parcel.readInt();
    selectedPlace = readBoolean(parcel);
    selectionErrors = parcel.readInt();
    // A null string read back from the parcel becomes an empty string, matching the first
    // constructor.
    lastInput = Strings.nullToEmpty(parcel.readString());
    totalKeystrokes = parcel.readInt();
    clearButtonTaps = parcel.readInt();
    scrolled = readBoolean(parcel);
    totalActiveTimeMs = parcel.readInt();
    lastActiveTimeMs = parcel.readLong();
    // The clock is not written to the parcel, so a restored session always uses a new
    // SystemClockImpl, and any open interval is measured against its readings.
    clock = new SystemClockImpl();
  }

  public static final Parcelable.Creator<AutocompleteWidgetSession> CREATOR =
      new Parcelable.Creator<AutocompleteWidgetSession>() {
        @Override
        public AutocompleteWidgetSession createFromParcel(Parcel in) {
          return new AutocompleteWidgetSession(in);
        }

        @Override
        public AutocompleteWidgetSession[] newArray(int size) {
          return new AutocompleteWidgetSession[size];
        }
      };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(origin, flags);
    dest.writeParcelable(activityMode, flags);
    dest.writeParcelable(token, flags);
    writeBoolean(dest, pickedPlace);
    writeBoolean(dest, canceledExplicitly);
    writeBoolean(dest, canceledImplicitly);
    dest.writeInt(selectedIndex);
    dest.writeInt(autocompleteQueries);
    dest.writeInt(autocompleteErrors);
    writeBoolean(dest, selectedPlace);
    dest.writeInt(selectionErrors);
    dest.writeString(lastInput);
    dest.writeInt(totalKeystrokes);
    dest.writeInt(clearButtonTaps);
    writeBoolean(dest, scrolled);
    dest.writeInt(totalActiveTimeMs);
    dest.writeLong(lastActiveTimeMs);
  }

  /**
   * Any nonzero int reads as true; it pairs with writeBoolean, which writes 1 or 0.
   */
  private static boolean readBoolean(Parcel source) {
    return source.readInt() != 0;
  }

  private static void writeBoolean(Parcel dest, boolean bool) {
    dest.writeInt(bool ? 1 : 0);
  }

  // Getters
  public AutocompleteActivityOrigin getOrigin() {
    return origin;
  }

  public AutocompleteActivityMode getActivityMode() {
    return activityMode;
  }

  public AutocompleteSessionToken getToken() {
    return token;
  }

  public boolean didPickPlace() {
    return pickedPlace;
  }

  public boolean didCancelExplicitly() {
    return canceledExplicitly;
  }

  public boolean didCancelImplicitly() {
    return canceledImplicitly;
  }

  public int getSelectedIndex() {
    return selectedIndex;
  }

  public int getAutocompleteQueries() {
    return autocompleteQueries;
  }

  public int getAutocompleteErrors() {
    return autocompleteErrors;
  }

  public boolean didSelectPlace() {
    return selectedPlace;
  }

  public int getSelectionErrors() {
    return selectionErrors;
  }

  public String getLastInput() {
    return lastInput;
  }

  public int getTotalKeystrokes() {
    return totalKeystrokes;
  }

  public int getClearButtonTaps() {
    return clearButtonTaps;
  }

  public boolean didScroll() {
    return scrolled;
  }

  public int getTotalActiveTimeMs() {
    return totalActiveTimeMs;
  }

  public long getLastActiveTimeMs() {
    return lastActiveTimeMs;
  }

  /** Marks a successful autocomplete selection for this session. */
  public void pickedPlace(int selectedIndex) {
    // Does not set selectedPlace, so a later canceledImplicitly call still checks only explicit
    // cancel and completedPlaceSelection.
    pickedPlace = true;
    this.selectedIndex = selectedIndex;
  }

  /** Marks the activity as canceled explicitly. */
  public void canceledExplicitly() {
    canceledExplicitly = true;
  }

  /**
   * Marks the activity as canceled implicitly. This event only occurs if the user hasn't previously
   * selected a place or explicitly canceled the workflow.
   */
  public void canceledImplicitly() {
    // For example, after completedPlaceSelection, a later call leaves canceledImplicitly false; in
    // a fresh session it becomes true.
    if (!canceledExplicitly && !selectedPlace) {
      canceledImplicitly = true;
    }
  }

  /** Marks that AutocompleteWidget completed an autocomplete query. */
  public void completedAutocompleteQuery() {
    ++autocompleteQueries;
  }

  /** Marks that AutocompleteWidget experienced an error during an autocomplete query. */
  public void experiencedAutocompleteError() {
    ++autocompleteErrors;
  }

  /** Marks that AutocompleterWidget completed a place selection. */
  public void completedPlaceSelection() {
    selectedPlace = true;
  }

  /** Marks that AutocompleterWidget experienced an error during a place selection. */
  public void experiencedSelectionError() {
    ++selectionErrors;
  }

  /** Marks that the user changed input for the activity. */
  public void inputChanged(String inputValue) {
    // Each call counts as one keystroke, however much the text changed; the value is stored as
    // given, without null conversion.
    ++totalKeystrokes;
    lastInput = inputValue;
  }

  /** Marks that the user tapped the "clear input" button. */
  public void tappedClearButton() {
    ++clearButtonTaps;
  }

  /** Marks that the user scrolled within the activity. */
  public void scrolled() {
    scrolled = true;
  }

  /** Marks the AutocompleteActivity as active, and begins tracking activity time. */
  public void becameActive() {
    // A second call while an interval is open keeps the original start time, so that time is not
    // lost.
    if (!isCountingActiveTime()) {
      lastActiveTimeMs = clock.elapsedRealtime();
    }
  }

  /** Marks the AutocompleteActivity as inactive, and pauses activity time tracking. */
  public void becameInactive() {
    if (isCountingActiveTime()) {
      // For example, a start at 10000 and a reading of 12500 add 2500; the long difference is cast
      // to int.
      int durationMs = (int) (clock.elapsedRealtime() - lastActiveTimeMs);
      totalActiveTimeMs += durationMs;
      // Closing the interval makes a repeated becameInactive add nothing.
      lastActiveTimeMs = -1;
    }
  }

  private boolean isCountingActiveTime() {
    // -1 marks that no interval is open; both constructors that start or read state may set it.
    return lastActiveTimeMs != -1;
  }
}
