/*
 * First-order high-pass filter: each update outputs alpha times the sum of the previous output and
 * the change since the last sample, so a steady input decays toward zero.
 */
package com.google.pixel.livewallpaper.imprint.utils;

public class HighpassRCFilter {

    private final float mAlpha;
    private float mValue;
    private float mLastSample;

    public HighpassRCFilter(final float samplePeriod,
                            final float timeConstant) {
        // Simplifies to samplePeriod / (samplePeriod + timeConstant); for example, period 1 and
        // constant 3 give 0.25.
        mAlpha = 1f / ((1f / timeConstant + 1f / samplePeriod) * timeConstant);
        mLastSample = 0f;
    }

    public float update(final float sample) {
        final float output = mAlpha * (mValue + sample - mLastSample);
        mLastSample = sample;
        return mValue = output;
    }

    public void reset() {
        mValue = 0.f;
        mLastSample = 0.f;
    }

    /**
     * The next update then responds only to change away from value, with no jump from an old
     * sample.
     */
    public void set(float value) {
        mValue = 0.f;
        mLastSample = value;
    }

    public float getValue() {
        return mValue;
    }

}
