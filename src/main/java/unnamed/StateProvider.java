/*
 * Supplies the three poses InterpolatedTransform reads once, at construction.
 */
package unnamed;

public interface StateProvider {
    PoseState2 getEndState();

    PoseState2 getRestState();

    PoseState2 getStartState();
}
