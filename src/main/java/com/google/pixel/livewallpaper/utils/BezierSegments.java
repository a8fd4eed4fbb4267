package com.google.pixel.livewallpaper.utils;

import com.badlogic.gdx.math.Bezier;
import com.badlogic.gdx.math.Vector;

/**
 * A path of cubic Bezier segments joined end to end: points 0-3 make the first segment, 3-6 the
 * second, and so on. The parameter t runs from 0 to 1 over the whole path, each segment taking an
 * equal share.
 */
public class BezierSegments<T extends Vector<T>> {
    private T[] points;
    private int totalSegments;
    private T tmp;

    public BezierSegments<T> set(T[] points) {
        this.points = points;
        this.totalSegments = Math.max(1, (points.length - 1) / 3);
        this.tmp = points[0].cpy();
        return this;
    }

    public int getTotalSegments() {
        return totalSegments;
    }

    public T valueAt(T out, float t) {
        int segment = segment(t);
        return Bezier.cubic(out, local(t, segment), points[segment * 3], points[segment * 3 + 1],
                points[segment * 3 + 2], points[segment * 3 + 3], tmp);
    }

    public T derivativeAt(T out, float t) {
        int segment = segment(t);
        return Bezier.cubic_derivative(out, local(t, segment), points[segment * 3], points[segment * 3 + 1],
                points[segment * 3 + 2], points[segment * 3 + 3], tmp);
    }

    private int segment(float t) {
        return Math.min(Math.max((int) (t * totalSegments), 0), totalSegments - 1);
    }

    private float local(float t, int segment) {
        return t * totalSegments - segment;
    }
}
