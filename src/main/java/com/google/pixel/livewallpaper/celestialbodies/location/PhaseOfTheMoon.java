package com.google.pixel.livewallpaper.celestialbodies.location;

import android.icu.util.Calendar;

/**
 * The current phase of the moon, expressed as a fraction of a 30-day cycle.
 */

public class PhaseOfTheMoon {

    /**
     * Returns how far the current instant is into a 30-day lunar cycle, from 0 up to 1.
     */
    public static double getPhaseRatio() {

        Calendar now = Calendar.getInstance();

        // Calendar.MONTH is zero-based, so January gives 0 here.
        double currentMonth = (double) now.get(Calendar.MONTH);
        int currentYear = now.get(Calendar.YEAR);
        long milliseconds = now.getTimeInMillis();

        // Lunation count since 1900 and the mean anomalies of the sun and moon for it.
        double v = currentYear - 1900;
        double ip = Math.floor(12.37 * (v + (currentMonth - 0.5) / 12.0));
        double  k = ip / 1236.85;
        double k2 = k * k;
        double sun_anomaly_degrees = 359.2242 + 29.105356 * ip;
        double moons_anomaly_degrees = 306.0253 + 385.816918 * ip + 0.010730 * k2;
        double jdTimesTwoEvent = 0.75933 + 1.53058868 * ip +(0.0001178-0.000000155 * k) * k2;
        jdTimesTwoEvent += (0.1734-0.000393*k) * Math.sin(Math.toRadians(sun_anomaly_degrees))
                - 0.4068 * Math.sin(Math.toRadians(moons_anomaly_degrees));
        double julianDateEvent;

        if (jdTimesTwoEvent > 0.0) {
            julianDateEvent = Math.floor(jdTimesTwoEvent);
        } else {
            julianDateEvent = Math.ceil(jdTimesTwoEvent - 1.0);
        }

        // Julian Date of the current instant; 2440587.5 is the Julian Date at Unixtime = 0.
        double julianDateRefEpoch = ((double) milliseconds) / (1000.0 * 24 * 60 * 60) + 2440587.5;

        double phase = julianDateRefEpoch - (2415020.0 + 28 * ip + julianDateEvent);
        // Java's % keeps the dividend's sign, so adding 30 first folds a phase between -30 and 0
        // into 0..30; e.g. -2.5 becomes 27.5.
        phase = (phase + 30) % 30;

        return phase / 30.0;
    }

}
