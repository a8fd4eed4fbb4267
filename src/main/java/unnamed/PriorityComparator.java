package unnamed;

import java.util.Comparator;

/**
 * Orders the queued miniman themes by tier, the lowest tier first (the flashlight before the
 * fallback evening theme).
 */
final class PriorityComparator implements Comparator<MinimanTheme> {
    PriorityComparator(int kind) {
    }

    @Override
    public int compare(MinimanTheme a, MinimanTheme b) {
        return Integer.compare(a.tier, b.tier);
    }
}
