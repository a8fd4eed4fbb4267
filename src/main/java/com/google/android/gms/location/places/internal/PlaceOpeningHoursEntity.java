/*
 * Models a place's opening hours as a list of regular daily intervals plus a list of exceptional
 * date ranges, each range carrying its own intervals. The outer class and both nested classes
 * parcel through separate creator classes, and the outer creator rebuilds the two lists with the
 * nested CREATOR fields. Every list is wrapped read-only at construction, so getters return views
 * callers cannot modify. Changes to the list originally passed in still show through those views.
 */
package com.google.android.gms.location.places.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Opening hours of a place.
 */
public class PlaceOpeningHoursEntity extends AbstractSafeParcelable {

    /**
     * Describes an interval of business hours in a single day.
     */
    public static class BusinessHoursInterval extends AbstractSafeParcelable {

        public static final Parcelable.Creator<BusinessHoursInterval> CREATOR =
                new BusinessHoursIntervalCreator();

        public static BusinessHoursInterval create(int startTimeSeconds, int endTimeSeconds) {
            return new BusinessHoursInterval(startTimeSeconds, endTimeSeconds);
        }

        /**
         * Times are plain second counts with no range check, and nothing here compares start with
         * end. An interval that ends before it starts is stored exactly as given.
         */
        final int startTimeSeconds;
        final int endTimeSeconds;

        BusinessHoursInterval(int startTimeSeconds, int endTimeSeconds) {
            this.startTimeSeconds = startTimeSeconds;
            this.endTimeSeconds = endTimeSeconds;
        }

        public int getStartTimeSeconds() {
            return startTimeSeconds;
        }

        public int getEndTimeSeconds() {
            return endTimeSeconds;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Delegates to BusinessHoursIntervalCreator, which owns this class's parcel field
            // layout.
            BusinessHoursIntervalCreator.writeToParcel(this, out, flags);
        }

    }

    /**
     * Exceptional hours of a place.
     */
    public static class ExceptionalHours extends AbstractSafeParcelable {

        public static final Parcelable.Creator<ExceptionalHours> CREATOR =
                new ExceptionalHoursCreator();

        public static ExceptionalHours create(int startYear, int startMonth, int startDay,
                int endYear, int endMonth, int endDay, List<BusinessHoursInterval> hours) {
            return new ExceptionalHours(startYear, startMonth, startDay,
                    endYear, endMonth, endDay, hours);
        }

        /**
         * Start and end dates are kept as separate year, month and day numbers. There is no
         * validation of the values and no check that the start comes before the end.
         */
        final int startYear;
        final int startMonth;
        final int startDay;
        final int endYear;
        final int endMonth;
        final int endDay;
        final List<BusinessHoursInterval> hours;

        ExceptionalHours(int startYear, int startMonth, int startDay, int endYear,
                int endMonth, int endDay, List<BusinessHoursInterval> hours) {
            this.startYear = startYear;
            this.startMonth = startMonth;
            this.startDay = startDay;
            this.endYear = endYear;
            this.endMonth = endMonth;
            this.endDay = endDay;
            // unmodifiableList throws NullPointerException on null, so hours must be non-null. The
            // wrapper blocks writes through getHours but still reflects the caller's list.
            this.hours = Collections.unmodifiableList(hours);
        }

        public int getStartYear() {
            return startYear;
        }

        public int getStartMonth() {
            return startMonth;
        }

        public int getStartDay() {
            return startDay;
        }

        public int getEndYear() {
            return endYear;
        }

        public int getEndMonth() {
            return endMonth;
        }

        public int getEndDay() {
            return endDay;
        }

        public List<BusinessHoursInterval> getHours() {
            return hours;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            ExceptionalHoursCreator.writeToParcel(this, out, flags);
        }

    }

    public static final Parcelable.Creator<PlaceOpeningHoursEntity> CREATOR =
            new PlaceOpeningHoursEntityCreator();

    /**
     * Builds an entity with two fresh empty lists, so both getters return empty unmodifiable lists
     * rather than null.
     */
    public static PlaceOpeningHoursEntity create() {
        return new PlaceOpeningHoursEntity(new ArrayList<PlaceOpeningHoursEntity.BusinessHoursInterval>(),
                new ArrayList<PlaceOpeningHoursEntity.ExceptionalHours>());
    }

    public static PlaceOpeningHoursEntity create(List<BusinessHoursInterval> regularHours,
            List<ExceptionalHours> exceptionalHours) {
        return new PlaceOpeningHoursEntity(regularHours, exceptionalHours);
    }

    final List<BusinessHoursInterval> regularHours;

    final List<ExceptionalHours> exceptionalHours;

    PlaceOpeningHoursEntity(List<BusinessHoursInterval> regularHours, List<ExceptionalHours> exceptionalHours) {
        // Both lists must be non-null, since unmodifiableList rejects null. The no-argument create
        // meets this rule by passing empty lists.
        this.regularHours = Collections.unmodifiableList(regularHours);
        this.exceptionalHours = Collections.unmodifiableList(exceptionalHours);
    }

    public List<BusinessHoursInterval> getRegularHours() {
        return regularHours;
    }

    public List<ExceptionalHours> getExceptionalHours() {
        return exceptionalHours;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
       PlaceOpeningHoursEntityCreator.writeToParcel(this, out, flags);
    }

}
