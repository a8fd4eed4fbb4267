/*
 * Writes a statsd atom made of an ID and twenty int fields, choosing the writer by platform
 * version. On releases after Q it builds a StatsEvent and passes it to StatsLog.write. On older
 * releases LegacyStatsWriter encodes the same values by hand into a byte buffer and sends it with
 * StatsLog.writeRaw. Both paths write the twenty values in argument order, so that order is the
 * atom's field order.
 */
package unnamed;

import android.os.Build;
import android.os.SystemClock;
import android.util.StatsEvent;
import android.util.StatsLog;

/**
 * Compatibility Layer between StatsEvent vs Atom
 */
public class StatsLogCompat {

    public static final byte FLAG_ONE = 1;
    public static final byte FLAG_TWO = 2;
    public static final byte FLAG_THREE = 3;
    public static final byte FLAG_FOUR = 4;
    public static final byte FLAG_FIVE = 5;
    public static final byte FLAG_SEVEN = 7;
    public static final byte FLAG_EIGHT = 8;

    public static void logAtomEvent(
            int eventType,
            int arg1,
            int arg2,
            int arg3,
            int arg4,
            int arg5,
            int arg6,
            int arg7,
            int arg8,
            int arg9,
            int arg10,
            int arg11,
            int arg12,
            int arg13,
            int arg14,
            int arg15,
            int arg16,
            int arg17,
            int arg18,
            int arg19,
            int arg20
    ) {
        // SDK_INT greater than Q (API 29) means API 30 or later, where StatsEvent exists; a device
        // on exactly Q takes the legacy branch.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            StatsEvent.Builder builder = StatsEvent.newBuilder();
            builder.setAtomId(eventType);
            builder.writeInt(arg1);
            builder.writeInt(arg2);
            builder.writeInt(arg3);
            builder.writeInt(arg4);
            builder.writeInt(arg5);
            builder.writeInt(arg6);
            builder.writeInt(arg7);
            builder.writeInt(arg8);
            builder.writeInt(arg9);
            builder.writeInt(arg10);
            builder.writeInt(arg11);
            builder.writeInt(arg12);
            builder.writeInt(arg13);
            builder.writeInt(arg14);
            builder.writeInt(arg15);
            builder.writeInt(arg16);
            builder.writeInt(arg17);
            builder.writeInt(arg18);
            builder.writeInt(arg19);
            builder.writeInt(arg20);
            // Asks the builder to encode into a buffer taken from a pool instead of allocating a
            // new one for each event.
            builder.usePooledBuffer();
            StatsLog.write(builder.build());
        } else {
            LegacyStatsWriter.writeLegacyEvent(
                    eventType,
                    arg1,
                    arg2,
                    arg3,
                    arg4,
                    arg5,
                    arg6,
                    arg7,
                    arg8,
                    arg9,
                    arg10,
                    arg11,
                    arg12,
                    arg13,
                    arg14,
                    arg15,
                    arg16,
                    arg17,
                    arg18,
                    arg19,
                    arg20
            );
        }
    }

    /**
     * Class that wraps legacy layer
     */
    static class LegacyStatsWriter {

        /**
         * Type tags written before values: LONG_TYPE_ID goes before the 8-byte timestamp and
         * INT_TYPE_ID before the atom ID. The literal 0 written before each argument is the same
         * int tag.
         */
        private static final byte LONG_TYPE_ID = 1;
        private static final byte INT_TYPE_ID = 0;

        /**
         * Fills a fixed layout with all multi-byte values little-endian: two header bytes, a long
         * tag and timestamp, an int tag and atom ID, then twenty pairs of tag and int.
         */
        public static void writeLegacyEvent(
                int eventType,
                int arg1,
                int arg2,
                int arg3,
                int arg4,
                int arg5,
                int arg6,
                int arg7,
                int arg8,
                int arg9,
                int arg10,
                int arg11,
                int arg12,
                int arg13,
                int arg14,
                int arg15,
                int arg16,
                int arg17,
                int arg18,
                int arg19,
                int arg20
        ) {
            // 116 is exactly what the writes below fill. The first part is 2 header bytes, 1 tag,
            // 8 time bytes, 1 tag and 4 ID bytes, which makes 16. The arguments add 20 × (1 tag +
            // 4 value bytes) = 100.
            byte[] eventBuffer = new byte[116];
            int pos = 0;

            // header bytes
            eventBuffer[pos++] = 3;
            eventBuffer[pos++] = 22;

            eventBuffer[pos++] = LONG_TYPE_ID;

            // event time in nanoseconds, little-endian
            long timeNanos = SystemClock.elapsedRealtimeNanos();
            // Each shift moves the next byte into the low 8 bits, and the cast keeps only those,
            // lowest byte first. For example, 0x0102 gives 0x02, 0x01 and then six zero bytes.
            eventBuffer[pos++] = (byte) timeNanos;
            eventBuffer[pos++] = (byte) (timeNanos >> 8);
            eventBuffer[pos++] = (byte) (timeNanos >> 16);
            eventBuffer[pos++] = (byte) (timeNanos >> 24);
            eventBuffer[pos++] = (byte) (timeNanos >> 32);
            eventBuffer[pos++] = (byte) (timeNanos >> 40);
            eventBuffer[pos++] = (byte) (timeNanos >> 48);
            eventBuffer[pos++] = (byte) (timeNanos >> 56);
            eventBuffer[pos++] = INT_TYPE_ID;

            // atom id
            pos = putInt(eventBuffer, pos, eventType);

            // each value is preceded by its type byte
            eventBuffer[pos++] = 0;
            pos = putInt(eventBuffer, pos, arg1);

            eventBuffer[pos++] = 0;
            pos = putInt(eventBuffer, pos, arg2);

            eventBuffer[pos++] = 0;
            pos = putInt(eventBuffer, pos, arg3);

            eventBuffer[pos++] = 0;
            pos = putInt(eventBuffer, pos, arg4);

            eventBuffer[pos++] = 0;
            pos = putInt(eventBuffer, pos, arg5);

            eventBuffer[pos++] = 0;
            pos = putInt(eventBuffer, pos, arg6);

            eventBuffer[pos++] = 0;
            pos = putInt(eventBuffer, pos, arg7);

            eventBuffer[pos++] = 0;
            pos = putInt(eventBuffer, pos, arg8);

            eventBuffer[pos++] = 0;
            pos = putInt(eventBuffer, pos, arg9);

            eventBuffer[pos++] = 0;
            pos = putInt(eventBuffer, pos, arg10);

            eventBuffer[pos++] = 0;
            pos = putInt(eventBuffer, pos, arg11);

            eventBuffer[pos++] = 0;
            pos = putInt(eventBuffer, pos, arg12);

            eventBuffer[pos++] = 0;
            pos = putInt(eventBuffer, pos, arg13);

            eventBuffer[pos++] = 0;
            pos = putInt(eventBuffer, pos, arg14);

            eventBuffer[pos++] = 0;
            pos = putInt(eventBuffer, pos, arg15);

            eventBuffer[pos++] = 0;
            pos = putInt(eventBuffer, pos, arg16);

            eventBuffer[pos++] = 0;
            pos = putInt(eventBuffer, pos, arg17);

            eventBuffer[pos++] = 0;
            pos = putInt(eventBuffer, pos, arg18);

            eventBuffer[pos++] = 0;
            pos = putInt(eventBuffer, pos, arg19);

            eventBuffer[pos++] = 0;
            pos = putInt(eventBuffer, pos, arg20);

            // pos is 116 here, so the whole buffer is sent.
            StatsLog.writeRaw(eventBuffer, pos);
        }

        /**
         * Writes val as four little-endian bytes and returns the index after them so calls can
         * chain; the caller must leave four bytes of room. For example, 258 gives 2, 1, 0, 0. -1
         * gives four 0xFF bytes, because the cast drops whatever the signed shift fills into the
         * upper bits.
         */
        private static int putInt(byte[] buffer, int pos, int val) {
            buffer[pos++] = (byte) val;
            buffer[pos++] = (byte) (val >> 8);
            buffer[pos++] = (byte) (val >> 16);
            buffer[pos++] = (byte) (val >> 24);
            return pos;
        }
    }
}
