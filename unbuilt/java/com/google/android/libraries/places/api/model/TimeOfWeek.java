package com.google.android.libraries.places.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Nullable;

import com.google.android.libraries.places.common.annotations.KeepFor3p;
import com.google.auto.value.AutoValue;

/**
 * Represents a day of the week and a local time, optionally with a date. To create instances of
 * this class, use {@link TimeOfWeek#newInstance(DayOfWeek, LocalTime)}.
 */
@KeepFor3p
@AutoValue
public abstract class TimeOfWeek implements Parcelable {

  /** Creates an instance of {@link TimeOfWeek}. */
  @KeepFor3p
  public static TimeOfWeek newInstance(DayOfWeek day, LocalTime time) {
    // This has the same effect as builder(day, time).build(). The setTruncated(false) call repeats
    // the preset already applied by builder.
    return builder(day, time).setTruncated(false).build();
  }

  /** Returns a builder preset with the given day and time and not truncated. */
  public static Builder builder(DayOfWeek day, LocalTime time) {
    // Truncated is preset to false here. The date is left unset, so a caller that needs a date
    // must call setDate before build.
    return new AutoValue_TimeOfWeek.Builder().setDay(day).setTime(time).setTruncated(false);
  }

  /** The day of the week this time corresponds to. */
  @KeepFor3p
  public abstract DayOfWeek getDay();

  /** Returns the date, if one was set. */
  @Nullable
  public abstract LocalDate getDate();

  /** Returns the local time. */
  @KeepFor3p
  public abstract LocalTime getTime();

  /** Returns whether this time is marked as truncated. */
  public abstract boolean isTruncated();

  /** Instantiates a {@link TimeOfWeek} from the serialized parcel. */
  static TimeOfWeek createFromParcel(Parcel in) {
    // Reads through the generated CREATOR so the field order matches the generated writer.
    return AutoValue_TimeOfWeek.CREATOR.createFromParcel(in);
  }

  /**
   * Builder for constructing new {@link TimeOfWeek} objects.
   */
  @AutoValue.Builder
  public abstract static class Builder {
    /**
     * Sets the time.
     *
     * @return The builder for calling other setters.
     */
    public abstract Builder setTime(LocalTime time);

    /**
     * Sets whether the time is truncated.
     *
     * @return The builder for calling other setters.
     */
    public abstract Builder setTruncated(boolean truncated);

    /**
     * Sets the day.
     *
     * @return The builder for calling other setters.
     */
    public abstract Builder setDay(DayOfWeek day);

    /**
     * Sets the date.
     *
     * @return The builder for calling other setters.
     */
    public abstract Builder setDate(@Nullable LocalDate date);

    /**
     * Builds the {@link TimeOfWeek} object as per the builder's field values.
     *
     * @return The built {@link TimeOfWeek}.
     */
    public abstract TimeOfWeek build();
  }
}
