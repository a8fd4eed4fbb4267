/*
 * Writes one StatsEvent for the atom id given as code, with twenty int fields, then a long, then
 * an int, in argument order, and hands it to StatsLog.
 */
package com.google.pixel.livewallpaper.common;

import android.util.StatsEvent;
import android.util.StatsLog;

/**
 * Writes the wallpaper atoms to StatsLog, each field in argument order.
 */
public final class WallpaperStatsLog {

    private WallpaperStatsLog() {
    }

    public static void write(int code, int arg1, int arg2, int arg3, int arg4, int arg5, int arg6,
            int arg7, int arg8, int arg9, int arg10, int arg11, int arg12, int arg13, int arg14,
            int arg15, int arg16, int arg17, int arg18, int arg19, int arg20, long arg21, int arg22) {
        StatsEvent.Builder builder = StatsEvent.newBuilder();
        builder.setAtomId(code);
        // The array keeps arg1 to arg20 in order, so each becomes the field at its argument
        // position.
        for (int value : new int[] {arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10,
                arg11, arg12, arg13, arg14, arg15, arg16, arg17, arg18, arg19, arg20}) {
            builder.writeInt(value);
        }
        // arg21 is the only long, so it is written by itself after the twenty ints.
        builder.writeLong(arg21);
        builder.writeInt(arg22);
        builder.usePooledBuffer();
        StatsLog.write(builder.build());
    }
}
