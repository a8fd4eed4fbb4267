package com.google.pixel.livewallpaper.weather;

import android.icu.util.Calendar;

public class PhaseOfTheMoon {
  public static double getPhaseRatio() {
    Calendar calendar = Calendar.getInstance();
    // current year, month in range of [0-11]
    double year = calendar.get(Calendar.YEAR);
    double month = calendar.get(Calendar.MONTH);
    long timeInMillis = calendar.getTimeInMillis();

    // MONTH is zero-based, so January 2020 gives 120 + (-0.5 / 12) ≈ 119.958 years since 1900.
    double timeYear = year - 1900 + ((month * 1.0 - 0.5) / 12);
    double k = Math.floor(timeYear * 12.37);
    double f = k / 1236.85;

    double b = 359.2242 + 29.105356 * k;
    double c = 306.0253 + 385.816918 * k + 0.010730 * f * f;
    double e = (0.0001178 - 0.000000155 *  f) * f * f;

    double j = 2415020  + k * 28;
    double g = Math.toRadians(b);
    double h = Math.toRadians(c);

    double rot = 1.53058868 * k + 0.75933 + e
        + ((0.1734 - 0.000393 * f) * Math.sin(g) - 0.4068 * Math.sin(h));

    // timeInMillis to julian day conversion formula
    double julianDay = timeInMillis / (60 * 60 * 24 * 1000.0) + 2440587.5;

    // positive values are floored, otherwise the ceiling of (rot - 1) is used
    double d = (rot > 0 ? Math.floor(rot) : Math.ceil(rot - 1));
    // Java % keeps the dividend's sign, and the + 30 lifts days from j + d before it; 15 days past
    // j + d gives (15 + 30) % 30 / 30 = 0.5.
    return (julianDay - (j + d) + 30) % 30 / 30;
  }
}
