/*
 * Immutable amount of time stored as whole seconds plus a nanosecond part that the factories keep
 * in 0 to 999,999,999. A negative duration therefore has negative seconds and non-negative nanos.
 * The factories normalize their input and return the shared ZERO for an all-zero value.
 * Comparison, equality, millisecond conversion and ISO-8601 text all depend on that form.
 */
package j$.time;

import j$.desugar.sun.nio.fs.g;
import j$.time.temporal.ChronoUnit;
import j$.time.temporal.Temporal;
import j$.time.temporal.TemporalAmount;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.math.BigInteger;

public final class Duration implements TemporalAmount, Comparable, Serializable {
    public static final Duration ZERO = new Duration(0L, 0);
    private static final long serialVersionUID = 3078945930695997490L;
    public final int nanos;
    public final long seconds;

    static {
        BigInteger.valueOf(1000000000L);
    }

    /**
     * Stores both parts without checks; callers that bypass the factories must pass nanos already
     * in range.
     */
    public Duration(long seconds, int nanos) {
        this.seconds = seconds;
        this.nanos = nanos;
    }

    /**
     * The OR is zero only when both parts are zero, and then the ZERO singleton is returned;
     * toString tests for that identity.
     */
    public static Duration create(long seconds, int nanoAdjustment) {
        if ((((long) nanoAdjustment) | seconds) == 0) {
            return ZERO;
        }
        return new Duration(seconds, nanoAdjustment);
    }

    /**
     * Direct deserialization is rejected; writeReplace puts another object in the stream in place
     * of the Duration.
     */
    private void readObject(ObjectInputStream s) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization via serialization delegate");
    }

    private Object writeReplace() {
        return new o((byte) 1, this);
    }

    /**
     * Java division truncates toward zero, so a negative remainder is moved into range. For -1 ns,
     * seconds 0 and remainder -1 become seconds -1 and nanos 999,999,999.
     */
    public static Duration ofNanos(long nanos) {
        long seconds = nanos / 1000000000L;
        int nanoAdjustment = (int) (nanos % 1000000000L);
        if (nanoAdjustment < 0) {
            nanoAdjustment = (int) (((long) nanoAdjustment) + 1000000000L);
            seconds--;
        }
        return create(seconds, nanoAdjustment);
    }

    /**
     * Same correction for milliseconds: -1500 ms gives seconds -1 and remainder -500, which become
     * seconds -2 and 500 ms, stored as 500,000,000 ns.
     */
    public static Duration ofMillis(long millis) {
        long seconds = millis / 1000L;
        int mos = (int) (millis % 1000L);
        if (mos < 0) {
            seconds--;
            mos += 1000;
        }
        return create(seconds, mos * 1000000);
    }

    public static Duration ofSeconds(long seconds, long nanoAdjustment) {
        return create(g.J(seconds, g.B(nanoAdjustment, 1000000000L)), (int) g.I(nanoAdjustment, 1000000000L));
    }

    @Override
    public final int compareTo(Object o) {
        Duration otherDuration = (Duration) o;
        int cmp = Long.compare(this.seconds, otherDuration.seconds);
        if (cmp != 0) {
            return cmp;
        }
        // The subtraction cannot overflow because both nanos are in range.
        return this.nanos - otherDuration.nanos;
    }

    @Override
    public boolean equals(Object otherDuration) {
        if (this == otherDuration) {
            return true;
        }
        if (otherDuration instanceof Duration) {
            Duration other = (Duration) otherDuration;
            if (this.seconds == other.seconds && this.nanos == other.nanos) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        long j = this.seconds;
        return ((int) (j ^ (j >>> 32))) + (this.nanos * 51);
    }

    /**
     * Adds the seconds and then the nanoseconds to the instant with d, skipping a part when it is
     * zero.
     */
    @Override
    public final Temporal j(Instant instant) {
        long j = this.seconds;
        if (j != 0) {
            instant = instant.d(j, ChronoUnit.SECONDS);
        }
        int i = this.nanos;
        return i != 0 ? instant.d((long) i, ChronoUnit.NANOS) : instant;
    }

    /**
     * For negative seconds, one second moves into the nanos so both parts are non-positive and the
     * nanos division truncates toward zero. For -1 ns (seconds -1, nanos 999,999,999), secs
     * becomes 0 and nanosPart -1, whose division gives 0.
     */
    public long toMillis() {
        long nanosPart = this.nanos;
        long secs = this.seconds;
        if (secs < 0L) {
            secs += 1L;
            nanosPart -= 1000000000L;
        }
        return g.J(g.A(secs, 1000), nanosPart / 1000000L);
    }

    @Override
    public final String toString() {
        if (this == ZERO) {
            return "PT0S";
        }
        long secs = this.seconds;
        int nos = this.nanos;
        // A negative value with a fraction is stored one second low, so secs moves one step toward
        // zero; -0.5 s (seconds -1, nanos 500,000,000) gives secs 0. Hours, minutes and seconds
        // then keep the sign, so -90 s prints "PT-1M-30S".
        if (secs < 0 && nos > 0) {
            if (secs == -1) {
                secs = 0;
            } else {
                secs++;
            }
        }
        long hours = secs / 3600;
        int minutes = (int) ((secs % 3600) / 60);
        int secs2 = (int) (secs % 60);
        StringBuilder buf = new StringBuilder(24);
        buf.append("PT");
        if (hours != 0) {
            buf.append(hours);
            buf.append('H');
        }
        if (minutes != 0) {
            buf.append(minutes);
            buf.append('M');
        }
        // Seconds are written when they are nonzero, when there is a fraction, or when nothing
        // follows "PT" yet. 3600 s returns "PT1H" from the final line instead.
        if (secs2 != 0 || nos != 0 || buf.length() <= 2) {
            if (this.seconds < 0 && nos > 0) {
                // A secs2 of 0 loses the sign of values between -1 and 0, so "-0" is written out.
                if (secs2 == 0) {
                    buf.append("-0");
                } else {
                    buf.append(secs2);
                }
            } else {
                buf.append(secs2);
            }
            int pos = buf.length();
            // Adding 1,000,000,000 to nanos, or taking 2,000,000,000 minus nanos for negatives,
            // gives a ten-digit number whose leading 1 keeps the fraction's leading zeros.
            // Trailing zeros are trimmed and the 1 is overwritten with '.'. For 1.25 s, "PT1" plus
            // "1250000000" trims to "PT1125" and becomes "PT1.25S"; -1.25 s becomes "PT-1.25S".
            if (nos > 0) {
                if (this.seconds < 0) {
                    buf.append(2000000000L - nos);
                } else {
                    buf.append(nos + 1000000000L);
                }
                while (buf.charAt(buf.length() - 1) == '0') {
                    buf.setLength(buf.length() - 1);
                }
                buf.setCharAt(pos, '.');
            }
            buf.append('S');
            return buf.toString();
        }
        return buf.toString();
    }
}
