/*
 * Adapts an Action to Animator.AnimatorListener so the action runs when an animation ends, while
 * the start, repeat and cancel callbacks do nothing.
 */
package unnamed;

import android.animation.Animator;

public final class AnimatorEndListener implements Animator.AnimatorListener {
    private final int variant;
    final Action event;

    public AnimatorEndListener(Action onEnd, int variant) {
        this.variant = variant;
        this.event = onEnd;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Android also calls onAnimationEnd after onAnimationCancel, so a cancelled animation runs
        // the action as well.
        this.event.invoke();
    }
}
