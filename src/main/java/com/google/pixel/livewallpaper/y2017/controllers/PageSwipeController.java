package com.google.pixel.livewallpaper.y2017.controllers;

/**
 * Follows the launcher's page offset (0 on the first page, 1 on the last) with a damped ease.
 * With fewer pages than the minimum, the offset covers only that share of the way.
 */
public class PageSwipeController {
    private static final float ANIMATING_THRESHOLD = 0.001f;

    private float targetOffset;
    private float pageOffset;
    private int minPagesToSwipe = 1;
    private float damping = 5f;

    /** The launcher's offset and its step per page (0 when it has one page). */
    public void setPageSwipe(float xOffset, float xOffsetStep) {
        float target = xOffset;
        if (xOffsetStep > 0 && minPagesToSwipe > 1) {
            float pages = Math.round(1f / xOffsetStep) + 1;
            if (pages < minPagesToSwipe) {
                target = xOffset * (pages - 1) / (minPagesToSwipe - 1);
            }
        }
        targetOffset = target;
    }

    /** Eases the offset toward the target; true while it is still moving. */
    public boolean update(float delta) {
        pageOffset += (targetOffset - pageOffset) * Math.min(1f, delta * damping);
        if (!isScrollAnimating(ANIMATING_THRESHOLD)) {
            pageOffset = targetOffset;
            return false;
        }
        return true;
    }

    public float getPageOffset() {
        return pageOffset;
    }

    public boolean isScrollAnimating() {
        return isScrollAnimating(ANIMATING_THRESHOLD);
    }

    /** Whether the offset is still farther than the threshold from its target. */
    public boolean isScrollAnimating(float threshold) {
        return Math.abs(targetOffset - pageOffset) > threshold;
    }

    public boolean differenceBiggerThan(float threshold) {
        return isScrollAnimating(threshold);
    }

    public void setMinPagesToSwipe(int minPagesToSwipe) {
        this.minPagesToSwipe = minPagesToSwipe;
    }

    public void setPageSwipeDamping(float damping) {
        this.damping = damping;
    }
}
