/*
 * Defines the standard time units, each pairing a display name with an exact or averaged Duration.
 * addTo defers to the temporal's own plus method, and toString returns the display name.
 */
package j$.time.temporal;

import j$.time.Duration;

public enum ChronoUnit implements TemporalUnit {
    NANOS("Nanos", Duration.ofNanos(1L)),
    MICROS("Micros", Duration.ofNanos(1000L)),
    MILLIS("Millis", Duration.ofNanos(1000000L)),
    SECONDS("Seconds", Duration.ofSeconds(1L)),
    MINUTES("Minutes", Duration.ofSeconds(60L)),
    HOURS("Hours", Duration.ofSeconds(3600L)),
    HALF_DAYS("HalfDays", Duration.ofSeconds(43200L)),
    DAYS("Days", Duration.ofSeconds(86400L)),
    WEEKS("Weeks", Duration.ofSeconds(604800L)),
    /**
     * A month is a year divided by twelve: 31556952 / 12 = 2629746 seconds.
     */
    MONTHS("Months", Duration.ofSeconds(2629746L)),
    /**
     * 31556952 seconds is 365.2425 days of 86400 seconds each.
     */
    YEARS("Years", Duration.ofSeconds(31556952L)),
    DECADES("Decades", Duration.ofSeconds(315569520L)),
    CENTURIES("Centuries", Duration.ofSeconds(3155695200L)),
    MILLENNIA("Millennia", Duration.ofSeconds(31556952000L)),
    /**
     * ERAS is one billion years: 31556952 × 1,000,000,000 seconds.
     */
    ERAS("Eras", Duration.ofSeconds(31556952000000000L)),
    /**
     * FOREVER is the largest Duration that can be represented.
     */
    FOREVER("Forever", Duration.ofSeconds(Long.MAX_VALUE, 999999999));
    
    private final String displayName;
    private final Duration duration;

    private ChronoUnit(String name, Duration duration) {
        this.displayName = name;
        this.duration = duration;
    }

    @Override
    public final Duration getDuration() {
        return this.duration;
    }

    @Override
    public final Temporal addTo(Temporal temporal, long amount) {
        return temporal.plus(amount, this);
    }

    @Override
    public final String toString() {
        return this.displayName;
    }
}
