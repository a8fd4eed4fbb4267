/*
 * Holds the public state of one animated transform: a current pose and a target pose, plus start,
 * end and rest poses that come from a StateProvider. Timing fields such as progress, duration and
 * easedProgress are set from outside.
 */
package unnamed;

import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.math.Vector3;

public final class InterpolatedTransform {
    public float alpha = 1.0f;
    public float velocity = 0.0f;
    public Vector3 position = new Vector3();
    public final PoseState2 current = new PoseState2();
    public final PoseState2 target = new PoseState2();
    public PoseState2 startState;
    public PoseState2 endState;
    public PoseState2 restState;
    public float progress;
    public float scale = 1.0f;
    public PerspectiveCamera pivot;
    public float duration = 0.0f;
    public float offset = 0.0f;
    public float easedProgress = 0.0f;
    public float startOffset = 0.0f;

    /**
     * The three provider poses are kept by reference, so later changes made to them through the
     * provider are seen here.
     */
    public InterpolatedTransform(StateProvider provider) {
        this.startState = provider.getStartState();
        this.endState = provider.getEndState();
        this.restState = provider.getRestState();
        // Copies the start pose into current's own vectors rather than aliasing it, so moving
        // current leaves startState unchanged.
        this.current.copyFrom(this.startState);
    }

    /**
     * easedProgress is only recomputed here, so call this after changing progress or duration.
     */
    public final void updateProgress() {
        this.easedProgress = MathUtils2.mapRange(this.progress, 0.0f, 1.0f, 0.0f, this.duration);
    }
}
