/*
 * Tracks a small ring of touch points, each stored as x, y, z and a force in one flat array that
 * getPoints returns. addTouchPoint starts a touch in the next slot. update, called once per frame,
 * moves that slot toward the finger and builds its force while the other slots fade. disableTouch
 * ends the touch and may start a release tween; isTouching stays true until that tween passes 0.9.
 */
package com.google.pixel.livewallpaper.tactile.ui;

import com.badlogic.gdx.math.Vector3;
import com.google.pixel.livewallpaper.animations.TweenController;

public class TouchController {
    /**
     * This is compared with the squared distance, so the influence reaches 4 units.
     */
    private static float RADIUS = 16;

    private int pointCount;
    private float[] points;

    private float force = 0;
    private int current = 0;
    private boolean touch = false;

    private float forceAmp = 1;

    private TweenController touchOut;

    public TouchController(int touchPointsNum) {
        this.pointCount = touchPointsNum;

        points = new float[touchPointsNum * 4];
        touchOut = new TweenController();
    }

    /**
     * Scratch vectors reused by fillVector and updateForce, overwritten on each call.
     */
    Vector3 tmp = new Vector3();
    Vector3 tmp2 = new Vector3();

    private void updateForce(int index, float value, float speed, boolean influence) {
        float currentValue = points[index * 4 + 3];
        // Eases the slot's force toward value by speed per call, then snaps once within 0.001 so
        // it settles exactly.
        if (Math.abs(currentValue - value) > 0.001) {
            currentValue += (value - currentValue) * speed;
        } else {
            currentValue = value;
        }

        if (influence) {
            fillVector(current);
            fillVector(index, 1);
            float distance = tmp2.sub(tmp).len2();
            if (distance < RADIUS) {
                // Near the current point the force is pulled further: a squared distance of 4 adds
                // 1 - 4/16 = 0.75 of the remaining gap.
                currentValue += (value - currentValue) * (1 - distance / RADIUS);
            }
        }

        points[index * 4 + 3] = currentValue;
    }

    private void aimToPoint(int listIndex, Vector3 position) {
        float smoothness = 0.07f;
        points[listIndex * 4] += (position.x - points[listIndex * 4]) * smoothness;
        points[listIndex * 4 + 1] += (position.y - points[listIndex * 4 + 1]) * smoothness;
        points[listIndex * 4 + 2] += (position.z - points[listIndex * 4 + 2]) * smoothness;
    }

    public void update(float delta, Vector3 touchPosition, float value) {
        if (touch) {
            // Both values ease per call, not per delta: force covers 1.6% of its gap to 1 each
            // frame, so after 100 frames it is about 0.8.
            forceAmp += (value - forceAmp) * 0.06d;
            force += (1 - force) * 0.016f;

            aimToPoint(current, touchPosition);
            points[current * 4 + 3] = force * forceAmp;

            for (int i = 0; i < pointCount; i++) {
                if (i == current) continue;
                updateForce(i, 0, 0.016f, false);
            }
        } else {
            touchOut.update(delta);
            // While released, every slot drifts 0.1 in z on each call.
            for (int i = 0; i < pointCount; i++) points[i * 4 + 2] += 0.1d;
        }
    }

    private void setPoint(int listIndex, Vector3 vec) {
        points[listIndex * 4] = vec.x;
        points[listIndex * 4 + 1] = vec.y;
        points[listIndex * 4 + 2] = vec.z;
        points[listIndex * 4 + 3] = 0;
    }

    private void fillVector(int listIndex, int target) {
        if (target == 0) {
            tmp.set(points[listIndex * 4], points[listIndex * 4 + 1], points[listIndex * 4 + 2]);
        } else {
            tmp2.set(points[listIndex * 4], points[listIndex * 4 + 1], points[listIndex * 4 + 2]);
        }

    }

    private void fillVector(int listIndex) {
        fillVector(listIndex, 0);
    }

    public void addTouchPoint(Vector3 vec) {
        // Repeated calls during one touch are ignored until disableTouch clears touch.
        if (!touch) {
            touchOut.stop();

            touch = true;
            force = 0;

            // Advances the ring with wraparound: with 4 slots, current 3 moves to 0. Because
            // current starts at 0, the first touch lands in slot 1.
            int index = (current + 1) % pointCount;

            setPoint(index, vec);
            current = index;
        }
    }

    private boolean isAnimating() {
        return touchOut.getValue() < 0.9f;
    }

    public boolean isTouching() {
        return touch || isAnimating();
    }

    public void disableTouch(boolean momentDisable) {
        touch = false;

        // With momentDisable the tween is left as it is, so isTouching depends on whatever value
        // touchOut already holds.
        if (!momentDisable) {
            touchOut.set(0);
            touchOut.to(1, 2, TweenController.Easing.EXPO_OUT);
        }
    }

    public float[] getPoints() {
        // Returns the live array, so callers see every later update.
        return points;
    }
}
