package com.google.pixel.wallpapers22.lightfieldflower.core.foldable

import android.content.Context
import com.google.android.torus.utils.display.DisplaySizeType

/**
 * Used for determining the state of a (potentially foldable) device, and informing listeners of that
 * state.
 *
 * This class does not do polling, and hence if the state needs to be updated, then this class must
 * be informed so (via [updateState] method).
 */
class FoldableController(
    private val context: Context,
    private val listener: FoldableStateChangeListener? = null
) {
    /**
     * Listener interface for receiving callbacks in response to the visibility state of a foldable
     * device.
     */
    interface FoldableStateChangeListener {
        /**
         * Callback invoked when the folded state of the current foldable device changes.
         *
         * Callback invoked on [updateState].
         */
        fun onFoldableStateChanged(foldedState: State)
    }

    /** Represents the visibility state of a foldable device. */
    enum class State {
        /** When the foldable device is folded up, and only part of the display is visible. */
        FOLDED,
        /** When the foldable device is unfolded, and the entire display is visible. */
        UNFOLDED
    }

    /**
     * Must be declared before currentFoldableState, whose initializer reads it through
     * getFoldableState.
     */
    var currentActiveDisplaySize: DisplaySizeType = getActiveDisplaySize()
        private set
    /**
     * Set once at construction without notifying the listener; only later changes seen by
     * updateState are reported.
     */
    var currentFoldableState: State = getFoldableState()
        private set

    fun updateState() {
        // The display size has to be refreshed first because getFoldableState derives the state
        // from it. A size change that keeps the same fold state is not reported.
        currentActiveDisplaySize = getActiveDisplaySize()
        val newState = getFoldableState()
        if (newState != currentFoldableState) {
            currentFoldableState = newState
            listener?.onFoldableStateChanged(newState)
        }
    }

    /**
     * With no display attached to the context, falls back to MEDIUM, which counts as unfolded.
     */
    private fun getActiveDisplaySize() =
        context.display?.let { DisplaySizeType.smallestAvailableFromDisplay(it) }
            ?: DisplaySizeType.MEDIUM

    private fun getFoldableState() =
        when (currentActiveDisplaySize) {
            DisplaySizeType.COMPACT -> State.FOLDED
            else -> State.UNFOLDED
        }
}
