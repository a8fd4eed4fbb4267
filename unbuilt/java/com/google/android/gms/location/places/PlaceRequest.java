/*
 * Describes an immutable request for place updates: a filter, an update interval, a power
 * priority, an absolute expiry time and two flags for failures and hierarchical results. Instances
 * come from Builder, which fills defaults, turns a duration into an elapsed-realtime deadline and
 * rejects any priority outside the Priority levels. PlaceRequestCreator also builds them, reading
 * the same six values from a Parcel through the package-private constructor. equals and hashCode
 * cover all six fields, so two requests built with the same settings compare equal.
 */
package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

public final class PlaceRequest extends AbstractSafeParcelable {
    /**
     * Used when no expiration duration is set; Builder also saturates to this value when a
     * duration would overflow.
     */
    static final long DEFAULT_EXPIRE_AT = Long.MAX_VALUE;
    static final long DEFAULT_INTERVAL = -1L;
    static final int DEFAULT_PRIORITY = -1;
    static final boolean DEFAULT_RECEIVE_FAILURES = false;
    static final boolean DEFAULT_RECEIVE_HIERARCHICAL_RESULTS = true;
    public static final Parcelable.Creator<PlaceRequest> CREATOR;
    private final PlaceFilter filter;
    private final long interval;
    private final int priority;
    private final long expireAt;
    private final boolean receiveFailures;
    private final boolean receiveHierarchicalResults;

    static {
        CREATOR = new PlaceRequestCreator();
    }

    /**
     * Package-private and unchecked: Builder validates priority before calling it, while
     * PlaceRequestCreator passes parsed values straight in.
     */
    PlaceRequest(final PlaceFilter filter, final long interval, final int priority, final long expireAt, final boolean receiveFailures, final boolean receiveHierarchicalResults) {
        this.filter = filter;
        this.interval = interval;
        this.priority = priority;
        this.expireAt = expireAt;
        this.receiveFailures = receiveFailures;
        this.receiveHierarchicalResults = receiveHierarchicalResults;
    }

    @Deprecated
    public PlaceFilter getFilter() {
        return this.filter;
    }

    public long getInterval() {
        return this.interval;
    }

    public int getPriority() {
        return this.priority;
    }

    /**
     * An absolute time on the SystemClock.elapsedRealtime clock, not a duration; see
     * Builder.setExpirationDuration.
     */
    public long getExpirationTime() {
        return this.expireAt;
    }

    public boolean shouldReceiveFailures() {
        return this.receiveFailures;
    }

    public boolean shouldReceiveHierarchicalResults() {
        return this.receiveHierarchicalResults;
    }

    @Override
    public String toString() {
        return Objects.toStringHelper(this).add("filter", this.filter).add("interval", this.interval).add("priority", this.priority).add("expireAt", this.expireAt).add("receiveFailures", this.receiveFailures).toString();
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.filter, this.interval, this.priority, this.expireAt, this.receiveFailures, this.receiveHierarchicalResults);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaceRequest)) {
            return false;
        }
        final PlaceRequest placeRequest = (PlaceRequest) obj;
        return Objects.equal(this.filter, placeRequest.filter) && this.interval == placeRequest.interval && this.priority == placeRequest.priority && this.expireAt == placeRequest.expireAt && this.receiveFailures == placeRequest.receiveFailures && this.receiveHierarchicalResults == placeRequest.receiveHierarchicalResults;
    }

    /**
     * Accepts only the four power levels 100, 102, 104 and 105 from Priority; anything else,
     * including Priority.INVALID (-1), throws IllegalArgumentException.
     */
    private static void checkPriority(final int priority) {
        switch (priority) {
            case 100:
            case 102:
            case 104:
            case 105: {
                return;
            }
            default: {
                final StringBuilder sb = new StringBuilder(30);
                sb.append("invalid priority: ");
                sb.append(priority);
                throw new IllegalArgumentException(sb.toString());
            }
        }
    }

    public void writeToParcel(final Parcel parcel, final int flags) {
        PlaceRequestCreator.writeToParcel(this, parcel, flags);
    }

    /**
     * Plain int constants rather than an enum; they are the values checkPriority accepts, plus
     * INVALID.
     */
    public static class Priority {
        public static final int BALANCED_POWER = 102;
        public static final int HIGH_POWER = 100;
        public static final int INVALID = -1;
        public static final int LOW_POWER = 104;
        public static final int NO_POWER = 105;
    }

    public static final class Builder {
        private PlaceFilter filter;
        private long intervalMillis;
        private int priority;
        private long expireAt;
        private boolean receiveFailures;
        private boolean receiveHierarchicalResults;

        /**
         * Priority starts at -1, which checkPriority rejects, so build throws unless setPriority
         * is first called with a valid level.
         */
        public Builder() {
            this.filter = null;
            this.intervalMillis = PlaceRequest.DEFAULT_INTERVAL;
            this.priority = -1;
            this.expireAt = Long.MAX_VALUE;
            this.receiveFailures = false;
            this.receiveHierarchicalResults = true;
        }

        /**
         * Not validated; any value, including the default -1, is passed to the request unchanged.
         */
        public Builder setInterval(final long intervalMillis) {
            this.intervalMillis = intervalMillis;
            return this;
        }

        public Builder setPriority(final int priority) {
            this.priority = priority;
            return this;
        }

        @Deprecated
        public Builder setFilter(final PlaceFilter filter) {
            this.filter = filter;
            return this;
        }

        /**
         * Stores now plus millis as an absolute deadline rather than the duration itself, so
         * calling it later moves the deadline.
         */
        public Builder setExpirationDuration(final long millis) {
            final long elapsedRealtime = SystemClock.elapsedRealtime();
            // Saturate instead of overflowing past Long.MAX_VALUE
            if (millis > Long.MAX_VALUE - elapsedRealtime) {
                this.expireAt = Long.MAX_VALUE;
            }
            else {
                this.expireAt = elapsedRealtime + millis;
            }
            // A negative duration can give a time before zero; for example, elapsedRealtime 5000
            // with millis -8000 gives -3000, which becomes 0.
            if (this.expireAt < 0L) {
                this.expireAt = 0L;
            }
            return this;
        }

        public Builder setReceiveFailures(final boolean receiveFailures) {
            this.receiveFailures = receiveFailures;
            return this;
        }

        public Builder setReceiveHierarchicalResults(final boolean receiveHierarchicalResults) {
            this.receiveHierarchicalResults = receiveHierarchicalResults;
            return this;
        }

        @ResultIgnorabilityUnspecified
        public PlaceRequest build() {
            // A missing filter is replaced with a default PlaceFilter, so built requests never
            // carry a null filter, unlike ones read from a Parcel.
            if (this.filter == null) {
                this.filter = new PlaceFilter();
            }
            // Runs after filter defaulting but before construction, so an invalid priority leaves
            // no PlaceRequest created.
            checkPriority(this.priority);
            return new PlaceRequest(this.filter, this.intervalMillis, this.priority, this.expireAt, this.receiveFailures, this.receiveHierarchicalResults);
        }
    }
}
