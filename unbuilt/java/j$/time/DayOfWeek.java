/*
 * Seven-day enum whose ISO number is its ordinal plus one, from MONDAY 1 to SUNDAY 7. It answers
 * field queries itself only for DAY_OF_WEEK and sends other fields and queries to the q helpers or
 * to the field object. adjustInto writes its number into the DAY_OF_WEEK of another temporal.
 */
package j$.time;

import j$.time.temporal.ChronoField;
import j$.time.temporal.ChronoUnit;
import j$.time.temporal.Temporal;
import j$.time.temporal.TemporalAccessor;
import j$.time.temporal.TemporalAdjuster;
import j$.time.temporal.TemporalField;
import j$.time.temporal.ValueRange;
import j$.time.temporal.q;

public enum DayOfWeek implements TemporalAccessor, TemporalAdjuster {
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY;

    /**
     * Cached once because values() builds a new array on each call; of indexes it directly.
     */
    public static final DayOfWeek[] ALL_DAYS = values();

    /**
     * Accepts 1 to 7; for example, 3 maps to ALL_DAYS[2], WEDNESDAY. Other values go to e.b with
     * an error message, and null is returned only if that call returns normally.
     */
    public static DayOfWeek of(int dayOfWeek) {
        if (dayOfWeek >= 1 && dayOfWeek <= 7) {
            return ALL_DAYS[dayOfWeek - 1];
        }
        e.b("Invalid value for DayOfWeek: ", dayOfWeek);
        return null;
    }

    public final int getValue() {
        return ordinal() + 1;
    }

    @Override
    public final int get(TemporalField field) {
        if (field == ChronoField.DAY_OF_WEEK) {
            return getValue();
        }
        return q.a(this, field);
    }

    /**
     * Other ChronoFields go to e.f with an "Unsupported field" message, and 0 is returned only if
     * that call returns. Fields that are not ChronoFields compute the value themselves through s.
     */
    @Override
    public final long getLong(TemporalField field) {
        if (field == ChronoField.DAY_OF_WEEK) {
            return (long) getValue();
        }
        if (!(field instanceof ChronoField)) {
            return field.s(this);
        }
        e.f("Unsupported field: ".concat(String.valueOf(field)));
        return 0L;
    }

    @Override
    public final Object x(j$.desugar.sun.nio.fs.n query) {
        if (query == q.c) {
            return ChronoUnit.DAYS;
        }
        return q.c(this, query);
    }

    /**
     * Of all ChronoFields only DAY_OF_WEEK is supported; a null field gives false instead of an
     * exception.
     */
    @Override
    public final boolean isSupported(TemporalField field) {
        if (field instanceof ChronoField) {
            return field == ChronoField.DAY_OF_WEEK;
        }
        return field != null && field.j(this);
    }

    @Override
    public final ValueRange range(TemporalField field) {
        if (field == ChronoField.DAY_OF_WEEK) {
            return field.n();
        }
        return q.d(this, field);
    }

    @Override
    public final Temporal adjustInto(Temporal temporal) {
        return temporal.c((long) getValue(), ChronoField.DAY_OF_WEEK);
    }
}
