/*
 * Animation update listener that only null-checks the animator it receives and otherwise does
 * nothing.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class NoOpAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        valueAnimator.getClass();
    }
}
