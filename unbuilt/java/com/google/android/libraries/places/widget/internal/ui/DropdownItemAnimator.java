/*
 * Animates item additions in a RecyclerView so that holders flagged for the dropdown slide down
 * from above while fading in, each starting a little later than the one above it. Moves, removals,
 * changes and unflagged additions go through DefaultItemAnimator. animateAdd only sorts each
 * holder into one of two pending lists. runPendingAnimations hands the default list to the
 * superclass and then starts the dropdown animations, which stay in runningAddAnimations until
 * their end callback. Because isRunning counts all three lists, dispatchAnimationsFinished fires
 * only once they and the superclass are all idle.
 */
package com.google.android.libraries.places.widget.internal.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.google.android.libraries.places.R;
import com.google.android.libraries.places.common.logging.CrashReporter;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.ArrayList;
import java.util.List;

/**
 * An {@link RecyclerView.ItemAnimator} for a dropdown widget. Items added while the dropdown
 * animation is requested drop down one after another; all other changes use the default
 * animations.
 */
public final class DropdownItemAnimator extends DefaultItemAnimator {

    /**
     * Length of each item's slide-and-fade in milliseconds; DROPDOWN_DELAY_MS is the extra start
     * delay added per layout position.
     */
    private static final int DROPDOWN_DURATION_MS = 133;
    private static final int DROPDOWN_DELAY_MS = 67;

    /**
     * Used as float view alpha: 1 is fully opaque and 0 is fully transparent.
     */
    private static final int DROPDOWN_FINAL_ALPHA = 1;
    private static final int DROPDOWN_INITIAL_ALPHA = 0;

    /**
     * Both pending lists are filled by animateAdd and emptied by runPendingAnimations or
     * endAnimations; runningAddAnimations holds dropdown holders from the start of their animation
     * until onAnimationEnd.
     */
    private final List<RecyclerView.ViewHolder> pendingDropDownAdditions = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> pendingDefaultAdditions = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> runningAddAnimations = new ArrayList<>();

    /**
     * Distance above its final position where each dropdown item starts; dropDownAnimator negates
     * it to shift the view up.
     */
    private final int dropDownVerticalPixels;

    public DropdownItemAnimator(Resources resources) {
        dropDownVerticalPixels =
                resources.getDimensionPixelSize(R.dimen.places_autocomplete_vertical_dropdown);
    }

    /**
     * Returns true so the RecyclerView calls runPendingAnimations, where the queued holder
     * actually animates; a holder that is not a PredictionViewHolder fails the cast, is reported
     * and rethrown.
     */
    @Override
    @ResultIgnorabilityUnspecified
    public boolean animateAdd(@NonNull RecyclerView.ViewHolder holder) {
        try {
            endAnimation(holder);
            // Keeps the item invisible while it waits in a queue, whichever path it takes.
            holder.itemView.setAlpha(DROPDOWN_INITIAL_ALPHA);
            PredictionViewHolder predictionViewHolder = (PredictionViewHolder) holder;
            if (predictionViewHolder.shouldAnimateDropdown()) {
                pendingDropDownAdditions.add(predictionViewHolder);
            }
            else {
                pendingDefaultAdditions.add(predictionViewHolder);
            }
            return true;
        } catch (Error | RuntimeException e) {
            CrashReporter.maybeReportCrash(e);
            throw e;
        }
    }

    /**
     * Besides the superclass's own handling, a holder still queued for the dropdown is snapped to
     * its final state and reported as finished, so RecyclerView is not left waiting for an add
     * that never starts.
     */
    @Override
    public void endAnimation(@NonNull RecyclerView.ViewHolder item) {
        try {
            super.endAnimation(item);
            if (pendingDropDownAdditions.remove(item)) {
                setToAnimationEnd(item.itemView);
                dispatchAddFinished(item);
            }
            // Removing the last queued holder may leave nothing running, so the batch-finished
            // signal is checked here.
            dispatchFinishedIfDone();
        } catch (Error | RuntimeException e) {
            CrashReporter.maybeReportCrash(e);
            throw e;
        }
    }

    /**
     * The superclass knows nothing about the three local lists, so without these checks a queued
     * or running dropdown would look idle.
     */
    @Override
    public boolean isRunning() {
        try {
            return super.isRunning()
                    || !pendingDefaultAdditions.isEmpty()
                    || !pendingDropDownAdditions.isEmpty()
                    || !runningAddAnimations.isEmpty();
        } catch (Error | RuntimeException e) {
            CrashReporter.maybeReportCrash(e);
            throw e;
        }
    }

    @Override
    public void endAnimations() {
        try {
            // Walks backwards so removing by index never shifts an entry that has not been visited
            // yet.
            for (int i = pendingDropDownAdditions.size() - 1; i >= 0; i--) {
                RecyclerView.ViewHolder item = pendingDropDownAdditions.get(i);
                setToAnimationEnd(item.itemView);
                dispatchAddFinished(item);
                pendingDropDownAdditions.remove(i);
            }
            // Queued default additions never reached the default animator, so they are finished
            // here.
            for (int i = pendingDefaultAdditions.size() - 1; i >= 0; i--) {
                RecyclerView.ViewHolder item = pendingDefaultAdditions.remove(i);
                item.itemView.setAlpha(DROPDOWN_FINAL_ALPHA);
                dispatchAddFinished(item);
            }
            // Cancelling fires each listener's onAnimationCancel and onAnimationEnd, which snap
            // the view and remove the holder from runningAddAnimations.
            cancelAllAnimations(runningAddAnimations);
            super.endAnimations();
        } catch (Error | RuntimeException e) {
            CrashReporter.maybeReportCrash(e);
            throw e;
        }
    }

    /**
     * Default additions are passed to super.animateAdd before super.runPendingAnimations so they
     * run in the superclass's batch alongside its moves and removals.
     */
    @Override
    public void runPendingAnimations() {
        try {
            for (RecyclerView.ViewHolder holder : pendingDefaultAdditions) {
                super.animateAdd(holder);
            }
            pendingDefaultAdditions.clear();
            super.runPendingAnimations();

            // The queue is copied and cleared before any animation starts, so from then on only
            // runningAddAnimations tracks these holders.
            if (!pendingDropDownAdditions.isEmpty()) {
                List<RecyclerView.ViewHolder> runningDropDownAdditions =
                        new ArrayList<>(pendingDropDownAdditions);
                pendingDropDownAdditions.clear();
                for (RecyclerView.ViewHolder holder : runningDropDownAdditions) {
                    animateAddImpl(holder);
                }
            }
        } catch (Error | RuntimeException e) {
            CrashReporter.maybeReportCrash(e);
            throw e;
        }
    }

    private void animateAddImpl(RecyclerView.ViewHolder holder) {
        View view = holder.itemView;
        runningAddAnimations.add(holder);
        // Each item starts a step later than the one above it.
        long delay = getMoveDuration() + (holder.getLayoutPosition() * DROPDOWN_DELAY_MS);
        ViewPropertyAnimator animation = dropDownAnimator(view, delay);
        animation
                .setListener(
                        new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(@NonNull Animator anim) {
                                try {
                                    // Re-hides the view when the delayed animation actually
                                    // begins.
                                    view.setAlpha(DROPDOWN_INITIAL_ALPHA);
                                    dispatchAddStarting(holder);
                                } catch (Error | RuntimeException e) {
                                    CrashReporter.maybeReportCrash(e);
                                    throw e;
                                }
                            }

                            @Override
                            public void onAnimationCancel(@NonNull Animator anim) {
                                try {
                                    // Puts a cancelled item straight into its final place, fully
                                    // visible; onAnimationEnd still follows and does the
                                    // bookkeeping.
                                    setToAnimationEnd(view);
                                } catch (Error | RuntimeException e) {
                                    CrashReporter.maybeReportCrash(e);
                                    throw e;
                                }
                            }

                            @Override
                            public void onAnimationEnd(@NonNull Animator anim) {
                                try {
                                    // The view's ViewPropertyAnimator is shared by later
                                    // animations on the same view, so the listener and the
                                    // staggered start delay are reset here so they do not carry
                                    // over.
                                    animation.setListener(null);
                                    dispatchAddFinished(holder);
                                    runningAddAnimations.remove(holder);
                                    dispatchFinishedIfDone();
                                    animation.setStartDelay(0);
                                } catch (Error | RuntimeException e) {
                                    CrashReporter.maybeReportCrash(e);
                                    throw e;
                                }
                            }
                        })
                .start();
    }

    private ViewPropertyAnimator dropDownAnimator(View view, long delay) {
        // The start state is set before animate() so the first frame already shows the item hidden
        // and shifted up; cancel() drops anything already running on the view.
        view.setTranslationY(-dropDownVerticalPixels);
        view.setAlpha(DROPDOWN_INITIAL_ALPHA);
        ViewPropertyAnimator animator = view.animate();
        animator.cancel();
        animator
                .translationY(0.0f)
                .alpha(DROPDOWN_FINAL_ALPHA)
                .setDuration(DROPDOWN_DURATION_MS)
                .setInterpolator(new FastOutSlowInInterpolator())
                .setStartDelay(delay);
        return animator;
    }

    private void dispatchFinishedIfDone() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }

    private static void setToAnimationEnd(View view) {
        view.setAlpha(DROPDOWN_FINAL_ALPHA);
        view.setTranslationY(0);
    }

    /**
     * Walks backwards because each cancel can remove its holder from the list being walked.
     */
    private static void cancelAllAnimations(List<RecyclerView.ViewHolder> holders) {
        for (int i = holders.size() - 1; i >= 0; i--) {
            holders.get(i).itemView.animate().cancel();
        }
    }

    /**
     * Returns the live lists, not copies, so tests see later changes.
     */
    @VisibleForTesting
    List<RecyclerView.ViewHolder> getPendingDropdownAdditions() {
        return pendingDropDownAdditions;
    }

    @VisibleForTesting
    List<RecyclerView.ViewHolder> getRunningAddAnimations() {
        return runningAddAnimations;
    }
}
