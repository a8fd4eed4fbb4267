package unnamed;

import java.util.Comparator;

/**
 * Orders sky keyframes by falling dayRatio, so the first keyframe at or below a ratio and the one
 * before it bracket that ratio.
 */
final class KeyframeComparator implements Comparator<PoseFrame> {
    @Override
    public final int compare(PoseFrame a, PoseFrame b) {
        return Float.compare(b.dayRatio, a.dayRatio);
    }
}
